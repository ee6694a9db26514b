/*
 * Builds the navigation step from the article screen to the image screen. It packs the image
 * string and a saturation float into the Bundle that the action R.id.image receives.
 */
package ua.com.wl.presentation.screens.article

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class ArticleFragmentDirections private constructor() {
    data class Image(
        val image: String,
        val saturation: Float
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.image
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("image", this.image)
                result.putFloat("saturation", this.saturation)
                return result
            }
    }

    companion object {
        /**
         * Saturation is always 1f through this factory, and only the image varies.
         */
        fun actionToImage(image: String): NavDirections =
            Image(image, 1f)
    }
}
