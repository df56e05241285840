/*
 * Builds a download-progress notification and hands it to a callback instead of posting it. Each
 * call reads strings from the shared Resources and the application Context, sets up a builder on
 * one fixed channel, and on Android O and later registers that channel first. It then passes the
 * manager, the builder and a fresh id to the callback, which has to call notify itself.
 */
package com.solvino.unlim.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.services.DependencyInjector

class NotificationCenter {

    private val channelId = "UnlimNotifications"
    private val channelName = "Unlim"
    private val channelDescription = "Unlim file downloader"

    companion object {
        /**
         * Created lazily on the first getInstance call and kept for the rest of the process.
         */
        private var inst: NotificationCenter? = null
        fun getInstance(): NotificationCenter {
            inst = inst ?: NotificationCenter()
            return inst!!
        }
    }

    fun getDownloadingNotification(
        title: String,
        notification: (NotificationManager, NotificationCompat.Builder, Int) -> Unit
    ) {
        val resources: Resources = DependencyInjector
            .getInstance()
            .resources
        val context: Context = Application.context

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, channelId)
        builder
            .setContentTitle(title)
            .setContentText(resources.getString(R.string.file_download_notification_text))
            .setSmallIcon(R.drawable.download_icon_small)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(false)
            .setDefaults(0)

        // Channels exist only from API 26, and the builder's channelId refers to this channel
        // there. Registering it again with the same id does not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = channelDescription
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Only the low 32 bits of the millisecond clock are kept, so the id can be negative. Two
        // calls within the same millisecond get the same id.
        val notificationId: Int = System.currentTimeMillis().toInt()

        notification(notificationManager, builder, notificationId)
    }
}
