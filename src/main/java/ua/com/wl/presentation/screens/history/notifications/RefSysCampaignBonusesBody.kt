/*
 * Formats the MESSAGE_REFSYS_CAMPAIGN_BONUSES resource with locArgs[0] and locArgs[1]; a list with
 * fewer than two items throws when indexed.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_REFSYS_CAMPAIGN_BONUSES,
        locArgs[0],
        locArgs[1]
)
}}

internal class RefSysCampaignBonusesBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(context)
