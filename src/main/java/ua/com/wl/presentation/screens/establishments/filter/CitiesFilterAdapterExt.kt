/*
 * Fires the adapter's city click callback for an item; does nothing if none is set.
 */
package ua.com.wl.presentation.screens.establishments.filter

import app.cities.filter.CitiesFilter
import app.cities.filter.CitiesFilterAdapter

fun CitiesFilterAdapter.notifyCityClick(item: CitiesFilter) {
    onCityClick?.invoke(item)
}
