/*
 * Derives a shop's pre-order hours text and its open status from the schedule stored in its
 * permissions. Both paths sort the stored entries by day code and convert them with toWeekDays, so
 * an unknown day code fails both. The two public status functions differ only in where the weekday
 * and time come from: the current moment, or a given date and HH:mm time. Both feed
 * preOrderWorkScheduleStatusForDay, which picks the entries for that weekday, prefers single days
 * over groups, and compares times through the HH:mm pattern.
 */
package app.coroutines

import android.content.Context
import com.ua.wl.lviv_croissants.R
import app.data.db.model.shop.Shop
import app.shop.schedule.WorkDayHours
import app.shop.schedule.WorkSchedule
import java.util.Calendar
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

fun Shop.preOrderScheduleText(context: Context): String {
    // Throws when the permissions or the schedule are missing. An empty but present schedule still
    // reads as round the clock.
    val schedule = permissions?.preOrderAvailableWorkSchedule ?: error("Shop permissions are empty.")
    // Sorted by day code, so single days come first, then the Monday–Friday and Saturday–Sunday
    // groups.
    val weekDays = schedule.sortedBy { it.weekDay }.toWeekDays()
    // weekDays is empty only when the stored list is empty, because toWeekDays turns each entry
    // into exactly one day.
    return if (weekDays.isEmpty()) {
        context.getString(R.string.dlp_schedule_round_the_clock)
    } else {
        val builder = StringBuilder()
        // For three entries the result is format, newline, format, newline, format.
        weekDays.forEachIndexed { index, dayHours ->
            builder.append(dayHours.format(context))
            // Newline between entries only, so there is no trailing newline.
            if (index != weekDays.lastIndex) builder.append("\n")
        }
        builder.toString()
    }
}

fun Shop.preOrderWorkScheduleStatus(): WorkSchedule {
    // java.util.Calendar numbers the days from SUNDAY as 1 to SATURDAY as 7, which are the values
    // the when below matches.
    val day = calendar().get(Calendar.DAY_OF_WEEK)
    val time = calendar().time
    // The current time is formatted as 24-hour HH:mm, the pattern later used to compare it with
    // each entry's bounds.
    return preOrderWorkScheduleStatusForDay(day, dateToString("HH:mm", time))
}

/** Статус працы для дня [calendarDay] у адпаведнасці з раскладам прадзаказу. */
private fun Shop.preOrderWorkScheduleStatusForDay(calendarDay: Int, time: String): WorkSchedule {
    // Unlike preOrderScheduleText, missing permissions do not throw here.
    val schedule = permissions?.preOrderAvailableWorkSchedule
    // A null or empty schedule means no limits on pre-ordering.
    if (schedule.isNullOrEmpty()) return WorkSchedule.RoundTheClock.instance
    val weekDays = schedule.sortedBy { it.weekDay }.toWeekDays()
    // Example: a Monday with a Monday–Friday entry 09:00–18:00 and a Monday entry 10:00–14:00. The
    // filter keeps both, the weekday step drops the group, and only 10:00–14:00 is checked.
    val daySchedule: List<WorkDayHours> = when (calendarDay) {
        Calendar.SUNDAY -> weekDays.filter {
            it.weekDay == WeekDay.SUNDAY || it.weekDay == WeekDay.SAT_SUN
        }
        Calendar.MONDAY -> weekDays.filter {
            it.weekDay == WeekDay.MONDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.TUESDAY -> weekDays.filter {
            it.weekDay == WeekDay.TUESDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.WEDNESDAY -> weekDays.filter {
            it.weekDay == WeekDay.WEDNESDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.THURSDAY -> weekDays.filter {
            it.weekDay == WeekDay.THURSDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.FRIDAY -> weekDays.filter {
            it.weekDay == WeekDay.FRIDAY || it.weekDay == WeekDay.MON_FRI
        }
        Calendar.SATURDAY -> weekDays.filter {
            it.weekDay == WeekDay.SATURDAY || it.weekDay == WeekDay.SAT_SUN
        }
        else -> emptyList<WorkDayHours>()
    }.let {
        // Асобны дзень мае перавагу над групай дзён
        when {
            // A single-day entry wins over the Monday–Friday group. ifEmpty keeps the group when
            // it is the only match, so a weekday never loses its hours.
            it.any { dh -> dh.isMonFri } -> it.filter { dh -> !dh.isMonFri }.ifEmpty { it }
            else -> it
        }
    }.let {
        // On Monday to Friday this step finds no weekend group and passes the list through. On
        // Saturday or Sunday the weekday step found nothing, so only this step acts.
        when {
            // The same rule applies to the Saturday–Sunday group, run after the weekday step.
            it.any { dh -> dh.isSatSun } -> it.filter { dh -> !dh.isSatSun }.ifEmpty { it }
            else -> it
        }
    }
    // No hours for this day means the shop is closed today, so the full weekly list is returned.
    if (daySchedule.isEmpty()) return WorkSchedule.WorkingDays(weekDays)
    // Several entries for one day, such as 09:00–12:00 and 14:00–18:00, are tried in turn. At
    // 13:00 neither matches, and the weekly list is returned.
    daySchedule.forEach {
        // Both bounds are inclusive: at exactly timeFrom or timeUntil the shop counts as open. A
        // range that crosses midnight, such as 22:00 to 02:00, never matches.
        if (compareDates("HH:mm", time, it.timeFrom).nowOrAfter() &&
            compareDates("HH:mm", time, it.timeUntil).nowOrBefore()
        )
            // An open slot right now is reported as RoundTheClock, not a separate "open" state.
            return WorkSchedule.RoundTheClock.instance
    }
    return WorkSchedule.WorkingDays(weekDays)
}

fun Shop.preOrderWorkScheduleStatus(yearMonthDay: String, hoursMinutes: String): WorkSchedule {
    // error throws IllegalStateException when the text does not parse as yyyy-MM-dd. hoursMinutes
    // is passed on unparsed and must already be HH:mm.
    val date = stringToDate("yyyy-MM-dd", yearMonthDay) ?: error("Cannot parse date")
    val calendar = calendar()
    // Setting the parsed date makes DAY_OF_WEEK report that date's weekday instead of today's.
    calendar.time = date
    return preOrderWorkScheduleStatusForDay(calendar.get(Calendar.DAY_OF_WEEK), hoursMinutes)
}

/**
 * The mapping keeps order and count, so a list sorted by code stays sorted after conversion.
 */
fun List<ShopPreOrderSchedule>.toWeekDays(): List<WorkDayHours> =
    map {
        // Server day codes: 0 to 6 are Monday to Sunday, 7 is Monday–Friday, 8 is Saturday–Sunday.
        // Any other value throws and fails the whole list.
        val day = when (it.weekDay) {
            0 -> WeekDay.MONDAY
            1 -> WeekDay.TUESDAY
            2 -> WeekDay.WEDNESDAY
            3 -> WeekDay.THURSDAY
            4 -> WeekDay.FRIDAY
            5 -> WeekDay.SATURDAY
            6 -> WeekDay.SUNDAY
            7 -> WeekDay.MON_FRI
            8 -> WeekDay.SAT_SUN
            else -> error("Day number must be in range from 0 to 8.")
        }
        WorkDayHours(day, it.timeFrom, it.timeUntil)
    }
