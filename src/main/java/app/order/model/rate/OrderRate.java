/*
 * Immutable rating made of a nullable integer value and a nullable comment, compared, hashed and
 * printed by both fields.
 */
package app.order.model.rate;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRate {

    public final Integer value;

    public final String comment;

    public OrderRate() {
        this(null, null);
    }

    public OrderRate(final Integer value, final String comment) {
        this.value = value;
        this.comment = comment;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRate)) {
            return false;
        }
        final OrderRate that = (OrderRate) other;
        // A rating of 5 with no comment equals another 5 with no comment, since areEqual treats
        // two nulls as equal.
        return Intrinsics.areEqual(value, that.value) && Intrinsics.areEqual(comment, that.comment);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Value 4 with a null comment hashes to 4 × 31 = 124.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderRate(" +
                "value=" + value + ", " +
                "comment=" + comment + ")";
    }
}
