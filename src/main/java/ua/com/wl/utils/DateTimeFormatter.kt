/*
 * Formats date strings for display in the device time zone. formatDate picks one of three fixed
 * patterns and hands off to formatDateWithPattern. The object also holds a birth-date bound.
 */
package ua.com.wl.utils

import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology

/**
Functions:
1_ formatDate(strDate, dateOnly) - format date/time as date (DD.MM.YYYY) / date and time (DD.MM.YYYY HH:mm)
**/
object DateTimeFormatter {

    /**
     * Computed once, on first use of the object, as the current moment with only the year lowered
     * by 14; every read shares this Calendar.
     */
    val minBirthDate: Calendar = run {
        val minCalendar = Calendar.getInstance()
        minCalendar[Calendar.YEAR] = Calendar.getInstance().get(Calendar.YEAR) - 14
        minCalendar
    }

    fun formatDateWithPattern(pattern: String?, strDate: String?, keepLanguage: Boolean): String {

        return if (strDate.isNullOrEmpty()) {
            ""
        } else {
            // 12-hour patterns with an AM/PM marker are always shown in English
            val locale: Locale =
                if (pattern == "dd.MM.yyyy hh:mm a" || pattern == "hh:mm a") Locale.ENGLISH else {
                    val localeDefault = Locale.getDefault()
                    // A Russian device locale is swapped for Ukrainian unless keepLanguage is set.
                    if (localeDefault.language == "ru" && !keepLanguage) Locale("uk") else localeDefault
                }

            // The string is parsed as ISO 8601 and moved to the default zone, so an offset in the
            // input shifts the clock time shown.
            val dateTime = DateTime(strDate).withZone(DateTimeZone.getDefault())

            dateTime
                .withChronology(ISOChronology.getInstance())
                .toString(pattern, locale)
        }
    }

    fun formatDate(strDate: String?, dateOnly: Boolean, withTimeZone: Boolean): String {
        return formatDateWithPattern(
            if (dateOnly) "dd.MM.yyyy"
            else
                if (withTimeZone)
                    "dd.MM.yyyy hh:mm a"
                else
                    "dd.MM.yyyy HH:mm",
            strDate,
            false
        )
    }

}
