/*
 * Builds the navigation targets that can be reached from shop search. Map goes to the map
 * destination with fixed arguments and no fields of its own. Shop goes to the shop screen with the
 * chosen shop ID under "shop_id".
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class SearchShopFragmentDirections {

    class Map : NavDirections {

        /**
         * The search screen has no map action, so the map sheet's destination ID is used.
         */
        override val actionId: Int
            get() = R.id.shopMapFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Map always sends a null location and shop ID 0, so it never points at a
                // particular shop.
                bundle.putString("current_location", null)
                bundle.putLong("shop_id", 0L)
                return bundle
            }

        /**
         * Any two Map instances compare equal, and hashCode agrees because it always returns 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Map) return false
            return true
        }

        override fun hashCode(): Int {
            return 0L.hashCode()
        }

        override fun toString(): String {
            return "Map(currentLocation=null, shopId=0)"
        }
    }

    data class Shop(val shopId: Long) : NavDirections {
        override val actionId: Int
            get() = R.id.shop

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putLong("shop_id", shopId)
                return bundle
            }
    }

    companion object
}
