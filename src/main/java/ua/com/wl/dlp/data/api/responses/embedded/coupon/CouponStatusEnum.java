/*
 * Maps the three coupon-status strings Gson reads from a response to constants; getValue() returns
 * the same string each annotation names.
 */
package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import com.google.gson.annotations.SerializedName;

public enum CouponStatusEnum {

    @SerializedName("USED") USED("USED"),
    @SerializedName("ACTIVE") ACTIVE("ACTIVE"),
    @SerializedName("INACTIVE") INACTIVE("INACTIVE");

    private final String value;


    CouponStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
