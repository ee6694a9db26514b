/*
 * Builds Navigation directions for two actions: a filter action carrying a city id and a shop
 * action carrying a shop id. The companion factories return these data classes typed as
 * NavDirections. Each arguments getter builds a fresh Bundle on every read, holding the one Long
 * under its key.
 */
package ua.com.wl.presentation.screens.establishments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ua.wl.lviv_croissants.R

class EstablishmentsFragmentDirections private constructor() {

    data class Filter(
        val cityId: Long,
    ) : NavDirections {
        override val actionId: Int get() = R.id.filter

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("city_id", this.cityId)
                return result
            }
    }

    data class Shop(
        val shopId: Long,
    ) : NavDirections {
        override val actionId: Int get() = R.id.shop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("shop_id", this.shopId)
                return result
            }
    }

    companion object {
        fun filter(cityId: Long): NavDirections = Filter(cityId)

        fun shop(shopId: Long): NavDirections = Shop(shopId)
    }
}
