/*
 * Formats the rank achieved body text from locArgs[0]; RankAchievedTitle takes the same single
 * argument but uses its own resource.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_RANK_ACHIEVED,
        locArgs[0]
)
}}

internal class RankAchievedBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(context)
