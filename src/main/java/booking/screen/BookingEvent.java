/*
 * Event type for the booking screen. It extends the shared load events with a single Reset case,
 * exposed as the singleton INSTANCE.
 */
package booking.screen;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookingEvent extends LoadEvent {

    public static final class Reset extends BookingEvent {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public BookingEvent(DefaultConstructorMarker marker) {
        super();
    }
}
