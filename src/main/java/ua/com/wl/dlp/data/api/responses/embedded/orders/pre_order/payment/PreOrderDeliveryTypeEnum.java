/*
 * Three pre-order delivery choices mapped by Gson from their SerializedName strings; getValue
 * hands back the same string each constant stores at construction.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

public enum PreOrderDeliveryTypeEnum {
    @SerializedName("DELIVERY")
    DELIVERY("DELIVERY"),
    @SerializedName("TAKEAWAY")
    TAKEAWAY("TAKEAWAY"),
    @SerializedName("IN_PLACE")
    IN_PLACE("IN_PLACE");

    private final String value;

    PreOrderDeliveryTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
