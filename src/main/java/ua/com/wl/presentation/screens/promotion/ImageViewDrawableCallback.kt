/*
 * Builds a Glide-style resource callback that shows the loaded drawable in this image view,
 * ignoring the transition.
 */
package ua.com.wl.presentation.screens.promotion

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

private fun AppCompatImageView.drawableCallback(): (Drawable, Transition<in Drawable>?) -> Unit {
    return { res, _ -> setImageDrawable(res) }
}
