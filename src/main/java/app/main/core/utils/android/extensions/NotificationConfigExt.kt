package app.main.core.utils.android.extensions

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.notification.channels.model.ChannelConfig
import app.notification.channels.model.UserConfig

fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

/**
 * The sound the user chose for notifications.
 */
fun Context.getDefaultNotificationUri(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

fun buildUserConfig(init: UserConfig.Builder.() -> Unit): UserConfig = UserConfig.Builder().apply(init).build()

fun buildConfig(init: ChannelConfig.Builder.() -> Unit): ChannelConfig = ChannelConfig.Builder().apply(init).build()
