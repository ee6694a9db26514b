/*
 * Days of the week plus two grouped spans, Monday to Friday and Saturday to Sunday, numbered 0 to
 * 8 in declaration order. toLocalizedString turns a constant into a label from the app's string
 * resources by switching on ordinal(), so the label follows declaration order rather than number,
 * though the two match for every constant. An ordinal with no case throws
 * NoWhenBranchMatchedException, and the label is checked for null before it is returned.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum WeekDay {
    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6),
    MON_FRI(7),
    SAT_SUN(8);

    public static final Companion Companion = new Companion(null);

    /**
     * Numeric code from 0 to 8, equal to the ordinal for every constant, and read through
     * getNumber.
     */
    private final int number;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    WeekDay(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    /**
     * Requires a non-null context; getString resolves the label in that context's current locale.
     */
    public final String toLocalizedString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label;
        String message;
        // Switches on ordinal(), so reordering or inserting constants would change which label
        // each one gets; for example, SATURDAY has ordinal 5 and gets dlp_week_day_saturday.
        switch (ordinal()) {
            case 0:
                label = context.getString(R.string.dlp_week_day_monday);
                // message is only the text reported if the null check on label fails; it is never
                // returned.
                message = "context.getString(R.string.dlp_week_day_monday)";
                break;
            case 1:
                label = context.getString(R.string.dlp_week_day_tuesday);
                message = "context.getString(R.string.dlp_week_day_tuesday)";
                break;
            case 2:
                label = context.getString(R.string.dlp_week_day_wednesday);
                message = "context.getString(R.string.dlp_week_day_wednesday)";
                break;
            case 3:
                label = context.getString(R.string.dlp_week_day_thursday);
                message = "context.getString(R.string.dlp_week_day_thursday)";
                break;
            case 4:
                label = context.getString(R.string.dlp_week_day_friday);
                message = "context.getString(R.string.dlp_week_day_friday)";
                break;
            case 5:
                label = context.getString(R.string.dlp_week_day_saturday);
                message = "context.getString(R.string.dlp_week_day_saturday)";
                break;
            case 6:
                label = context.getString(R.string.dlp_week_day_sunday);
                message = "context.getString(R.string.dlp_week_day_sunday)";
                break;
            case 7:
                label = context.getString(R.string.dlp_week_days_mon_fri);
                message = "context.getString(R.string.dlp_week_days_mon_fri)";
                break;
            case 8:
                label = context.getString(R.string.dlp_week_days_sat_sun);
                message = "context.getString(R.string.dlp_week_days_sat_sun)";
                break;
            // With nine constants, ordinals run from 0 to 8 and all are covered, so this branch is
            // never reached.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Fails with the matching message if getString gave null, so a label that is returned is
        // never null.
        Intrinsics.checkNotNullExpressionValue(label, message);
        return label;
    }
}
