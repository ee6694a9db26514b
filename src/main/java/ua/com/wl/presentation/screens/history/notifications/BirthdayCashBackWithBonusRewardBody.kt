/*
 * Formats the birthday cash-back-with-bonus reward text from the first four locArgs, passed in
 * list order to one string resource.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

/**
 * Calling this with a context returns a new function, and the class delegates its invoke to that
 * single instance.
 */
private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.BODY_BIRTHDAY_CASH_BACK_WITH_BONUS_REWARD,
        locArgs[0],
        locArgs[1],
        locArgs[2],
        locArgs[3]
)
}}

internal class BirthdayCashBackWithBonusRewardBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
