/*
 * Drives a screen for picking a shop chain and a shop in the user's native city. Repository
 * streams for the current city, chain and shop are exposed as LiveData, while paged chain and shop
 * lists are rebuilt from the city, the currentLocation value and the current chain selection. The
 * view pushes user actions into uiEvents. A coroutine started in init handles chain and shop
 * selections through the repository, and a successful shop selection replaces the event with
 * GoHome.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asLiveData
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import app.ui.ext.viewModelContext
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import app.data.db.model.shop.Chain
import app.data.db.model.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.StoreRepository
import app.coroutines.observePagedShopsWithDefaults
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent
import ua.com.wl.utils.defaultPagingConfig
import app.coroutines.emptyPagingDataFlow
import app.coroutines.nullFlow
import ua.com.wl.dlp.core.extensions.ioDispatcher

class ShopChainSelectorFragmentVM @AssistedInject constructor(
    @Assisted savedStateBundle: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
    businessDataStore: BusinessDataStore,
    private val appPreferences: AppPreferences
) : StatelessFragmentViewModel(application) {

    /**
     * Dagger generates this factory: the Bundle is passed in when the view model is created, and
     * every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<ShopChainSelectorFragmentVM>

    /**
     * A MutableStateFlow keeps only its latest value and drops a value equal to the current one,
     * so an event repeated without resetUiEvent in between never reaches the collector in init.
     */
    val uiEvents: MutableStateFlow<UiEvent> = MutableStateFlow(value = UiEvent.NONE)
    val isLoading = MutableStateFlow(false)

    /**
     * Passed as geoPosition to the shop query. Both paging pipelines collect it inside
     * flatMapLatest, so any new value restarts them.
     */
    val currentLocation = MutableStateFlow<String?>(null)

    /**
     * Read once at construction. When false, the shop list is paged for the whole city and the
     * selected chain never filters it.
     */
    private val chainEnabled: Boolean = configurator.isShopChainSupported

    val cities = shopsInteractor
        .observeNativeCity()
        .asLiveData(context = viewModelContext())

    /**
     * Each new current chain cancels the previous item observation and watches the chain with its
     * chainId. A missing chain or chainId falls back to nullFlow.
     */
    val chains = shopsInteractor
        .observeCurrentChain()
        .flatMapLatest { shopChain ->
            shopChain?.chainId?.let { shopsInteractor.observeItem(it) }
                ?: nullFlow()
        }
        .asLiveData(context = viewModelContext())

    /**
     * Same switching as for chains: each new current shop starts observeStore for its shopId, and
     * no current shop falls back to nullFlow.
     */
    val shops = shopsInteractor
        .observeCurrentShop(chainEnabled, configurator.isPendingShopAllowed)
        .flatMapLatest { shopChain ->
            shopChain?.run { shopsInteractor.observeStore(shopId) } ?: nullFlow()
        }
        .asLiveData(context = viewModelContext())

    /**
     * A new city or a new currentLocation value cancels the previous paging flow. A null city gives
     * an empty paging flow instead of a query.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val chainPagingData: Flow<PagingData<Chain>> = shopsInteractor
        .observeNativeCity()
        .distinctUntilChanged()
        .flatMapLatest { cityId ->
            currentLocation.flatMapLatest { pattern ->
                cityId?.run {
                    shopsInteractor
                        .observePage(cityId.id, null, null, null, 1, defaultPagingConfig())
                        .cachedIn(viewModelScope)
                } ?: emptyPagingDataFlow()
            }
                .cachedIn(viewModelScope)
        }
        .cachedIn(viewModelScope)

    /**
     * The paging source is rebuilt when the city id, currentLocation, or the chain/shop id pair
     * changes. Comparing ids only keeps other field updates on the same city or selection from
     * restarting paging.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val shopPagingData: Flow<PagingData<Shop>> = shopsInteractor
        .observeNativeCity()
        .distinctUntilChanged { old, new -> old?.id == new?.id }
        .flatMapLatest { nativeCity ->
            currentLocation.flatMapLatest { distance ->
                shopsInteractor
                    .observeCurrentChain()
                    .distinctUntilChanged { old, new ->
                        old?.chainId == new?.chainId && old?.shopId == new?.shopId
                    }
                    .flatMapLatest { chainList ->
                        if (!chainEnabled) {
                            // The chain ids still trigger a restart here, but the query always
                            // passes chainId null.
                            shopsInteractor
                                .observePagedShopsWithDefaults(cityId = nativeCity?.id, chainId = null, geoPosition = distance).cachedIn(viewModelScope)
                        } else {
                            // With chains supported and none selected, emptyFlow emits no
                            // PagingData, so no new page reaches collectors until a chain is
                            // chosen. chainPagingData behaves differently, supplying an empty
                            // paging flow.
                            chainList?.run {
                                shopsInteractor
                                    .observePagedShopsWithDefaults(cityId = nativeCity?.id, chainId = chainId, geoPosition = distance).cachedIn(viewModelScope)
                            } ?: emptyFlow()
                        }
                    }
                    .cachedIn(viewModelScope)
            }
                .cachedIn(viewModelScope)
        }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of the previous event if a new one arrives, e.g. a
            // second SelectShop during markShopAsCurrent. GoHome, set by selectShop, comes back
            // through here and falls to else.
            uiEvents.collectLatest { uiEvent ->
                when (uiEvent) {
                    is ShopChainUiEvent.SelectChain ->
                        shopsInteractor.fetchItem(uiEvent.chainId.toInt())

                    is ShopChainUiEvent.SelectShop ->
                        selectShop(shopId = uiEvent.shopId)

                    else -> Unit
                }
            }
        }

        savedStateBundle.getBoolean("nav_back_supported")
    }

    private suspend fun selectShop(shopId: Long) {
        // The shop is stored as the current one on ioDispatcher; its result decides whether
        // navigation happens.
        val shopResult = withContext(ioDispatcher) {
            shopsInteractor.markShopAsCurrent(shopId.toInt(), chainEnabled, configurator.isPendingShopAllowed)
        }
        // Only success sets GoHome. On failure uiEvents stays at the same SelectShop, so choosing
        // that shop again is ignored until resetUiEvent runs.
        shopResult
            .onSuccess { uiEvents.value = ShopChainUiEvent.GoHome }
    }

    /**
     * Returns the flow to NONE so an event equal to the previous one can be emitted and handled
     * again.
     */
    fun resetUiEvent() {
        uiEvents.value = UiEvent.NONE
    }
}
