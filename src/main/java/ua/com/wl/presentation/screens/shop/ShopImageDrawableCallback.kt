/*
 * Glide-style callback that puts a loaded drawable into the given image view and ignores the
 * transition, so no animation runs.
 */
package ua.com.wl.presentation.screens.shop

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

class ShopImageDrawableCallback(private val imageView: AppCompatImageView) : (Drawable, Transition<in Drawable>) -> Unit {
    override fun invoke(resource: Drawable, transition: Transition<in Drawable>) {
        imageView.setImageDrawable(resource)
    }
}
