/*
 * Formats the pre-order information changed message from locArgs[0], using the context captured
 * when the object was constructed.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_PRE_ORDER_INFORMATION_CHANGED_ARGS,
        locArgs[0]
)
}}

internal class PreOrderInformationChangedBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(
    context
)
