/*
 * Each constant carries its own name as its value, so getValue and name() give the same text.
 */
package ua.com.wl.dlp.data.db.entities.embedded.booking;

/**
 * Stored booking statuses, with the same names as BookingStatusEnum; the booking bindings switch on
 * the declaration order.
 */
public enum BookingStatus {
    /**
     * Keep this order and add new constants only at the end, because the bindings switch on the
     * ordinal and an insert shifts every later case.
     */
    OPENED("OPENED"),
    CONFIRMED("CONFIRMED"),
    REJECTED("REJECTED"),
    REJECTED_BY_CONSUMER("REJECTED_BY_CONSUMER");

    private final String value;

    BookingStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
