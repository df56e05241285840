/*
 * Prepares each Files-tab test. Before each test it adds an external storage dir, grants all-files
 * access, allows the test version, signs in, launches MainActivity and taps the Files tab until
 * Sort by shows. The helpers drive the screen by visible text. waitFor steps the shadowed main
 * looper 100 ms per poll so debounced flows emit, createFolder and upload go through the tab's own
 * buttons, and sendChunks posts a split file straight to the storage chat through the client. The
 * scenario field is set only in the setup, and upload passes it to the picker, so the helpers need
 * openFilesTab to have run.
 */
package com.solvino.unlim.scenes.menus.files

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import android.os.Looper
import java.io.File
import java.time.Duration
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.CHUNKTOTALSIZELABEL
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The app started as it is joined, signed in, on the Files tab. */
abstract class FilesTabBase {
    /**
     * An empty compose rule hosts no content itself; it attaches to whatever activity the scenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Set in openFilesTab, so reading it before the setup throws.
     */
    protected lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openFilesTab() {
        val app = Application.context
        ShadowEnvironment.addExternalDir("sdcard")
        // Granting MANAGE_EXTERNAL_STORAGE on the shadowed application lets the app write outside
        // its own storage during the test.
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Files")
        compose.onNodeWithText("Files").performClick()
        // Sort by is taken as the sign that the Files tab content is showing.
        waitFor("Sort by")
    }

    /** Lets the main looper's clock run, so the screens' debounced flows deliver. */
    protected fun waitFor(text: String, gone: Boolean = false, seek: () -> Unit = {}) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // seek runs on every poll, for example a scroll that may bring the text into view.
        seek()
        // With gone = true the wait ends when no node shows the text; with the default it ends
        // when at least one does.
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() == gone
    }

    protected fun createFolder(name: String) {
        compose.onNodeWithContentDescription("Create new folder").performClick()
        compose.onNodeWithText("Add folder").performClick()
        // onNode fails unless exactly one node accepts text input, so the dialog's field must be
        // the only one.
        compose.onNode(hasSetTextAction()).performTextInput(name)
        compose.onNodeWithText("Save").performClick()
        // The folder counts as saved once no text field remains, that is, once the dialog has
        // closed.
        compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    protected fun upload(vararg files: File) {
        // useUnmergedTree finds the label even when it sits inside a merged button node.
        compose.onNodeWithText("Upload files", useUnmergedTree = true).performClick()
        TestSupport.pick(scenario, files.toList())
    }

    /**
     * Byte i holds i % 251, so bytes 250, 251 and 252 hold 250, 0 and 1 before the cast to Byte.
     */
    protected fun fileOf(name: String, size: Int) =
        File(Application.context.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    /**
     * Stores 3000 bytes as three documents named [name], [name].1, [name].2 whose captions mark them as the parts of one file
     * in the root folder, as the app stores a file too large for one message; only the stored copies are
     * left. Returns the bytes.
     */
    protected fun sendChunks(name: String): ByteArray {
        // Byte i holds i * 7 % 256; for example, i = 40 gives 280 % 256 = 24.
        val bytes = ByteArray(3000) { (it * 7 % 256).toByte() }
        // 3000 / 3 = 1000 bytes per part, with nothing left over.
        val size = bytes.size / 3
        val parts = listOf(name, "$name.1", "$name.2").mapIndexed { i, partName ->
            val part = File(Application.context.cacheDir, partName).apply { writeBytes(bytes.copyOfRange(i * size, i * size + size)) }
            // All parts share the c0ffee key and the 3000 total, and each carries its own index in
            // brackets; the key is what the wait below matches.
            val caption = "dir--0--/dir ${CHUNKLABEL}c0ffee[$i]$CHUNKLABEL$CHUNKTOTALSIZELABEL${bytes.size}$CHUNKTOTALSIZELABEL"
            // The true argument disables content type detection, so each part is sent as a
            // document.
            val document = TdApi.InputMessageDocument(TdApi.InputFileLocal(part.path), null, true, TdApi.FormattedText(caption, null))
            // runBlocking waits only for the send request, not for the upload, which is why the
            // wait below is needed.
            runBlocking { call(TdApi.SendMessage(Storage.storageId, 0, null, TdApi.MessageSendOptions(), null, document)) }
            part
        }
        compose.waitUntil(60_000) {
            // Counts only sent documents whose caption holds the shared key, and all three must be
            // sent.
            TestSupport.documents().count { it.sendingState == null && (it.content as TdApi.MessageDocument).caption.text.contains("c0ffee") } == 3
        }
        // The local parts are deleted only after all three are sent, so the app can reach the
        // bytes only through the stored copies.
        parts.forEach { it.delete() }
        return bytes
    }

    /** Taps the file listed as [name], scrolling the list to it. */
    protected fun openFile(name: String) {
        // The list is the node with a vertical scroll range, and onNode requires there to be
        // exactly one.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // Scroll errors are swallowed on each poll because the row may not be loaded yet; polling
        // goes on until the name shows.
        waitFor(name) { runCatching { list.performScrollToNode(hasText(name)) } }
        compose.onNodeWithText(name).performClick()
    }

}
