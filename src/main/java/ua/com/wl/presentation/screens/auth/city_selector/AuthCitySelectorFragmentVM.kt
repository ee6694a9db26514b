/*
 * Provides the paged city list for the auth city picker. It keeps a search query and a city id
 * read from the fragment bundle, and turns each query value into a paged city search.
 * flatMapLatest drops the previous search stream when the query changes. The result is cached in
 * viewModelScope so all collectors share one stream.
 */
package ua.com.wl.presentation.screens.auth.city_selector

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.City
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.utils.createPagingConfig
import app.coroutines.emptyPagingDataFlow

class AuthCitySelectorFragmentVM @AssistedInject constructor(
    application: Application,
    @Assisted bundle: Bundle,
    configurator: Configurator,
    private val shopsInteractor: ShopsInteractor,
) : StatelessFragmentViewModel(application) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<AuthCitySelectorFragmentVM>

    /**
     * Each value written here restarts the search below; null is the starting state.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Bundle.getLong yields 0 when the key is absent, so a missing id reaches searchCities as 0.
     */
    val cityId = bundle.getLong("city_id")

    val cities: Flow<PagingData<City>> = searchQuery.flatMapLatest {
        /**
         * Null counts as length 0, so both the initial null query and an empty string run the full
         * search; for example "ab" (length 2) gives an empty list, while "abc" (length 3)
         * searches.
         */
        val length = it?.length ?: 0
        // Queries of one or two characters produce no results
        if (length in 1..2) {
            emptyPagingDataFlow()
        } else {
            val pagingConfig = createPagingConfig(20, 20, 5)
            shopsInteractor.searchCities(true, cityId, it, pagingConfig).cachedIn(viewModelScope)
        }
    }.cachedIn(viewModelScope)
}
