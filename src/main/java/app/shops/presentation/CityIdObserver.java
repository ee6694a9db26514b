/*
 * Passes a city id, returned as a navigation result, into the shops screen's view model as the
 * city filter. It clears the stored "city_id" result before writing the value.
 */
package app.shops.presentation;

import app.ui.ext.AppExtKt;

import androidx.lifecycle.Observer;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class CityIdObserver implements Observer {
    public final ShopsFragment fragment;

    public CityIdObserver(ShopsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer cityId = (Integer) o;
        // The result is removed even when the view model is null and the id cannot be applied.
        AppExtKt.removeNavigationResult(this.fragment, "city_id");
        ShopsFragmentVM viewModel = (ShopsFragmentVM) this.fragment.viewModel;
        if (viewModel != null) {
            // writes the city id through the view model's delegated property
            viewModel.setFilteredCityId(cityId);
        }
    }
}
