/*
 * Builds a three-line, dash-prefixed report with the current local time, the cause's message and
 * the device's first locale country.
 */
package ua.com.wl.dlp.utils

import android.content.Context
import org.joda.time.LocalDateTime

fun Throwable.buildCrashReport(context: Context): String {
    val date = LocalDateTime.now()
    val error = cause?.message
    val country = context.resources.configuration.locales[0].displayCountry.orEmpty()
    return "-$date\n-$error\n-$country"
}
