/*
 * Gson maps the server's status names to these constants and reads an unknown name as null;
 * getValue gives back the same text.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Payment state of a pre-order: an online payment waits as PENDING until it is PAID; other payment
 * methods need none.
 */
public enum PreOrderPaymentStatusEnum {
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("PAID")
    PAID("PAID"),
    @SerializedName("NOT_REQUIRED")
    NOT_REQUIRED("NOT_REQUIRED");

    private final String value;

    PreOrderPaymentStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
