/*
 * Builds the selector fragment's arguments from a navigation bundle, defaulting navBackSupported
 * to true when the nav_back_supported key is absent.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopChainSelectorFragmentArgs(
    val navBackSupported: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopChainSelectorFragmentArgs {
            bundle.setClassLoader(ShopChainSelectorFragmentArgs::class.java.classLoader)
            return ShopChainSelectorFragmentArgs(
                navBackSupported = if (bundle.containsKey("nav_back_supported")) {
                    bundle.getBoolean("nav_back_supported")
                } else {
                    true
                }
            )
        }
    }
}
