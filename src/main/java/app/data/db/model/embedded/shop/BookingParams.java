/*
 * Holds nine nullable booking values (date, time window, table choice, guest counts, two flags and
 * a comment) as an immutable value object with structural equality. Instances come from four
 * places: the full constructor, the no-argument one that leaves every field null, a masked
 * constructor that nulls chosen arguments, or the static copy, which mixes arguments with a
 * source's fields by bit mask. equals, hashCode and toString all read the same nine fields in
 * declaration order, so two instances built from equal values behave as the same key in hash-based
 * collections.
 */
package app.data.db.model.embedded.shop;

import kotlin.jvm.internal.Intrinsics;

public final class BookingParams {

    /**
     * Filled from the constructor argument named date, and toString prints it under the label date
     * rather than bookingDate.
     */
    public final String bookingDate;

    public final String timeFrom;

    public final String timeUntil;

    public final Boolean isSingleTable;

    public final String guestsCount;

    public final String childGuestsCount;

    public final Boolean isPreOrderedExists;

    public final Boolean isSmokingPlaceNeeds;

    public final String comment;

    /**
     * Stores each argument as given, with no checks; any or all of the nine may be null.
     */
    public BookingParams(String date,
                         String timeFrom,
                         String timeUntil,
                         Boolean isSingleTable,
                         String guestsCount,
                         String childGuestsCount,
                         Boolean isPreOrderedExists,
                         Boolean isSmokingPlaceNeeds,
                         String comment) {
        this.bookingDate = date;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    /**
     * Every field is null, so this instance equals any other all-null BookingParams and its
     * hashCode is 0.
     */
    public BookingParams() {
        this(null, null, null, null, null, null, null,
                null, null);
    }

    /**
     * Takes each argument whose mask bit (as in copy) is clear; a set bit leaves its field null.
     */
    public BookingParams(String date,
                         String timeFrom,
                         String timeUntil,
                         Boolean isSingleTable,
                         String guestsCount,
                         String childGuestsCount,
                         Boolean isPreOrderedExists,
                         Boolean isSmokingPlaceNeeds,
                         String comment,
                         int mask) {
        // Bits follow parameter order, from 1 for the date up to 256 for the comment. For mask 6
        // (2 + 4), timeFrom and timeUntil become null and the other seven arguments are kept. The
        // childGuestsCount test is written with the branches swapped but applies the same rule as
        // the others, and bits above 256 have no effect.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : timeFrom, (mask & 4) != 0 ? null : timeUntil,
                (mask & 8) != 0 ? null : isSingleTable,
                (mask & 16) != 0 ? null : guestsCount,
                (mask & 32) == 0 ? childGuestsCount : null,
                (mask & 64) != 0 ? null : isPreOrderedExists, (mask & 128) != 0 ? null : isSmokingPlaceNeeds, (mask & 256) != 0 ? null : comment);
    }

    /**
     * Uses the same bit order as the masked constructor, but a set bit takes the field from
     * source, and a clear bit keeps the passed argument. For mask 17 (1 + 16), the date and
     * guestsCount come from source and the other seven from the arguments. Mask 0 ignores source
     * entirely, while mask 511 rebuilds a copy equal to source. Any set bit dereferences source,
     * so a null source then throws NullPointerException.
     */
    public static BookingParams copy(BookingParams source, String date, String timeFrom, String timeUntil, Boolean isSingleTable, String guestsCount, String childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment, int mask) {
        if ((mask & 1) != 0) {
            date = source.bookingDate;
        }

        if ((mask & 2) != 0) {
            timeFrom = source.timeFrom;
        }

        if ((mask & 4) != 0) {
            timeUntil = source.timeUntil;
        }

        if ((mask & 8) != 0) {
            isSingleTable = source.isSingleTable;
        }

        if ((mask & 16) != 0) {
            guestsCount = source.guestsCount;
        }

        if ((mask & 32) != 0) {
            childGuestsCount = source.childGuestsCount;
        }

        if ((mask & 64) != 0) {
            isPreOrderedExists = source.isPreOrderedExists;
        }

        if ((mask & 128) != 0) {
            isSmokingPlaceNeeds = source.isSmokingPlaceNeeds;
        }

        if ((mask & 256) != 0) {
            comment = source.comment;
        }

        // A new instance is returned even when every bit is set, and source is never changed
        // because its fields are final.
        return new BookingParams(date, timeFrom, timeUntil, isSingleTable, guestsCount, childGuestsCount, isPreOrderedExists, isSmokingPlaceNeeds, comment);
    }

    @Override
    public String toString() {
        return "BookingParams(date=" + this.bookingDate + ", timeFrom=" + this.timeFrom + ", timeUntil=" + this.timeUntil + ", isSingleTable=" + this.isSingleTable + ", guestsCount=" + this.guestsCount + ", childGuestsCount=" + this.childGuestsCount + ", isPreOrderedExists=" + this.isPreOrderedExists + ", isSmokingPlaceNeeds=" + this.isSmokingPlaceNeeds + ", comment=" + this.comment + ")";
    }

    @Override
    public boolean equals(Object other) {
        // A reference compared with itself is equal at once, without the field checks.
        if (this != other) {
            if (other instanceof BookingParams) {
                BookingParams that = (BookingParams) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // fields compare by value in declaration order. A null or non-BookingParams
                // argument falls through to false.
                if (Intrinsics.areEqual(this.bookingDate, that.bookingDate) && Intrinsics.areEqual(this.timeFrom, that.timeFrom) && Intrinsics.areEqual(this.timeUntil, that.timeUntil) && Intrinsics.areEqual(this.isSingleTable, that.isSingleTable) && Intrinsics.areEqual(this.guestsCount, that.guestsCount) && Intrinsics.areEqual(this.childGuestsCount, that.childGuestsCount) && Intrinsics.areEqual(this.isPreOrderedExists, that.isPreOrderedExists) && Intrinsics.areEqual(this.isSmokingPlaceNeeds, that.isSmokingPlaceNeeds) && Intrinsics.areEqual(this.comment, that.comment)) {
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
        String text = this.bookingDate;
        // Folds the nine fields with a 31 multiplier, counting null as 0; int overflow wraps
        // silently. A field's term is multiplied by 31 once for each field after it. With only the
        // comment set to "a", the hash is 97. With only isSmokingPlaceNeeds set to true, it is
        // 1231 × 31 = 38161.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.timeFrom;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.timeUntil;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.isSingleTable;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.guestsCount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.childGuestsCount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.isPreOrderedExists;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.isSmokingPlaceNeeds;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.comment;
        return result + (text != null ? text.hashCode() : 0);
    }
}
