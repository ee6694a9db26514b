/*
 * Maps each City in incoming PagingData to a CitiesFilter with the same id and name, selected only
 * when the id equals the "city_id" in extras, then forwards the mapped data downstream.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import androidx.paging.PagingData
import androidx.paging.map
import app.cities.filter.CitiesFilter
import app.data.db.model.shop.City
import kotlinx.coroutines.flow.FlowCollector

class CitiesMappingCollector(
    private val collector: FlowCollector<PagingData<CitiesFilter>>,
    private val extras: Bundle,
) : FlowCollector<PagingData<City>> {

    override suspend fun emit(value: PagingData<City>) {
        value.map {
            CitiesFilter(
                it.id,
                it.name,
                it.id == extras.getInt("city_id")
            )

        }.also { collector.emit(it) }
    }

}
