/*
 * Exposes a paged list of shops for the city that the store repository reports as native, and
 * restarts the query whenever that city changes. For each city it reads the current chain id when
 * chains are supported. A missing city gives an empty stream, and so does a missing chain id while
 * chains are supported. The result is cached in the view model scope, so collectors share one
 * paging stream.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emptyFlow
import app.coroutines.largePagingConfig
import app.coroutines.observePagedShopsWithDefaults
import app.data.db.model.shop.Shop
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ShopSelectorFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
) : StatelessFragmentViewModel(application) {

    val state = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    val pagingData: Flow<PagingData<Shop>> = shopsInteractor.observeNativeCity().flatMapLatest { city ->
        val currentChainId = fetchCurrentChainId()
        when {
            city == null -> emptyFlow()
            // This check only applies when chain support is on. With it off the chain id is null,
            // yet the query still runs.
            configurator.isShopChainSupported && currentChainId == null -> emptyFlow()
            else -> {
                // the chain id is fetched again for the actual query
                shopsInteractor.observePagedShopsWithDefaults(
                    city.id,
                    fetchCurrentChainId(),
                    withPendingShops = configurator.isPendingShopAllowed,
                    pagingConfig = largePagingConfig()
                )
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * Returns null when chains are unsupported. It also returns null when the chain fetch fails,
     * because getOrNull turns a failed result into null.
     */
    private suspend fun fetchCurrentChainId() = if (configurator.isShopChainSupported) {
        shopsInteractor.fetchCurrentChain().getOrNull()?.chainId
    } else {
        null
    }
}
