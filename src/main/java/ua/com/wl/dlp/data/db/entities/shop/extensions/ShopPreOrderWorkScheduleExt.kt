/*
 * Extension functions on Shop that read the pre-order schedule in its permissions and turn it into
 * display text, an open or closed status, a list of orderable dates and the earliest order date
 * and time. Each schedule entry carries a weekDay code (0 to 6 for Monday to Sunday, 7 for Monday
 * to Friday, 8 for Saturday and Sunday) with timeFrom and timeUntil. toWorkingDays maps these
 * codes to WeekDay values for formatting and status checks. getOrderingDates steps through
 * calendar days, calls addOrderingDate and sizes its window with getPreOrderDaysCount.
 * getEarliestOrderDateTime is built on top of getOrderingDates, and checkShopWorkSchedule on
 * getCurrentWorkScheduleStatus.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions

import android.content.Context

import com.ua.wl.lviv_croissants.R

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.withContext

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.dlp.utils.compareDates
import ua.com.wl.dlp.utils.formatDate
import ua.com.wl.dlp.utils.parseDate
import ua.com.wl.utils.formatClientDate
import app.coroutines.formatDay
import app.coroutines.formatTime
import ua.com.wl.dlp.core.extensions.ioDispatcher
import ua.com.wl.utils.shiftDate
import ua.com.wl.utils.shiftTime
import ua.com.wl.utils.toDateString
import ua.com.wl.utils.toTimeString

/**
 * Sorts entries by weekDay code and renders one line per entry, joined by "\n" with no trailing
 * newline; an empty schedule renders as the ALL_DAY_LONG string.
 */
fun Shop.formatWorkSchedule(context: Context): String {
    // Throws IllegalStateException when permissions or the schedule list is null; toWorkingDays
    // also throws for a code outside 0..8.
    val sortedSchedule = this
        .permissions?.preOrderAvailableWorkSchedule
        ?.sortedBy { it.weekDay }
        ?.toWorkingDays()
        ?: throw IllegalStateException("Shop permissions are empty.")

    // An empty list means no restriction, which matches getWorkScheduleStatus returning OPENED for
    // an empty schedule.
    if (sortedSchedule.isEmpty()) return context.getString(R.string.ALL_DAY_LONG)

    return StringBuilder().apply {
        sortedSchedule.forEachIndexed { index, workingDay ->
            append(workingDay.toDisplayString(context))
            if (index != sortedSchedule.lastIndex) append("\n")
        }
    }.toString()
}

/**
 * Builds the dates a pre-order may be placed for, starting today, until the list holds
 * getPreOrderDaysCount() entries, or 3 when that is null. If the result is empty, a fallback of
 * consecutive all-day dates (00:00–23:59) is returned instead.
 */
fun Shop.getOrderingDates(roundUpMinutes: Boolean): List<OrderingDate> {
    val preOrderAvailableWorkSchedule = permissions?.preOrderAvailableWorkSchedule

    val resultOrderingDates = if (preOrderAvailableWorkSchedule.isNullOrEmpty()) emptyList<OrderingDate>() else {
        val daysCount = this.getPreOrderDaysCount()
        val orderingDates = arrayListOf<OrderingDate>()

        // This is the current instant, not midnight. tomorrowMills and dayAfterTomorrowMills are
        // exact 24-hour offsets, and addOrderingDate matches dateInMills against them by equality.
        // That works because dateInMills only ever grows by exactly 86_400_000.
        val todayInMills = Calendar.getInstance().timeInMillis
        val tomorrowMills = todayInMills.plus(86_400_000L)
        val dayAfterTomorrowMills = todayInMills.plus(86_400_000L * 2)

        var dateInMills = todayInMills
        // Each pass examines one calendar day and adds at most one date, so the size reaches the
        // target exactly instead of skipping past it.
        while (orderingDates.size != (daysCount ?: 3)) {
            val weekDay = preOrderAvailableWorkSchedule.map(ShopPreOrderSchedule::weekDay)
            val calendar = Calendar.getInstance().apply { time = Date(dateInMills) }

            // Shop week days: 0 = Monday ... 6 = Sunday, 7 = Monday to Friday, 8 = Saturday and Sunday
            val weekDayShopWeekDayMap = mapOf(
                Calendar.MONDAY to 0, //2
                Calendar.TUESDAY to 1, //3
                Calendar.WEDNESDAY to 2, //4
                Calendar.THURSDAY to 3, //5
                Calendar.FRIDAY to 4, //6
                Calendar.SATURDAY to 5, //7
                Calendar.SUNDAY to 6 //1
            )

            // Converts the Calendar day to the shop's code; for example, Calendar.WEDNESDAY gives
            // 2.
            val monFri = weekDayShopWeekDayMap[calendar.get(Calendar.DAY_OF_WEEK)] ?: -1
            // A day is available if its own code is listed, if it is a weekday (0..4) and code 7
            // is listed, or if it is a weekend day (5..6) and code 8 is listed. For example, with
            // schedule [7] on Saturday (code 5), both flags are false, so the day is skipped.
            val shouldAddMonFri = weekDay.contains(monFri) || monFri in 0..4 && weekDay.contains(7)
            val shouldAddSatSun = weekDay.contains(monFri) || monFri in 5..6 && weekDay.contains(8)

            // The specific day's code wins over a group code, so with schedule [2, 7] on a
            // Wednesday, entry 2 supplies the hours.
            val maybeAddedOrderingDate = DataOrderingDay(
                isAvailable = shouldAddMonFri || shouldAddSatSun,
                weekDay = if (weekDay.contains(monFri)) monFri else if (monFri in 0..4) 7 else 8
            )

            val timeUntil = preOrderAvailableWorkSchedule.firstOrNull { it.weekDay == maybeAddedOrderingDate.weekDay }?.timeUntil

            if (maybeAddedOrderingDate.isAvailable) {
                // For today, the date is added only while the closing time is still later than
                // formatTime(Date()). This is a lexicographic String comparison.
                if (dateInMills == todayInMills) {
                    val nowTimePlusThreeHours = formatTime(Date())
                    if (timeUntil != null && timeUntil > nowTimePlusThreeHours) {
                        addOrderingDate(
                            preOrderAvailableWorkSchedule,
                            todayInMills,
                            orderingDates,
                            roundUpMinutes,
                            tomorrowMills,
                            dayAfterTomorrowMills,
                            dateInMills,
                            maybeAddedOrderingDate.weekDay
                        )
                    }
                } else {
                    addOrderingDate(
                        preOrderAvailableWorkSchedule,
                        todayInMills,
                        orderingDates,
                        roundUpMinutes,
                        tomorrowMills,
                        dayAfterTomorrowMills,
                        dateInMills,
                        maybeAddedOrderingDate.weekDay
                    )
                }
            }
            dateInMills += 86_400_000L
        }

        // With an explicit day count the list is returned as built. Otherwise the default
        // three-date window is trimmed by the Day labels. If it starts with today and the third
        // date is the day after tomorrow, all three are kept. Today, tomorrow and a later date
        // drop today. Tomorrow followed by the day after tomorrow drops the last date. A window
        // starting at the day after tomorrow, or one where a later date follows too soon, keeps
        // one entry.
        if (daysCount != null) orderingDates else {
            // Indexes 0..2 exist because the loop stopped at exactly three entries.
            val todayDate = orderingDates[0]
            val tomorrowDate = orderingDates[1]
            val dayAfterTomorrowDate = orderingDates[2]

            if (todayDate.day == Day.TODAY && dayAfterTomorrowDate.day == Day.DAY_AFTER_TOMORROW) {
                val edited = dayAfterTomorrowDate.copy(timeUntil = dayAfterTomorrowDate.timeUntil)
                orderingDates.toMutableList().apply { set(2, edited) }
            } else {
                if (todayDate.day == Day.TODAY && tomorrowDate.day == Day.TOMORROW && dayAfterTomorrowDate.day == Day.OTHER) {
                    orderingDates.drop(1)
                } else {
                    if (todayDate.day == Day.TOMORROW && tomorrowDate.day == Day.DAY_AFTER_TOMORROW) {
                        val edited = tomorrowDate.copy(timeUntil = tomorrowDate.timeUntil)
                        orderingDates.dropLast(1).toMutableList().apply { set(1, edited) }
                    } else {
                        if (todayDate.day == Day.DAY_AFTER_TOMORROW) {
                            val edited = tomorrowDate.copy(timeUntil = tomorrowDate.timeUntil)
                            orderingDates.drop(2).toMutableList().apply { set(0, edited) }
                        } else {
                            if (todayDate.day == Day.TODAY && tomorrowDate.day == Day.OTHER || todayDate.day == Day.TOMORROW && tomorrowDate.day == Day.OTHER || todayDate.day == Day.OTHER) {
                                orderingDates.drop(2)
                            } else {
                                orderingDates
                            }
                        }
                    }
                }
            }
        }
    }

    // List equality with emptyList is false for any non-empty list, so the fallback runs only when
    // nothing was built, such as when the schedule is null or empty.
    return resultOrderingDates.takeIf { it != emptyList<OrderingDate>() } ?: run {
        val orderingDates1 = arrayListOf<OrderingDate>()
        val todayMills = Calendar.getInstance().timeInMillis

        var dateMills = todayMills
        val daysCount1 = this.getPreOrderDaysCount()
        while (orderingDates1.size != (daysCount1 ?: 3)) {
            if (dateMills == todayMills) {
                val serverFormatDate = formatDay(Date(dateMills))
                val clientFormatDate = formatClientDate(Date(dateMills), roundUpMinutes)
                orderingDates1.add(OrderingDate(serverFormatDate, clientFormatDate, "00:00", "23:59"))
            } else {
                val serverFormatDate = formatDay(Date(dateMills))
                val clientFormatDate = formatClientDate(Date(dateMills), roundUpMinutes)
                orderingDates1.add(OrderingDate(serverFormatDate, clientFormatDate, "00:00", "23:59"))
            }

            dateMills += 86_400_000L
        }
        orderingDates1
    }
}

/**
 * Returns warning text only when the shop is non-null, its status right now is Closed, and
 * isWarnDue reports true. In that case the last-warn update runs on ioDispatcher before the text
 * is returned. A null shop gives a null status and falls to the else branch.
 */
suspend fun Shop?.checkShopWorkSchedule(
    context: Context,
    warnScheduleDataStore: WarnScheduleDataStore
): String? = when (val status = this?.getCurrentWorkScheduleStatus()) {
    is ShopPreOrderWorkScheduleStatus.Closed -> {
        // The comparison with true treats any other result as not due.
        if (warnScheduleDataStore.isWarnDue(this!!.id) == true) {
            withContext(ioDispatcher) {
                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(this@checkShopWorkSchedule!!.id)
            }
            "${context.getString(R.string.PLEASE_CONSIDER_WORK_SCHEDULE)}\n${status.formatWorkingDays(context)}"
        } else {
            null
        }
    }
    else -> null
}

/**
 * Adds 1 to the configured days so today is counted; for example, delivery days 2 gives 3 dates. A
 * null delivery type, or any type other than DELIVERY and TAKEAWAY, reads the inPlace options. A
 * missing option yields null, which makes callers fall back to 3.
 */
fun Shop.getPreOrderDaysCount(): Int? {
    val deliveryOptions = this.permissions?.preOrderDeliveryOptions
    val shopDeliveryType = preOrderParams?.deliveryType
    return when (shopDeliveryType) {
        PreOrderDeliveryType.DELIVERY -> deliveryOptions?.delivery?.days?.plus(1)
        PreOrderDeliveryType.TAKEAWAY -> deliveryOptions?.takeaway?.days?.plus(1)
        else -> deliveryOptions?.inPlace?.days?.plus(1)
    }
}

/**
 * Looks up the entry for the weekDay code already chosen by getOrderingDates and appends one
 * OrderingDate. A Day label is attached only when dateInMills equals today, tomorrow or the day
 * after tomorrow exactly.
 */
fun addOrderingDate(
    preOrderAvailableWorkSchedule: List<ShopPreOrderSchedule>,
    todayInMills: Long,
    orderingDates: ArrayList<OrderingDate>,
    roundUpMinutes: Boolean,
    tomorrowMills: Long,
    dayAfterTomorrowMills: Long,
    dateInMills: Long,
    weekDay: Int
) {
    val schedule = preOrderAvailableWorkSchedule.firstOrNull { it.weekDay == weekDay }
    val serverFormatDate = formatDay(Date(dateInMills))
    val clientFormatDate = formatClientDate(Date(dateInMills), roundUpMinutes)
    // substring(0, 5) keeps the leading "HH:mm", so "09:00:00" becomes "09:00". A string shorter
    // than five characters throws StringIndexOutOfBoundsException.
    val timeFrom = schedule?.timeFrom?.substring(0, 5)
    val timeUntil = schedule?.timeUntil?.substring(0, 5)

    val day = when (dateInMills) {
        todayInMills -> Day.TODAY
        tomorrowMills -> Day.TOMORROW
        dayAfterTomorrowMills -> Day.DAY_AFTER_TOMORROW
        else -> null
    }

    orderingDates.add(
        if (day != null) {
            OrderingDate(
                serverFormatDate,
                clientFormatDate,
                timeFrom,
                timeUntil,
                day
            )
        } else {
            OrderingDate(
                serverFormatDate,
                clientFormatDate,
                timeFrom,
                timeUntil
            )
        }
    )
}

/**
 * Feeds the current Calendar day and current "HH:mm" time into getWorkScheduleStatus.
 */
fun Shop.getCurrentWorkScheduleStatus(): ShopPreOrderWorkScheduleStatus {
    val calendarCurrent = Calendar.getInstance()
    val day = calendarCurrent.get(Calendar.DAY_OF_WEEK)
    val now = formatDate(format = "HH:mm", Calendar.getInstance().time)

    return this.getWorkScheduleStatus(now = now, calendarDay = day)
}

/**
 * calendarDay uses Calendar numbering, 1 for Sunday through 7 for Saturday, and any other value
 * yields Closed. The function selects entries for that day, keeps specific-day entries over
 * MON_FRI or SAT_SUN ones when both match, and then returns OPENED if now falls in any remaining
 * range. Closed carries the full converted schedule for display.
 */
fun Shop.getWorkScheduleStatus(now: String, calendarDay: Int): ShopPreOrderWorkScheduleStatus {

    val schedule = permissions?.preOrderAvailableWorkSchedule
    // Initial assumption: shop is opened
    val result = ShopPreOrderWorkScheduleStatus.OPENED

    // Return "OPENED" immediately if schedule is null or empty.
    if (schedule.isNullOrEmpty()) return result

    // Conversion throws for any stored code outside 0..8.
    val scheduleFull = schedule.sortedBy { it.weekDay }.toWorkingDays()
    // scheduleByDayOfWeek is List
    var scheduleByDayOfWeek = when (calendarDay) {
        // From Calendar.SUNDAY to Calendar.SATURDAY
        1 -> scheduleFull.filter { it.weekDay == WeekDay.SUNDAY || it.weekDay == WeekDay.SAT_SUN }
        2 -> scheduleFull.filter { it.weekDay == WeekDay.MONDAY || it.weekDay == WeekDay.MON_FRI }
        3 -> scheduleFull.filter { it.weekDay == WeekDay.TUESDAY || it.weekDay == WeekDay.MON_FRI }
        4 -> scheduleFull.filter { it.weekDay == WeekDay.WEDNESDAY || it.weekDay == WeekDay.MON_FRI }
        5 -> scheduleFull.filter { it.weekDay == WeekDay.THURSDAY || it.weekDay == WeekDay.MON_FRI }
        6 -> scheduleFull.filter { it.weekDay == WeekDay.FRIDAY || it.weekDay == WeekDay.MON_FRI }
        7 -> scheduleFull.filter { it.weekDay == WeekDay.SATURDAY || it.weekDay == WeekDay.SAT_SUN }
        else -> emptyList()
    }

    // If any of the remaining items in list (after filtering by week day) is MON_FRI...
    if (scheduleByDayOfWeek.any { it.isMonFri }) {
        // ...also filter out those whose type is MON_FRI...
        val filteredByMonFri = scheduleByDayOfWeek.filterNot { it.isMonFri }
        // ...and if list filtered by MON_FRI is not empty, leave item(s) of such lesser significance
        if (filteredByMonFri.isNotEmpty()) scheduleByDayOfWeek = filteredByMonFri
    }
    // If any of the remaining items in list (after filtering by week day) is SAT_SUN...
    if (scheduleByDayOfWeek.any { it.isSatSun }) {
        // ...also filter out those whose type is SAT_SUN...
        val filteredBySatSun = scheduleByDayOfWeek.filterNot { it.isSatSun }
        // ...and if list filtered by SAT_SUN is not empty, leave item(s) of such lesser significance
        if (filteredBySatSun.isNotEmpty()) scheduleByDayOfWeek = filteredBySatSun
    }

    // If scheduleByDayOfWeek is still somehow empty, return "CLOSED"...
    if (scheduleByDayOfWeek.isEmpty()) return ShopPreOrderWorkScheduleStatus.Closed(scheduleFull)
    // ...else, perform the check if provided time matches
    scheduleByDayOfWeek.forEach {
        // The first entry whose range contains now returns OPENED; for example, entry 09:00–18:00
        // with now "12:30" is open.
        if ((compareDates("HH:mm", now, it.timeFrom).nowOrAfter()) && ((compareDates(
                "HH:mm",
                now,
                it.timeUntil
            ).nowOrBefore()))
        ) return result
    }

    // Return "CLOSED" if nothing matched provided time
    return ShopPreOrderWorkScheduleStatus.Closed(scheduleFull)
}

/**
 * Resolves the day of week from a "yyyy-MM-dd" string and checks hoursMinutes against it. An
 * unparsable date throws IllegalStateException.
 */
fun Shop.getWorkScheduleStatusForDate(yearMonthDay: String, hoursMinutes: String): ShopPreOrderWorkScheduleStatus {
    val calendar = Calendar.getInstance().apply {
        this.time = parseDate(format = "yyyy-MM-dd", yearMonthDay) ?: error("Cannot parse date")
    }
    return this.getWorkScheduleStatus(hoursMinutes, calendarDay = calendar.get(Calendar.DAY_OF_WEEK))
}

/**
 * Returns the server-format date and time of the earliest possible order, or null to null when
 * there are no ordering dates. The opening time is pushed forward by minutesShift and the closing
 * time pulled back by it, so orders stay inside the shortened window.
 */
fun Shop.getEarliestOrderDateTime(roundUpMinutes: Boolean, minutesShift: Int): Pair<String?, String?> {
    val orderingDates = this.getOrderingDates(roundUpMinutes)

    val calendar = Calendar.getInstance()
    val todayDateStr = calendar.toDateString()
    val nowTimeStr = calendar.toTimeString()

    val firstDay = orderingDates.firstOrNull() ?: return null to null
    val timeFromShifted = firstDay.timeFrom?.let { minutesShift.shiftTime(it) }
    val timeUntilShifted = firstDay.timeUntil?.let { (-minutesShift).shiftTime(it) }

    val date = firstDay.serverFormatDate
    // Date and time are compared as Strings, so both sides rely on the same zero-padded formats
    // from the Calendar helpers.
    val time = if (
        timeFromShifted == null ||
        date == todayDateStr && nowTimeStr >= timeFromShifted
    ) {
        // if there is no opening time, or it is today and we are at least one pre-order minutes after opening
        val nowTime = shiftDate(minutesShift)
        // return now + pre-order minutes
        formatTime(nowTime)
    } else {
        // return opening time + pre-order minutes
        timeFromShifted
    }

    // Moves to the next date when it is already past the shortened closing time, or when the
    // chosen time lands after it. For example, closing 20:00 with shift 30 gives 19:30, so at
    // 19:45 the second date is used with its shifted opening. With a single date, index 0 is
    // reused.
    if (
        date == todayDateStr && timeUntilShifted != null && (nowTimeStr > timeUntilShifted || timeUntilShifted < time) // if it is today, and we are after it is closed
    ) {
        // return next day, next day schedule
        val nextDay = orderingDates.getOrNull(if (orderingDates.size <= 1) 0 else 1)
        return nextDay?.serverFormatDate to nextDay?.timeFrom?.let { minutesShift.shiftTime(it) }
    }

    return date to time
}

/**
 * Converts each code to its WeekDay value, keeping order and times unchanged; any code outside
 * 0..8 throws IllegalStateException through error.
 */
fun List<ShopPreOrderSchedule>.toWorkingDays(): List<WorkingDay> = map { shopSchedule ->
    val weekDay = when (shopSchedule.weekDay) {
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
    WorkingDay(weekDay, shopSchedule.timeFrom, shopSchedule.timeUntil)
}
