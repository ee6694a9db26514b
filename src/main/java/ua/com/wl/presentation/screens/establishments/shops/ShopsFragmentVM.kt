/*
 * Turns the user's native city into a stream of paged shop lists. When the host's ON_CREATE event
 * fires, observeCityUpdates collects the repository's native city and writes its id to
 * filteredCityId. That property's observer pushes each changed id into filteredCityIdFlow, and
 * citiesFlow switches to a new paged shop query for that id. Nothing is emitted until that chain
 * has delivered a non-null id.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emptyFlow
import app.coroutines.largePagingConfig
import app.coroutines.observePagedShopsWithDefaults
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import app.diff.CoroutineDispatchers
import kotlin.properties.Delegates
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

@ExperimentalCoroutinesApi
@FlowPreview
class ShopsFragmentVM(
    application: Application,
    configurator: Configurator,
    val shopsInteractor: StoreRepository
) : StatelessFragmentViewModel(application) {
    
    /**
     * It starts as null, so citiesFlow emits nothing until the first city id is written.
     */
    val filteredCityIdFlow = MutableStateFlow<Int?>(null)
    /**
     * It starts in the Idle state.
     */
    @JvmField val loadStateFlow = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    
    /**
     * flatMapLatest drops the old paging stream whenever the id changes, and cachedIn keeps the
     * loaded pages in viewModelScope so collectors that return reuse them.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    val citiesFlow = filteredCityIdFlow.flatMapLatest { cityId ->
        when (cityId) {
            // A null id, for example a native city with no id, gives an empty flow, so no shops
            // are loaded.
            null -> emptyFlow()
            // -1 loads shops without a city filter
            -1 -> merge(
                emptyFlow(),
                shopsInteractor.observePagedShopsWithDefaults(
                    withPendingShops = configurator.isPendingShopAllowed,
                    pagingConfig = largePagingConfig()
                ).cachedIn(viewModelScope)
            )
            else -> merge(
                emptyFlow(),
                shopsInteractor.observePagedShopsWithDefaults(
                    cityId = cityId,
                    withPendingShops = configurator.isPendingShopAllowed,
                    pagingConfig = largePagingConfig()
                ).cachedIn(viewModelScope)
            )
        }
    }
    
    /**
     * Holds the last launched write to filteredCityIdFlow, so the next change can cancel it.
     */
    var cityJob: Job? = null
    /**
     * Only a changed value starts a write: id 5 followed by 5 again does nothing, but 5 followed
     * by 7 pushes 7.
     */
    var filteredCityId: Int? by Delegates.observable<Int?>(null) { _, old, new ->
        if (old != new) {
            // Cancelling the write still pending stops an older id from landing after a newer one.
            cityJob?.cancel()
            cityJob = viewModelScope.launch(CoroutineDispatchers.background) {
                filteredCityIdFlow.value = new
            }
        }
    }
    
    /**
     * This runs when the observed lifecycle reaches ON_CREATE, which starts the chain that feeds
     * citiesFlow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeCityUpdates() {
        viewModelScope.launch(CoroutineDispatchers.background) {
            // collectLatest drops work on an older city when a newer one arrives; a null city sets
            // the filter to null.
            shopsInteractor.observeNativeCity().collectLatest { city ->
                filteredCityId = city?.id
            }
        }
    }
}
