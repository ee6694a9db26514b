package app.diff;

/**
 * Time span split into days, hours, minutes and seconds; -1 marks a value not set.
 */
public final class DatesDiff {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    // Bits of the mask select which values fall back to -1.
    public DatesDiff(long j, long j2, long j3, long j4, int i) {
        // Bit 1 sets days, 2 hours, 4 minutes and 8 seconds; e.g. mask 3 gives -1, -1 for days and
        // hours and keeps the rest.
        j = (i & 1) != 0 ? -1L : j;
        j2 = (i & 2) != 0 ? -1L : j2;
        j3 = (i & 4) != 0 ? -1L : j3;
        j4 = (i & 8) != 0 ? -1L : j4;
        this.days = j;
        this.hours = j2;
        this.minutes = j3;
        this.seconds = j4;
    }

    public DatesDiff() {
        // Mask 15 sets all four to -1, so the empty instance is not equal to a zero span.
        this(0L, 0L, 0L, 0L, 15);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatesDiff)) {
            return false;
        }
        DatesDiff datesDiff = (DatesDiff) obj;
        return this.days == datesDiff.days && this.hours == datesDiff.hours && this.minutes == datesDiff.minutes && this.seconds == datesDiff.seconds;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier over all four fields, matching equals.
        return (((((Long.hashCode(this.days) * 31) + Long.hashCode(this.hours)) * 31) + Long.hashCode(this.minutes)) * 31) + Long.hashCode(this.seconds);
    }

    public String toString() {
        StringBuilder v = new StringBuilder("DatesDiff(days=");
        v.append(this.days);
        v.append(", hours=");
        v.append(this.hours);
        v.append(", minutes=");
        v.append(this.minutes);
        v.append(", seconds=");
        v.append(this.seconds);
        v.append(")");
        return v.toString();
    }

    /**
     * Takes values as given, with no -1 fallback.
     */
    public DatesDiff(long j, long j2, long j3, long j4) {
        this.days = j;
        this.hours = j2;
        this.minutes = j3;
        this.seconds = j4;
    }
}
