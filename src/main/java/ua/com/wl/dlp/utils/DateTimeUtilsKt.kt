/*
 * Parses, formats and compares date strings with SimpleDateFormat in the default locale. A fresh
 * formatter is created on each call.
 */
package ua.com.wl.dlp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null or empty input, or a date that fails to parse, gives ERROR. For example, with format
 * "yyyy-MM-dd", "2020-01-01" against "2020-01-02" gives BEFORE.
 */
fun compareDates(format: String?, date1: String?, date2: String?): DatesComparison =
    if (date1 == null || date1.isEmpty() || date2 == null || date2.isEmpty()) {
        DatesComparison.ERROR
    } else {
        parseDateOrNull(format, date1)
            ?.let { firstDate ->
                parseDateOrNull(format, date2)
                    ?.let { secondDate ->
                        when {
                            firstDate.before(secondDate) -> DatesComparison.BEFORE
                            firstDate.after(secondDate) -> DatesComparison.AFTER
                            else -> DatesComparison.EQUALS
                        }
                    } ?: DatesComparison.ERROR
            } ?: DatesComparison.ERROR
    }

fun formatDate(format: String?, date: Date?): String =
    SimpleDateFormat(format, Locale.getDefault()).format(date)

/**
 * SimpleDateFormat.parse reads from the start of the string and may ignore text after the date. It
 * throws ParseException when no date can be read from the start.
 */
fun parseDate(format: String?, date: String): Date? =
    SimpleDateFormat(format, Locale.getDefault()).parse(date)

/**
 * This date, read in [inFormat], against [with] in the same format.
 */
@JvmName("compareDateWith")
fun String.compareDates(inFormat: String?, with: String?): DatesComparison = compareDates(inFormat, this, with)

fun Date.formatDate(format: String?): String = formatDate(format, this)

/**
 * Only ParseException becomes null here. Any other exception from parseDate is passed on to the
 * caller.
 */
private fun parseDateOrNull(format: String?, date: String): Date? =
    try {
        parseDate(format, date)
    } catch (e: ParseException) {
        null
    }
