package ua.com.wl.presentation.screens.history.notifications

import android.content.Context
import ua.com.wl.core.extensions.android.getFormattedStringByName
import ua.com.wl.dlp.data.api.responses.history.notifications.NotificationResponse

/**
 * Returns null when the response or its locArgs is null, so no lookup is attempted without
 * arguments; the arguments are spread into the formatter.
 */
fun Context.localizeNotification(response: NotificationResponse?) = response?.locArgs?.let {
    getFormattedStringByName(
        response.locKey,
        *it.toTypedArray()
    )
}

// Runs the lambda only when the response carries exactly the expected number of arguments.
fun NotificationResponse?.applyIfArgsCount(
    count: Int,
    lambda: (locArgs: List<String>) -> String
): String? = this?.locArgs?.takeIf { it.size == count }?.let {
    // Reached only after the size check, so the lambda may index locArgs up to count minus one.
    lambda(it)
}
