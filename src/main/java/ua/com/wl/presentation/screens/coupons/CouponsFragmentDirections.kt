/*
 * Builds navigation directions for the coupons screen: Coupon wraps a coupon id, targets the
 * R.id.coupon action and puts the id into the argument bundle under "coupon_id".
 */
package ua.com.wl.presentation.screens.coupons

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class CouponsFragmentDirections private constructor() {
  data class Coupon(
    val couponId: Long
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.coupon

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("coupon_id", this.couponId)
        return result
      }
  }

  public companion object
}
