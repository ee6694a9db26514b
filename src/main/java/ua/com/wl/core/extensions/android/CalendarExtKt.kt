package ua.com.wl.core.extensions.android

import java.util.Calendar

import ua.com.wl.utils.asDate
import ua.com.wl.utils.currentCalendar

fun parseToCalendar(
        dateString: String?,
        toFormat: String?
): Calendar {
    val calendar = currentCalendar()
    // Null or empty input returns the current time unchanged.
    return if (dateString.isNullOrEmpty()) {
        calendar
    } else {
        calendar.apply {
            this.time = try {
                // If parsing returns null or throws, the calendar keeps the current time.
                asDate(toFormat, dateString) ?: this.time
            } catch (e: Exception) {
                return calendar
            }
        }
    }
}
