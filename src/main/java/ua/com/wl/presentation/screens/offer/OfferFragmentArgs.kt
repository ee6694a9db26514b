/*
 * Rebuilds the offer screen's arguments from a navigation Bundle. fromBundle reads four keys,
 * rejects a bundle without offer_id, and falls back to 0 or false for the other three, matching
 * the constructor defaults.
 */
package ua.com.wl.presentation.screens.offer

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferFragmentArgs(
    val offerId: Long,
    val shopId: Long = 0,
    val isCartEnabled: Boolean = false,
    val isPreOrderAllowed: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferFragmentArgs {
            bundle.classLoader = OfferFragmentArgs::class.java.classLoader
            val __offerId : Long
            // The key is checked first because getLong returns 0 for an absent key, so a missing
            // offer_id could not otherwise be told apart from a real zero.
            if (bundle.containsKey("offer_id")) {
                __offerId = bundle.getLong("offer_id")
            } else {
                throw IllegalArgumentException("Required argument \"offer_id\" is missing and does not have an android:defaultValue")
            }
            val __shopId : Long
            if (bundle.containsKey("shop_id")) {
                __shopId = bundle.getLong("shop_id")
            } else {
                // An absent shop_id becomes 0. For example, a bundle holding only offer_id=5
                // yields OfferFragmentArgs(5, 0, false, false).
                __shopId = 0L
            }
            val __isCartEnabled : Boolean
            if (bundle.containsKey("is_cart_enabled")) {
                __isCartEnabled = bundle.getBoolean("is_cart_enabled")
            } else {
                __isCartEnabled = false
            }
            val __isPreOrderAllowed : Boolean
            if (bundle.containsKey("is_pre_order_allowed")) {
                __isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed")
            } else {
                __isPreOrderAllowed = false
            }
            return OfferFragmentArgs(__offerId, __shopId, __isCartEnabled, __isPreOrderAllowed)
        }
    }
}
