/*
 * Loads an image URL into an ImageView through Glide, putting the configured host in front of
 * relative paths. The full overload sets the fallback, placeholder and error drawables, priority,
 * size multiplier, a cache signature built from the final URL, a 300 ms cross-fade and an optional
 * scale transform. It then sends the result to a DrawableTarget that calls the given callbacks.
 * The short overload fills in callbacks that put the drawable on the view. A null or empty URL
 * skips Glide entirely.
 */
@file:JvmName("ImageLoaderKt")

package app.diff

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.coroutines.glideWith
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.App
import android.widget.ImageView.ScaleType

fun loadImage(
    view: ImageView,
    imageUrl: String?,
    fallbackRes: Int? = R.drawable.pic_no_image,
    @DrawableRes placeholderRes: Int? = R.drawable.pic_no_image,
    @DrawableRes errorRes: Int? = R.drawable.pic_no_image,
    scaleType: ScaleType? = null,
    clearedCallback: ((Drawable) -> Unit)? = null,
    readyCallback: ((Drawable, Transition<in Drawable>?) -> Unit)? = null
): Request? {
    // A null or empty URL starts no request: only the placeholder is shown, if one was given, and
    // null is returned, so callers must handle a null Request.
    if (imageUrl.isNullOrEmpty()) {
        if (placeholderRes != null) {
            view.setImageResource(placeholderRes)
        }

        return null
    }

    // If the application is not an App, appComponent is null, hostUrl ends up null, and the URL is
    // used unchanged.
    val appComponent = (view.context.applicationContext as? App)?.appComponent
    // For example, hostUrl "H" and imageUrl "/a.png" give "H/a.png", while a URL that starts with
    // "http" or already contains hostUrl is kept as is.
    val hostUrl = appComponent?.configurator?.getString("DLP_HOST_URL", "")
    // Relative paths get the configured host prepended
    val url = if (hostUrl == null || imageUrl.contains(hostUrl) || imageUrl.startsWith("http")) imageUrl else "$hostUrl$imageUrl"

    return with(glideWith(view.context).asDrawable()) {
        load(url)
            .apply {
                if (fallbackRes != null) {
                    fallback(fallbackRes)
                }

                if (placeholderRes != null) {
                    placeholder(placeholderRes)
                }

                if (errorRes != null) {
                    error(errorRes)
                }
            }
            .priority(Priority.NORMAL)
            .sizeMultiplier(0.25f)
            .signature(ImageUrlKey(url))
            .transition(DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
            .apply {
                // Any other scale type, or null, adds no transform and leaves Glide's default.
                when (scaleType) {
                    ScaleType.CENTER_CROP -> centerCrop()
                    ScaleType.CENTER_INSIDE -> centerInside()
                    ScaleType.FIT_CENTER -> fitCenter()
                    else -> Unit
                }
            }
            .into(DrawableTarget(clearedCallback, readyCallback, Int.MIN_VALUE, Int.MIN_VALUE))
            .request
    }
}

fun loadImage(
    view: ImageView,
    imageUrl: String?,
    fallbackRes: Int = R.drawable.pic_no_image,
    @DrawableRes placeholderRes: Int = R.drawable.pic_no_image,
    @DrawableRes errorRes: Int = R.drawable.pic_no_image,
    scaleType: ScaleType? = null
): Request? {
    // Takes non-null resource ids. Both callbacks set the delivered drawable on the view, so a
    // cleared load also shows the drawable passed on clear.
    return loadImage(view, imageUrl, fallbackRes, placeholderRes, errorRes, scaleType, { view.setImageDrawable(it) }, { drawable, _ -> view.setImageDrawable(drawable) })
}
