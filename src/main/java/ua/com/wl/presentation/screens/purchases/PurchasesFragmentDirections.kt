/*
 * Builds the navigation actions that lead out of the purchases screen. Each nested data class
 * pairs a fixed action id with a Bundle holding one Long id, and the companion factories return
 * them typed as NavDirections for a NavController to follow. The private constructor leaves the
 * nested classes and the companion as the only way in.
 */
package ua.com.wl.presentation.screens.purchases

import android.os.Bundle
import androidx.navigation.NavDirections

import com.ua.wl.lviv_croissants.R

class PurchasesFragmentDirections private constructor() {
  data class PreOrder(
    val preOrderId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.preOrder

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "pre_order_id" must match the argument name the destination reads, and a new
        // Bundle is built on each access to arguments.
        result.putLong("pre_order_id", this.preOrderId)
        return result
      }
  }

  data class Order(
    val rateId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.order

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Order and RateOrder both send their id under the same "rate_id" key and differ only in
        // actionId.
        result.putLong("rate_id", this.rateId)
        return result
      }
  }

  data class RateOrder(
    val rateId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.rateOrder

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("rate_id", this.rateId)
        return result
      }
  }

  companion object {
    fun toPreOrder(preOrderId: Long): NavDirections = PreOrder(preOrderId)

    fun toOrder(rateId: Long): NavDirections = Order(rateId)

    fun toRateOrder(rateId: Long): NavDirections = RateOrder(rateId)
  }
}
