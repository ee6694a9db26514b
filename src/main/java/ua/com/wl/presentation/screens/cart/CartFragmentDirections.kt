/*
 * Builds the navigation directions from the cart screen to an offer screen. Offer holds the offer
 * and shop ids and turns them into the argument bundle for the R.id.offer action, together with
 * two flags that are always the same.
 */
package ua.com.wl.presentation.screens.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

/**
 * The private constructor means this class is never instantiated. Only the nested Offer type and
 * the companion are used.
 */
class CartFragmentDirections private constructor() {
  data class Offer(
    public val offerId: Long,
    public val shopId: Long
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.offer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("offer_id", this.offerId)
        result.putLong("shop_id", this.shopId)
        // The cart flag is always false and pre-order is always true here. Callers can only choose
        // the two ids.
        result.putBoolean("is_cart_enabled", false)
        result.putBoolean("is_pre_order_allowed", true)
        return result
      }

    // Hash and text also cover the fixed cart flags.
    public override fun hashCode(): Int {
      var result = offerId.hashCode()
      result = 31 * result + shopId.hashCode()
      result = 31 * result + false.hashCode()
      result = 31 * result + true.hashCode()
      return result
    }

    public override fun toString(): String =
      "Offer(offerId=$offerId, shopId=$shopId, isCartEnabled=false, isPreOrderAllowed=true)"
  }

  public companion object
}
