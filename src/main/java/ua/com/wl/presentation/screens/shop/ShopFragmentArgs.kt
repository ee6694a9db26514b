/*
 * Holds the shop screen's required shop id argument, read back from a Bundle.
 */
package ua.com.wl.presentation.screens.shop

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShopFragmentArgs(
    val shopId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopFragmentArgs {
            bundle.setClassLoader(ShopFragmentArgs::class.java.classLoader)
            val __shopId : Long
            // getLong runs only when the key exists; a missing key throws instead of yielding 0.
            if (bundle.containsKey("shop_id")) {
                __shopId = bundle.getLong("shop_id")
            } else {
                throw IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue")
            }
            return ShopFragmentArgs(__shopId)
        }
    }
}
