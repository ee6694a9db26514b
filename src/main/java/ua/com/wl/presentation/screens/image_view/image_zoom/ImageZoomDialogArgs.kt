/*
 * Holds the zoom dialog's navigation arguments and rebuilds them from a Bundle. A missing or null
 * image throws IllegalArgumentException, while a missing saturation falls back to a default.
 */
package ua.com.wl.presentation.screens.image_view.image_zoom

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageZoomDialogArgs(
    val image: String,
    val saturation: Float = 1f
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageZoomDialogArgs {
            bundle.setClassLoader(ImageZoomDialogArgs::class.java.classLoader)
            if (!bundle.containsKey("image")) {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            val image = bundle.getString("image")
                ?: throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
            // The 1f default is the identity for the saturation colour matrix, so images keep
            // their colours unless a value is passed.
            val saturation = if (bundle.containsKey("saturation")) bundle.getFloat("saturation") else 1f
            return ImageZoomDialogArgs(image, saturation)
        }
    }
}
