/*
 * Maps the two coupon-type strings in a response to constants; getValue() returns the string that
 * matches each constant's @SerializedName.
 */
package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import com.google.gson.annotations.SerializedName;

public enum CouponTypeEnum {

    @SerializedName("VALUABLE") VALUABLE("VALUABLE"),
    @SerializedName("QUANTITATIVE") QUANTITATIVE("QUANTITATIVE");

    private final String value;

    CouponTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
