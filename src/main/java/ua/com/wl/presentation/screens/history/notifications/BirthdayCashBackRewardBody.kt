/*
 * Formats the birthday cash-back reward text from the first three locArgs; any further items are
 * ignored, and fewer than three throw.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.BODY_BIRTHDAY_CASH_BACK_REWARD,
        locArgs[0],
        locArgs[1],
        locArgs[2]
)
}}

internal class BirthdayCashBackRewardBody(
    context: Context
): (List<String>) -> String by NotificationBodyContextLambda(context)
