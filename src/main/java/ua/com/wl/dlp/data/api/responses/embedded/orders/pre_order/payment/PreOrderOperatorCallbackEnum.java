/*
 * Two operator callback states, WAITING and NOT_NEED, that Gson maps from JSON; getValue returns
 * the identical string each constant was built with.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

public enum PreOrderOperatorCallbackEnum {
    @SerializedName("WAITING")
    WAITING("WAITING"),
    @SerializedName("NOT_NEED")
    NOT_NEED("NOT_NEED");

    private final String value;

    PreOrderOperatorCallbackEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
