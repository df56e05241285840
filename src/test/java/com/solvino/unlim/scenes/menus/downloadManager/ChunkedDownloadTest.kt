/*
 * Takes the file that sendChunks sends and hands it to the download manager from the Files tab. It
 * opens the file there and checks that every chunk is downloaded. It then saves the file to the
 * device and compares the saved bytes with those sendChunks returned. The waits and navigation
 * come from DownloadManagerBase.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStore
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Its own class (and JVM): the download store and the TDLib stand-in's downloads outlive a test. */
@RunWith(AndroidJUnit4::class)
class ChunkedDownloadTest : DownloadManagerBase() {
    @Test
    fun chunkedFileDownloadsAllPartsAndSavesThemMerged() {
        val bytes = sendChunks("movie.bin")
        openManager("movie.bin")
        compose.onNodeWithText("movie.bin").performClick()
        waitFor("Save to device")
        // distinct over the chunk states must leave exactly DOWNLOADED. Any chunk in another
        // state, or no chunk entries at all, fails here.
        assertEquals(listOf(DownloadState.DOWNLOADED), DownloadStore.all.filter { it.isChunk }.map { it.state }.distinct())
        compose.onNodeWithText("Save to device").performClick()
        await { DownloadStore.all.any { it.state == DownloadState.SAVED_TO_DEVICE } }
        // single requires exactly one saved entry. Its device file is read whole and must equal
        // the bytes that sendChunks returned.
        assertArrayEquals(bytes, File(DownloadStore.all.single { it.state == DownloadState.SAVED_TO_DEVICE }.onDeviceLocation!!).readBytes())
    }
}
