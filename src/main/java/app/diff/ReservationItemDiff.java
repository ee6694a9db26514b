/*
 * Diff rules for a list of Booking rows. bookingId decides whether two entries are the same row,
 * and for matched rows equals plus the index field decide whether the row is redrawn. The adapter
 * shares the single INSTANCE.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.booking.Booking;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationItemDiff extends DiffUtil.ItemCallback {
    public static final ReservationItemDiff INSTANCE = new ReservationItemDiff();

    // Same contents: the bookings are equal and keep their index.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Booking oldItem = (Booking) oldObject;
        Booking newItem = (Booking) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // index is compared beyond equals, so a booking whose index alone changed is still
        // rebound.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.index == newItem.index;
    }

    // Same item: the booking ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Booking oldItem = (Booking) oldObject;
        Booking newItem = (Booking) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.bookingId == newItem.bookingId;
    }
}
