package com.solvino.unlim.scenes.menus.files

import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Its own class (and JVM): the chunk dialog's save runs on scopes that outlive the screen. */
@RunWith(AndroidJUnit4::class)
class ChunkedFileTest : FilesTabBase() {
    /** Where MediaStore keeps the file saved under this name, if it holds one. */
    private fun savedFile(name: String): File? = Application.context.contentResolver.query(
        MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATA),
        "${MediaStore.MediaColumns.DISPLAY_NAME}=?", arrayOf(name), null
    )?.use { if (it.moveToFirst()) File(it.getString(0)) else null }

    @Test
    fun chunkedFileListsItsPartsDownloadsThemAndSavesThemMerged() {
        // Three parts of 1000 bytes each.
        val bytes = sendChunks("movie.bin")
        openFile("movie.bin")
        // The label gives the merged size, 3000 bytes, not one part's size.
        waitFor("Split file 3.0 kB")
        // All three part rows are listed before the download buttons are collected.
        waitFor("Part #3")
        // Each part's download button, as its row shows it while the part is not on the device.
        val downloads = compose.onAllNodes(hasClickAction() and hasContentDescription(""))
        // The node count is taken once; each button is then tapped by its index.
        downloads.fetchSemanticsNodes().indices.forEach { downloads[it].performClick() }
        waitFor("Save to device")
        compose.onNodeWithText("Save to device").performClick()
        // Polls MediaStore until the saved file has all 3000 bytes; idleMain lets the save's
        // main-thread work run between polls.
        compose.waitUntil(60_000) { TestSupport.idleMain(); savedFile("movie.bin")?.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, savedFile("movie.bin")!!.readBytes())
    }
}
