/*
 * Builds the birthday bonus reward text by formatting one string resource with locArgs[0]; an
 * empty list throws when indexed.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.BODY_BIRTHDAY_BONUS_REWARD,
        locArgs[0]
)
}}

internal class BirthdayBonusRewardBody(
    context: Context
): (List<String>) -> String by NotificationBodyContextLambda(context)
