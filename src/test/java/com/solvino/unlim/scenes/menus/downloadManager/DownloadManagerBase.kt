package com.solvino.unlim.scenes.menus.downloadManager

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.scenes.menus.files.FilesTabBase
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/** The Files tab with the test WorkManager under the app's worker factory, and the way into the download manager. */
abstract class DownloadManagerBase : FilesTabBase() {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The test WorkManager with the app's HiltWorkerFactory, in place before the activity asks for it. */
    @get:Rule(order = -2)
    val workManager = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // Granted so notifications post and their titles can be collected.
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
                base.evaluate()
            }
        }
    }

    /**
     * Every notification title seen while awaiting; a set, so repeats count once.
     */
    protected val titles = mutableSetOf<String>()

    /**
     * Each poll idles the main looper and records current notification titles, so ones removed
     * later are still kept.
     */
    protected fun await(done: () -> Boolean) = compose.waitUntil(60_000) {
        TestSupport.idleMain()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .forEach { titles += it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
        done()
    }

    protected fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * null when no "download" work exists, and also when more than one matches.
     */
    protected fun workState() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("download").get().singleOrNull()?.state

    /** Hands the file listed as [name] on the Files tab to the download manager there and opens the manager from Home. */
    protected fun openManager(name: String) {
        openFile(name)
        compose.onNodeWithText("Download with download manager").performClick()
        // Index 2 is the Home tab, where the Downloads entry lives.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[2].performClick()
        waitFor("Downloads")
        // The menu lies partly behind the tab bar on Robolectric's small screen, so it is pressed through its click action.
        compose.onNodeWithText("Downloads").performSemanticsAction(SemanticsActions.OnClick)
        waitFor(name)
    }
}
