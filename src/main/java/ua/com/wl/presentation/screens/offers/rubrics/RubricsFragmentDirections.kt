/*
 * Defines the navigation requests from the rubrics screen: a shop, an offer search within a shop,
 * and a single offer. Each data class pairs a destination id with a Bundle built from its fields
 * on every read, and the companion gives a shortcut for the offer request.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class RubricsFragmentDirections {

    data class Shop(val shopId: Long): NavDirections {
        override val actionId: Int = R.id.shop
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("shop_id", shopId)
                return result
            }
    }

    /**
     * If isCartEnabled is omitted, the bundle carries true under is_cart_enabled.
     */
    data class SearchOffers(val shopId: Long, val isCartEnabled: Boolean = true): NavDirections {
        override val actionId: Int = R.id.searchOffers
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("shop_id", shopId)
                result.putBoolean("is_cart_enabled", isCartEnabled)
                return result
            }
    }

    /**
     * Uses the same keys and defaults as the novelty screen's Offer, so both screens hand the
     * offer destination the same argument set.
     */
    data class Offer(val offerId: Long, val shopId: Long, val isCartEnabled: Boolean = true, val isPreOrderAllowed: Boolean = true): NavDirections {
        override val actionId: Int = R.id.offer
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

    companion object {
        /**
         * Fills only the two ids and leaves both flags at true. For example, createOffer(7, 3)
         * yields offer_id 7, shop_id 3, is_cart_enabled true and is_pre_order_allowed true.
         */
        fun createOffer(offerId: Long, shopId: Long): NavDirections {
            return Offer(offerId, shopId)
        }
    }
}
