/*
 * Turns the first three locArgs into the birthday rewards notification text through one formatted
 * string resource lookup on the given context.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.BODY_BIRTHDAY_REWARDS_NOTIFICATION,
        locArgs[0],
        locArgs[1],
        locArgs[2]
)
}}

internal class BirthdayRewardsNotificationBody(
    context: Context
): (List<String>) -> String by NotificationBodyContextLambda(context)
