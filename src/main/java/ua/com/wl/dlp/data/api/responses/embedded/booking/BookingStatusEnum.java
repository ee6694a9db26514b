package ua.com.wl.dlp.data.api.responses.embedded.booking;

import d.e.d.q.b;

public enum BookingStatusEnum {

    @b("OPENED") OPENED("OPENED"),
    @b("CONFIRMED") CONFIRMED("CONFIRMED"),
    @b("REJECTED") REJECTED("REJECTED"),
    @b("REJECTED_BY_CONSUMER") REJECTED_BY_CONSUMER("REJECTED_BY_CONSUMER");

    private final String value;


    BookingStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
