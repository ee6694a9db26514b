/*
 * Formats ISO-8601 date-time strings for display in the device's time zone and keeps a lower bound
 * for birth dates. minBirthDate is computed once at class load, so it does not move on if the
 * process stays alive into a new year.
 */
package app.diff;

import java.util.Calendar;

import app.coroutines.CommonExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class DateUtils {
    public static final DateUtils INSTANCE;
    public static final Calendar minBirthDate;

    static {
        DateUtils dateUtils = new DateUtils();
        INSTANCE = dateUtils;
        // January 1st of the year fourteen years back.
        Calendar calendar = Calendar.getInstance();
        // Only the year, month and day are set, so the hour, minute and second of the moment the
        // class loaded remain in the value.
        calendar.set(Calendar.YEAR, CommonExtKt.newCalendar().get(Calendar.YEAR) - 14);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()\n …DAY_OF_MONTH,1)\n        }");
        minBirthDate = calendar;
    }

    public static final String reformatDate(String pattern, String isoDateTime) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (isoDateTime == null || isoDateTime.length() == 0) {
            return "";
        }
        // The string is parsed with its own offset, shifted into the default zone and then
        // formatted, so a time near midnight can show a different day than the one written in the
        // string. Text that Joda cannot parse throws IllegalArgumentException.
        String dateTime = new DateTime(isoDateTime).withZone(DateTimeZone.getDefault()).withChronology(ISOChronology.getInstance()).toString(pattern);
        Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime(dateTime)\n     …       .toString(pattern)");
        return dateTime;
    }

    public static final String formatDateOrDateTime(String isoDateTime, boolean dateOnly) {
        String pattern;
        if (isoDateTime == null || isoDateTime.length() == 0) {
            return "";
        }
        // dateOnly picks day.month.year; otherwise the 24-hour hour and minute are appended.
        if (dateOnly) {
            pattern = "dd.MM.yyyy";
        } else {
            pattern = "dd.MM.yyyy HH:mm";
        }
        return reformatDate(pattern, isoDateTime);
    }
}
