package app.diff;

import app.coupon.CouponResponse;

import m.s.b.p_2;

public final class ServiceTypeDiff extends j.y.b.l_2.e {
    public static final ServiceTypeDiff INSTANCE = new ServiceTypeDiff();

    // Same contents: the coupons are equal.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        // Full equality decides whether a matched coupon rebinds.
        CouponResponse couponResponse = (CouponResponse) oldObject;
        CouponResponse couponResponse2 = (CouponResponse) newObject;
        p_2.e(couponResponse, "oldItem");
        p_2.e(couponResponse2, "newItem");
        return p_2.a(couponResponse, couponResponse2);
    }

    // Same item: the ids match.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        CouponResponse couponResponse = (CouponResponse) oldObject;
        CouponResponse couponResponse2 = (CouponResponse) newObject;
        p_2.e(couponResponse, "oldItem");
        p_2.e(couponResponse2, "newItem");
        // Ids are compared with ==.
        return couponResponse.getId() == couponResponse2.getId();
    }
}
