/*
 * Rebuilds the city selector's navigation arguments from a Bundle, reading four keys and falling
 * back to a fixed default for each key that is absent. The companion factory turns the Bundle into
 * this immutable data class, which then carries the values to the screen.
 */
package ua.com.wl.presentation.screens.city_selector

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class CitySelectorFragmentArgs(
    val navBackSupported: Boolean,
    val onlyUpdate: Boolean,
    val onlySelectCity: Boolean,
    val screen: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitySelectorFragmentArgs {
            bundle.setClassLoader(CitySelectorFragmentArgs::class.java.classLoader)
            // A missing key yields true here, while the two flags below default to false.
            val navBackSupported: Boolean = if (bundle.containsKey("nav_back_supported")) {
                bundle.getBoolean("nav_back_supported")
            } else true
            val onlyUpdate: Boolean = if (bundle.containsKey("only_update")) {
                bundle.getBoolean("only_update")
            } else false
            val onlySelectCity: Boolean = if (bundle.containsKey("only_select_city")) {
                bundle.getBoolean("only_select_city")
            } else false
            // A key that is present but holds null throws instead of using "default"; only a
            // wholly absent key gets the fallback.
            val screen: String = if (bundle.containsKey("screen")) {
                bundle.getString("screen")
                    ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
            } else "default"
            return CitySelectorFragmentArgs(navBackSupported, onlyUpdate, onlySelectCity, screen)
        }
    }
}
