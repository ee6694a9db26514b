/*
 * Hands each marker-options list straight to MapFragment.addMarkers for the fragment held by the
 * given ShopsObserver, replacing that fragment's markers.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.establishments.map.ShopsObserver
import com.google.android.gms.maps.model.MarkerOptions

class ShopsObserverCallback(
    private val shopsObserver: ShopsObserver
) : (List<Pair<Int, MarkerOptions>>) -> Unit {
    override fun invoke(tagsAndOptions: List<Pair<Int, MarkerOptions>>) {
        MapFragment.addMarkers(map = shopsObserver.fragment, markerOptions = tagsAndOptions)
    }
}
