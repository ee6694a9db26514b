/*
 * Formats the rank achieved title from locArgs[0], separately from RankAchievedBody, which uses a
 * different resource with the same one argument.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationTitleContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.TITLE_RANK_ACHIEVED,
        locArgs[0]
)
}}

internal class RankAchievedTitle(context: Context): (List<String>) -> String by NotificationTitleContextLambda(
    context
)
