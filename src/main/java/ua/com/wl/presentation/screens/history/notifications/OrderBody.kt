/*
 * Fills the order message resource with locArgs[0] and returns the resulting string; any extra
 * list items are unused.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_ORDER_ARGS,
        locArgs[0]
)
}}

internal class OrderBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
