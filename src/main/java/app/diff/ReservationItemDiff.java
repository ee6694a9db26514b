package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.booking.Booking;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bookings match by id; a moved index counts as changed contents.
 */
public final class ReservationItemDiff extends DiffUtil.ItemCallback {
    public static final ReservationItemDiff INSTANCE = new ReservationItemDiff();

    // Same contents: the bookings are equal and keep their index.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Booking booking = (Booking) oldObject;
        Booking booking2 = (Booking) newObject;
        Intrinsics.checkNotNullParameter(booking, "oldItem");
        Intrinsics.checkNotNullParameter(booking2, "newItem");
        // Equal bookings at a new index still rebind, for example when position-dependent display
        // changes.
        return Intrinsics.areEqual(booking, booking2) && booking.index == booking2.index;
    }

    // Same item: the booking ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Booking booking = (Booking) oldObject;
        Booking booking2 = (Booking) newObject;
        Intrinsics.checkNotNullParameter(booking, "oldItem");
        Intrinsics.checkNotNullParameter(booking2, "newItem");
        // Ids are compared with ==.
        return booking.bookingId == booking2.bookingId;
    }
}
