package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import d.e.d.q.b;

/**
 * Serialized names match the constant names, and getValue returns that same string.
 */
public enum CouponTypeEnum {

    @b("VALUABLE") VALUABLE("VALUABLE"),
    @b("QUANTITATIVE") QUANTITATIVE("QUANTITATIVE");

    private final String value;

    CouponTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
