/*
 * A Kotlin builder language for Android notifications: mutable builders with defaults are filled
 * by lambdas and turned into immutable value classes (Alarm, Icons, Channel, intents and pending
 * intents). notification { } fills a NotificationSettings, whose content, intention and identifier
 * extensions set those parts. createChannel registers the channel once, and show posts to that
 * same channel id; from Android 8 on, the channel must exist before show or the platform drops the
 * notification. pendingIntent { } collects task-stack entries with unary plus and only then builds
 * the PendingIntent.
 */
package ua.vallevel.notificator.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.notification3.IntentPut
import app.notification3.NotificationRequest
import app.notification3.NotificationSettings

/**
 * What a pending intent starts.
 */
enum class From { ACTIVITY, SERVICE, BROADCAST }

/**
 * How an intent joins the task stack of a pending intent.
 */
enum class HowPut { ONLY_NEXT_INTENT, WITH_PARENT_STACK }

/**
 * Picks the Intent constructor in IntentBuilder.build: an empty intent given a ComponentName, or
 * Intent(context, class); both address the same class explicitly.
 */
enum class ConstructFrom { COMPONENT_NAME, CLASS }

/**
 * Whether a text style's title and text replace the content's own or only fill in missing ones.
 */
enum class StyleBehaviour { OVERRIDE, KEEP }

/**
 * An ARGB color int used as it is; show blinks it with a fixed 1000 ms on and 1000 ms off.
 */
class Lights(val color: Int)

/**
 * A null sound, vibrate or lights leaves that effect off on both the channel and the notification.
 */
class Alarm(val sound: Uri?, val vibrate: LongArray?, val lights: Lights?, val capturePolicy: CapturePolicy)

/**
 * smallIcon is a drawable resource id; color is a color resource id resolved in show, where 0
 * means no accent color.
 */
class Icons(val smallIcon: Int, val largeIcon: Int, val color: Int)

/**
 * Default uses the content's own title and body; Text supplies title and text, combined according
 * to its behaviour in show.
 */
sealed class ContentStyle {
    data object Default : ContentStyle()

    class Text(val title: String?, val text: String?, val behaviour: StyleBehaviour) : ContentStyle()
}

/**
 * content { } always fills number, subText, ticker, group and actions with 0, nulls and an empty
 * list.
 */
class Content(
    val number: Int,
    val title: String?,
    val body: String?,
    val subText: String?,
    val ticker: String?,
    val group: String?,
    val style: ContentStyle,
    val actions: List<NotificationCompat.Action>
)

sealed class ChannelSettings {
    data object Default : ChannelSettings()
}

class ChannelInfo(val id: String, val name: String, val description: String?)

/**
 * Each level keeps the NotificationManager importance constant that NotificationChannel receives.
 */
object Importance {
    enum class Level(val value: Int) {
        MIN(NotificationManager.IMPORTANCE_MIN),
        LOW(NotificationManager.IMPORTANCE_LOW),
        DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
        HIGH(NotificationManager.IMPORTANCE_HIGH)
    }
}

/**
 * ChannelBuilder.build always sets version to 1.
 */
class Channel(val version: Int, val importance: Importance.Level, val info: ChannelInfo, val settings: ChannelSettings?)

/**
 * userCanCancel becomes auto-cancel in show, so a tap dismisses the notification; either intent
 * may be null.
 */
class Intention(val userCanCancel: Boolean, val clickIntent: PendingIntent?, val deleteIntent: PendingIntent?)

/**
 * id and tag together key the posted notification, so posting again with the same pair replaces
 * it.
 */
class Identifier(val id: Int, val ongoing: Boolean, val tag: String?, val group: String?, val sortKey: String?)

class AlarmBuilder {
    var sound: Uri? = null
    var vibrate: LongArray? = null
    var lights: Lights? = null
    var capturePolicy: CapturePolicy = CapturePolicy.ALLOW_BY_ALL
}

fun Alarm(init: AlarmBuilder.() -> Unit): Alarm =
    AlarmBuilder().apply(init).run { Alarm(sound, vibrate, lights, capturePolicy) }

class IconsBuilder {
    var smallIcon: Int = 0
    var largeIcon: Int = 0
    var color: Int = 0
}

fun Icons(init: IconsBuilder.() -> Unit): Icons =
    IconsBuilder().apply(init).run { Icons(smallIcon, largeIcon, color) }

class ChannelInfoBuilder {
    /**
     * Used when info { } is not called; show posts to channel.info.id, so createChannel and show
     * must get the same Channel.
     */
    var id: String = "CHANNEL_GENERAL"
    var name: String = "GENERAL CHANNEL"
    var description: String? = null
}

class ChannelBuilder {
    var importance: Importance.Level = Importance.Level.DEFAULT
    private var settings: ChannelSettings? = null
    /**
     * Kept as one builder, so several info { } calls add up on the same object instead of starting
     * over.
     */
    private var info = ChannelInfoBuilder()

    fun settings(block: () -> ChannelSettings) {
        settings = block()
    }

    fun info(init: ChannelInfoBuilder.() -> Unit) {
        info.init()
    }

    fun build(): Channel = Channel(1, importance, ChannelInfo(info.id, info.name, info.description), settings)
}

fun Channel(init: ChannelBuilder.() -> Unit): Channel = ChannelBuilder().apply(init).build()

class TextStyleBuilder {
    var title: String? = null
    var text: String? = null
    var behaviour: StyleBehaviour = StyleBehaviour.KEEP
}

fun TextStyle(init: TextStyleBuilder.() -> Unit): ContentStyle.Text =
    TextStyleBuilder().apply(init).run { ContentStyle.Text(title, text, behaviour) }

class IntentBuilder {
    var constructFrom: ConstructFrom = ConstructFrom.COMPONENT_NAME
    var callingUiContext: Context? = null
    var targetClass: Class<*>? = null
    var withExtras: Bundle? = null
    /**
     * Flags are OR-ed, so repeated addFlags calls accumulate; nothing clears them.
     */
    private var flags = 0

    fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    fun build(): Intent {
        // An unset context or target class throws IllegalArgumentException with this message.
        val context = requireNotNull(callingUiContext) { "callingUiContext is not set" }
        val target = requireNotNull(targetClass) { "targetClass is not set" }
        val intent = when (constructFrom) {
            ConstructFrom.COMPONENT_NAME -> Intent().setComponent(ComponentName(context, target))
            ConstructFrom.CLASS -> Intent(context, target)
        }
        // Extras are copied in before the flags are applied.
        withExtras?.let { intent.putExtras(it) }
        return intent.addFlags(flags)
    }
}

fun intent(init: IntentBuilder.() -> Unit): Intent = IntentBuilder().apply(init).build()

fun taskStackElement(init: IntentPut.IntentPutOptions.() -> Unit): IntentPut =
    IntentPut.IntentPutOptions().apply(init).run { IntentPut(howPut, intent, null) }

/**
 * Fills a [NotificationRequest]: the intents to start, what they are started as, and the flags.
 */
class PendingIntentBuilder {
    /**
     * The only state; every property below reads and writes this request, so a read returns what
     * was last set.
     */
    private val request = NotificationRequest()

    var requestCode: Int
        get() = request.requestCode
        set(value) {
            request.requestCode = value
        }

    /**
     * Writing replaces the whole flags field, so set it before anything that relies on other
     * flags.
     */
    var mutabilityFlag: Int
        get() = request.flags
        set(value) {
            request.flags = value
        }

    var from: From
        get() = request.from
        set(value) {
            request.from = value
        }

    var callingUiContext: Context?
        get() = request.context
        set(value) {
            request.context = value
        }

    /**
     * Inside pendingIntent { }, +taskStackElement { } appends an entry; the order of the pluses is
     * the order of the stack.
     */
    operator fun IntentPut.unaryPlus() {
        request.puts.add(this)
    }

    fun build(): PendingIntent {
        val context = requireNotNull(request.context) { "callingUiContext is not set" }
        // Pending intents must state their mutability from Android 12 on.
        val flags = if ((request.flags and PendingIntent.FLAG_MUTABLE) != 0) request.flags else request.flags or PendingIntent.FLAG_IMMUTABLE
        // FLAG_MUTABLE is kept as given; otherwise FLAG_IMMUTABLE is added, so FLAG_UPDATE_CURRENT
        // alone becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
        return when (request.from) {
            // Entries whose intent comes back null are skipped; WITH_PARENT_STACK also adds the
            // parent activities the manifest declares.
            From.ACTIVITY -> TaskStackBuilder.create(context).apply {
                request.puts.forEach { put ->
                    val intent = PendingIntentBuilderBuild2(put) ?: return@forEach
                    if (put.howPut == HowPut.WITH_PARENT_STACK) addNextIntentWithParentStack(intent) else addNextIntent(intent)
                }
            }.getPendingIntent(request.requestCode, flags)!!
            // Only the last non-null intent is used; last() throws NoSuchElementException when
            // there is none.
            From.SERVICE -> PendingIntent.getService(context, request.requestCode, request.puts.mapNotNull(PendingIntentBuilderBuildIntent1).last(), flags)
            From.BROADCAST -> PendingIntent.getBroadcast(context, request.requestCode, request.puts.mapNotNull(PendingIntentBuilderBuildIntent2).last(), flags)
        }
    }
}

fun pendingIntent(init: PendingIntentBuilder.() -> Unit): PendingIntent = PendingIntentBuilder().apply(init).build()

class ContentBuilder {
    var title: String? = null
    var body: String? = null
    var textStyle: ContentStyle = ContentStyle.Default
}

class IntentionBuilder {
    var userCanCancel: Boolean = true
    var clickIntent: PendingIntent? = null
    var deleteIntent: PendingIntent? = null
}

class IdentifierBuilder {
    var id: Int = 0
}

/**
 * Only fills the settings; nothing is posted until show.
 */
fun notification(init: NotificationSettings.() -> Unit): NotificationSettings = NotificationSettings().apply(init)

fun NotificationSettings.content(init: ContentBuilder.() -> Unit) {
    val built = ContentBuilder().apply(init)
    content = Content(0, built.title, built.body, null, null, null, built.textStyle, emptyList())
}

fun NotificationSettings.intention(init: IntentionBuilder.() -> Unit) {
    val built = IntentionBuilder().apply(init)
    intention = Intention(built.userCanCancel, built.clickIntent, built.deleteIntent)
}

fun NotificationSettings.identifier(init: IdentifierBuilder.() -> Unit) {
    // Notifications built this way are never ongoing and have no tag.
    identifier = Identifier(IdentifierBuilder().apply(init).id, false, null, null, null)
}

/**
 * Creates the channel the app's notifications are posted in; needed from Android 8 on.
 */
fun createChannel(context: Context, channel: Channel, alarm: Alarm) {
    // Below Android 8 there are no channels; show sets sound, vibration and lights on each
    // notification instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    // For an id that already exists the platform keeps the first sound, vibration and lights, so
    // changing alarm means a new channel id.
    val notificationChannel = NotificationChannel(channel.info.id, channel.info.name, channel.importance.value).apply {
        description = channel.info.description
        alarm.sound?.let {
            setSound(it, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
        }
        alarm.vibrate?.let {
            enableVibration(true)
            vibrationPattern = it
        }
        alarm.lights?.let {
            enableLights(true)
            lightColor = it.color
        }
    }
    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)
}

fun NotificationSettings.show(context: Context) {
    // OVERRIDE takes the style's title and text even when null; KEEP fills each field separately:
    // content title "A", null body and style text "B" give "A" and "B".
    val style = content.style
    val (title, text) = when {
        style is ContentStyle.Text && style.behaviour == StyleBehaviour.OVERRIDE -> style.title to style.text
        style is ContentStyle.Text -> (content.title ?: style.title) to (content.body ?: style.text)
        else -> content.title to content.body
    }
    // BigTextStyle repeats the text so a long message expands instead of being cut to one line.
    val builder = NotificationCompat.Builder(context, channel.info.id)
        .setSmallIcon(icons.smallIcon)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(intention.userCanCancel)
        .setOngoing(identifier.ongoing)
        .setContentIntent(intention.clickIntent)
        .setDeleteIntent(intention.deleteIntent)
    // icons.color is a resource id, resolved here; 0 skips it.
    if (icons.color != 0) builder.color = ContextCompat.getColor(context, icons.color)
    // From Android 8 on the channel's settings govern sound, vibration and lights; these calls
    // matter on older versions.
    alarm.sound?.let { builder.setSound(it) }
    alarm.vibrate?.let { builder.setVibrate(it) }
    alarm.lights?.let { builder.setLights(it.color, 1000, 1000) }
    NotificationManagerCompat.from(context).run {
        // When the user has turned notifications off nothing is posted and no error is raised.
        if (areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            notify(identifier.tag, identifier.id, builder.build())
        }
    }
}
