/*
 * Turns Firebase Cloud Messaging data pushes into local notifications and hands refreshed
 * registration tokens to WorkManager for delivery. onCreate injects Gson and builds one alarm, one
 * icon set and one channel that every later notification reuses, so it must run before any message
 * is handled. onMessageReceived reads the "show_push_type" field, collects a title, a body and
 * sometimes an id for that type, and packs them into a Bundle. It passes these to
 * showNotification, which wraps the Bundle in a tap intent for AuthActivity and posts the
 * notification. Some push types also send a profile-reload broadcast after the notification step.
 */
package ua.com.wl.presentation.services

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ua.wl.lviv_croissants.R
import dagger.android.AndroidInjection
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker
import ua.com.wl.core.extensions.work.enqueueReplacingWork
import ua.com.wl.core.extensions.android.getFormattedStringByName
import ua.com.wl.core.extensions.android.getStringByName
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.vallevel.notificator.data.Alarm
import ua.vallevel.notificator.data.CapturePolicy
import ua.vallevel.notificator.data.Channel
import ua.vallevel.notificator.data.ChannelSettings
import ua.vallevel.notificator.data.ConstructFrom
import ua.vallevel.notificator.data.From
import ua.vallevel.notificator.data.HowPut
import ua.vallevel.notificator.data.Icons
import ua.vallevel.notificator.data.Lights
import ua.vallevel.notificator.data.StyleBehaviour
import ua.vallevel.notificator.data.TextStyle
import ua.vallevel.notificator.data.intent
import ua.vallevel.notificator.data.content
import ua.vallevel.notificator.data.identifier
import ua.vallevel.notificator.data.intention
import ua.vallevel.notificator.data.notification
import ua.vallevel.notificator.data.show
import ua.vallevel.notificator.data.pendingIntent
import ua.vallevel.notificator.data.taskStackElement
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationsService : FirebaseMessagingService() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Filled by AndroidInjection in onCreate; parseBodyArgs reads it, so no argument list can be
     * parsed before injection has run.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Built once in onCreate and shared by every notification this service instance posts; reading
     * one before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationAlarm: Alarm
    private lateinit var notificationIcons: Icons
    private lateinit var notificationChannel: Channel

    override fun onCreate() {
        super.onCreate()

        // Injection comes right after super.onCreate and before the notification setup, so the
        // injected Gson is ready before any message callback runs.
        AndroidInjection.inject(this)

        notificationAlarm = Alarm {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            vibrate = longArrayOf(500, 500, 500, 500)
            lights = Lights(-16711936)
            capturePolicy = CapturePolicy.ALLOW_BY_ALL
        }

        notificationIcons = Icons {
            smallIcon = R.drawable.ic_notification
            color = R.color.colorNotification
        }

        // The channel id and name come from string resources, so every push posted by this service
        // lands in that one channel.
        notificationChannel = Channel {
            settings { ChannelSettings.Default }
            info {
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }
    }

    /**
     * Runs whenever Firebase issues a token; the token reaches FirebaseTokenDeliveryWorker as
     * input data under the "firebase_token" key.
     */
    override fun onNewToken(token: String) {
        val inputData = workDataOf("firebase_token" to token)
        // With Constraints.NONE the work may start without a network connection; on retry
        // WorkManager waits 30000 ms and then doubles the delay each attempt (30 s, 60 s, 120 s
        // and so on).
        val request = OneTimeWorkRequestBuilder<FirebaseTokenDeliveryWorker>()
            .addTag("firebase_token_work")
            .setInputData(inputData)
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
            .build()
        // Unique work is named after the worker class, so token refreshes that arrive close
        // together share one queue entry and do not run parallel uploads. How a conflict is
        // resolved depends on enqueueReplacingWork.
        applicationContext.enqueueReplacingWork(
            FirebaseTokenDeliveryWorker::class.java.simpleName,
            request
        )
    }

    /**
     * A message whose "show_push_type" is missing or matches no branch posts nothing and sends no
     * broadcast. Ids, titles and arguments are all read from remoteMessage.data, never from a
     * notification payload.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val pushType = remoteMessage.data["show_push_type"]
        // Each return@let leaves only this let block, so a push that is rejected for a missing
        // field or a wrong argument count still reaches the broadcast step below.
        pushType?.let {
            when (pushType) {
                "show_promotion" -> {

                    // A missing id drops the push; a value that is not a decimal Int makes toInt
                    // throw NumberFormatException out of this method.
                    val promotionId = remoteMessage.data["promotion_id"] ?: return@let

                    val title = remoteMessage.data["title"]
                    val body = remoteMessage.data["body"]

                    val extras = bundleOf(
                        "promotion_id" to promotionId.toInt(),
                        "show_push_type" to "show_promotion"
                    )

                    showNotification(title, body, extras)
                }

                "show_offer" -> {

                    // Offer ids go into the extras as Long, while promotion and news ids go in as
                    // Int, so whoever reads the Bundle must use the matching getter.
                    val offerId = remoteMessage.data["offer_id"] ?: return@let

                    val title = remoteMessage.data["title"]
                    val body = remoteMessage.data["body"]

                    val extras = bundleOf(
                        "offer_id" to offerId.toLong(),
                        "show_push_type" to "show_offer"
                    )

                    showNotification(title, body, extras)
                }

                "show_news_item" -> {

                    val newsId = remoteMessage.data["news_item_id"] ?: return@let

                    val title = remoteMessage.data["title"]
                    val body = remoteMessage.data["body"]

                    val extras = bundleOf(
                        "news_item_id" to newsId.toInt(),
                        "show_push_type" to "show_news_item"
                    )

                    showNotification(title, body, extras)
                }

                "show_coupon" -> {
                    // body_loc_args holds a JSON array of strings; an empty array drops the push
                    // before the coupon id is checked.
                    val params = remoteMessage.data["body_loc_args"] ?: return@let
                    val formatArgs = parseBodyArgs(params)
                    if (formatArgs.isEmpty()) return@let

                    val couponId = remoteMessage.data["coupon_id"] ?: return@let

                    // Title and body are looked up by the resource names sent in title_loc_key and
                    // body_loc_key, and the parsed arguments fill the body's placeholders.
                    val title = getStringByName(remoteMessage.data["title_loc_key"])
                    val body = getFormattedStringByName(remoteMessage.data["body_loc_key"], *formatArgs)

                    val extras = bundleOf(
                        "coupon_id" to couponId.toInt(),
                        "show_push_type" to "show_coupon"
                    )

                    showNotification(title, body, extras)
                }

                "shop_reward" -> {
                    val formatArgs = parseBodyArgs(
                        remoteMessage.data["body_loc_args"] ?: return@let
                    )

                    // The shop reward text takes exactly two arguments: an array such as
                    // ["10","Cafe"] is spread in order into MESSAGE_SHOP_REWARD_ARGS, and any
                    // other count drops the push.
                    if (formatArgs.size != 2) return@let

                    val title = getString(R.string.TITLE_SHOP_REWARD)
                    val body = getString(R.string.MESSAGE_SHOP_REWARD_ARGS, *formatArgs)

                    val extras = bundleOf(
                        "show_push_type" to "shop_reward"
                    )

                    showNotification(title, body, extras)
                }

                "bonuses_reward" -> {
                    val formatArgs = parseBodyArgs(
                        remoteMessage.data["body_loc_args"] ?: return@let
                    )
                    // Only formatArgs[0] is used below; any further elements are ignored.
                    if (formatArgs.isEmpty()) return@let

                    val title = getString(R.string.TITLE_YOUVE_GOT_REWARD)
                    val body = getString(R.string.MESSAGE_GOT_REWARD_ARGS, formatArgs[0])

                    val extras = bundleOf(
                        "show_push_type" to "bonuses_reward"
                    )

                    showNotification(title, body, extras)
                }

                "rank_reached" -> {
                    // No id is carried, so the tap only tells AuthActivity the push type.
                    val title = remoteMessage.data["title"]
                    val body = remoteMessage.data["body"]

                    val extras = bundleOf(
                        "show_push_type" to "rank_reached"
                    )

                    showNotification(title, body, extras)
                }

                "cash_back" -> {
                    val formatArgs = parseBodyArgs(
                        remoteMessage.data["body_loc_args"] ?: return@let
                    )

                    // Exactly three arguments are required and are spread in order into
                    // MESSAGE_CASH_BACK_ARGS; two or four drop the push.
                    if (formatArgs.size != 3) return@let

                    val title = getString(R.string.TITLE_CASH_BACK)
                    val body = getString(R.string.MESSAGE_CASH_BACK_ARGS, *formatArgs)

                    val extras = bundleOf(
                        "show_push_type" to "cash_back"
                    )

                    showNotification(title, body, extras)
                }

                "new_order" -> {
                    val formatArgs = parseBodyArgs(
                        remoteMessage.data["body_loc_args"] ?: return@let
                    )
                    if (formatArgs.isEmpty()) return@let

                    // The order id arrives as rate_id and is stored under that same key as an Int.
                    val rateId = remoteMessage.data["rate_id"] ?: return@let

                    val title = getString(R.string.TITLE_ORDER)
                    val body = getString(R.string.MESSAGE_ORDER_ARGS, formatArgs[0])

                    val extras = bundleOf(
                        "rate_id" to rateId.toInt(),
                        "show_push_type" to "new_order"
                    )

                    showNotification(title, body, extras)
                }

                "show_pre_order" -> {
                    val params = remoteMessage.data["body_loc_args"] ?: return@let
                    val formatArgs = parseBodyArgs(params)
                    if (formatArgs.isEmpty()) return@let

                    val preOrderId = remoteMessage.data["pre_order_id"] ?: return@let

                    val title = getStringByName(remoteMessage.data["title_loc_key"])
                    val body = getFormattedStringByName(remoteMessage.data["body_loc_key"], *formatArgs)

                    val extras = bundleOf(
                        "pre_order_id" to preOrderId.toInt(),
                        "show_push_type" to "show_pre_order"
                    )

                    showNotification(title, body, extras)
                }

                "show_table_reservation" -> {
                    val params = remoteMessage.data["body_loc_args"] ?: return@let
                    val formatArgs = parseBodyArgs(params)
                    if (formatArgs.isEmpty()) return@let

                    val tableReservationId =
                        remoteMessage.data["table_reservation_id"] ?: return@let

                    // Every double-quote character is stripped from the keys before lookup, so a
                    // value sent as "KEY" with quotes is looked up as KEY; the coupon and
                    // pre-order branches pass their keys unchanged.
                    val title = getStringByName(
                        remoteMessage.data["title_loc_key"]?.replace("\"", "")
                    )
                    val body = getFormattedStringByName(
                        remoteMessage.data["body_loc_key"]?.replace("\"", ""),
                        *formatArgs
                    )

                    val extras = bundleOf(
                        "table_reservation_id" to tableReservationId.toInt(),
                        "show_push_type" to "show_table_reservation"
                    )

                    showNotification(title, body, extras)
                }

                "show_shop" -> {
                    val formatArgs = parseBodyArgs(
                        remoteMessage.data["body_loc_args"] ?: return@let
                    )
                    if (formatArgs.isEmpty()) return@let

                    // The "shop" field wins over "shop_id"; the push is dropped only when both are
                    // absent.
                    val shopId = remoteMessage.data["shop"] ?: remoteMessage.data["shop_id"] ?: return@let

                    val title = getString(R.string.TITLE_SHOP_BECAME_AVAILABLE)
                    val body = getString(
                        R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS,
                        formatArgs[0]
                    )

                    val extras = bundleOf(
                        "shop_id" to shopId.toLong(),
                        "show_push_type" to "show_shop"
                    )

                    showNotification(title, body, extras)
                }

                "show_qr_code" -> {
                    // click_action picks the title. The block and unblock cases put click_action
                    // rather than show_push_type in the extras, and any other value, including
                    // none, is shown as the birthday-rewards notice. All three cases still send
                    // the profile broadcast below.
                    when (remoteMessage.data["click_action"]) {
                        "YOU_UNBLOCKED" -> {
                            val title = getString(R.string.TITLE_CONSUMER_UNBLOCKED)
                            val body = remoteMessage.data["body"]

                            val extras = bundleOf(
                                "click_action" to "YOU_UNBLOCKED"
                            )

                            showNotification(title, body, extras)
                        }

                        "YOU_BLOCKED" -> {
                            val title = getString(R.string.TITLE_CONSUMER_BLOCKED)
                            val body = remoteMessage.data["body"]

                            val extras = bundleOf(
                                "click_action" to "YOU_BLOCKED"
                            )

                            showNotification(title, body, extras)
                        }

                        else -> {
                            val title = getString(R.string.TITLE_BIRTHDAY_REWARDS_NOTIFICATION)
                            val body = remoteMessage.data["body"]

                            val extras = bundleOf(
                                "show_push_type" to "show_qr_code"
                            )

                            showNotification(title, body, extras)
                        }
                    }
                }

                "show_notification" -> {
                    // Only this type puts both keys in the extras, with click_action fixed to
                    // NOTIFICATIONS_CATEGORY.
                    val title = remoteMessage.data["title"]
                    val body = remoteMessage.data["body"]

                    val extras = bundleOf(
                        "show_push_type" to "show_notification",
                        "click_action" to "NOTIFICATIONS_CATEGORY"
                    )

                    showNotification(title, body, extras)
                }
            }
        }

        // These push types change the consumer profile, so listeners are told to reload it
        when (pushType) {
            "bonuses_reward",
            "rank_reached",
            "new_order",
            "shop_reward",
            "show_qr_code" -> {
                applicationContext.sendBroadcast(
                    Intent().setAction("ua.com.wl.dlp.CONSUMER_PROFILE")
                )
            }
        }
    }

    /**
     * Deserialises a JSON string array: for example ["5","Lviv"] becomes a two-element Array.
     * Malformed JSON makes Gson throw JsonSyntaxException, which propagates out of
     * onMessageReceived.
     */
    private fun parseBodyArgs(json: String): Array<String> {
        return gson.fromJson(json, Array<String>::class.java)
    }

    /**
     * title and message may be null, as when a push lacks its title or body fields, and are passed
     * on unchanged; arguments become the tap intent's extras.
     */
    private fun showNotification(title: String?, message: String?, arguments: Bundle?) {
        // A random id in 0..65534 means each push becomes a separate notification instead of
        // replacing the last one; it is also the request code of its tap, so each keeps its extras.
        val notificationId = (Math.random() * 65535).toInt()

        // Tapping opens AuthActivity with the push extras; FLAG_ACTIVITY_SINGLE_TOP lets an
        // AuthActivity already on top receive the intent instead of having a new copy stacked on
        // it.
        val notificationClickIntent = intent {
            constructFrom = ConstructFrom.COMPONENT_NAME
            callingUiContext = applicationContext
            targetClass = AuthActivity::class.java
            withExtras = arguments
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        val notificationClickPendingIntent = pendingIntent {
            requestCode = notificationId
            from = From.ACTIVITY
            callingUiContext = applicationContext
            +taskStackElement {
                howPut = HowPut.ONLY_NEXT_INTENT
                intent = notificationClickIntent
            }
            // FLAG_UPDATE_CURRENT makes a PendingIntent that matches an existing one with the same
            // request code take the newest extras rather than keep the old ones.
            mutabilityFlag = PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Each notification reuses the alarm, icons and channel built in onCreate; the title and
        // body are set both as plain content and in the text style.
        notification {
            alarm = notificationAlarm
            icons = notificationIcons
            content {
                this.title = title
                body = message
                textStyle = TextStyle {
                    this.title = title
                    text = message
                    behaviour = StyleBehaviour.OVERRIDE
                }
            }
            channel = notificationChannel
            intention {
                userCanCancel = true
                clickIntent = notificationClickPendingIntent
            }
            // The same random id serves as the request code above, so posting with an id that is
            // already showing replaces that notification.
            identifier {
                id = notificationId
            }
        }.show(applicationContext)
    }
}
