/*
 * Holds the splash screen's navigation argument and rebuilds it from a Bundle, where it is stored
 * under the key "skip_splash".
 */
package ua.com.wl.presentation.screens.auth.splash

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val skipSplash: Boolean = false
) : NavArgs {
    @Suppress("UNUSED")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            bundle.setClassLoader(SplashFragmentArgs::class.java.classLoader)
            // A missing key yields false, the same as the constructor default.
            return SplashFragmentArgs(
                skipSplash = if (bundle.containsKey("skip_splash")) bundle.getBoolean("skip_splash") else false
            )
        }
    }
}
