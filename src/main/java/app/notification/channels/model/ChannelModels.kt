package app.notification.channels.model

import android.app.NotificationManager
import android.net.Uri
import ua.vallevel.notificator.data.CapturePolicy

/**
 * Importance of a notification channel.
 */
enum class Importance(val value: Int) {
    Min(NotificationManager.IMPORTANCE_MIN),
    Low(NotificationManager.IMPORTANCE_LOW),
    Default(NotificationManager.IMPORTANCE_DEFAULT),
    High(NotificationManager.IMPORTANCE_HIGH)
}

/**
 * The colour of the notification light.
 */
data class Lights(val color: Int)

/**
 * How the notifications of a channel alert the user: sound, vibration, light and who may capture
 * the sound.
 */
class UserConfig(
    val sound: Uri?,
    val pattern: LongArray?,
    val lights: Lights?,
    val policy: CapturePolicy
) {
    class Builder {
        private var sound: Uri? = null
        private var pattern: LongArray? = null
        private var lights: Lights? = null
        private var policy: CapturePolicy = CapturePolicy.ALLOW_BY_ALL

        fun sound(init: () -> Uri?) { sound = init() }
        fun pattern(init: () -> LongArray?) { pattern = init() }
        fun lights(init: () -> Lights?) { lights = init() }
        fun policy(init: () -> CapturePolicy) { policy = init() }

        fun build() = UserConfig(sound, pattern, lights, policy)
    }
}

/**
 * A notification channel: its id, its user-visible name and its importance.
 */
class ChannelConfig(val id: String, val name: String, val importance: Importance) {

    class Builder {
        private var importance: Importance = Importance.Default
        private var id: String = ""
        private var name: String = ""

        fun importance(init: () -> Importance) { importance = init() }

        /**
         * The channel the app posts to when a notification names none.
         */
        fun appDefaultChannel(init: ChannelBuilder.() -> Unit) {
            val channel = ChannelBuilder().apply(init)
            id = channel.id
            name = channel.name
        }

        fun build() = ChannelConfig(id, name, importance)
    }

    class ChannelBuilder {
        var id: String = ""
        var name: String = ""

        fun id(init: () -> String) { id = init() }
        fun name(init: () -> String) { name = init() }
    }
}
