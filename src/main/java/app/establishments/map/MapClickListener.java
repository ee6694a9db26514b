/*
 * Handles a tap on the map by clearing the fragment's marker selection and telling the view model
 * that no shop is selected.
 */
package app.establishments.map;

import com.google.android.gms.maps.model.LatLng;

import kotlin.reflect.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapClickListener implements com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    public final MapFragment fragment;

    @Override
    public final void onMapClick(LatLng latLng) {
        MapFragment mapFragment = fragment;

        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        mapFragment.clearSelection();

        MapFragmentVM viewModel = (MapFragmentVM) fragment.viewModel;
        if (viewModel != null) {
            // Passing null deselects the shop in the view model; this step is skipped while no
            // view model exists.
            viewModel.selectShop(null);
        }
    }

    public MapClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
