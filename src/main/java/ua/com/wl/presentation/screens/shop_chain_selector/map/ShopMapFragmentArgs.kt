/*
 * Holds the shop map destination's arguments and rebuilds them from a Bundle, requiring both keys
 * to be present and throwing IllegalArgumentException otherwise.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopMapFragmentArgs(
    val currentLocation: String?,
    val shopId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopMapFragmentArgs {
            // Lets the bundle unparcel its contents with this app's class loader.
            bundle.setClassLoader(ShopMapFragmentArgs::class.java.classLoader)
            val __currentLocation : String?
            if (bundle.containsKey("current_location")) {
                __currentLocation = bundle.getString("current_location")
            } else {
                throw IllegalArgumentException("Required argument \"current_location\" is missing and does not have an android:defaultValue")
            }
            val __shopId : Long
            if (bundle.containsKey("shop_id")) {
                __shopId = bundle.getLong("shop_id")
            } else {
                throw IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue")
            }
            return ShopMapFragmentArgs(__currentLocation, __shopId)
        }
    }
}
