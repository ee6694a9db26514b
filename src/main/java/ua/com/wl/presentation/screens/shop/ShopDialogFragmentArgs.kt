/*
 * Holds the shop dialog's required shop id argument and rebuilds it from a Bundle.
 */
package ua.com.wl.presentation.screens.shop

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShopDialogFragmentArgs(
    val shopId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDialogFragmentArgs {
            bundle.setClassLoader(ShopDialogFragmentArgs::class.java.classLoader)
            val __shopId : Long
            // A missing key throws IllegalArgumentException, since this argument has no default.
            if (bundle.containsKey("shop_id")) {
                __shopId = bundle.getLong("shop_id")
            } else {
                throw IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue")
            }
            return ShopDialogFragmentArgs(__shopId)
        }
    }
}
