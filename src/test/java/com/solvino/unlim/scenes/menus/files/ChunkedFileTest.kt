package com.solvino.unlim.scenes.menus.files

import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.CHUNKTOTALSIZELABEL
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChunkedFileTest : FilesTabBase() {
    /** Where MediaStore keeps the file saved under this name, if it holds one. */
    private fun savedFile(name: String): File? = Application.context.contentResolver.query(
        MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATA),
        "${MediaStore.MediaColumns.DISPLAY_NAME}=?", arrayOf(name), null
    )?.use { if (it.moveToFirst()) File(it.getString(0)) else null }

    @Test
    fun chunkedFileListsItsPartsAndSavesThemMerged() {
        val bytes = ByteArray(3000) { (it * 7 % 256).toByte() }
        listOf("movie.bin", "movie.bin.1", "movie.bin.2").forEachIndexed { i, name ->
            val part = File(Application.context.cacheDir, name).apply { writeBytes(bytes.copyOfRange(i * 1000, i * 1000 + 1000)) }
            val caption = "dir--0--/dir ${CHUNKLABEL}c0ffee[$i]$CHUNKLABEL$CHUNKTOTALSIZELABEL${bytes.size}$CHUNKTOTALSIZELABEL"
            val document = TdApi.InputMessageDocument(TdApi.InputFileLocal(part.path),
                TdApi.InputThumbnail(TdApi.InputFileLocal(part.path), 0, 0), true, TdApi.FormattedText(caption, null))
            runBlocking { call(TdApi.SendMessage(Storage.storageId, 0, null, TdApi.MessageSendOptions(), null, document)) }
        }
        val search = TdApi.SearchChatMessages(Storage.storageId, "", null, 0, 0, 100, TdApi.SearchMessagesFilterDocument(), 0, 0)
        compose.waitUntil(10_000) {
            (runBlocking { call(search) } as TdApi.FoundChatMessages).messages
                .count { it.sendingState == null && (it.content as TdApi.MessageDocument).caption.text.contains("c0ffee") } == 3
        }
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        waitFor("movie.bin") { runCatching { list.performScrollToNode(hasText("movie.bin")) } }
        compose.onNodeWithText("movie.bin").performClick()
        waitFor("Split file 3.0 kB")
        waitFor("Save to device")
        compose.onAllNodesWithText("Save to device").onLast().performClick()
        compose.waitUntil(10_000) { TestSupport.idleMain(); savedFile("movie.bin")?.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, savedFile("movie.bin")!!.readBytes())
    }
}
