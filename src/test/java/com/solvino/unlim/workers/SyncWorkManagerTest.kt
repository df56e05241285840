/*
 * Drives folder sync from the settings screen through to the upload. Three images are placed in
 * DCIM/Trip, the folder is chosen in Sync settings, and the gallery tab offers to upload what it
 * found. The test then waits until the repository's galleries hold all three names and a
 * notification titled "Everything is synced" has been seen. Finally it checks that a "Syncing"
 * notification was seen along the way.
 */
package com.solvino.unlim.workers

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.SyncTestSupport.app
import com.solvino.unlim.TestSupport
import com.solvino.unlim.waitForText
import com.solvino.unlim.scenes.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SyncWorkManagerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun folderChosenInSyncSettingsIsUploadedByTheWorkerWithProgress() {
        SyncTestSupport.start()
        SyncTestSupport.images("DCIM/Trip", "a.png", "b.png", "c.png")
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Tabs are found by their Tab role rather than their text; index 2 is the tab holding Sync
        // settings and index 0 the tab that shows the found images.
        val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        tabs[2].performClick()
        compose.onNodeWithText("Sync settings").performClick()
        // The sheet lies partly below Robolectric's small screen, so its button is pressed through its click action.
        compose.onNodeWithText("Add folder").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("DCIM", substring = true)
        compose.onNodeWithText("DCIM").performClick()
        compose.waitForText("Trip", substring = true)
        // Trip is chosen through the single toggleable child of its node; filterToOne fails if
        // there is none or more than one.
        compose.onNodeWithText("Trip").onChildren().filterToOne(isToggleable()).performClick()
        tabs[0].performSemanticsAction(SemanticsActions.OnClick)
        // "We found 3" matches the three images placed in DCIM/Trip.
        compose.waitForText("We found 3", substring = true)
        compose.onNodeWithText("Upload").performClick()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The set is filled on every poll, so a progress title that is later replaced by the final
        // one still counts.
        val titles = mutableSetOf<String>()
        compose.waitUntil(60_000) {
            TestSupport.idleMain()
            notifications.allNotifications.forEach { titles += it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
            SyncTestSupport.names(activity.mainRepository.galleries).containsAll(listOf("a.png", "b.png", "c.png")) &&
                "Everything is synced" in titles
        }
        assertTrue(titles.toString(), "Syncing" in titles)
    }
}
