/*
 * Holds one schedule entry, made of a day or day group and its opening and closing times as text,
 * and formats it for display.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions

import android.content.Context

class WorkingDay(val weekDay: WeekDay,
                 val timeFrom: String,
                 val timeUntil: String) {
    /**
     * This is true only when weekDay is MON_FRI, since the equality already rules out every other
     * value.
     */
    fun isMonFri() =
        weekDay == WeekDay.MON_FRI
            && weekDay != WeekDay.SAT_SUN
            && weekDay != WeekDay.MONDAY
            && weekDay != WeekDay.TUESDAY
            && weekDay != WeekDay.WEDNESDAY
            && weekDay != WeekDay.THURSDAY
            && weekDay != WeekDay.FRIDAY
            && weekDay != WeekDay.SATURDAY
            && weekDay != WeekDay.SUNDAY

    fun isSatSun() =
        weekDay == WeekDay.SAT_SUN
            && weekDay != WeekDay.MON_FRI
            && weekDay != WeekDay.MONDAY
            && weekDay != WeekDay.TUESDAY
            && weekDay != WeekDay.WEDNESDAY
            && weekDay != WeekDay.THURSDAY
            && weekDay != WeekDay.FRIDAY
            && weekDay != WeekDay.SATURDAY
            && weekDay != WeekDay.SUNDAY

    /**
     * Produces text such as "<localized day> 09:00 - 18:00", with the times inserted exactly as
     * stored.
     */
    fun toDisplayString(context: Context) = "${weekDay.toLocalizedString(context)} $timeFrom - $timeUntil"
}
