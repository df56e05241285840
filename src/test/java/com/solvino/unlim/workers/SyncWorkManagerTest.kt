package com.solvino.unlim.workers

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.SyncTestSupport.app
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.scenes.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SyncWorkManagerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = SyncTestSupport.start()

    @Test
    fun folderChosenInSyncSettingsIsUploadedByTheWorkerWithProgress() {
        SyncTestSupport.images("DCIM/Trip", "a.png", "b.png", "c.png")
        lateinit var repository: MainRepository
        ActivityScenario.launch(MainActivity::class.java).onActivity { repository = it.mainRepository }
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Sync settings").performClick()
        compose.onNodeWithText("Add folder").performClick()
        compose.onNodeWithText("DCIM").performClick()
        compose.onNodeWithText("Trip").onChildren().filterToOne(isToggleable()).performClick()
        compose.onNodeWithText("Gallery").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("We found 3", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Upload").performClick()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val titles = mutableSetOf<String>()
        compose.waitUntil(20_000) {
            notifications.allNotifications.forEach { titles += it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
            SyncTestSupport.names(repository.galleries).containsAll(listOf("a.png", "b.png", "c.png")) &&
                "Everything is synced" in titles
        }
        assertTrue(titles.toString(), "Syncing" in titles)
    }
}
