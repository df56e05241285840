/*
 * Starts the app: keeps the application as a shared context, lets injection fill the worker
 * factory and sync service, gives WorkManager that factory and starts syncing.
 */
package com.solvino.unlim

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.solvino.unlim.core.Core
import com.solvino.unlim.core.services.sync.SyncService
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class Application : Hilt_Application(), Configuration.Provider {

    companion object {
        lateinit var context: Context
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var syncService: SyncService

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Set before super.onCreate(): the injection there builds services that read these contexts.
        context = this
        Core.context = this
        super.onCreate()
        // syncService is assigned by injection inside super.onCreate(), so it can only be used
        // after that call.
        syncService.initialize(this)
    }
}
