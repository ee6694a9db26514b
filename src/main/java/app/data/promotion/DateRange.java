/*
 * Holds the lower and upper bounds of a date range as raw strings from the JSON keys lower and
 * upper. Without equals or hashCode overrides, instances compare by identity.
 */
package app.data.promotion;

public final class DateRange {
    @com.google.gson.annotations.SerializedName("lower")
    private final String lower;
    @com.google.gson.annotations.SerializedName("upper")
    private final String upper;

    public DateRange(final String lower, final String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public DateRange() {
        this(null, null);
    }

    public final String getLower() {
        return this.lower;
    }

    public final String getUpper() {
        return this.upper;
    }
}
