/*
 * Holds the news feed screen's navigation argument, a source string, and rebuilds it from a
 * Bundle. A missing key falls back to "city", while a key that is present but holds null is
 * rejected.
 */
package ua.com.wl.presentation.screens.news

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsFeedFragmentArgs(
    val source: String = "city",
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFeedFragmentArgs {
            // Sets the class loader before any read so the bundle's values are unparcelled with
            // this class's loader.
            bundle.classLoader = NewsFeedFragmentArgs::class.java.classLoader
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                __source = "city"
            }
            return NewsFeedFragmentArgs(
                source = __source,
            )
        }
    }
}
