/*
 * Turns the navigation Bundle into a typed argument holder whose only value, cityId, is required
 * under the "city_id" key.
 */
package ua.com.wl.presentation.screens.auth.city_selector

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthCitySelectorFragmentArgs(
    val cityId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthCitySelectorFragmentArgs {
            bundle.setClassLoader(AuthCitySelectorFragmentArgs::class.java.classLoader)
            val __cityId : Long
            // A missing key throws rather than falling back to a default, because no default value
            // exists.
            if (bundle.containsKey("city_id")) {
                __cityId = bundle.getLong("city_id")
            } else {
                throw IllegalArgumentException("Required argument \"city_id\" is missing and does not have an android:defaultValue")
            }
            return AuthCitySelectorFragmentArgs(__cityId)
        }
    }
}
