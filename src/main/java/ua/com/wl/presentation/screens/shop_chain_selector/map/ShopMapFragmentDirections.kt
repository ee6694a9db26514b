/*
 * Builds the navigation action to a shop, putting the shop id under shop_id for the shop action.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class ShopMapFragmentDirections private constructor() {
    data class Shop(public val shopId: Long) : NavDirections {
        override public val actionId: Int = R.id.shop

        /**
         * A fresh bundle is built on each access.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("shop_id", this.shopId)
                return result
            }
    }
}
