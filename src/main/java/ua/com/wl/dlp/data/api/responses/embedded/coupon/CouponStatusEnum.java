package ua.com.wl.dlp.data.api.responses.embedded.coupon;

import d.e.d.q.b;

public enum CouponStatusEnum {

    @b("USED") USED("USED"),
    @b("ACTIVE") ACTIVE("ACTIVE"),
    @b("INACTIVE") INACTIVE("INACTIVE");

    private final String value;


    CouponStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
