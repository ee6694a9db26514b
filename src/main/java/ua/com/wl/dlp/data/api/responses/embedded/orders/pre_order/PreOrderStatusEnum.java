/*
 * Six pre-order statuses that Gson reads from JSON through their SerializedName strings; each
 * constant also stores that same string, so getValue returns the wire text, which equals name()
 * here.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order;

import com.google.gson.annotations.SerializedName;

public enum PreOrderStatusEnum {
    @SerializedName("OPENED")
    OPENED("OPENED"),
    @SerializedName("REJECTED")
    REJECTED("REJECTED"),
    @SerializedName("CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @SerializedName("PROCESSED")
    PROCESSED("PROCESSED"),
    @SerializedName("IN_DELIVERY")
    IN_DELIVERY("IN_DELIVERY"),
    @SerializedName("CLOSED")
    CLOSED("CLOSED");


    private final String value;

    PreOrderStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
