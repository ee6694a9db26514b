/*
 * Sets a text view to a date, or to a 12- or 24-hour time, formatted from a date-time string.
 */
package ua.com.wl.presentation.views.binding

import com.google.android.material.textview.MaterialTextView
import ua.com.wl.utils.DateTimeFormatter

fun MaterialTextView.setDateTime(use12Hour: Boolean, dateTime: String?, showDate: Boolean, roundDate: Boolean) {
    // Null or empty input keeps the old text.
    if (!dateTime.isNullOrEmpty()) {
        // showDate takes priority over use12Hour.
        val pattern = if (showDate) "d MMMM"
                      else          if(use12Hour) "hh:mm a" else "HH:mm"
        text = DateTimeFormatter.formatDateWithPattern(pattern, dateTime, roundDate)
    }
}
