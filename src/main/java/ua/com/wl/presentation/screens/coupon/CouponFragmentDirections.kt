/*
 * Builds the navigation action to the image screen, putting the image string and saturation into
 * the argument Bundle under the keys image and saturation.
 */
package ua.com.wl.presentation.screens.coupon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class CouponFragmentDirections private constructor() {
  @Suppress("ClassName", "ClassName")
  data class Image(
    val image: String,
    val saturation: Float = 1.0f,
  ) : NavDirections {
    override val actionId: Int = R.id.image

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("image", this.image)
        result.putFloat("saturation", this.saturation)
        return result
      }
  }

  companion object {
    /**
     * Always passes saturation 1.0f, so callers of this helper cannot choose another value.
     */
    fun actionImage(
      image: String,
    ): NavDirections = Image(image, 1.0f)
  }
}
