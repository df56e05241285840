/*
 * Runs as a background WorkManager job that mirrors the download queue in one system notification
 * and finishes once nothing is downloading or paused. doWork collects DownloadCenter's store list
 * on an IO scope. Each emission is split into downloading and paused items, which pick the
 * in-progress, paused or completed notification built by createNotification. All notifications
 * share one builder and one id, so each update replaces the last. The completed case resumes the
 * suspended doWork with success and cancels the collecting scope.
 */
package com.solvino.unlim.workers

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.solvino.unlim.R
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter
import com.solvino.unlim.core.services.downloadCenter.DownloadState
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

import org.drinkless.tdlib.Client

/**
 * Dagger assisted injection: the DownloadCenter comes from the dependency graph, while the context
 * and WorkerParameters are passed in by the worker factory when WorkManager creates the job.
 */
class DownloadWorkManager @AssistedInject constructor(
    private val downloadCenter: DownloadCenter,
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private val TAG = "SyncWorkManager"

    /**
     * Used both to register the channel and to build every notification, so the builder always
     * targets the channel that createNotificationChannel registers.
     */
    private val notificationChannelId = "unlim download notification"
    /**
     * One id for every state, so posting the paused or completed notification replaces the
     * in-progress one instead of adding another.
     */
    private val notificationId = 15413678
    /**
     * The titles are read from resources once, when the worker is constructed.
     */
    private val completedTitle = appContext.getString(
        R.string.notification_downloads_completed_title
    )
    private val downloadingTitle = appContext.getString(
        R.string.notification_downloads_in_progress_title
    )
    private val pausedTitle = appContext.getString(
        R.string.notification_downloads_paused_title
    )
    private val downloadingContent = appContext.getString(
        R.string.notification_downloads_in_progress_contents_title
    )

    private val client = globalClient

    private val notificationManager by lazy { NotificationManagerCompat.from(appContext) }
    /**
     * Created lazily and reused by every createNotification call. Each call sets all the fields it
     * relies on, so values from an earlier state do not carry over.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(appContext, notificationChannelId)
    }

    /**
     * Holds the collector launched by doWork, so a later doWork call on this instance cancels the
     * earlier collector first.
     */
    private var listenerJob: Job? = null



    /**
     * Below Android 13 posting needs no runtime permission. From 13 on, POST_NOTIFICATIONS must be
     * granted; otherwise every notify in doWork is skipped, while the store is still tracked.
     */
    private fun canPostNotification(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
            appContext,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createNotification(
        title: String,
        content: String,
        ongoing: Boolean,
        withProgress: Boolean = false,
        progress: Int = 0,
        autoCancel: Boolean = false
    ): Notification {
        // The channel is registered before every build, so even the first notification on API 26+
        // has its channel.
        createNotificationChannel()

        val intent = Intent(appContext, LoginScene::class.java)
        var pendingIntentFlag by Delegates.notNull<Int>()
        pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. Tapping
        // the notification opens LoginScene.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            pendingIntentFlag
        )
        // The local name shadows the field but refers to the same builder instance, so these
        // setters change the shared builder.
        val notificationBuilder = notificationBuilder.setOngoing(ongoing)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
        // In the downloading case the bar is indeterminate, so the progress value shows no
        // percentage. Other states clear the bar by passing zeros.
        if(withProgress) {
            notificationBuilder.setProgress(progress, 0, true)
        } else {
            notificationBuilder.setProgress(0,0, false)
        }
        return notificationBuilder
            .setAutoCancel(autoCancel)
            .build()
    }

    private fun createNotificationChannel() {
        // NotificationChannel exists only on API 26+. Registering an id that already exists does
        // not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "DownloadWorker"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(notificationChannelId, name, importance)
            val notificationManager: NotificationManager? =
                ContextCompat.getSystemService(
                    appContext,
                    NotificationManager::class.java
                )
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override suspend fun doWork(): Result {
        // doWork stays suspended until the collector resumes it, and the only result it ever
        // returns is success.
        return suspendCoroutine { continuation ->
            val scope = CoroutineScope(Dispatchers.IO)
            var resumed = false
            listenerJob?.cancel()
            listenerJob =
                downloadCenter.store.storeList.onEach {
                    if (resumed) return@onEach
                    val canNotify = canPostNotification()
                    val downloadingFiles = it.filter { item -> item.state == DownloadState.DOWNLOADING }
                    val pausedFiles = it.filter { item -> item.state == DownloadState.PAUSED }

                    when {
                        downloadingFiles.isNotEmpty() -> {
                            if (canNotify) notificationManager.notify(
                                notificationId,
                                createNotification(downloadingTitle, "$downloadingContent: ${downloadingFiles.size}", true, true)
                            )
                        }
                        // Reached only when nothing is downloading. The job keeps running while
                        // paused items remain, because only the else branch resumes it.
                        pausedFiles.isNotEmpty() -> {
                            if (canNotify) notificationManager.notify(
                                notificationId,
                                createNotification(pausedTitle, "", ongoing = false, withProgress = false)
                            )
                        }
                        else -> {
                            // An empty list also lands here, so an empty store ends the work at
                            // once with the completed notification, which is auto-cancelled when
                            // tapped.
                            if (canNotify) notificationManager.notify(
                                notificationId,
                                createNotification(completedTitle, "", ongoing = false, withProgress = false, progress = 0, autoCancel = true)
                            )

                            // A continuation from suspendCoroutine may be resumed only once, and a
                            // second resume throws, so a flag guards it and the collector's scope is
                            // cancelled right after.
                            resumed = true
                            continuation.resume(Result.success())
                            scope.cancel()
                        }
                    }
                }.launchIn(scope)

            // Listens for updates with this TDLib constructor id and logs them
            addGlobalUpdateListener(Client.ResultHandler {
                Log.e("DownloadWorkManager", it.toString())
            }, arrayListOf(114132831))
        }
    }

    /**
     * Supplied to WorkManager when it asks for foreground info. It uses notificationId, so the
     * status notifications from doWork replace this blank one.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            createNotification("", "", false)
        )
    }
}
