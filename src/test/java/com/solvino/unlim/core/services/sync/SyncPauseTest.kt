/*
 * Checks that pausing the sync service keeps a new gallery upload queued and sends it only after
 * sync is resumed. The test starts the sync support and makes one image. It launches the main
 * activity to reach its sync service, pauses it, and asks for the upload. It then waits for the
 * queued state, holds for a moment, and checks the galleries are still empty. Finally it resumes
 * and waits for the file to appear.
 */
package com.solvino.unlim.core.services.sync

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.scenes.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SyncPauseTest {
    @Test
    fun turningSyncOffHoldsNewUploadsUntilItIsTurnedOn() {
        SyncTestSupport.start()
        // The destructuring takes the first file that images returns.
        val (image) = SyncTestSupport.images("Pictures", "held.png")
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        val sync = activity.syncService
        // The pause comes before the upload request, so the item is queued while sync is off.
        sync.pause()
        runBlocking { sync.uploadToGallery(Storage.storageId, listOf(image.path)) }
        waitFor("the upload queued", 10_000) { sync.storage.get(image.path)?.state == SyncStoreState.IN_QUEUE }
        // The sleep gives a running upload time to start, so the next assert would catch the state
        // leaving IN_QUEUE if the pause did not hold it.
        Thread.sleep(600)
        assertEquals(SyncStoreState.IN_QUEUE, sync.storage.get(image.path)?.state)
        assertEquals(emptyList<String>(), SyncTestSupport.names(activity.mainRepository.galleries))

        sync.resume()
        waitFor("the upload synced", 10_000) { "held.png" in SyncTestSupport.names(activity.mainRepository.galleries) }
    }}
