/*
 * Exposes the paged city list for the city filter screen, with each row marked selected when its
 * id matches the "city_id" in extras.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.coroutines.largePagingConfig
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class CitiesFilterFragmentVM(
    extras: Bundle, application: Application, shopsInteractor: StoreRepository
) : StatelessFragmentViewModel(application) {

    @dagger.assisted.AssistedFactory
    interface Factory : ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory<CitiesFilterFragmentVM>

    @JvmField val pagingState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    /**
     * Mapping runs before the header is added because the header is itself a CitiesFilter item,
     * and cachedIn keeps one shared paging stream in viewModelScope so new collectors reuse the
     * loaded pages instead of starting again.
     */
    val pagingData = shopsInteractor.observePagedCities(1, largePagingConfig())
        .mapCityDto(extras).showAllCities(this, extras)
        .cachedIn(viewModelScope)

}
