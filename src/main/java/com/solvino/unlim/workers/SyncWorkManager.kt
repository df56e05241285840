/*
 * Runs a WorkManager job that waits until the sync service's store has no entries in SYNCING or
 * PRE_PROCESSING, and shows that progress in a notification. doWork subscribes to the store flow
 * on an IO scope. Each emission either posts an ongoing notification with the count of active
 * entries, or posts a dismissible idle notification and completes with success. Every post uses
 * one channel, one id and one lazily built builder, so each notification replaces the previous
 * one, including the one from getForegroundInfo.
 */
package com.solvino.unlim.workers

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.solvino.unlim.R
import com.solvino.unlim.core.services.sync.SyncService
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.scenes.login.LoginScene
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The context and parameters are supplied by the worker factory through assisted injection, while
 * SyncService comes from the Dagger graph.
 */
class SyncWorkManager @AssistedInject constructor(
    private val syncService: SyncService,
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val TAG = "SyncWorkManager"

    private var listenerJob: Job? = null

    private val notificationChannelId = "unlim sync notification"
    /**
     * The same id is used by every notify call and by getForegroundInfo, so there is only ever one
     * sync notification on screen.
     */
    private val notificationId = 1231231

    private val idleTitle = appContext.getString(R.string.notification_sync_idle_title)
    private val processingTitle = appContext.getString(R.string.notification_sync_proc_title)
    private val processingContent = appContext.getString(R.string.notification_sync_proc_content)
    private val syncingTitle = appContext.getString(R.string.notification_sync_going_title)
    private val syncingContent = appContext.getString(R.string.notification_sync_going_content)

    /**
     * Below API 33 posting needs no runtime permission, so this returns true there; from API 33 it
     * depends on the POST_NOTIFICATIONS grant.
     */
    private fun canPostNotification(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
            appContext,
            POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }


    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(appContext)
    }
    /**
     * One builder is shared by every createNotification call, so any setter must be set on each
     * call; otherwise a value from an earlier notification would carry over.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(
            appContext,
            notificationChannelId
        )
    }


    /**
     * Channels exist only on API 26 and later. Creating a channel whose id already exists does not
     * add a second one, so calling this before every notification is harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "SyncWorker",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager = ContextCompat.getSystemService(
                appContext,
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun createNotification(
        title: String,
        content: String,
        ongoing: Boolean,
        withProgress: Boolean = false,
        progress: Int = 0,
        autoCancel: Boolean = false
    ): Notification {
        createNotificationChannel()

        // Tapping the notification opens LoginScene.
        val intent = Intent(appContext, LoginScene::class.java)

        var pendingIntentFlag by Delegates.notNull<Int>()
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. FLAG_UPDATE_CURRENT
        // keeps reusing the single intent with request code 0 instead of failing on an existing
        // one.
        pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

        val pendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent, pendingIntentFlag
        )

        val notification = notificationBuilder.setOngoing(ongoing)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true).apply {
                // Because the builder is shared, the else branch clears an indeterminate bar left
                // by an earlier syncing notification when the idle one is built.
                if (withProgress) {
                    setProgress(progress, 0, true)
                } else {
                    setProgress(0, 0, false)
                }
            }.setAutoCancel(autoCancel).build()
        return notification
    }

    // Completes once no store entry is syncing or pre-processing anymore.
    override suspend fun doWork(): Result {
        // The worker resumes only when a store emission has no SYNCING or PRE_PROCESSING entry; if
        // permission to post notifications is missing, notifications are skipped but the worker
        // still completes.
        return suspendCoroutine { cont ->
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            // This flag is checked first in onEach, so emissions that arrive after completion do
            // nothing.
            var resumed = false

            // Cancels a listener left from an earlier call, so one worker instance never runs two
            // collectors.
            listenerJob?.cancel()
            listenerJob = syncService.storage.syncStore.onEach { syncStore ->
                if (resumed) return@onEach
                val canNotify = canPostNotification()

                val filterStore = syncStore.filter { syncData ->
                    syncData.state == SyncStoreState.SYNCING || syncData.state == SyncStoreState.PRE_PROCESSING
                }
                // For example, if two entries are SYNCING and one has finished, the text becomes
                // the syncing string followed by ": 2", with an ongoing indeterminate bar.
                if (filterStore.isNotEmpty()) {
                    if (canNotify) notificationManager.notify(
                        notificationId,
                        createNotification(syncingTitle, "$syncingContent: ${filterStore.size}", true, true, autoCancel = false))
                } else {
                    // The idle notification is neither ongoing nor persistent: autoCancel lets a
                    // tap dismiss it, and the user can also swipe it away.
                    if (canNotify) notificationManager.notify(
                        notificationId,
                        createNotification(idleTitle, "", false, autoCancel = true)
                    )
                    // Resuming a continuation twice throws, so a flag guards it and the listener's
                    // scope is cancelled right after.
                    resumed = true
                    cont.resume(Result.success())
                    coroutineScope.cancel()
                }
            }.launchIn(coroutineScope)
        }
    }

    /**
     * WorkManager calls this when the work runs in the foreground. The notification has an empty
     * title and text, and the first syncing post replaces it because the id is the same.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            createNotification("", "", false)
        )
    }

}
