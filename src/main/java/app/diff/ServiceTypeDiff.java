package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.coupon.CouponResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeDiff extends DiffUtil.ItemCallback {
    public static final ServiceTypeDiff INSTANCE = new ServiceTypeDiff();

    // Same contents: the coupons are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Full equality decides whether a matched coupon rebinds.
        CouponResponse couponResponse = (CouponResponse) oldObject;
        CouponResponse couponResponse2 = (CouponResponse) newObject;
        Intrinsics.checkNotNullParameter(couponResponse, "oldItem");
        Intrinsics.checkNotNullParameter(couponResponse2, "newItem");
        return Intrinsics.areEqual(couponResponse, couponResponse2);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CouponResponse couponResponse = (CouponResponse) oldObject;
        CouponResponse couponResponse2 = (CouponResponse) newObject;
        Intrinsics.checkNotNullParameter(couponResponse, "oldItem");
        Intrinsics.checkNotNullParameter(couponResponse2, "newItem");
        // Ids are compared with ==.
        return couponResponse.getId() == couponResponse2.getId();
    }
}
