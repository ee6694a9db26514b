/*
 * A success callback that writes the fix's coordinates, converted by latLngToString, into the view
 * model's location state. A null location changes nothing.
 */
package ua.com.wl.presentation.screens.shop

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import ua.com.wl.core.extensions.map.latLngToString

internal class ShopLocationOnSuccess(
    private val viewModel: ShopFragmentVM
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location?.let {
            viewModel.location.value = latLngToString(LatLng(it.latitude, it.longitude))
        }
    }
}
