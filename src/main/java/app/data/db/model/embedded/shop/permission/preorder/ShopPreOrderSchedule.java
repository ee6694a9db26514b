/*
 * One weekly pre-order time window read from JSON: "week_day" as an int, and "time_from" and
 * "time_to" as strings, with "time_to" stored in timeUntil. The times stay text and are not parsed
 * here. ShopPermissions holds a list of these, and its equality compares the list through this
 * class's equals.
 */
package app.data.db.model.embedded.shop.permission.preorder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderSchedule {
    @com.google.gson.annotations.SerializedName("time_from")
    private final String timeFrom;
    @com.google.gson.annotations.SerializedName("time_to")
    private final String timeUntil;
    @com.google.gson.annotations.SerializedName("week_day")
    private final int weekDay;

    /**
     * The constructor rejects a null time with an exception, but equals and hashCode still handle
     * a null time.
     */
    public ShopPreOrderSchedule(int weekDay, String timeFrom, String timeUntil) {
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeUntil, "timeUntil");
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeUntil() {
        return this.timeUntil;
    }

    public final int getWeekDay() {
        return this.weekDay;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderSchedule)) {
            return false;
        }
        final ShopPreOrderSchedule shopPreOrderSchedule = (ShopPreOrderSchedule) other;
        // weekDay is compared first as a plain int, then both times with null-aware equality.
        return this.weekDay == shopPreOrderSchedule.weekDay && Intrinsics.areEqual(this.timeFrom, shopPreOrderSchedule.timeFrom) && Intrinsics.areEqual(this.timeUntil, shopPreOrderSchedule.timeUntil);
    }

    /**
     * The result is weekDay*961 + hash(timeFrom)*31 + hash(timeUntil), with null as 0, built by
     * multiplying by 31 twice.
     */
    public int hashCode() {
        int result = this.weekDay * 31;
        String timeFrom = this.timeFrom;
        int result1 = result + (timeFrom != null ? timeFrom.hashCode() : 0);
        result1 = 31 * result1;
        String timeUntil = this.timeUntil;
        return result1 + (timeUntil != null ? timeUntil.hashCode() : 0);
    }

    public String toString() {
        return "ShopPreOrderSchedule(weekDay=" + this.weekDay + ", timeFrom=" + this.timeFrom + ", timeUntil=" + this.timeUntil + ")";
    }
}
