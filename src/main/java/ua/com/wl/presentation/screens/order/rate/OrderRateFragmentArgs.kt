/*
 * Carries the required rate_id navigation argument, and fromBundle builds the args by reading that
 * Long out of a Bundle.
 */
package ua.com.wl.presentation.screens.order.rate

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderRateFragmentArgs(
  val rateId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderRateFragmentArgs {
      bundle.classLoader = OrderRateFragmentArgs::class.java.classLoader
      val __rateId : Long
      // A missing key throws instead of falling back, because rateId has no default value.
      if (bundle.containsKey("rate_id")) {
        __rateId = bundle.getLong("rate_id")
      } else {
        throw IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue")
      }
      return OrderRateFragmentArgs(__rateId)
    }
  }
}
