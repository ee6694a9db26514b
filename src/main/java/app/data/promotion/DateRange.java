package app.data.promotion;

/**
 * Bounds are kept as raw strings. Either bound may be null, and nothing checks that lower comes
 * before upper.
 */
public final class DateRange {
    @d.e.d.q.b("lower")
    private final String lower;
    @d.e.d.q.b("upper")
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
