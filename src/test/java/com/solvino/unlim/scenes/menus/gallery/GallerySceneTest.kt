package com.solvino.unlim.scenes.menus.gallery

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import java.io.File
import java.time.Duration
import android.os.Looper
import kotlinx.coroutines.flow.first
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class GallerySceneTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openGallery() {
        ShadowEnvironment.addExternalDir("sdcard")
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitText("Upload files")
    }

    // The gallery debounces on the main looper, whose clock only moves when a test moves it.
    private fun waitText(text: String) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun photo(name: String, modified: Long) = File(Application.context.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        setLastModified(modified)
    }

    private fun upload(vararg files: File) {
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

    private fun header(ms: Long) = DateFormat.getDateInstance().format(Date(ms))

    private fun top(text: String) =
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun uploadedPhotosShowNewestFirstUnderTheirDateAndOpenInTheViewer() {
        val older = 1_600_000_000_000
        val newer = 1_700_000_000_000
        upload(photo("old.png", older), photo("new1.png", newer), photo("new2.png", newer + 60_000))
        try {
        waitText(header(older))
        assertTrue(top(header(newer)) < top(header(older)))
        compose.onAllNodes(hasClickAction().and(hasAnyAncestor(hasScrollToIndexAction()))).onFirst().performClick()
        waitText("new2.png")
        } finally {
        scenario.onActivity { a -> println("STORE " + kotlinx.coroutines.runBlocking { a.syncService.storage.syncStore.first() }); println("ALL " + kotlinx.coroutines.runBlocking { a.mainRepository.all.first() }) }
        println(compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true).printToString(100))
        }
    }
}
