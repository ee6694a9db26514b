/*
 * Holds the four navigation arguments of the promotion screen and rebuilds them from a Bundle.
 * fromBundle is the only reader shown: it requires promotion_id and falls back to defaults for the
 * other three keys. equals and hashCode compare all four values, so two argument sets built from
 * the same bundle contents are equal.
 */
package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import androidx.navigation.NavArgs

class PromotionFragmentArgs(
    val promotionId: Long,
    val shopId: Long,
    val isCartEnabled: Boolean,
    val isPreOrderAllowed: Boolean,
) : NavArgs {

    /**
     * Fields are folded in declaration order with multiplier 31, the same fields equals compares,
     * so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = promotionId.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + isCartEnabled.hashCode()
        result = 31 * result + isPreOrderAllowed.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionFragmentArgs) return false

        if (promotionId != other.promotionId) return false
        if (shopId != other.shopId) return false
        if (isCartEnabled != other.isCartEnabled) return false
        if (isPreOrderAllowed != other.isPreOrderAllowed) return false

        return true
    }

    override fun toString(): String {
        return "PromotionFragmentArgs(promotionId=$promotionId, shopId=$shopId, isCartEnabled=$isCartEnabled, isPreOrderAllowed=$isPreOrderAllowed)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = PromotionFragmentArgs::class.java.classLoader
            val promotionId: Long
            // promotion_id is the only required key: a missing key throws IllegalArgumentException
            // instead of yielding a default.
            if (bundle.containsKey("promotion_id")) {
                promotionId = bundle.getLong("promotion_id")
            } else {
                throw IllegalArgumentException("Required argument \"promotion_id\" is missing and does not have an android:defaultValue")
            }
            // An absent shop_id reads as 0L. Bundle.getLong also returns 0L if the key holds a
            // value of another type.
            val shopId: Long = if (bundle.containsKey("shop_id")) {
                bundle.getLong("shop_id")
            } else {
                0L
            }

            // Both flags read as false when their keys are absent. A bundle holding only
            // promotion_id = 5 yields (5, 0, false, false).
            val isCartEnabled = if (bundle.containsKey("is_cart_enabled")) {
                bundle.getBoolean("is_cart_enabled")
            } else {
                false
            }

            val isPreOrderAllowed = if (bundle.containsKey("is_pre_order_allowed")) {
                bundle.getBoolean("is_pre_order_allowed")
            } else {
                false
            }

            return PromotionFragmentArgs(promotionId, shopId, isCartEnabled, isPreOrderAllowed)
        }
    }
}
