/*
 * Builds and posts a maximum-priority notification on the default channel, where the caller fills
 * in the expanded content and a tap opens the main activity with the given extras. The builder is
 * fully set up before the notification permission is checked, so without that permission the work
 * is discarded and nothing is posted.
 */
package ua.com.wl.presentation.services

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ua.wl.lviv_croissants.R
import java.util.concurrent.TimeUnit
import ua.com.wl.presentation.screens.main.MainActivity

internal fun Context.showNotification(
    title: String,
    text: String,
    data: Bundle? = null,
    buildExpandedNotification: (NotificationCompat.Builder) -> Unit,
) {
    val channelId = getString(R.string.fcm_channel_id_default)

    // One second, or 1000 ms, is reused as both the LED on time and the LED off time.
    val vibrationInterval = TimeUnit.SECONDS.toMillis(1).toInt()
    val ledOnInterval = vibrationInterval
    val ledOffInterval = vibrationInterval

    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val builder = NotificationCompat.Builder(this, channelId)
    builder.let {
        it.setSmallIcon(R.drawable.ic_notification)
        it.color = ContextCompat.getColor(this, R.color.color_branded)

        it.setContentTitle(title)
        it.setContentText(text)

        // The callback runs after the title and text are set but before auto-cancel, sound,
        // lights, vibration, priority and the tap intent, so those later settings replace anything
        // the callback sets for them.
        buildExpandedNotification(it)

        it.setAutoCancel(true)
        it.setSound(sound)
        it.setLights(Color.GREEN, ledOnInterval, ledOffInterval)
        // The values alternate between pause and vibration in milliseconds, starting with a pause:
        // 100 off, 100 on, 100 off, 100 on.
        it.setVibrate(
            longArrayOf(
                100,
                100,
                100,
                100,
            ),
        )
        it.priority = NotificationCompat.PRIORITY_MAX

        // A request code unique to each notification keeps the extras of earlier pending intents
        // still shown.
        val mainActivityRequest = System.nanoTime().toInt()
        val intent =
            Intent(this, MainActivity::class.java).apply {
                // With no data, the intent still gets an empty bundle.
                putExtras(data ?: Bundle())
                // If the main activity is already on top, it receives this intent instead of a new
                // instance being started.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

        val pendingIntent =
            PendingIntent.getActivity(
                this,
                mainActivityRequest,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        it.setContentIntent(pendingIntent)
    }

    val notificationManager =
        NotificationManagerCompat.from(this)

    val permission: Int =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS,
        )

    if (permission != PackageManager.PERMISSION_GRANTED) {
        // if permission is not granted we skip notification sending
        return
    }

    // Math.random() falls in [0, 1), so the id ranges from 0 to 65534 and usually differs from the
    // ids of notifications already shown.
    val notificationId = (Math.random() * 65535).toInt()
    notificationManager.notify(
        notificationId,
        builder.build(),
    )
}
