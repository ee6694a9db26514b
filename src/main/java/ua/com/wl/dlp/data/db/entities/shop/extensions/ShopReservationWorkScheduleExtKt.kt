/*
 * Works out which reservation schedule entry applies today and turns it into a list of bookable
 * time slots. Day numbers run from Monday 0 to Sunday 6. findTodaySchedule looks for an exact day
 * entry first, then the any-weekday (7) or any-weekend-day (8) entry. getBookTimes calls it with
 * forceFallback set, so on a weekend with no match it uses the first entry. isWorkingDay applies
 * the same day mapping and wildcards to any timestamp.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationWorkSchedule
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.utils.isToday

fun Shop.findTodaySchedule(forceFallback: Boolean): ShopReservationWorkSchedule? {
    val schedule = this.permissions
        ?.reservationWorkSchedule
        ?: return null
    // Null on an empty schedule list.
    val first = schedule.firstOrNull()

    // Calendar counts Sunday as 1 through Saturday as 7, so Monday gives (2+5)%7 = 0 and Sunday
    // gives (1+5)%7 = 6.
    val dayInt = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 // mon == 0, sun == 6

    // 7 stands for any weekday, 8 for any weekend day
    return if (dayInt in 0..4)
        schedule.find { it.weekDay == dayInt }
            ?: schedule.find { it.weekDay == 7 }
    else
        schedule.find { it.weekDay == dayInt }
            ?: schedule.find { it.weekDay == 8 }
            ?: if (forceFallback) first else null
}

fun Shop.isWorkingDay(timeMs: Long): Boolean {
    val workDays = this.permissions
        ?.reservationWorkSchedule
        ?.map { it.weekDay }
        ?: listOf()

    // With no permissions or an empty schedule, every day counts as a working day.
    if (workDays.isEmpty()) return true

    val calendar = Calendar.getInstance()

    calendar.timeInMillis = timeMs

    var dayInt = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 // mon == 0, sun == 6

    return workDays.contains(dayInt) || (dayInt in 0..4 && workDays.contains(7)) ||
        (dayInt in 5..6 && workDays.contains(8))
}

fun Shop.getBookTimes(locale: Boolean): BookTimes {
    val schedule = findTodaySchedule(true)

    val beginTime = schedule?.timeFrom ?: "00:00"
    val endTime = schedule?.timeUntil ?: "23:59"
    // This is the slot step in minutes, and it defaults to 15 when there is no configuration.
    val minTime = this.permissions?.reservationConfiguration?.minReservationTime ?: 15

    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("HH:mm")
    // Begin and end are both parsed from bare HH:mm text, so slots are compared by time of day
    // only.
    val begin: Date = sdf.parse(beginTime)
    val f = if (locale) "hh:mm a" else "HH:mm"

    // 24-hour text sorts in time order, so it is used for the comparison
    @SuppressLint("SimpleDateFormat")
    val currentDate = SimpleDateFormat("HH:mm").format(Calendar.getInstance().time)

    val bookingParams = this.bookingParams
    val bookedTime = bookingParams?.timeFrom
    val filterDate = bookingParams?.date?.isToday() ?: false
    var initialSelect = 0
    var selectedTime: String? = null
    val allTimes = ArrayList<String>()
    val filteredTimes = ArrayList<String>()
    // For example, 09:00 to 10:00 with a 15-minute step gives 09:00, 09:15, 09:30 and 09:45; 10:00
    // is dropped because the test is strictly less-than.
    generateSequence(begin) {
        val calendar = Calendar.getInstance().apply {
            time = it
            add(Calendar.MINUTE, minTime)
        }
        calendar.time
    }.takeWhile {
        it < SimpleDateFormat("HH:mm").parse(endTime)
    }.forEach {
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat(f).format(it)
        allTimes.add(sdf)
        // Only slots later than the current minute go into filteredTimes.
        if (SimpleDateFormat("HH:mm").format(it) > currentDate) {
            filteredTimes.add(sdf)
        }
        if (bookedTime == sdf) {
            // bookedTime is compared with the display-format text. The index points into
            // filteredTimes when the booking date is today, and into allTimes otherwise.
            initialSelect = if (filterDate) filteredTimes.lastIndex else allTimes.lastIndex
            selectedTime = sdf
        }
    }
    return BookTimes(initialSelect, selectedTime, allTimes, filteredTimes)
}
