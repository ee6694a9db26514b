/*
 * Models a shop's opening hours either as round-the-clock or as a list of working days; only the
 * list form can be described as text.
 */
package app.shop.schedule;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkSchedule {

    public static final class RoundTheClock extends WorkSchedule {
        /**
         * One shared instance, since round-the-clock carries no data.
         */
        public static final RoundTheClock instance = new RoundTheClock();
    }

    public static final class WorkingDays extends WorkSchedule {
        /**
         * Must hold at least one day, because describe fails on an empty list.
         */
        public final List<WorkDayHours> days;

        public WorkingDays(List<WorkDayHours> workingDays) {
            Intrinsics.checkNotNullParameter(workingDays, "workingDays");
            this.days = workingDays;
        }

        /**
         * Joins each day's formatted line with newlines and adds none after the last. Example: two
         * days give "line1\nline2".
         */
        public final String describe(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (!this.days.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                int index = 0;
                for (WorkDayHours format : this.days) {
                    int next = index + 1;
                    // The index turns negative only after more than Integer.MAX_VALUE entries, and
                    // throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    sb.append(format.format(context));
                    if (index != CollectionsKt.getLastIndex(this.days)) {
                        sb.append("\n");
                    }
                    index = next;
                }
                String text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
                return text;
            }
            // An empty list is rejected rather than described as an empty string.
            throw new IllegalStateException("Working days could not be empty, 'cause it's means that shop is working round-the-clock.".toString());
        }
    }
}
