/*
 * Maps the four booking-status strings in a response to constants through @SerializedName, and
 * getValue() returns that same string, so it can be compared or sent back unchanged.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking;

import com.google.gson.annotations.SerializedName;

public enum BookingStatusEnum {

    @SerializedName("OPENED") OPENED("OPENED"),
    @SerializedName("CONFIRMED") CONFIRMED("CONFIRMED"),
    @SerializedName("REJECTED") REJECTED("REJECTED"),
    @SerializedName("REJECTED_BY_CONSUMER") REJECTED_BY_CONSUMER("REJECTED_BY_CONSUMER");

    private final String value;


    BookingStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
