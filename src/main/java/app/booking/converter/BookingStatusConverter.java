/*
 * Reads a stored BookingStatus back from its constant name, turning null into null.
 */
package app.booking.converter;

import app.converter.EnumConverter;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

public final class BookingStatusConverter extends EnumConverter<BookingStatus> {
    public BookingStatus fromString(String string) {
        BookingStatus status;
        if (string != null) {
            // valueOf matches the constant name exactly, case included; any other text throws
            // IllegalArgumentException.
            status = BookingStatus.valueOf(string);
        } else {
            status = null;
        }

        return status;
    }
}
