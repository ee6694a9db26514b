/*
 * Builds the navigation request that opens an offer. Offer pairs the destination id R.id.offer
 * with a Bundle holding the offer id, the shop id and two flags, and both flags are true unless
 * the caller passes them.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class NoveltyOffersFragmentDirections {
    data class Offer(val offerId: Long, val shopId: Long, val isCartEnabled: Boolean = true, val isPreOrderAllowed: Boolean = true): NavDirections {
        override val actionId: Int = R.id.offer
        /**
         * A new Bundle is built on every read. The key strings must match the argument names the
         * offer destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("offer_id", offerId)
                result.putLong("shop_id", shopId)
                result.putBoolean("is_cart_enabled", isCartEnabled)
                result.putBoolean("is_pre_order_allowed", isPreOrderAllowed)
                return result
            }
    }
}
