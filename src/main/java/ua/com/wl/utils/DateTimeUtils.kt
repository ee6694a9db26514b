/*
 * Parses, compares and formats dates and "HH:mm" times, mixing Joda-Time for ISO strings with
 * SimpleDateFormat and Calendar for the app's own patterns. Formatting always uses the default
 * locale and the current moment, so results change with the device clock.
 */
package ua.com.wl.utils

import android.content.Context
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDate

/**
 * The fields are zero-padded and run from most to least significant, so isPastDate and isToday can
 * compare the strings directly instead of parsing them.
 */
private const val DATE_PATTERN = "yyyy-MM-dd"
private const val TIME_PATTERN = "HH:mm"

/**
 * Whole days from [from] to [to] (ISO dates), counting the last day too when [inclusive]; 0 when
 * either is missing.
 */
fun daysBetween(from: String?, to: String?, inclusive: Boolean): Int {
    if (from.isNullOrEmpty() || to.isNullOrEmpty()) return 0
    // LocalDate drops the time of day, so only calendar dates count: "2024-01-01T23:00" to
    // "2024-01-03T01:00" gives 2, or 3 when inclusive.
    val days = Days.daysBetween(LocalDate(DateTime(from)), LocalDate(DateTime(to))).days
    return if (inclusive) days + 1 else days
}

/**
 * Whole days and the hours left over from now until [end] (an ISO date or date-time); zeros
 * when it is missing or past.
 */
fun splitDaysAndHours(end: String?): Pair<Int, Int> {
    // Only a missing end gets zeros here; an unparsable string makes the DateTime constructor
    // throw.
    if (end.isNullOrEmpty()) return 0 to 0
    val left = Duration(DateTime.now(), DateTime(end))
    // A past or exactly-now end also gives zeros instead of negative parts.
    if (left.millis <= 0) return 0 to 0
    // standardDays counts whole 24-hour spans and the hours are taken modulo 24: 50 hours left
    // gives 2 days and 2 hours.
    return left.standardDays.toInt() to (left.standardHours % 24).toInt()
}

fun formatDays(context: Context, days: Int): String = context.getString(R.string.format_int_days, days)

fun formatHours(context: Context, hours: Int): String = context.getString(R.string.format_int_hours, hours)

/**
 * The time between two "yyyy-MM-dd HH:mm" values.
 */
fun timeBetween(from: String, to: String): Duration {
    val format = SimpleDateFormat("$DATE_PATTERN $TIME_PATTERN", Locale.getDefault())
    // The Duration is negative when to is earlier than from; an input not matching the pattern
    // makes parse throw.
    return Duration(format.parse(from)!!.time, format.parse(to)!!.time)
}

/**
 * True when the "yyyy-MM-dd" [date] is before today.
 */
fun isPastDate(date: String): Boolean = date < Calendar.getInstance().toDateString()

/**
 * True when this "yyyy-MM-dd" date is today.
 */
fun String.isToday(): Boolean = this == Calendar.getInstance().toDateString()

/**
 * The winter holidays, from St. Nicholas Day (19 December) to Epiphany (19 January).
 */
fun isWinterHolidays(): Boolean {
    val calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // Both ends are inclusive, so 19 December and 19 January are in the range.
    return when (calendar.get(Calendar.MONTH)) {
        Calendar.DECEMBER -> day >= 19
        Calendar.JANUARY -> day <= 19
        else -> false
    }
}

fun Calendar.toDateString(): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(time)

fun Calendar.toTimeString(): String = SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(time)

/**
 * Now, moved by [minutes].
 */
fun shiftDate(minutes: Int): Date = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }.time

/**
 * The "HH:mm" [time] moved by this many minutes, e.g. 30.shiftTime("09:00") gives "09:30".
 */
fun Int.shiftTime(time: String): String = time.parseTimeWithOffset(this).toTimeString()

/**
 * Today at the "HH:mm" time, moved by [minutes].
 */
fun String.parseTimeWithOffset(minutes: Int): Calendar {
    // Parsing only "HH:mm" yields a date on the epoch day, so just its hour and minute are copied
    // below.
    val parsed = Calendar.getInstance().apply { time = SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).parse(this@parseTimeWithOffset)!! }
    // Starts from the current day and clears seconds and milliseconds, so two results for the same
    // "HH:mm" are equal.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Adding minutes rolls into the next or previous day: "23:50" moved by 20 gives 00:10
        // tomorrow, which shiftTime prints as "00:10".
        add(Calendar.MINUTE, minutes)
    }
}
