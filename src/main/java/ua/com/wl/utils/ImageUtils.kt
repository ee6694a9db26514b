/*
 * Loads a remote image into an image view through Glide, turning a relative path into a full
 * address on a host read from the app configuration. One request carries a thumbnail pass, a
 * placeholder, an error drawable, a size cap and a cache key built from the address, and the scale
 * type selects one of three optional transform calls on the builder. The drawable is delivered to
 * a custom target that sets it on the view, and clearing the target hands the view the
 * cleared-state drawable. With no path, the fallback is set at once and no request starts.
 */
package ua.com.wl.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import ua.com.wl.data.properties.Configurator

fun loadImage(
    imageView: AppCompatImageView,
    photoPath: String?,
    @DrawableRes placeholder: Int,
    @DrawableRes fallback: Int,
    maxSize: Int,
    scaleType: ScaleType?,
): Request? {
    // remove previous bitmap when placeholder/fallback called
    val clearedCallback: ((Drawable?) -> Unit)? = { imageView.setImageDrawable(it) }
    val readyCallback: (Drawable, Transition<in Drawable>?) -> Unit = { resource, _ ->
        imageView.setImageDrawable(resource)
    }
    val context = imageView.context
    // Host that gets put in front of paths that are neither absolute nor already ending with it.
    val url = Configurator(context).getString("DLP_HOST_URL", "")
    return if (!photoPath.isNullOrEmpty()) {
        // A path starting with http is used as is; otherwise, with host H and path img/a.jpg, the
        // address becomes H followed by img/a.jpg.
        val uri = when {
            photoPath.endsWith(url) -> {
                photoPath
            }
            photoPath.startsWith("http") -> {
                photoPath
            }
            else -> {
                "$url$photoPath"
            }
        }
        // Thumbnail builder scaled to a tenth (sizeMultiplier 0.1f), attached to the main request
        // below.
        val thumbnailRequest: RequestBuilder<Drawable> =
                Glide.with(context)
                    .asDrawable()
                    .sizeMultiplier(0.1f)
        // RGB_565 uses two bytes per pixel instead of four for both bitmaps and GIF frames, and
        // the single-argument override caps width and height at maxSize.
        val request: RequestBuilder<Drawable> =
                Glide.with(context)
                    .asDrawable()
                    .load(uri)
                    .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .placeholder(placeholder) // used when no image loaded at all
                    .error(fallback) // used when an image loading error occurs
                    .override(maxSize) // some large image (could be wise to resize based on density)
                    .priority(Priority.NORMAL)
                    .thumbnail(thumbnailRequest) // used when original image is not ready yet to load a smaller version instead
                    .signature(StringSignature(uri)) // cache key derived from the image url
                    .transition(DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder().build()))
        when(scaleType) {
                ScaleType.FIT_CENTER -> {
                    request.optionalFitCenter()
                }
                ScaleType.CENTER_CROP -> {
                        request.optionalCenterCrop()
                }
                ScaleType.CENTER_INSIDE -> {
                        request.optionalCenterInside()
                }
                else -> {}
        }
        var targetRequest: Request? = null
        // The request bound to the custom target is returned so the caller can keep or clear it.
        targetRequest = request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                readyCallback(resource, transition)
            }
            // Glide may reuse the cleared resource, so the view must stop showing it here.
            override fun onLoadCleared(placeholder: Drawable?) {
                clearedCallback?.invoke(placeholder)
            }
        }).request
        targetRequest
    } else {
        // A null or empty path shows the fallback directly and returns null, so callers must cope
        // with having no request.
        imageView.setImageResource(fallback)
        null
    }
}
