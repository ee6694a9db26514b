/*
 * Builds the paged offers list for a screen, showing either one rubric of the shop given in the
 * launch extras or the current shop's favourite offers. It also passes favourite toggles and
 * pre-order counter changes to the repositories. The cache preference is kept in the saved state,
 * and each change to it restarts the paged query. A refresh request is merged into the same stream
 * as an empty page. Repository writes are launched in viewModelScope and return nothing to the
 * caller.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.data.db.model.shop.Shop
import app.cache.config.CacheConfig
import app.domain.repository.CartRepository
import app.domain.repository.OffersRepository
import app.domain.repository.StoreRepository
import app.coroutines.largePagingConfig
import app.promotion.state.LoadState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatefulFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.presentation.screens.PagingUiState

class RubricOffersFragmentVM(
    extras: Bundle,
    stateHandle: SavedStateHandle,
    application: Application,
    private val configurator: Configurator,
    private val offersInteractor: OffersRepository,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository
) : StatefulFragmentViewModel(application, stateHandle) {

    init {
        // getLiveData on an absent key holds no value, so asFlow would never emit and the offers
        // stream would never start; seeding false makes the first query run with the cache not
        // preferred, while a restored value is kept.
        if (!savedStateHandle.contains(IS_DB_CACHE_PREFERRED))
            savedStateHandle[IS_DB_CACHE_PREFERRED] = false
    }

    /**
     * Missing extras read as 0 for the ids and false for the mode, per Bundle defaults.
     */
    private val shopId = extras.getInt("shop_id")
    private val rubricId = extras.getInt("rubric_id")
    private val showFavourite =
        extras.getBoolean("show_favourite")

    /**
     * Conflated, so several refresh calls before the collector reads collapse into one empty page.
     */
    @JvmField val refreshTrigger = Channel<Unit>(Channel.CONFLATED)
    @JvmField val shopState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    val pagingState = MutableStateFlow<PagingUiState>(PagingUiState.NONE)

    // Each refresh request first emits an empty page, merged with the offers stream
    val offers: Flow<PagingData<Offer>> = flowOf(
        refreshTrigger.receiveAsFlow().map { PagingData.empty<Offer>() },
        savedStateHandle.getLiveData<Boolean>(IS_DB_CACHE_PREFERRED).asFlow().flatMapLatest { isCachePreferred ->
            when {
                // Favourite mode ignores rubricId and the extras shop and does not pass the cache
                // preference, yet it still restarts when that preference changes; flattenMerge(2)
                // collects this branch and the refresh flow concurrently.
                showFavourite -> {
                    // Shadows the extras shopId; null when the current shop cannot be resolved.
                    val shopId = fetchCurrentShop()?.id

                    offersInteractor.observePagedFavouriteOffers(
                        OffersSource.SHOP,
                        shopId,
                        null,
                        1,
                        largePagingConfig()
                    )
                }
                else -> {
                    // Whichever stream is chosen is cached in viewModelScope, so a re-collecting
                    // UI reuses loaded pages until the preference changes.
                    offersInteractor.observePagedOffers(
                        OffersSource.SHOP,
                        shopId,
                        null,
                        rubricId,
                        1,
                        CacheConfig(isCachePreferred),
                        largePagingConfig()
                    )
                }
            }.cachedIn(viewModelScope)
        }
    ).flattenMerge(2)

    /**
     * Looks up the extras shop directly; a failed result becomes null.
     */
    suspend fun fetchShop(): Shop? {
        return shopsInteractor.getStore(shopId).getOrNull()
    }

    /**
     * Two lookups, the current shop chain entry and then its store by shopId; null if either
     * fails.
     */
    private suspend fun fetchCurrentShop() : Shop? {
        val shopChain = shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).getOrNull()

        return shopChain
            ?.let { shopsInteractor.getStore(shopChain.shopId).getOrNull() }
    }

    /**
     * trySend on a conflated channel does not suspend, so this can be called from non-suspending
     * UI code.
     */
    fun refresh() {
        refreshTrigger.trySend(Unit)
    }

    fun changeFavourite(offer: Offer) {
        viewModelScope.launch {
            // A null isFavourite counts as not favourite, so such an offer gets favourited.
            if (offer.isFavourite == true)
                offersInteractor.unfavoriteOffer(offer.id.toInt())
            else
                offersInteractor.favoriteOffer(offer.id.toInt())
        }
    }

    /**
     * Uses the extras shopId even in favourite mode, where the list comes from the current shop.
     */
    fun incOfferPreOrderCounter(offerId: Int) {
        viewModelScope.launch {
            cartInteractor.incrementPreOrderCounter(shopId, offerId)
        }
    }
    fun decOfferPreOrderCounter(offerId: Int) {
        viewModelScope.launch {
            cartInteractor.decrementPreOrderCounter(shopId, offerId)
        }
    }

    companion object {
        const val IS_DB_CACHE_PREFERRED = "is_db_cache_preferred"
    }
}
