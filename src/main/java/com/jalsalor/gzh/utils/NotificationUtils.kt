/*
 * Keeps one NotificationManager for the app context and posts high-priority notifications with it.
 * On Android O and later, notifyHeadUp creates the channel the first time it is needed, so callers
 * need no setup. Ids come from getNotificationId, a counter that starts at 1 and lasts for the
 * life of the process.
 */
package com.jalsalor.gzh.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts heads-up notifications on one high-importance channel.
 */
class NotificationUtils private constructor(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "点到"
        private val nextId = AtomicInteger(1)
        private var instance: NotificationUtils? = null

        @Synchronized
        fun getInstance(context: Context): NotificationUtils {
            // Keeps the application context, so the context passed in is not held.
            if (instance == null) instance = NotificationUtils(context.applicationContext)
            return instance!!
        }

        /** Each call gives a new id, so notifications do not replace one another. */
        fun getNotificationId(): Int = nextId.getAndIncrement()
    }

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun notifyHeadUp(id: Int, pendingIntent: PendingIntent, smallIcon: Int, largeIcon: Int, ticker: String, subText: String,
                     title: String, content: String, sound: Boolean, vibrate: Boolean, lights: Boolean) {
        // Created once; later calls find the channel and skip this. Its name is the channel id,
        // and its high importance lets notifications appear heads-up on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH))
        }
        // The flags are combined with bitwise or, so sound and vibrate give DEFAULT_SOUND |
        // DEFAULT_VIBRATE.
        var defaults = 0
        if (sound) defaults = defaults or Notification.DEFAULT_SOUND
        if (vibrate) defaults = defaults or Notification.DEFAULT_VIBRATE
        if (lights) defaults = defaults or Notification.DEFAULT_LIGHTS
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
            .setTicker(ticker)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(defaults)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // An empty subText leaves the sub text unset.
        if (subText.isNotEmpty()) builder.setSubText(subText)
        manager.notify(id, builder.build())
    }
}
