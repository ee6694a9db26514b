/*
 * Handles a tap on a city: marks it in the filter fragment, returns its id as the "city_id"
 * navigation result, then goes back.
 */
package ua.com.wl.presentation.screens.establishments.filter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cities.filter.CitiesFilter
import app.ui.ext.setNavigationResult

class OnCitySelectedLambda(private val fragment: Fragment) : (CitiesFilter) -> Unit {
    override fun invoke(it: CitiesFilter) {
        (fragment as CitiesFilterFragment).selectCity(it.cityId)
        fragment.setNavigationResult("city_id", it.cityId)
        fragment.findNavController().navigateUp()
    }
}
