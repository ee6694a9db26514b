/*
 * Builds the search screen's navigation arguments from a Bundle. It reads the shop id and the cart
 * flag by key, and keeps each default when its key is absent.
 */
package ua.com.wl.presentation.screens.offers.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchOffersFragmentArgs(
    val shopId: Long = 0,
    val isCartEnabled: Boolean = false,
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchOffersFragmentArgs {
            var _shopId: Long = 0
            var _isCartEnabled = false
            bundle.apply {
                setClassLoader(SearchOffersFragmentArgs::class.java.classLoader)
                // Each key is checked first, so an absent shop id stays 0 and an absent cart flag
                // stays false.
                if (containsKey("shop_id")) {
                    _shopId = getLong("shop_id")
                }
                if (containsKey("is_cart_enabled")) {
                    _isCartEnabled = getBoolean("is_cart_enabled")
                }
            }
            return SearchOffersFragmentArgs(
                _shopId,
                _isCartEnabled,
            )
        }
    }
}
