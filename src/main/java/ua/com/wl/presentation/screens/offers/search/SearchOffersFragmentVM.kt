/*
 * Backs the offer search screen. The typed query flows from searchQueryState into a paged offer
 * stream that restarts on each new query. Separate calls change cart counts for the current shop,
 * load that shop, or end the session. The shop id is read once from the construction bundle and
 * scopes both searches and cart changes.
 */
package ua.com.wl.presentation.screens.offers.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import app.ui.ext.viewModelContext
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.CartInteractor
import ua.com.wl.dlp.domain.interactors.OffersInteractor
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.utils.defaultPagingConfig
import app.coroutines.emptyPagingDataFlow
import ua.com.wl.dlp.core.extensions.ioDispatcher

class SearchOffersFragmentVM(
    bundle: Bundle,
    application: Application,
    private val authInteractor: AuthInteractor,
    private val offersInteractor: OffersInteractor,
    private val cartInteractor: CartInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val analytics: Analytics,
) : StatelessFragmentViewModel(application) {

    /**
     * Null until the screen sets a query; the same state feeds both the LiveData observers and the
     * offer flow.
     */
    val searchQueryState = MutableStateFlow<String?>(null)
    val searchQueryLiveData = searchQueryState.asLiveData(viewModelContext())
    private val searchQuery: Flow<String?> = searchQueryState

    /**
     * Zero when the bundle lacks the key; searches then run without a shop filter.
     */
    val shopId = bundle.getLong("shop_id")
    val pagingUiState = MutableStateFlow<PagingUiState>(PagingUiState.NONE)

    // Searching starts only from three typed characters
    val offers: Flow<PagingData<Offer>> = searchQuery.flatMapLatest { searchKey ->
        if ((searchKey?.length ?: 0) >= 3) {
            // Each distinct query of three or more characters is logged, including each further
            // keystroke, since flatMapLatest re-runs this block for every emitted value.
            searchKey?.let { analytics.logSearch(it) }
            offersInteractor
                .getOffersFiltered(
                    source = OffersSource.SHOP,
                    shopId = shopId.takeUnless { it == 0L },
                    query = searchKey,
                    config = defaultPagingConfig(),
                )
                .cachedIn(viewModelScope) as Flow<PagingData<Offer>>
        } else {
            emptyPagingDataFlow()
        }
    }

    suspend fun fetchShop() = with(shopsInteractor) {
        // A failed shop request returns null rather than throwing to the caller.
        (getShop(shopId) as Result<Shop>).getOrNull()
    }

    /**
     * Launched without awaiting, so the caller gets no result; the cart change uses the screen's
     * shop id and the given optional weight.
     */
    fun incOfferPreOrderCounter(offerId: Long, offerWeight: Float?) {
        viewModelScope.launch {
            cartInteractor.incrementCartItem(shopId, offerId, offerWeight)
        }
    }

    fun decOfferPreOrderCounter(offerId: Long, offerWeight: Float?) {
        viewModelScope.launch {
            cartInteractor.decrementCartItem(shopId, offerId, offerWeight)
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // The sign-out runs on the IO dispatcher, off the main thread.
            withContext(ioDispatcher) {
                authInteractor.endSession(false)
            }
        }
    }

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<SearchOffersFragmentVM>
}
