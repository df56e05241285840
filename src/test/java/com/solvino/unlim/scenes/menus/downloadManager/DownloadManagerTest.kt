package com.solvino.unlim.scenes.menus.downloadManager

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStore
import com.solvino.unlim.scenes.menus.files.FilesTabBase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DownloadManagerTest : FilesTabBase() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The test WorkManager with the app's HiltWorkerFactory, in place before the activity asks for it. */
    @get:Rule(order = -2)
    val workManager = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
                base.evaluate()
            }
        }
    }

    private val titles = mutableSetOf<String>()

    private fun await(done: () -> Boolean) = compose.waitUntil(60_000) {
        TestSupport.idleMain()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .forEach { titles += it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
        done()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun workState() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("download").get().singleOrNull()?.state

    /** Uploads a file on the Files tab, hands it to the download manager there and opens the manager from Home. */
    private fun queue(name: String, size: Int): ByteArray {
        val file = fileOf(name, size)
        upload(file)
        val search = TdApi.SearchChatMessages(Storage.storageId, "", null, 0, 0, 100, TdApi.SearchMessagesFilterDocument(), 0, 0)
        compose.waitUntil(60_000) {
            (runBlocking { call(search) } as TdApi.FoundChatMessages).messages
                .any { it.sendingState == null && (it.content as TdApi.MessageDocument).document.fileName == name }
        }
        val bytes = file.readBytes()
        // Only the uploaded copy is left, so the app has to download it.
        file.delete()
        waitFor(name)
        compose.onNodeWithText(name).performClick()
        compose.onNodeWithText("Download with download manager").performClick()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[2].performClick()
        waitFor("Downloads")
        // The menu lies partly behind the tab bar on Robolectric's small screen, so it is pressed through its click action.
        compose.onNodeWithText("Downloads").performSemanticsAction(SemanticsActions.OnClick)
        waitFor(name)
        return bytes
    }

    @Test
    fun fileFromFilesIsDownloadedSavedWithItsBytesAndDeleted() {
        val bytes = queue("report.bin", 3000)
        await { shown("Downloaded") }

        compose.onNodeWithText("report.bin").performClick()
        compose.onNodeWithText("Save to device").performClick()
        await { shown("Saved to device") }
        // The row shows where MediaStore put the file.
        val saved = File(DownloadStore.all.single().onDeviceLocation!!)
        compose.onNodeWithText(saved.path).assertExists()
        assertArrayEquals(bytes, saved.readBytes())

        compose.onNodeWithText("report.bin").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        await { shown("report.bin").not() }
        assertEquals(emptyList<Any>(), DownloadStore.all)
    }

    @Test
    fun pausedDownloadStaysQueuedWithTheWorkerWaitingAndResumesToCompletion() {
        queue("paused.bin", 2000)
        lateinit var center: DownloadCenter
        scenario.onActivity { center = it.downloadCenter }
        center.pauseFile(true, center.store.all.single())
        await { workState() == WorkInfo.State.RUNNING && "Downloads paused" in titles }
        assertEquals(DownloadState.PAUSED, center.store.all.single().state)
        assertTrue(shown("paused.bin"))

        compose.onNodeWithText("paused.bin").performClick()
        await { shown("Downloaded") }
        val file = runBlocking { call(TdApi.GetFile(center.store.all.single().media.fileId)) } as TdApi.File
        assertEquals(2000L, File(file.local.path).length())
    }
}
