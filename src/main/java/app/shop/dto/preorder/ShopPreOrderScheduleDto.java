/*
 * Holds one weekDay number together with a from time and an until time. The until time is read
 * from the time_to key. Both times stay as strings exactly as received, so equality and hashing
 * compare their text, and no check of range or order on the weekday or the times happens here.
 */
package app.shop.dto.preorder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderScheduleDto {
    @SerializedName("week_day")
    private int weekDay;

    @SerializedName("time_from")
    private String timeFrom;

    @SerializedName("time_to")
    private String timeUntil;

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeUntil() {
        return this.timeUntil;
    }

    public final int getWeekDay() {
        return this.weekDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopPreOrderScheduleDto) {
                ShopPreOrderScheduleDto that = (ShopPreOrderScheduleDto)other;
                if (this.weekDay == that.weekDay && Intrinsics.areEqual(this.timeFrom, that.timeFrom) && Intrinsics.areEqual(this.timeUntil, that.timeUntil)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Nulls count as 0. For example, weekDay 3 with both times null gives (3 × 31 + 0) × 31 +
        // 0 = 2883.
        int result = this.weekDay;
        String value = this.timeFrom;
        int weekDayHash = result * 31;
        int timeFromHash = value != null ? value.hashCode() : 0;
        value = this.timeUntil;
        return (weekDayHash + timeFromHash) * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopPreOrderScheduleDto(weekDay=").append(this.weekDay).append(", timeFrom=").append(this.timeFrom).append(", timeUntil=").append(this.timeUntil).append(")").toString();
    }
}
