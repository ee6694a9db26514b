/*
 * Reads the search screen's navigation argument from a Bundle into SearchShopFragmentArgs.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchShopFragmentArgs(
    val currentLocation: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchShopFragmentArgs {
            bundle.classLoader = SearchShopFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null, in which case currentLocation is
            // null and no exception is thrown.
            val currentLocation = if (bundle.containsKey("current_location")) {
                bundle.getString("current_location")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"current_location\" is missing and does not have an android:defaultValue"
                )
            }
            return SearchShopFragmentArgs(currentLocation)
        }
    }
}
