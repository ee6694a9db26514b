/*
 * Formats the shop-became-available message by inserting locArgs[0] into its string resource
 * through the context captured at construction.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS,
        locArgs[0]
)
}}

internal class ShopBecameAvailableBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
