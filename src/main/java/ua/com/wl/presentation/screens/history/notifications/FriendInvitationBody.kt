/*
 * Produces the friend invitation message from locArgs[0] through a context-bound formatting
 * function.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import com.ua.wl.lviv_croissants.R

/**
 * This value is private to the file, so the same name can be used in sibling files without a
 * clash.
 */
private val NotificationBodyContextLambda = { context: Context -> {
    locArgs: List<String> -> context.getString(
        R.string.MESSAGE_FRIEND_INVITATION,
        locArgs[0]
)
}}

internal class FriendInvitationBody(context: Context): (List<String>) -> String by NotificationBodyContextLambda(context)
