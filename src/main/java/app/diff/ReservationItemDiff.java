package app.diff;

import app.booking.Booking;

import m.s.b.p_2;

/**
 * Bookings match by id; a moved index counts as changed contents.
 */
public final class ReservationItemDiff extends j.y.b.l_2.e {
    public static final ReservationItemDiff INSTANCE = new ReservationItemDiff();

    // Same contents: the bookings are equal and keep their index.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        Booking booking = (Booking) oldObject;
        Booking booking2 = (Booking) newObject;
        p_2.e(booking, "oldItem");
        p_2.e(booking2, "newItem");
        // Equal bookings at a new index still rebind, for example when position-dependent display
        // changes.
        return p_2.a(booking, booking2) && booking.index == booking2.index;
    }

    // Same item: the booking ids match.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        Booking booking = (Booking) oldObject;
        Booking booking2 = (Booking) newObject;
        p_2.e(booking, "oldItem");
        p_2.e(booking2, "newItem");
        // Ids are compared with ==.
        return booking.bookingId == booking2.bookingId;
    }
}
