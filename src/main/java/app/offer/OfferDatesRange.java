/*
 * Immutable pair of lower and upper strings with value-based equality, hashing and text form; the
 * strings are stored as given, and neither is checked or compared to the other.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDatesRange {
    public final String lower;
    public final String upper;

    public OfferDatesRange() {
        this(null, null);
    }

    public OfferDatesRange(String lower, String upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OfferDatesRange
                && equalTo((OfferDatesRange) another);
    }

    private boolean equalTo(OfferDatesRange another) {
        return Intrinsics.areEqual(lower, another.lower)
                && Intrinsics.areEqual(upper, another.upper);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so an instance built by the no-argument constructor hashes to 0,
        // the same as any other all-null instance.
        int h = lower != null ? lower.hashCode() : 0;
        h = h * 31 + (upper != null ? upper.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "OfferDatesRange(" +
            "lower=" + lower +
            ", upper=" + upper +
        ")";
    }
}
