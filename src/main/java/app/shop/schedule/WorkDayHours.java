/*
 * Pairs a WeekDay with opening and closing times held as text, tells whether the day is the
 * weekday or weekend group, and formats it as one schedule line.
 */
package app.shop.schedule;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay;

public final class WorkDayHours {
    public final WeekDay weekDay;
    public final String timeFrom;
    public final String timeUntil;

    public WorkDayHours(WeekDay weekDay, String timeFrom, String timeUntil) {
        // All three values are required, so a null fails here instead of later in format.
        Intrinsics.checkNotNullParameter(weekDay, "");
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeUntil, "timeUntil");
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    public final boolean isMonFri() {
        WeekDay day = this.weekDay;
        // True only when the day is MON_FRI; a single weekday such as MONDAY gives false.
        return day == WeekDay.MON_FRI && day != WeekDay.SAT_SUN && day != WeekDay.MONDAY && day != WeekDay.TUESDAY && day != WeekDay.WEDNESDAY && day != WeekDay.THURSDAY && day != WeekDay.FRIDAY && day != WeekDay.SATURDAY && day != WeekDay.SUNDAY;
    }

    public final boolean isSatSun() {
        WeekDay day = this.weekDay;
        // True only for SAT_SUN; single days such as SATURDAY give false.
        return day == WeekDay.SAT_SUN && day != WeekDay.MON_FRI && day != WeekDay.MONDAY && day != WeekDay.TUESDAY && day != WeekDay.WEDNESDAY && day != WeekDay.THURSDAY && day != WeekDay.FRIDAY && day != WeekDay.SATURDAY && day != WeekDay.SUNDAY;
    }

    public final String format(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: if toLocalizedString gives "Mon" and the times are 09:00 and 18:00, the line is
        // "Mon 09:00 - 18:00".
        return this.weekDay.toLocalizedString(context) + " " + this.timeFrom + " - " + this.timeUntil;
    }
}
