package com.solvino.unlim.scenes.menus.files

import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
        val bytes = ByteArray(3000) { (it * 7 % 256).toByte() }
        sendChunks("movie.bin", bytes)
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        waitFor("movie.bin") { runCatching { list.performScrollToNode(hasText("movie.bin")) } }
        compose.onNodeWithText("movie.bin").performClick()
        waitFor("Split file 3.0 kB")
        waitFor("Part #3")
        // Each part's download button, as its row shows it while the part is not on the device.
        val downloads = compose.onAllNodes(hasClickAction() and hasContentDescription(""))
        downloads.fetchSemanticsNodes().indices.forEach { downloads[it].performClick() }
        waitFor("Save to device")
        compose.onNodeWithText("Save to device").performClick()
        compose.waitUntil(60_000) { TestSupport.idleMain(); savedFile("movie.bin")?.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, savedFile("movie.bin")!!.readBytes())
    }
}
