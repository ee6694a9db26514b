/*
 * Rebuilds the article screen's navigation argument from a Bundle by reading the required long
 * stored under "news_item_id".
 */
package ua.com.wl.presentation.screens.article

import android.os.Bundle
import androidx.navigation.NavArgs

data class ArticleFragmentArgs(
    val newsItemId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
            // If the key is absent, this throws instead of returning a default, because no default
            // value exists.
            return if (bundle.containsKey("news_item_id")) {
                val newsItemId = bundle.getLong("news_item_id")
                ArticleFragmentArgs(newsItemId)
            } else {
                throw IllegalArgumentException("Required argument \"news_item_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
