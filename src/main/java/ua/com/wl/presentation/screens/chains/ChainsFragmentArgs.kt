/*
 * Reads the chains screen's single argument from a Bundle. A missing nav_back_supported key yields
 * false, so navBackSupported is false unless the caller set it.
 */
package ua.com.wl.presentation.screens.chains

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the chains screen, rebuilt from the fragment's argument bundle.
 */
data class ChainsFragmentArgs(
    val navBackSupported: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChainsFragmentArgs {
            // Lets the Bundle unparcel with this class's loader before anything is read.
            bundle.setClassLoader(ChainsFragmentArgs::class.java.classLoader)
            return ChainsFragmentArgs(
                navBackSupported = if (bundle.containsKey("nav_back_supported")) {
                    bundle.getBoolean("nav_back_supported")
                } else {
                    false
                }
            )
        }
    }
}
