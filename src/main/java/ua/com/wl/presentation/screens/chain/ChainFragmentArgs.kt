/*
 * Rebuilds ChainFragmentArgs from a Bundle: fromBundle reads the "chain_id" long and the
 * "current_location" string, and throws IllegalArgumentException when either key is absent,
 * because neither has a default value.
 */
package ua.com.wl.presentation.screens.chain

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ChainFragmentArgs(
  val chainId: Long,
  val currentLocation: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChainFragmentArgs {
      bundle.setClassLoader(ChainFragmentArgs::class.java.classLoader)
      val __chainId : Long
      if (bundle.containsKey("chain_id")) {
        __chainId = bundle.getLong("chain_id")
      } else {
        throw IllegalArgumentException("Required argument \"chain_id\" is missing and does not have an android:defaultValue")
      }
      val __currentLocation : String?
      if (bundle.containsKey("current_location")) {
        // Only the key has to be present, so a stored null string gives a null currentLocation.
        __currentLocation = bundle.getString("current_location")
      } else {
        throw IllegalArgumentException("Required argument \"current_location\" is missing and does not have an android:defaultValue")
      }
      return ChainFragmentArgs(__chainId, __currentLocation)
    }
  }
}
