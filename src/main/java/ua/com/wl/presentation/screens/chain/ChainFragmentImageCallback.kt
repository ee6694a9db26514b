/*
 * Puts the drawable Glide loaded into the given image view and ignores the transition, so the
 * image is set without animation.
 */
package ua.com.wl.presentation.screens.chain

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

class ChainFragmentImageCallback(
    private val imageView: AppCompatImageView
) : (Drawable, Transition<in Drawable>?) -> Unit {

    override fun invoke(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
    }
}
