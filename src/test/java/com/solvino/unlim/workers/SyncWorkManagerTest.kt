package com.solvino.unlim.workers

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.SyncTestSupport.app
import com.solvino.unlim.TestSupport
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
        val folder = SyncTestSupport.images("DCIM/Trip", "a.png", "b.png", "c.png").first().parentFile!!
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // The folder as the sync settings' "Add folder" stores it.
        activity.syncService.updateFoldersToSync(setOf(folder.path))
        compose.waitUntil(5_000) { TestSupport.idleMain(); compose.onAllNodes(hasText("We found 3", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Upload").performClick()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val titles = mutableSetOf<String>()
        compose.waitUntil(20_000) {
            TestSupport.idleMain()
            notifications.allNotifications.forEach { titles += it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
            SyncTestSupport.names(activity.mainRepository.galleries).containsAll(listOf("a.png", "b.png", "c.png")) &&
                "Everything is synced" in titles
        }
        assertTrue(titles.toString(), "Syncing" in titles)
    }
}
