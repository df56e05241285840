/*
 * Tests the download manager end to end. Each test uploads a generated file through the Files tab
 * and waits until the client reports it sent. It then deletes the local source, so only the
 * uploaded copy remains, and opens the manager for that name. One test follows a finished download
 * through Save to device, compares the saved bytes with the source, and deletes the entry until
 * the store is empty. The other pauses a 1 MiB transfer while the client reports it active, checks
 * the stored state stays PAUSED, then taps the row and waits for the full length on disk.
 */
package com.solvino.unlim.scenes.menus.downloadManager

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.call
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DownloadManagerTest : DownloadManagerBase() {
    /** Uploads a file on the Files tab and queues it in the download manager. */
    private fun queue(name: String, size: Int): ByteArray {
        val file = fileOf(name, size)
        upload(file)
        // The wait ends only when a document with this file name has no sending state, meaning the
        // client finished sending it. The 60 s limit covers the whole upload.
        compose.waitUntil(60_000) {
            TestSupport.documents().any { it.sendingState == null && (it.content as TdApi.MessageDocument).document.fileName == name }
        }
        // The bytes are read before the delete below, because the saved copy is later compared
        // against them.
        val bytes = file.readBytes()
        // Only the uploaded copy is left, so the app has to download it.
        file.delete()
        openManager(name)
        return bytes
    }

    @Test
    fun fileFromFilesIsDownloadedSavedWithItsBytesAndDeleted() {
        val bytes = queue("report.bin", 3000)
        await { shown("Downloaded") }

        // Tapping the row opens its actions.
        compose.onNodeWithText("report.bin").performClick()
        compose.onNodeWithText("Save to device").performClick()
        await { shown("Saved to device") }
        // The row shows where MediaStore put the file.
        val saved = File(DownloadStore.all.single().onDeviceLocation!!)
        compose.onNodeWithText(saved.path).assertExists()
        // Equal bytes prove the saved file is the uploaded content, not just a file of the right
        // size.
        assertArrayEquals(bytes, saved.readBytes())

        compose.onNodeWithText("report.bin").performClick()
        compose.onNodeWithText("Delete").performClick()
        // After the first tap more than one node reads Delete, and onLast takes the last of them
        // in the tree to confirm.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        await { shown("report.bin").not() }
        // Deleting removes the entry from the store, so an empty list is expected.
        assertEquals(emptyList<Any>(), DownloadStore.all)
    }

    @Test
    fun downloadPausedWithPauseAllStaysPausedWithTheWorkerWaitingAndResumesToCompletion() {
        // 1 shl 20 is 1,048,576 bytes, the same length checked on disk at the end.
        queue("paused.bin", 1 shl 20)
        lateinit var center: DownloadCenter
        scenario.onActivity { center = it.downloadCenter }
        val fileId = center.store.all.single().media.fileId
        // Pause all is tapped only once the client reports the file actively downloading and the
        // button exists.
        await {
            (runBlocking { call(TdApi.GetFile(fileId)) } as TdApi.File).local.isDownloadingActive &&
                compose.onAllNodesWithContentDescription("Pause all").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithContentDescription("Pause all").performClick()
        // Waits for both conditions: the worker is still RUNNING while paused, and the paused
        // title is shown.
        await { workState() == WorkInfo.State.RUNNING && "Downloads paused" in titles }
        // Still paused once its transfer has wound down.
        Thread.sleep(500)
        TestSupport.idleMain()
        assertEquals(DownloadState.PAUSED, center.store.all.single().state)
        assertTrue(shown("paused.bin"))

        // Tapping the paused row resumes it.
        compose.onNodeWithText("paused.bin").performClick()
        await { shown("Downloaded") }
        val file = runBlocking { call(TdApi.GetFile(fileId)) } as TdApi.File
        // A length of the full 1,048,576 bytes shows the resumed transfer completed, not that it
        // stopped where it was paused.
        assertEquals(1L shl 20, File(file.local.path).length())
    }
}
