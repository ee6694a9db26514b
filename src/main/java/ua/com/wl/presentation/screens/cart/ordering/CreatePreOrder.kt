/*
 * Checks a pre-order before it is sent: date and time present, lead time within the configured
 * bounds, the shop schedule and, for delivery, cart permissions and the minimal total. Each check
 * either yields a title and message pair, which the trailing also hands to the alert helper, or
 * ends the function with a bare return; only when all pass is the request launched.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.viewModelScope
import app.coroutines.compareDates
import app.coroutines.currentDateTime
import app.coroutines.formatMinutes
import app.coroutines.preOrderScheduleText
import app.coroutines.preOrderWorkScheduleStatus
import app.coroutines.datesDiff
import app.data.db.model.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.ordering.bindings.OrderingEffect
import app.shop.schedule.WorkSchedule
import ua.com.wl.core.extensions.parseFloatSafe
import app.ui.ext.postEmptyOnLast
import app.ui.ext.postIdle
import app.ui.ext.postSuccess
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.presentation.views.binding.AttrsOrderingSetActionButtonEnabled1

/**
 * Validates the chosen pre-order date, time, schedule and cart, then either starts the update or
 * posts one alert; a missing shop, missing params, an empty cart or a form that the order button's
 * check refuses end silently with neither.
 */
suspend fun OrderingFragmentVM.createPreOrder() {
    // Without a shop nothing is checked or shown.
    val shop = fetchShop() ?: return
    val context = getApplication<android.app.Application>()
    val offset = configurator.preOrderTimeOffsetMin
    // Upper lead-time bound in minutes; 60 * 48 = 2880 is passed as the fallback to the config
    // lookup.
    val offsetMax = configurator.getInt("DLP_PRE_ORDER_TIME_OFFSET_MAX", 60 * 48)
    // Used only from the cart step on, so date and schedule alerts come first even for an empty
    // cart.
    val cart = fetchCart()

    // Resets the effect to idle, posts the alert, then in finally posts the empty state, so the
    // effect is cleared even if posting throws.
    fun failureAction(title: String, message: String) {
        orderingEffect.postIdle()
        try {
            orderingEffect.postSuccess(
                OrderingEffect.Alert(title, message)
            )
        } finally {
            orderingEffect.postEmptyOnLast()
        }
    }

    fun successAction(
        id: Int,
        preOrderParams: ShopPreOrderParams,
        cart: List<Offer>
    ) {
        // The request runs in its own coroutine, so createPreOrder returns before it finishes.
        viewModelScope.launch {
            createPreOrderRequest(preOrderParams, id, cart)
        }
    }
    // Yields the inner block's pair; paths that must not alert leave the whole function with a
    // bare return instead.
    kotlin.run {
        val preOrderParams = shop.preOrderParams ?: return
        val date = preOrderParams.date
        val time = preOrderParams.time
        // Each return@run ends this block with an alert's title and message; checks run in order
        // and the first failing one wins.
        kotlin.run {
            if (date == null || time == null) {
                return@run context.getString(R.string.alert_attention) to
                        context.getString(R.string.ordering_alert_message_date_time_require)
            } else {
                val dateTime = "${date} $time"
                val now = currentDateTime()
                val dateComparison = compareDates("yyyy-MM-dd HH:mm", dateTime, now)
                // ordinals 1 and 3 measure from now to the chosen time, ordinal 2 the other way round
                val difference = when (dateComparison.ordinal) {
                    1, 3 -> datesDiff("yyyy-MM-dd HH:mm", now, dateTime)
                    2 -> datesDiff("yyyy-MM-dd HH:mm", dateTime, now)
                    else -> null
                }

                // An unparseable comparison, or an ordinal outside 1 to 3 that leaves no
                // difference, ends silently.
                if (dateComparison.error() || difference == null) return
                // A time at or before now is reported as too early, quoting the minimum offset.
                if (dateComparison.nowOrBefore()) {
                    return@run context.getString(R.string.ordering_alert_title_date_time) to
                            context.getString(
                                R.string.ordering_alert_message_date_time_is_less_than_required,
                                formatMinutes(offset, context)
                            )
                } else {
                    if (dateComparison.after()) {
                        // Example: offset 30 and a time 20 minutes ahead gives 20 < 30, the
                        // too-early alert; 3000 minutes ahead exceeds the 2880 fallback; both
                        // bounds themselves pass.
                        if (difference.minutes < offset) {
                            return@run context.getString(R.string.ordering_alert_title_date_time) to
                                    context.getString(
                                        R.string.ordering_alert_message_date_time_is_less_than_required,
                                        formatMinutes(offset, context)
                                    )
                        } else if (difference.minutes > offsetMax) {
                            return@run context.getString(R.string.ordering_alert_title_date_time) to
                                    context.getString(
                                        R.string.ordering_alert_message_date_time_is_greater_than_required,
                                        formatMinutes(offsetMax, context)
                                    )
                        }
                    }
                }
            }

            val workScheduleStatus = shop.preOrderWorkScheduleStatus(date, time)

            // Only the WorkingDays status blocks the order; its message quotes the shop's
            // pre-order schedule.
            if (workScheduleStatus is WorkSchedule.WorkingDays) {
                return@run context.getString(
                    R.string.ordering_alert_title_shop_work_schedule
                ) to context.getString(
                    R.string.ordering_alert_message_shop_work_schedule,
                    shop.preOrderScheduleText(context)
                )
            }

            // An empty or missing cart ends without an alert.
            if (cart.isNullOrEmpty()) return
            if (preOrderParams.deliveryType == PreOrderDeliveryType.DELIVERY) {
                // Offers with no permissions pass; only an explicit false blocks delivery.
                if (cart.any { it.permissions?.isDeliveryAllowed == false }) {
                    return@run context.getString(R.string.alert_attention) to
                            context.getString(
                                R.string.ordering_alert_message_offer_not_supported_delivery
                            )
                }
                // Weighted offers count by weight, others by piece count, each times the parsed
                // display price: two pieces at "50" plus weight 0.5 at "200" give 100 + 100 = 200.
                val totalPrice =
                    cart.fold(0F) { acc, offer ->
                        acc + (if (offer.isWeight == true) offer.preOrderCounterWeight else offer.preOrderCounter.toFloat()) *
                                offer.displayVariant.parseFloatSafe()
                    }
                val minPriceValue =
                    shop.permissions?.preOrderDeliveryMinimalAmount.parseFloatSafe()
                // A total equal to the minimum passes; the message shows the raw amount string.
                if (totalPrice < minPriceValue) {
                    return@run context.getString(R.string.alert_attention) to
                            context.getString(
                                R.string.ordering_alert_message_minimal_total_price_required,
                                shop.permissions?.preOrderDeliveryMinimalAmount
                            )
                }
            }
            // The order button's own form check: a delivery type, a payment method or an address
            // still to choose is shown on the form, and nothing is sent.
            if (!AttrsOrderingSetActionButtonEnabled1(shop).invoke()) return
            // Non-delivery orders skip the two delivery checks and come straight here.
            successAction(shop.id, preOrderParams, cart)
            return
        }
    }.also {
        // Runs only when the inner block produced a pair, since every other path returned from the
        // function.
        failureAction(
            title = it.first,
            message = it.second
        )
    }
}
