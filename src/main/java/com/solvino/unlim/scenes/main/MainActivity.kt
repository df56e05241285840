/*
 * Hosts the main Compose scene and links the injected services to background work. On creation it
 * registers itself with the Router, sets up the download center and shares its back-press
 * dispatcher. It then turns a shared input into the view model's output and renders it. Two
 * collectors, tied to the activity's lifecycle, watch the sync and download stores. Each one
 * starts or cancels a unique WorkManager job, depending on whether any item is still active.
 */
package com.solvino.unlim.scenes.main

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.login.LoginScene
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import com.solvino.unlim.workers.DownloadWorkManager
import com.solvino.unlim.workers.SyncWorkManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * This is set on each onCreate, so the latest activity replaces the earlier one. Reading
         * it before any activity has been created throws.
         */
        lateinit var onBackPressedDispatcher: OnBackPressedDispatcher
    }

    @Inject
    lateinit var viewModel: MainActivityViewModel

    @Inject
    lateinit var syncService: SyncService

    @Inject
    lateinit var downloadCenter: DownloadCenter

    @Inject
    lateinit var mainRepository: MainRepository

    private lateinit var workManager: WorkManager

    /**
     * A single instance is kept for the activity, so the writes in onCreate and onResume reach the
     * same MutableState that was passed to the view model.
     */
    private val input: MainActivityInput by lazy {
        MainActivityInput()
    }

    lateinit var output: MainActivityOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held weakly so the Router does not keep a destroyed activity alive.
        Router.activity = WeakReference(this)
        downloadCenter.initialize(this)
        MainActivity.onBackPressedDispatcher = this.onBackPressedDispatcher
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Seeded before transform, so the view model gets an input that already carries the
        // pending URIs.
        input.actionSend.value = LoginScene.sendEvent
        output = viewModel.transform(input)

        setContent {
            UnlimCloudTheme(Color.Transparent) {
                MainSceneLayout(this, output)
            }
        }
        // Runs after output is assigned, so the UI exists before workers start.
        beginWorkManager()
    }

    private fun beginWorkManager() {
        workManager = WorkManager.getInstance(applicationContext)
        // sync
        val syncRequest = OneTimeWorkRequest.Builder(SyncWorkManager::class.java)
            .build()
        // Collected in lifecycleScope, so observation stops when the activity is destroyed. On
        // every emission the list is scanned for any entry in the SYNCING or PRE_PROCESSING state.
        syncService.storage.syncStore.onEach {
            var beginWork = false
            for (model in it) {
                if (model.state == SyncStoreState.SYNCING || model.state == SyncStoreState.PRE_PROCESSING) {
                    beginWork = true
                    break
                }
            }
            if (beginWork) {
                // KEEP leaves an existing unfinished "sync" job in place, so repeated emissions do
                // not restart it.
                workManager.enqueueUniqueWork(
                    "sync",
                    ExistingWorkPolicy.KEEP,
                    syncRequest
                )
            } else {
                // An empty list, or one with no active entries, cancels the job.
                workManager.cancelUniqueWork("sync")
            }
        }.launchIn(lifecycleScope)
        // download
        val downloadRequest = OneTimeWorkRequest.Builder(DownloadWorkManager::class.java)
            .build()
        // This follows the same pattern for downloads, with the unique name "download".
        downloadCenter.store.storeList.onEach {
            var beginWork = false
            for (model in it) {
                // A PAUSED entry counts as active, so the worker stays scheduled while downloads
                // are paused.
                if (model.state == DownloadState.DOWNLOADING || model.state == DownloadState.PAUSED) {
                    beginWork = true
                    break
                }
            }
            if (beginWork) {
                workManager.enqueueUniqueWork(
                    "download",
                    ExistingWorkPolicy.KEEP,
                    downloadRequest
                )
            } else {
                workManager.cancelUniqueWork("download")
            }
        }.launchIn(lifecycleScope)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Picks up the current LoginScene.sendEvent each time the activity returns to the
        // foreground.
        input.actionSend.value = LoginScene.sendEvent
    }

}
