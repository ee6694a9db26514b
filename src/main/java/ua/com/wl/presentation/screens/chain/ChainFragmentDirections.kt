/*
 * Builds the navigation action to the shop destination: Shop carries R.id.shop as its action id
 * and puts shopId into a new Bundle under "shop_id" each time arguments is read.
 */
package ua.com.wl.presentation.screens.chain

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

@StabilityInferred(parameters = 0)
class ChainFragmentDirections private constructor() {
  data class Shop(
    val shopId: Long
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.shop

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("shop_id", this.shopId)
        return result
      }
  }

  companion object
}
