/*
 * Glide target that passes a loaded bitmap straight to the given callback.
 */
package ua.com.wl.presentation.services

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class NotificationImageTarget(private val callback: (Bitmap) -> Unit) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) = callback(resource)

    /**
     * Nothing is released here, since the target holds no reference to the bitmap or a
     * placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
