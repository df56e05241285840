/*
 * Base class for gallery tests. Its setup adds external storage, allows the test version, signs in
 * and launches MainActivity until Upload files shows. Two clocks are driven by hand. waitFor and
 * waitCount step the shadowed main looper 100 ms per poll for the gallery's debounced flows, and
 * settle advances the compose clock 700 ms for sheets and animations. click and back wrap their
 * step in settle so the next lookup sees the finished UI. Photos are tiny PNGs whose last-modified
 * time tests pass to header to get the date text they expect.
 */
package com.solvino.unlim.scenes.menus.gallery

import android.graphics.Bitmap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.main.MainActivity
import java.io.File
import java.time.Duration
import android.os.Looper
import java.text.DateFormat
import java.util.Date
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Starts the app on the Gallery tab, signed in, and drives it as a user does. */
@OptIn(ExperimentalTestApi::class)
abstract class GalleryTestBase {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Set in openGallery; upload and back both use it.
     */
    protected lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openGallery() {
        ShadowEnvironment.addExternalDir("sdcard")
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitText("Upload files")
    }

    // The gallery debounces on the main looper, whose clock only moves when a test moves it.
    protected fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Searching the unmerged tree finds text inside merged nodes such as grid cells.
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * substring = true matches a header that holds the date among other text.
     */
    protected fun waitText(text: String) = waitFor(hasText(text, substring = true))

    protected fun photo(name: String, modified: Long) = File(Application.context.cacheDir, name).apply {
        // The image is a 4x4 ARGB bitmap saved as PNG, a lossless format, so the quality value of
        // 100 has no effect.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The time is set after writing, since writing the file updates its last-modified time.
        setLastModified(modified)
    }

    protected fun upload(vararg files: File) {
        compose.onNodeWithText("Upload files", useUnmergedTree = true).performClick()
        TestSupport.pick(scenario, files.toList())
    }

    /**
     * Formats the time with the default locale's date style, as the headers are matched.
     */
    protected fun header(ms: Long) = DateFormat.getDateInstance().format(Date(ms))

    protected fun top(text: String) =
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top

    protected fun count(text: String) =
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Polls like waitFor but for an exact count, so n = 0 waits for the text to vanish.
     */
    protected fun waitCount(text: String, n: Int) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        count(text) == n
    }

    protected fun click(text: String) {
        waitText(text)
        // The first match is clicked, since the text can appear on more than one node.
        compose.onAllNodes(hasText(text), useUnmergedTree = true).onFirst().performClick()
        settle()
    }

    // Sheets open and close after a delay and an animation on the compose clock.
    protected fun settle() {
        // After 700 ms of compose time, waitForIdle lets recomposition catch up.
        compose.mainClock.advanceTimeBy(700)
        compose.waitForIdle()
    }

    protected fun back() {
        settle()
        // Back goes through MainActivity's dispatcher on the activity thread. The settle before it
        // lets open sheets finish, and the one after lets the pop finish.
        scenario.onActivity { MainActivity.onBackPressedDispatcher.onBackPressed() }
        settle()
    }

    /**
     * Grid cells are the nodes that carry a long-click action.
     */
    protected val mediaItem = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)

    protected fun openFirstInGrid() {
        compose.onAllNodes(mediaItem).onFirst().performClick()
        settle()
    }
}
