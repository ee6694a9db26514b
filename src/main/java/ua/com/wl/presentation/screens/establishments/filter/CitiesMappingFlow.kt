/*
 * Lazy operator behind mapCityDto: every collect wraps the downstream collector in a
 * CitiesMappingCollector and collects the source with it, turning City pages into CitiesFilter
 * pages.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import androidx.paging.PagingData
import app.cities.filter.CitiesFilter
import app.data.db.model.shop.City
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<PagingData<City>>.mapCityDto(extras: Bundle): Flow<PagingData<CitiesFilter>> =
    CitiesMappingFlow(this, extras)

class CitiesMappingFlow(
    private val source: Flow<PagingData<City>>,
    private val extras: Bundle,
) : Flow<PagingData<CitiesFilter>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CitiesFilter>>) {
        source.collect(CitiesMappingCollector(collector, extras))
    }

}
