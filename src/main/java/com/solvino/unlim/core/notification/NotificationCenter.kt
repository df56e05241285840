/*
 * Builds Android file-download notifications that share one channel, and creates that channel on
 * Oreo and later before handing the builder back. getDownloadingNotification passes the manager,
 * the builder and a time-based id to a callback. getNotification returns the manager and builder,
 * and the caller posts the notification with its own id. Both methods configure the builder the
 * same way, and getInstance supplies one shared instance.
 */
package com.solvino.unlim.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solvino.unlim.core.R

class NotificationCenter {

    /**
     * Must match between the builder and the created channel, or Oreo and later will not show the
     * notification.
     */
    private val channelId = "UnlimNotifications"

    private val channelName = "Unlim"

    private val channelDescription = "Unlim file downloader"

    fun getDownloadingNotification(context: Context, title: String, notification: (NotificationManager, NotificationCompat.Builder, Int) -> Unit) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, channelId)
        // setDefaults(0) turns off default sound, vibration and lights, and auto-cancel is off so
        // a tap does not dismiss it.
        builder.setContentTitle(title)
                .setContentText(context.getString(R.string.file_download_notification_text))
                .setSmallIcon(R.drawable.file_download_icon)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setDefaults(0)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            notificationManager.createNotificationChannel(channel)
        }

        // Keeps only the low 32 bits of epoch millis. The id can therefore be negative, and it
        // repeats about every 49.7 days (2^32 ms).
        notification.invoke(notificationManager, builder, System.currentTimeMillis().toInt())
    }

    /**
     * No id is chosen here, so the caller must pass its own id to notify.
     */
    fun getNotification(context: Context, title: String): Pair<NotificationManager, NotificationCompat.Builder> {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
                .setContentText(context.getString(R.string.file_download_notification_text))
                .setSmallIcon(R.drawable.file_download_icon)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setDefaults(0)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            notificationManager.createNotificationChannel(channel)
        }

        return Pair(notificationManager, builder)
    }

    companion object {
        private var inst: NotificationCenter? = null
        /**
         * Created on the first call and reused afterwards.
         */
        fun getInstance(): NotificationCenter {
            if (inst == null)
                inst = NotificationCenter()

            return inst!!
        }
    }
}
