/*
 * Formats the cash-back message from three locArgs; applyIfArgsCount with a count of 3 returns
 * null unless the list has exactly three items.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_CASH_BACK_ARGS,
        locArgs[0],
        locArgs[1],
        locArgs[2]
)
}}

internal class CashBackBody(
    context: Context
): (List<String>) -> String by NotificationBodyContextLambda(context)
