/*
 * Receives a city id sent back to the map screen as a navigation result, removes that stored
 * result, and passes the id to the map view model as the new city filter.
 */
package app.establishments.map;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.reflect.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

import app.ui.ext.AppExtKt;

public final class CityIdObserver implements Observer {
    public final MapFragment fragment;

    @Override
    public void onChanged(Object o) {
        Integer cityId = (Integer) o;
        AppExtKt.removeNavigationResult(this.fragment, "city_id");
        MapFragment mapFragment = this.fragment;
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        Objects.requireNonNull(mapFragment);

        MapFragmentVM viewModel = (MapFragmentVM) this.fragment.viewModel;
        if (viewModel != null) {
            // The cast allows a null id, which is passed on unchanged. Nothing is updated while
            // the fragment has no view model.
            viewModel.updateFilteredCityId(cityId);
        }
    }

    public CityIdObserver(MapFragment fragment) {
        this.fragment = fragment;
    }
}
