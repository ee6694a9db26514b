/*
 * Builds the navigation actions that leave the promotions screen. One goes to the filter
 * destination carrying a filter, and one goes to a promotion carrying its ids and two flags. Each
 * action packs its values into a new bundle under fixed string keys, and the receiving screen must
 * read them under the same names.
 */
package ua.com.wl.presentation.screens.promotions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R
import java.io.Serializable
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

public class PromotionsFragmentDirections private constructor() {
  public data class Filter(
    public val `filter`: PromotionsFilter
  ) : NavDirections {
    public override val actionId: Int = R.id.filter

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a filter type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putParcelable("filter", this.`filter` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putSerializable("filter", this.`filter` as Serializable)
        } else {
          throw UnsupportedOperationException(PromotionsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both flags default to true when the caller leaves them out. Either way, all four values are
   * always written into the bundle.
   */
  public data class Promotion(
    public val promotionId: Long,
    public val shopId: Long,
    public val isCartEnabled: Boolean = true,
    public val isPreOrderAllowed: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.promotion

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

  public companion object
}
