/*
 * Describes the navigation action from search results to an offer screen, packing its four values
 * into a Bundle under fixed keys for the offer action id.
 */
package ua.com.wl.presentation.screens.offers.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class SearchOffersFragmentDirections private constructor() {
    data class Offer(
        val offerId: Long,
        val shopId: Long,
        val isCartEnabled: Boolean = true,
        val isPreOrderAllowed: Boolean = true,
    ) : NavDirections {
        override val actionId = R.id.offer
        /**
         * A fresh Bundle is built on each read; the cart and pre-order flags default to true when
         * not given.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putLong("offer_id", this@Offer.offerId)
                this.putLong("shop_id", this@Offer.shopId)
                this.putBoolean("is_cart_enabled", this@Offer.isCartEnabled)
                this.putBoolean("is_pre_order_allowed", this@Offer.isPreOrderAllowed)
            }
    }

    companion object
}
