/*
 * Formats the coupon-was-used message by inserting locArgs[0] into a string resource; an empty
 * list throws IndexOutOfBoundsException.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_COUPON_WAS_USED_ARGS,
        locArgs[0]
)
}}

internal class CouponWasUsedBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
