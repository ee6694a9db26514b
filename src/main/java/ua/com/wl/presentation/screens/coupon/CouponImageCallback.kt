/*
 * A Glide target callback that puts the loaded drawable into the image view and sets its color
 * saturation from the coupon's isUsable flag.
 */
package ua.com.wl.presentation.screens.coupon

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import app.coupon.CouponResponse

// Shows the loaded image, fully desaturated when the coupon can't be used
class CouponImageCallback(
	private val imageView: AppCompatImageView,
	private val coupon: CouponResponse,
) : (Drawable, com.bumptech.glide.request.transition.Transition<in Drawable>?) -> Unit {

	override fun invoke(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
		imageView.setImageDrawable(resource)
		// A saturation of 1 keeps the original colors and 0 turns the image grayscale.
		val saturation = if (coupon.isUsable) 1.0f else 0.0f
		imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
	}
}
