/*
 * Value type holding a span split into days, hours, minutes and seconds, with equality, hashing
 * and text built from all four fields. The masked constructor stores -1 in each field whose bit is
 * set.
 */
package app.diff;

public final class DatesDiff {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    // Bits of the mask select which values fall back to -1.
    public DatesDiff(long days, long hours, long minutes, long seconds, int mask) {
        // The parameters are overwritten before assignment, so a set bit wins over any passed
        // value. For example, mask 6 keeps days and seconds and stores -1 for hours and minutes.
        days = (mask & 1) != 0 ? -1L : days;
        hours = (mask & 2) != 0 ? -1L : hours;
        minutes = (mask & 4) != 0 ? -1L : minutes;
        seconds = (mask & 8) != 0 ? -1L : seconds;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public DatesDiff() {
        // Mask 15 sets all four bits, so every field becomes -1 and the zeros passed here are
        // discarded.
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
        // Folds the four fields in declaration order with the usual 31 multiplier, which keeps it
        // consistent with equals.
        return (((((Long.hashCode(this.days) * 31) + Long.hashCode(this.hours)) * 31) + Long.hashCode(this.minutes)) * 31) + Long.hashCode(this.seconds);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DatesDiff(days=");
        builder.append(this.days);
        builder.append(", hours=");
        builder.append(this.hours);
        builder.append(", minutes=");
        builder.append(this.minutes);
        builder.append(", seconds=");
        builder.append(this.seconds);
        builder.append(")");
        return builder.toString();
    }

    public DatesDiff(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
