/*
 * A Glide resource-ready callback for drawables whose invoke always throws NullPointerException.
 */
package ua.com.wl.presentation.screens.offer

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

object OfferImageLambda : (Drawable, Transition<in Drawable>) -> Unit {

    override fun invoke(resource: Drawable, transition: Transition<in Drawable>) {
        throw NullPointerException()
    }

}
