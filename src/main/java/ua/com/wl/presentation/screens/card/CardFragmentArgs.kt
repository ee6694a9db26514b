/*
 * Builds the card screen's navigation arguments from a Bundle, reading one boolean flag.
 */
package ua.com.wl.presentation.screens.card

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardFragmentArgs(
    val navBackSupported: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardFragmentArgs {
            bundle.classLoader = CardFragmentArgs::class.java.classLoader
            // An absent key gives false, so a missing flag and an explicit false give the same
            // result.
            val __navBackSupported = if (bundle.containsKey("nav_back_supported")) {
                bundle.getBoolean("nav_back_supported")
            } else {
                false
            }
            return CardFragmentArgs(navBackSupported = __navBackSupported)
        }
    }
}
