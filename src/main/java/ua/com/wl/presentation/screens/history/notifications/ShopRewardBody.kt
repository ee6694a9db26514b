/*
 * Formats the shop reward message from the first two locArgs, passed in list order as format
 * arguments, so that order must match the resource.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_SHOP_REWARD_ARGS,
        locArgs[0],
        locArgs[1]
)
}}

internal class ShopRewardBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
