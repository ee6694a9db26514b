/*
 * Holds one table booking as a value object whose equals, hashCode and toString compare, hash and
 * print the thirteen constructor fields one by one. Every field but index is final and set once by
 * the main constructor. index is the only mutable state: it starts at -1 and takes no part in
 * equality, hashing, printing or copying. The mask constructor and copy$default both read one bit
 * per field and both end in the main constructor. In the constructor a set bit means null; in
 * copy$default a set bit means the source booking's current value.
 */
package app.booking;

import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.shop.BookingShop;


import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

public final class Booking {
    public final int bookingId;
    public final BookingStatus status;
    public final String date;
    public final String timeFrom;
    public final String timeUntil;
    public final Integer tablesCount;
    public final Boolean singleTable;
    public final Integer guestsCount;
    public final Integer childGuestsCount;
    public final Boolean preOrderedExists;
    public final Boolean smokingPlaceNeeded;
    public final String comment;
    public final BookingShop shop;
    /**
     * Mutable slot that every constructor sets to -1, including the one reached through copy, so a
     * copied booking never carries the source's index. Two bookings that differ only here are
     * still equal and hash the same.
     */
    public int index;

    /**
     * Stores each argument exactly as given, with no checks, so every reference field may be null.
     * This is the only constructor that assigns fields; the mask constructor and copy both
     * delegate here.
     */
    public Booking(int bookingId, BookingStatus status, String date, String timeFrom, String timeUntil, Integer tablesCount, Boolean singleTable, Integer guestsCount, Integer childGuestsCount, Boolean preOrderedExists, Boolean smokingPlaceNeeded, String comment, BookingShop shop) {
        this.bookingId = bookingId;
        this.status = status;
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.tablesCount = tablesCount;
        this.singleTable = singleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.preOrderedExists = preOrderedExists;
        this.smokingPlaceNeeded = smokingPlaceNeeded;
        this.comment = comment;
        this.shop = shop;
        this.index = -1;
    }

    /**
     * Bit value 1 is never tested, so bookingId is always passed through. Each of the bits 2 to
     * 4096 replaces one parameter with null, in declaration order. For example, mask 2050 is 2 +
     * 2048, so status and comment become null and every other argument is kept.
     */
    public Booking(int bookingId, BookingStatus status, String date, String timeFrom, String timeUntil, Integer tablesCount, Boolean singleTable, Integer guestsCount, Integer childGuestsCount, Boolean preOrderedExists, Boolean smokingPlaceNeeded, String comment, BookingShop shop, int mask) {
        this(bookingId, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : timeFrom, (mask & 16) != 0 ? null : timeUntil, (mask & 32) != 0 ? null : tablesCount, (mask & 64) != 0 ? null : singleTable, (mask & 128) != 0 ? null : guestsCount, (mask & 256) != 0 ? null : childGuestsCount, (mask & 512) != 0 ? null : preOrderedExists, (mask & 1024) != 0 ? null : smokingPlaceNeeded, (mask & 2048) != 0 ? null : comment, (mask & 4096) != 0 ? null : shop);
        // the tablesCount bit is applied like the other bits
        int tablesCountFlag = mask & 32;
    }

    /**
     * A set bit keeps the source booking's field and a clear bit takes the matching argument; bit
     * 1 covers bookingId here. For example, mask 8191 (1 + 2 + ... + 4096) ignores every argument
     * and gives a field-for-field duplicate, though its index is back at -1. A null booking fails
     * with NullPointerException at the copy call.
     */
    public static Booking copy$default(Booking booking, int bookingId, BookingStatus status, String date, String timeFrom, String timeUntil, Integer tablesCount, Boolean singleTable, Integer guestsCount, Integer childGuestsCount, Boolean preOrderedExists, Boolean smokingPlaceNeeded, String comment, BookingShop shop, int mask) {
        return booking.copy((mask & 1) != 0 ? booking.bookingId : bookingId, (mask & 2) != 0 ? booking.status : status, (mask & 4) != 0 ? booking.date : date, (mask & 8) != 0 ? booking.timeFrom : timeFrom, (mask & 16) != 0 ? booking.timeUntil : timeUntil, (mask & 32) != 0 ? booking.tablesCount : tablesCount, (mask & 64) != 0 ? booking.singleTable : singleTable, (mask & 128) != 0 ? booking.guestsCount : guestsCount, (mask & 256) != 0 ? booking.childGuestsCount : childGuestsCount, (mask & 512) != 0 ? booking.preOrderedExists : preOrderedExists, (mask & 1024) != 0 ? booking.smokingPlaceNeeded : smokingPlaceNeeded, (mask & 2048) != 0 ? booking.comment : comment, (mask & 4096) != 0 ? booking.shop : shop);
    }

    /**
     * Goes through the main constructor, so the result always starts with index -1 whatever this
     * booking's index is.
     */
    public final Booking copy(int bookingId, BookingStatus status, String date, String timeFrom, String timeUntil, Integer tablesCount, Boolean singleTable, Integer guestsCount, Integer childGuestsCount, Boolean preOrderedExists, Boolean smokingPlaceNeeded, String comment, BookingShop shop) {
        return new Booking(bookingId, status, date, timeFrom, timeUntil, tablesCount, singleTable, guestsCount, childGuestsCount, preOrderedExists, smokingPlaceNeeded, comment, shop);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. instanceof rejects null and other types, then
        // bookingId is compared as an int and each remaining field through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        if (this != other) {
            if (other instanceof Booking) {
                Booking booking = (Booking) other;
                if (this.bookingId == booking.bookingId && Intrinsics.areEqual(this.status, booking.status) && Intrinsics.areEqual(this.date, booking.date) && Intrinsics.areEqual(this.timeFrom, booking.timeFrom) && Intrinsics.areEqual(this.timeUntil, booking.timeUntil) && Intrinsics.areEqual(this.tablesCount, booking.tablesCount) && Intrinsics.areEqual(this.singleTable, booking.singleTable) && Intrinsics.areEqual(this.guestsCount, booking.guestsCount) && Intrinsics.areEqual(this.childGuestsCount, booking.childGuestsCount) && Intrinsics.areEqual(this.preOrderedExists, booking.preOrderedExists) && Intrinsics.areEqual(this.smokingPlaceNeeded, booking.smokingPlaceNeeded) && Intrinsics.areEqual(this.comment, booking.comment) && Intrinsics.areEqual(this.shop, booking.shop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Runs the usual 31-multiplier fold over the same fields equals checks, in declaration
        // order, with a null field adding 0. Int overflow wraps silently. With every reference
        // field null the result is bookingId·31^12 wrapped to 32 bits, so bookingId 0 gives 0.
        // index is left out, which keeps this consistent with equals.
        int bookingIdHash = this.bookingId * 31;
        BookingStatus bookingStatus = this.status;
        int statusHash = (bookingIdHash + (bookingStatus != null ? bookingStatus.hashCode() : 0)) * 31;
        String date = this.date;
        int dateHash = (statusHash + (date != null ? date.hashCode() : 0)) * 31;
        String timeFrom = this.timeFrom;
        int timeFromHash = (dateHash + (timeFrom != null ? timeFrom.hashCode() : 0)) * 31;
        String timeUntil = this.timeUntil;
        int timeUntilHash = (timeFromHash + (timeUntil != null ? timeUntil.hashCode() : 0)) * 31;
        Integer tablesCount = this.tablesCount;
        int tablesCountHash = (timeUntilHash + (tablesCount != null ? tablesCount.hashCode() : 0)) * 31;
        Boolean singleTable = this.singleTable;
        int singleTableHash = (tablesCountHash + (singleTable != null ? singleTable.hashCode() : 0)) * 31;
        Integer guestsCount = this.guestsCount;
        int guestsCountHash = (singleTableHash + (guestsCount != null ? guestsCount.hashCode() : 0)) * 31;
        Integer childGuestsCount = this.childGuestsCount;
        int childGuestsCountHash = (guestsCountHash + (childGuestsCount != null ? childGuestsCount.hashCode() : 0)) * 31;
        Boolean preOrderedExists = this.preOrderedExists;
        int preOrderedExistsHash = (childGuestsCountHash + (preOrderedExists != null ? preOrderedExists.hashCode() : 0)) * 31;
        Boolean smokingPlaceNeeded = this.smokingPlaceNeeded;
        int smokingPlaceNeededHash = (preOrderedExistsHash + (smokingPlaceNeeded != null ? smokingPlaceNeeded.hashCode() : 0)) * 31;
        String comment = this.comment;
        int commentHash = (smokingPlaceNeededHash + (comment != null ? comment.hashCode() : 0)) * 31;
        BookingShop bookingShop = this.shop;
        return commentHash + (bookingShop != null ? bookingShop.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: id=, isSingleTable=, isPreOrderedExists= and
        // isSmokingPlaceNeeds=. Renaming a field therefore does not change the text. Null fields
        // print as "null" and index is not printed.
        StringBuilder builder = StringBuilders.start("Booking(id=");
        builder.append(this.bookingId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", timeFrom=");
        builder.append(this.timeFrom);
        builder.append(", timeUntil=");
        builder.append(this.timeUntil);
        builder.append(", tablesCount=");
        builder.append(this.tablesCount);
        builder.append(", isSingleTable=");
        builder.append(this.singleTable);
        builder.append(", guestsCount=");
        builder.append(this.guestsCount);
        builder.append(", childGuestsCount=");
        builder.append(this.childGuestsCount);
        builder.append(", isPreOrderedExists=");
        builder.append(this.preOrderedExists);
        builder.append(", isSmokingPlaceNeeds=");
        builder.append(this.smokingPlaceNeeded);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", shop=");
        builder.append(this.shop);
        builder.append(")");
        return builder.toString();
    }
}
