/*
 * Tests the cache dialog that is reached from the menu tab. One test sends two documents through
 * TDLib and checks the size figures shown. The other fills a temp gallery folder and checks that
 * clearing empties it. Each test allows the test version, signs in, prepares its data, and only
 * then opens the dialog through openCacheDialog, whose result is closed by use.
 */
package com.solvino.unlim.scenes.dialogs.cacheDialog

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import com.solvino.unlim.core.call
import com.solvino.unlim.core.services.content.MEDIASEARCHUNIQID
import com.solvino.unlim.scenes.menus.home.openMenuTab
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CacheDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestSupport.allowTestVersion()
    }

    /**
     * Returns what openMenuTab returns after tapping the cache entry, so callers can close it with
     * use when done.
     */
    private fun openCacheDialog() = compose.openMenuTab().also {
        compose.onNodeWithText(app.getString(R.string.home_scene_menu_cache_title)).performClick()
        compose.waitForIdle()
    }

    /**
     * Writes a zero-filled file of size bytes into the cache folder and sends it to chatId as a
     * document with the given caption, blocking until the call returns.
     */
    private fun send(chatId: Long, name: String, size: Int, caption: String) = runBlocking {
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(size)) }
        call(TdApi.SendMessage(chatId, 0, null, TdApi.MessageSendOptions(), null,
            TdApi.InputMessageDocument(TdApi.InputFileLocal(file.path), null, false, TdApi.FormattedText(caption, null))))
    }

    @Test
    fun analyticsShowTheSizesOfTheStoredFiles() {
        val storageId = TestSupport.signIn()
        // The photo's caption holds MEDIASEARCHUNIQID between spaces and the pdf's caption is
        // empty. 3,000 plus 5,000 bytes gives the 8.0 kB total awaited below, and 3.0 kB is the
        // photo alone.
        send(storageId, "photo.jpg", 3_000, " $MEDIASEARCHUNIQID ")
        send(storageId, "paper.pdf", 5_000, "")
        openCacheDialog().use {
            compose.waitForText("8.0 kB", substring = true)
            compose.onNodeWithText("3.0 kB").assertExists()
        }
    }

    @Test
    fun clearingEmptiesTheTempFolderAndItsFigureDrops() {
        TestSupport.signIn()
        // 4,321 bytes in temp/gallery shows as 4.3 kB, the figure that must disappear after
        // clearing.
        val gallery = File(app.filesDir, "temp/gallery").apply { mkdirs() }
        File(gallery, "upload.jpg").writeBytes(ByteArray(4_321))
        openCacheDialog().use {
            compose.waitForText("4.3 kB", substring = true)
            compose.onNodeWithText(app.getString(R.string.cache_dialog_storage_item_clear_button_title))
                .performScrollTo().performClick()
            // The main looper is idled on every poll so the clearing work can finish. The wait
            // ends once no node shows 4.3 kB.
            compose.waitUntil(60_000) {
                TestSupport.idleMain()
                compose.onAllNodesWithText("4.3 kB").fetchSemanticsNodes().isEmpty()
            }
            // listFiles gives null if the folder itself is gone, which counts as zero files here.
            assertEquals(0, gallery.listFiles()?.size ?: 0)
        }
    }
}
