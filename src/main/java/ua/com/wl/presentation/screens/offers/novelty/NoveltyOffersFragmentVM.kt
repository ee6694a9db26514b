/*
 * Provides the novelty-offers screen with a paged stream of offers for whichever shop is currently
 * selected, switching streams when the selection changes and emitting nothing while no shop is
 * set. Pre-order counter changes and the shop lookup each resolve the current shop first, using
 * the same two configurator flags, then call the cart or store repository with its id.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.domain.repository.CartRepository
import app.domain.repository.OffersRepository
import app.domain.repository.StoreRepository
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.data.db.model.shop.Shop
import kotlinx.coroutines.flow.emptyFlow
import app.coroutines.emptyResultError
import app.coroutines.largePagingConfig
import app.promotion.state.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

class NoveltyOffersFragmentVM(
    application: Application,
    offersInteractor: OffersRepository,
    private val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
) : StatelessFragmentViewModel(application) {

    @JvmField val shopState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Idle.INSTANCE)

    /**
     * flatMapLatest cancels the previous shop's paging flow as soon as a new shop value arrives,
     * so pages never mix shops; a null shop maps to an empty flow.
     */
    val offers: Flow<PagingData<Offer>> = shopsInteractor
        .observeCurrentShop(
            configurator.isShopChainSupported, configurator.isPendingShopAllowed
        )
        .flatMapLatest { shopChain ->
            shopChain?.let {
                // cachedIn keeps loaded pages in viewModelScope, so re-collecting after a
                // configuration change reuses them instead of reloading.
                offersInteractor.observePagedNoveltyOffers(
                    OffersSource.SHOP,
                    null,
                    shopChain.shopId,
                    1,
                    largePagingConfig()
                )
                    .cachedIn(viewModelScope)
            } ?: emptyFlow()
        }

    // Runs the action with the current shop id, or yields an error result when no shop is set.
    suspend fun <T : Any> fetchCurrentShopId(
        action: suspend (Int) -> Result<T>
    ) {
        shopsInteractor
            .fetchCurrentShop(
                configurator.isShopChainSupported, configurator.isPendingShopAllowed
            )
            .suspendFlatMap { shopChain ->
                shopChain?.run { action(shopId) }
                    ?: emptyResultError()
            }
    }

    /**
     * Two sequential lookups: the current shop, then its store record by shopId; a failure or
     * missing value at either step yields null.
     */
    suspend fun fetchShop(): Shop? =
        shopsInteractor
            .fetchCurrentShop(
                configurator.isShopChainSupported, configurator.isPendingShopAllowed
            )
            .getOrNull()
            ?.let { shopChain ->
                shopsInteractor
                    .getStore(shopChain.shopId)
                    .getOrNull()
            }

    fun decOfferPreOrderCounter(offerId: Int) {
        // Fire-and-forget in viewModelScope, so the request is cancelled if the ViewModel is
        // cleared before it completes.
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.decrementPreOrderCounter(shopId, offerId)
            }
        }
    }

    /**
     * Same flow as the decrement, differing only in the cart call.
     */
    fun incOfferPreOrderCounter(offerId: Int) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.incrementPreOrderCounter(shopId, offerId)
            }
        }
    }

}
