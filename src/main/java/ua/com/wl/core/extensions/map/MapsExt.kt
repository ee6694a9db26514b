/*
 * Builds map marker icons from drawable resources. One function creates an animator that switches
 * a marker between a default bitmap and a highlighted bitmap. The other draws any drawable into a
 * BitmapDescriptor.
 */
package ua.com.wl.core.extensions.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.getDrawableCompat
import animation.MarkerAnimatorUpdateListener

fun animateMarker(context: Context?, marker: Marker?): ValueAnimator? {
    // Both bitmaps are null when the context is null or a drawable cannot be loaded.
    val newMarkerIcon = context?.getDrawableCompat(R.drawable.ic_map_marker_default)?.toBitmap()
    val doubleMarkerIcon =
        context?.getDrawableCompat(R.drawable.ic_map_marker_highlighted)?.toBitmap()
    var animator: ValueAnimator? = null
    // Null is returned when the context, the marker or either bitmap is missing.
    if (context != null && marker != null) {
        // Applies each intermediate frame bitmap as the marker icon
        val callback = { bitmap: Bitmap ->
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
        val interpolator = LinearInterpolator()
        if (newMarkerIcon != null && doubleMarkerIcon != null) {
            // Progress runs from 0 to 1 at constant speed over 500 ms.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500L
                setInterpolator(interpolator)
                try {
                    addUpdateListener(MarkerAnimatorUpdateListener(newMarkerIcon, doubleMarkerIcon, callback))
                } catch (e:Exception){

                }

            }
        }
    }

    // The animator is returned unstarted, so the caller must start it.
    return animator
}

fun Context.toBitmapDescriptor(id: Int): BitmapDescriptor? {
    val drawable = getDrawableCompat(id)
    return if (drawable != null) {
        // Bounds default to empty, so setting them to the intrinsic size makes the drawable fill
        // the whole bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // ARGB_8888 keeps the transparent areas around the icon shape.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        BitmapDescriptorFactory.fromBitmap(bitmap)
    } else {
        null
    }
}
