/*
 * Holds the promotion screen's navigation arguments: a required promotion id, an optional shop id
 * and two cart flags. fromBundle turns a Bundle into an instance, and equals, hashCode and
 * toString use all four fields.
 */
package app.promotion.screen;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionFragmentArgs implements androidx.navigation.NavArgs {

    public final int promotionId;

    public final int shopId;

    public final boolean isCartEnabled;

    public final boolean isPreOrderAllowed;

    public static final PromotionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PromotionFragmentArgs.class.getClassLoader());
        int promotionId;
        if (bundle.containsKey("promotion_id")) {
            // Any Number is accepted and narrowed with intValue, so a stored long 7 reads as 7. A
            // null stored under the key throws NullPointerException.
            promotionId = ((Number) bundle.get("promotion_id")).intValue();
        } else {
            // Only promotion_id is required; when it is absent this fails instead of falling back
            // to a default.
            throw new IllegalArgumentException("Required argument \"promotion_id\" is missing and does not have an android:defaultValue");
        }

        // A missing shop_id leaves 0.
        int shopId = 0;
        if (bundle.containsKey("shop_id")) {
            shopId = ((Number) bundle.get("shop_id")).intValue();
        }

        boolean isCartEnabled;
        // Absent flags stay false.
        if (bundle.containsKey("is_cart_enabled")) {
            isCartEnabled = bundle.getBoolean("is_cart_enabled");
        } else {
            isCartEnabled = false;
        }

        boolean isPreOrderAllowed;
        if (bundle.containsKey("is_pre_order_allowed")) {
            isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
        } else {
            isPreOrderAllowed = false;
        }

        return new PromotionFragmentArgs(promotionId, shopId, isCartEnabled, isPreOrderAllowed);
    }

    public PromotionFragmentArgs(int promotionId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
        this.promotionId = promotionId;
        this.shopId = shopId;
        this.isCartEnabled = isCartEnabled;
        this.isPreOrderAllowed = isPreOrderAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal; otherwise all four fields must match.
        if (this != obj) {
            if (obj instanceof PromotionFragmentArgs) {
                PromotionFragmentArgs other = (PromotionFragmentArgs) obj;
                if (promotionId == other.promotionId) {
                    if (shopId == other.shopId) {
                        if (isCartEnabled == other.isCartEnabled) {
                            if (isPreOrderAllowed == other.isPreOrderAllowed) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. For example, promotionId 5, shopId 2, cart
        // true and pre-order false give (5*31+2)*31 = 4867, then (4867+1)*31 = 150908, plus 0 =
        // 150908.
        int idsHash = (promotionId * 31 + shopId) * 31;
        int cartHash = isCartEnabled ? 1 : 0;
        int withCartHash = (idsHash + cartHash) * 31;
        int preOrderHash = isPreOrderAllowed ? 1 : 0;
        return withCartHash + preOrderHash;
    }

    @Override
    public String toString() {
        return "PromotionFragmentArgs(promotionId=" + promotionId + ", shopId=" + shopId + ", isCartEnabled=" + isCartEnabled + ", isPreOrderAllowed=" + isPreOrderAllowed + ")";
    }
}
