/*
 * Describes navigation actions leaving the offer screen. Each data class pairs a destination id
 * from R with a Bundle of its fields under fixed string keys, and the private constructor keeps
 * the outer class itself from being instantiated.
 */
package ua.com.wl.presentation.screens.offer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

public class OfferFragmentDirections private constructor() {
  /**
   * isPreOrderAllowed defaults to true here, while OfferFragmentArgs defaults the same flag to
   * false.
   */
  public data class Promotion(
    public val promotionId: Long,
    public val shopId: Long,
    public val isCartEnabled: Boolean,
    public val isPreOrderAllowed: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.promotion

    /**
     * The getter builds a new Bundle on every access instead of caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("promotion_id", this.promotionId)
        result.putLong("shop_id", this.shopId)
        result.putBoolean("is_cart_enabled", this.isCartEnabled)
        result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
        return result
      }
  }

  public data class Image(
    public val image: String,
    public val saturation: Float = 1F
  ) : NavDirections {
    public override val actionId: Int = R.id.image

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("image", this.image)
        result.putFloat("saturation", this.saturation)
        return result
      }
  }

  public companion object {
    /**
     * Passes saturation 1F explicitly, the same value as the Image default.
     */
    public fun toImage(image: String): NavDirections = Image(image, 1F)
  }
}
