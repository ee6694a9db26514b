/*
 * Supplies a paged list of the current shop's promotions, driven by one filter state. Shop updates
 * observed from ON_CREATE and calls to applyFilter both write filterState. promotionsFlow rebuilds
 * its paging stream from each new filter value and drops the previous one. Each stream is cached
 * in viewModelScope, so collecting it again does not restart loading while the view model lives.
 * fetchShop separately looks up the current shop's store record on demand.
 */
package ua.com.wl.presentation.screens.promotions

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.coroutines.emptyPagingDataFlow
import app.coroutines.largePagingConfig
import app.core.common.data.util.coroutines.loadPromosWithDefaults
import app.data.db.model.shop.Shop
import app.diff.CoroutineDispatchers
import app.domain.repository.PromoRepository
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import app.promotion3.PromotionResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

class PromotionsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
    private val promotionsInteractor: PromoRepository
) : StatelessFragmentViewModel(application) {

    val filterState: MutableStateFlow<PromotionsFilter> = MutableStateFlow(PromotionsFilter())
    @JvmField val shopState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    // Without a shop only the empty flow is emitted; with one it is followed by the shop's promotions.
    val promotionsFlow: Flow<PagingData<PromotionResponse>> =
        filterState.flatMapLatest { filter ->
            if (filter.shopId == null)
                // flatMapLatest cancels the previous filter's stream here, so a shop that
                // disappears clears the list.
                emptyPagingDataFlow()
            else
                flowOf(
                    emptyPagingDataFlow(),
                    promotionsInteractor.loadPromosWithDefaults(
                        promoSource = PromoSource.SHOP,
                        sourceId = filter.shopId,
                        promoType = filter.promoType,
                        promoOrderBy = filter.promoOrderBy,
                        listPolicy = largePagingConfig()
                    ).cachedIn(viewModelScope)
                ).flattenConcat()
        }

    /**
     * Holds the coroutine launched by the latest applyFilter call.
     */
    @JvmField var job: Job? = null

    /**
     * Runs once per ON_CREATE event and keeps collecting until viewModelScope is cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShopUpdates() {
        // Each emitted shop replaces the whole filter, so promoType and promoOrderBy return to
        // PromotionsFilter's defaults. A null shop gives a null shopId and therefore the empty
        // flow.
        viewModelScope.launch(CoroutineDispatchers.io) {
            shopsInteractor.observeCurrentShop(
                configurator.isShopChainSupported,
                configurator.isPendingShopAllowed,
            )
                .collectLatest { shopChain ->
                    filterState.value = PromotionsFilter(shopId = shopChain?.shopId)
                }
        }
    }

    /**
     * Returns null when the current shop is missing or its fetch fails, and also when the store
     * lookup fails.
     */
    suspend fun fetchShop(): Shop? {
        val shopChain = shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        ).getOrNull() ?: return null
        return shopsInteractor.getStore(shopChain.shopId).getOrNull()
    }

    fun applyFilter(
        filter: PromotionsFilter
    ) {
        job = viewModelScope.launch {
            // StateFlow skips values equal to the current one, so applying an identical filter
            // triggers no reload.
            filterState.value = filterState.value.copy(filter.shopId, filter.promoType, filter.promoOrderBy)
        }
    }
}
