/*
 * Builds the navigation requests the order screen can issue. Each companion factory returns a
 * NavDirections that pairs an action id with a Bundle of its arguments, ready for a NavController.
 * The concrete classes are private, so callers see only the NavDirections interface. The private
 * constructor leaves the companion factories as the only way to create them.
 */
package ua.com.wl.presentation.screens.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class OrderFragmentDirections private constructor() {

    private data class RateOrder(
        val rateId: Long
    ) : NavDirections {

        override val actionId: Int = R.id.rateOrder

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
         * not reach the next.
         */
        override val arguments: Bundle
                get() {
                    val bundle = Bundle()
                    bundle.putLong("rate_id", this.rateId)
                    return bundle
                }

    }

    private data class Shop(
        val shopId: Long
    ) : NavDirections {

        override val actionId: Int = R.id.shop

        override val arguments: Bundle
                get() {
                    val bundle = Bundle()
                    bundle.putLong("shop_id", this.shopId)
                    return bundle
                }

    }

    /**
     * As data classes, two Promo values with all four fields equal compare equal.
     */
    private data class Promo(
        val promotionId: Long,
        val shopId: Long,
        val isCartEnabled: Boolean,
        val isPreOrderAllowed: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.promo

        override val arguments: Bundle
                get() {
                    val bundle = Bundle()
                    bundle.putLong("promotion_id", this.promotionId)
                    // The key shop_id is spelled the same as in Shop, so code reading it works
                    // with either action's Bundle.
                    bundle.putLong("shop_id", this.shopId)
                    bundle.putBoolean("is_cart_enabled", this.isCartEnabled)
                    bundle.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
                    return bundle
                }

    }

    companion object {

        fun rateOrder(rateId: Long): NavDirections = RateOrder(rateId)

        fun shop(shopId: Long): NavDirections = Shop(shopId)

        fun promo(
            promotionId: Long,
            shopId: Long,
            isCartEnabled: Boolean,
            isPreOrderAllowed: Boolean
        ): NavDirections = Promo(promotionId, shopId, isCartEnabled, isPreOrderAllowed)
    }
}
