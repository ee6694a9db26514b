/*
 * Turns a date string into a Calendar through parseDate. It falls back to the current time for
 * null or empty input, a null parse result or any exception.
 */
package ua.com.wl.core.extensions.android

import java.util.Calendar

import ua.com.wl.dlp.utils.parseDate

fun String?.parseToCalendar(
        toFormat: String?
): Calendar {
    val dateString = this
    val calendar = Calendar.getInstance()
    return if (dateString.isNullOrEmpty()) {
        calendar
    } else {
        calendar.apply {
            this.time = try {
                parseDate(toFormat, dateString) ?: this.time
            } catch (e: Exception) {
                return calendar
            }
        }
    }
}
