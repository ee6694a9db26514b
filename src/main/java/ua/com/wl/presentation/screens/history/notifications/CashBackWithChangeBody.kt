/*
 * Formats the cash-back-with-change message from the first five locArgs, passed in list order.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_CASH_BACK_WITH_CHANGE_ARGS,
        locArgs[0],
        locArgs[1],
        locArgs[2],
        locArgs[3],
        locArgs[4]
)
}}

/**
 * The delegated lambda captures the context, so the context stays reachable for as long as this
 * object does.
 */
internal class CashBackWithChangeBody(
    context: Context
): (List<String>) -> String by NotificationBodyContextLambda(context)
