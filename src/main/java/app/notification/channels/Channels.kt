package app.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import app.notification.channels.model.ChannelConfig
import app.notification.channels.model.UserConfig

/**
 * Creates (or updates) the notification channel of [channel] with the alerts of [user].
 */
@RequiresApi(Build.VERSION_CODES.O)
fun createChannel(context: Context, channel: ChannelConfig, user: UserConfig) {
    val notificationChannel = NotificationChannel(channel.id, channel.name, channel.importance.value)
    user.sound?.let { sound ->
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setAllowedCapturePolicy(user.policy.value) }
            .build()
        notificationChannel.setSound(sound, attributes)
    }
    user.pattern?.let {
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern = it
    }
    user.lights?.let {
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = it.color
    }
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(notificationChannel)
}
