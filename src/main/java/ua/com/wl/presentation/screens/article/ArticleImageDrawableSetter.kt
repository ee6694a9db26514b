/*
 * Acts as a two-argument drawable callback that places the loaded drawable into the wrapped image
 * view, ignoring the transition.
 */
package ua.com.wl.presentation.screens.article

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.transition.Transition

class ArticleImageDrawableSetter(
    private val imageView: AppCompatImageView
) : (Drawable, Transition<in Drawable>?) -> Unit {

    override fun invoke(drawable: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(drawable)
    }

}
