/*
 * Wraps a downstream collector and, for every PagingData it receives, puts an "all cities" item
 * with id -1 in front before passing it on; the item's title comes from the view model's app
 * context.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import app.cities.filter.CitiesFilter
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.FlowCollector

class CitiesHeaderCollector(
    private val collector: FlowCollector<PagingData<CitiesFilter>>,
    private val vm: CitiesFilterFragmentVM,
    private val extras: Bundle
) : FlowCollector<PagingData<CitiesFilter>> {

    override suspend fun emit(value: PagingData<CitiesFilter>) {
        val allCitiesItemTitle = vm
            .appContext
            .getString(R.string.establishments_filter_text_all_cities)
        // The "all cities" header item uses -1 as its city id
        val isSelected: Boolean = -1 == extras.getInt("city_id")
        // FULLY_COMPLETE holds the header back until loading has reached the start of the list.
        // With no "city_id" in extras, getInt returns 0, so the header is not selected.
        value.insertHeaderItem(
            item = CitiesFilter(
                -1,
                allCitiesItemTitle,
                isSelected
            ),
            terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
        ).also { collector.emit(it) }
    }
}
