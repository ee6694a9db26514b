/*
 * Adds the "all cities" header as a lazy Flow operator: showAllCities wraps the source, and each
 * collect of the result collects the source through a new CitiesHeaderCollector, so nothing runs
 * until someone collects.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import androidx.paging.PagingData
import app.cities.filter.CitiesFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<PagingData<CitiesFilter>>.showAllCities(
    vm: CitiesFilterFragmentVM, extras: Bundle
): Flow<PagingData<CitiesFilter>> = CitiesHeaderFlow(this, vm, extras)

class CitiesHeaderFlow(
    private val source: Flow<PagingData<CitiesFilter>>,
    private val vm: CitiesFilterFragmentVM,
    private val extras: Bundle
) : Flow<PagingData<CitiesFilter>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CitiesFilter>>) {
        source.collect(CitiesHeaderCollector(collector, vm, extras))
    }
}
