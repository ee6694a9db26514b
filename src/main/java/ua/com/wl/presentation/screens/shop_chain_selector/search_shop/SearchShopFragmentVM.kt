/*
 * Joins two state flows into one stream of shop pages and turns one kind of UI event into a
 * repository call. getShopPagingData asks the repository for a fresh paged flow whenever
 * searchQuery or currentLocation changes. A collector started in init watches uiEvents: a
 * SelectShop event runs selectShop, whose success writes GoHome back into the same flow for the
 * view to act on. resetUiEvent then returns the flow to NONE.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.data.properties.Configurator
import app.data.db.model.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.StoreRepository
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent
import ua.com.wl.utils.defaultPagingConfig
import ua.com.wl.dlp.core.extensions.ioDispatcher

/**
 * Shop search of the chain selector: pages the shops matching the typed query, nearest first when
 * the user's location is known, and makes a picked shop the current one.
 */
class SearchShopFragmentVM @AssistedInject constructor(
    @Assisted savedStateBundle: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
    businessDataStore: BusinessDataStore
) : StatelessFragmentViewModel(application) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<SearchShopFragmentVM>

    val uiEvents: MutableStateFlow<UiEvent> = MutableStateFlow(value = UiEvent.NONE)

    val searchQuery = MutableStateFlow("")

    /**
     * "latitude;longitude" of the user, or the location the selector was opened with.
     */
    val currentLocation = MutableStateFlow(savedStateBundle.getString("current_location"))

    /**
     * The location flatMapLatest sits inside the query one, so a new query drops the old location
     * subscription and its pages, while a location change under the same query restarts paging
     * alone; the location string fills the argument that observePagedShopsWithDefaults fills with
     * geoPosition.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val getShopPagingData: Flow<PagingData<Shop>> = searchQuery
        .flatMapLatest { query ->
            currentLocation.flatMapLatest { distance ->
                shopsInteractor
                    .observePagedStores(null, null, query, null, distance, false, 1, defaultPagingConfig())
                    .cachedIn(viewModelScope)
            }
        }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // collectLatest cancels a selectShop still running when the next event arrives; since
            // uiEvents is a StateFlow, a value equal to the current one is not emitted again, and
            // resetUiEvent restores NONE so the next event is a change.
            uiEvents.collectLatest { uiEvent ->
                if (uiEvent is ShopChainUiEvent.SelectShop) selectShop(uiEvent.shopId)
            }
        }
    }

    private suspend fun selectShop(shopId: Long) {
        // toInt keeps the low 32 bits of the id, so for example 4294967297 becomes 1; the call
        // runs on ioDispatcher while the collector waits for it.
        val shopResult = withContext(ioDispatcher) {
            shopsInteractor.markShopAsCurrent(shopId.toInt(), configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        }
        // On failure nothing is written, so uiEvents keeps the SelectShop event.
        shopResult.onSuccess { uiEvents.value = ShopChainUiEvent.GoHome }
    }

    fun resetUiEvent() {
        uiEvents.value = UiEvent.NONE
    }
}
