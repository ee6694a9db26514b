/*
 * Builds navigation requests for leaving the shop-chain selector. Each nested data class pairs a
 * fixed destination id with that destination's arguments, and packs its fields into a new Bundle
 * each time arguments is read. Chain, Map and Search pass an optional location string, and Chain,
 * Map and Shop pass numeric ids. City passes its screen name plus three constant flags. The
 * private constructor leaves the outer class as a namespace only, and the companion offers a
 * second way to build Map.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class ShopChainSelectorFragmentDirections private constructor() {
  data class Chain(
    val chainId: Long,
    val currentLocation: String?
  ) : NavDirections {
    override val actionId: Int = R.id.chain

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The string keys must match the names the destination reads; a null currentLocation is
      // stored as a null entry.
      result.putLong("chain_id", this.chainId)
      result.putString("current_location", this.currentLocation)
      return result
    }
  }

  data class Map(
    val currentLocation: String?,
    val shopId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.map

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("current_location", this.currentLocation)
      result.putLong("shop_id", this.shopId)
      return result
    }
  }

  data class Shop(
    val shopId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.shop

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putLong("shop_id", this.shopId)
      return result
    }
  }

  data class City(
    val screen: String
  ) : NavDirections {
    override val actionId: Int = R.id.city

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The flags are not constructor fields, so every City request allows back navigation,
      // disables update-only mode and asks for city selection only.
      result.putBoolean("nav_back_supported", true)
      result.putBoolean("only_update", false)
      result.putBoolean("only_select_city", true)
      result.putString("screen", this.screen)
      return result
    }

    // The fixed flag values take part in the text and the hash as well.
    override fun toString(): String =
      "City(navBackSupported=true, onlyUpdate=false, onlySelectCity=true, screen=$screen)"

    /**
     * Equality still compares only screen, and the flags never change, so equal screens give equal
     * hashes; the flags add only a constant offset.
     */
    override fun hashCode(): Int {
      var result = true.hashCode()
      result = result * 31 + false.hashCode()
      result = result * 31 + true.hashCode()
      return result * 31 + screen.hashCode()
    }
  }

  data class Search(
    val currentLocation: String?
  ) : NavDirections {
    override val actionId: Int = R.id.search

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("current_location", this.currentLocation)
      return result
    }
  }

  companion object {
    /**
     * Takes shopId first and swaps the order to match Map's constructor: actionToMap(5, "x") gives
     * Map(currentLocation = "x", shopId = 5).
     */
    fun actionToMap(shopId: Long, currentLocation: String?): NavDirections =
        Map(currentLocation, shopId)
  }
}
