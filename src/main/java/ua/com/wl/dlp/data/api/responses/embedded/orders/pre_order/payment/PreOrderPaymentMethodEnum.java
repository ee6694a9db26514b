/*
 * Payment methods that Gson parses from JSON strings; getValue returns the wire text, which is not
 * always the constant name.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

public enum PreOrderPaymentMethodEnum {
    @SerializedName("CASH")
    CASH("CASH"),
    /**
     * The constant is CARD, but the JSON and getValue both use BY_CARD, so name() and getValue()
     * differ for this one.
     */
    @SerializedName("BY_CARD")
    CARD("BY_CARD"),
    @SerializedName("ONLINE")
    ONLINE("ONLINE");

    private final String value;

    PreOrderPaymentMethodEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
