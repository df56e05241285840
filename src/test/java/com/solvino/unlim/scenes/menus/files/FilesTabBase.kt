package com.solvino.unlim.scenes.menus.files

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import android.os.Looper
import java.io.File
import java.time.Duration
import android.content.ContentUris
import android.provider.MediaStore
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.content.CHUNKLABEL
import com.solvino.unlim.core.services.content.CHUNKTOTALSIZELABEL
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The app started as it is joined, signed in, on the Files tab. */
abstract class FilesTabBase {
    @get:Rule
    val compose = createEmptyComposeRule()
    protected lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openFilesTab() {
        val app = Application.context
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Files")
        compose.onNodeWithText("Files").performClick()
        waitFor("Sort by")
    }

    /** Lets the main looper's clock run, so the screens' debounced flows deliver. */
    protected fun waitFor(text: String, gone: Boolean = false, seek: () -> Unit = {}) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        seek()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() == gone
    }

    protected fun createFolder(name: String) {
        compose.onNodeWithContentDescription("Create new folder").performClick()
        compose.onNodeWithText("Add folder").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(name)
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    protected fun upload(vararg files: File) {
        compose.onNodeWithText("Upload files", useUnmergedTree = true).performClick()
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            val uris = files.map { Uri.fromFile(it) }
            val data = Intent().apply {
                clipData = ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        }
    }

    protected fun fileOf(name: String, size: Int) =
        File(Application.context.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    /**
     * Stores [bytes] as three documents named [name], [name].1, [name].2 whose captions mark them as the parts of one file
     * in folder "dir" (HOSTS.md §1.6), as the app stores a file too large for one message; only the stored copies are left.
     */
    protected fun sendChunks(name: String, bytes: ByteArray) {
        val size = bytes.size / 3
        val parts = listOf(name, "$name.1", "$name.2").mapIndexed { i, partName ->
            val part = File(Application.context.cacheDir, partName).apply { writeBytes(bytes.copyOfRange(i * size, i * size + size)) }
            val caption = "dir--0--/dir ${CHUNKLABEL}c0ffee[$i]$CHUNKLABEL$CHUNKTOTALSIZELABEL${bytes.size}$CHUNKTOTALSIZELABEL"
            val document = TdApi.InputMessageDocument(TdApi.InputFileLocal(part.path), null, true, TdApi.FormattedText(caption, null))
            runBlocking { call(TdApi.SendMessage(Storage.storageId, 0, null, TdApi.MessageSendOptions(), null, document)) }
            part
        }
        val search = TdApi.SearchChatMessages(Storage.storageId, "", null, 0, 0, 100, TdApi.SearchMessagesFilterDocument(), 0, 0)
        compose.waitUntil(60_000) {
            (runBlocking { call(search) } as TdApi.FoundChatMessages).messages
                .count { it.sendingState == null && (it.content as TdApi.MessageDocument).caption.text.contains("c0ffee") } == 3
        }
        parts.forEach { it.delete() }
    }

}
