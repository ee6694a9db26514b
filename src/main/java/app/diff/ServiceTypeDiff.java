/*
 * Diff rules for a list of CouponResponse rows. Rows whose getId values match are treated as the
 * same entry, and equals then decides whether the view is rebound. Both methods cast without
 * checking, so the adapter must hold only CouponResponse items.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.coupon.CouponResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeDiff extends DiffUtil.ItemCallback {
    public static final ServiceTypeDiff INSTANCE = new ServiceTypeDiff();

    // Same contents: the coupons are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CouponResponse oldItem = (CouponResponse) oldObject;
        CouponResponse newItem = (CouponResponse) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CouponResponse oldItem = (CouponResponse) oldObject;
        CouponResponse newItem = (CouponResponse) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A coupon that keeps its id but differs under equals is updated in place rather than
        // removed and inserted.
        return oldItem.getId() == newItem.getId();
    }
}
