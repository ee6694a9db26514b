/*
 * Turns a navigation Bundle into a CitiesFilterFragmentArgs holding one city id. The id is read
 * from the key "city_id", and -1 is used when that key is missing.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CitiesFilterFragmentArgs (val cityId: Long): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitiesFilterFragmentArgs {
            bundle.setClassLoader(CitiesFilterFragmentArgs::class.java.classLoader)
            return CitiesFilterFragmentArgs (
                when {
                    bundle.containsKey("city_id") -> {
                        bundle.getLong("city_id")
                    }
                    else -> -1L
                }
            )
        }
    }
}
