/*
 * Drives the offer screen from a shop id and an offer id read from the fragment extras. Events
 * written to mutableState are turned into the uiState LiveData: Append and Refresh run loadOffer,
 * and CollectBonuses runs collectBonuses. Each of these calls the offers repository on the
 * background dispatcher, emits loading, result and error states through the scope, and then resets
 * the event flow. Separate LiveData streams observe the offer, the cart item, the shop and the
 * current rank. Toggling the favourite flag writes Append on success, which reloads the offer
 * through uiState.
 */
package ua.com.wl.presentation.screens.offer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.data.db.model.shop.Cart
import app.data.db.model.shop.Shop
import app.domain.repository.CartRepository
import app.domain.repository.OffersRepository
import app.domain.repository.ProfileRepository
import app.domain.repository.StoreRepository
import app.coroutines.nullFlow
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.screens.offer.CollectBonusesResult
import app.screens.offer.OfferViewAction
import app.ui.ext.actualState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitLoadingWithValue
import app.ui.ext.emitPairedState
import app.ui.ext.emitSuccessNull
import app.ui.ext.ioViewModelContext
import app.ui.ext.reset
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OfferFragmentVM(
    extras: Bundle,
    application: Application,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
    private val offersInteractor: OffersRepository,
    private val consumerInteractor: ProfileRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt returns 0 when the key is absent, and shopIdOrNull treats 0 as "no shop".
     */
    private val shopId: Int = extras.getInt("shop_id")
    private val offerId: Int = extras.getInt("offer_id")

    /**
     * Because the flow starts with Append, the first observer of uiState triggers a non-refresh
     * load right away.
     */
    val mutableState = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    /**
     * collectLatest cancels a handler that is still running when a new event arrives. For example,
     * a Refresh sent during an Append load abandons that load and starts a reload.
     */
    val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        mutableState.collectLatest { event ->
            when (event) {
                is LoadEvent.Append -> loadOffer(false, this)
                is LoadEvent.Refresh -> loadOffer(true, this)
                is OfferViewAction.CollectBonuses -> collectBonuses(this)
                else -> Unit
            }
        }
    }

    /**
     * With no shop id this emits null instead of querying a cart item for shop 0.
     */
    private val cartItem: LiveData<Cart?> = flowOf(shopIdOrNull())
        .flatMapLatest { id -> if (id == null) nullFlow() else cartInteractor.observeCartItem(id, offerId) }
        .asLiveData(ioViewModelContext())

    /**
     * Uses the same zero-shop handling as cartItem, so no store is observed for shop 0.
     */
    private val shop: LiveData<Shop?> = flowOf(shopIdOrNull())
        .flatMapLatest { id -> if (id == null) nullFlow() else shopsInteractor.observeStore(id) }
        .asLiveData(ioViewModelContext())

    private val consumerStatuses = consumerInteractor
        .observeCurrentRank()
        .asLiveData(ioViewModelContext())

    val offer: LiveData<Offer?> = offersInteractor
        .observeOffer(offerId)
        .asLiveData(ioViewModelContext())

    /**
     * Defaults to false when the extras lack the key.
     */
    private val isPreOrderAllowed = MutableLiveData(extras.getBoolean("is_pre_order_allowed"))

    private suspend fun collectBonuses(scope: LiveDataScope<ResultState<Unit>>) {
        // If actualState yields null, nothing is emitted and no bonuses are recorded.
        val value = uiState.actualState() ?: return
        // Each emitted state is paired with the last value, so existing content stays alongside
        // the bonus progress or result.
        scope.emitPairedState(value, CollectBonusesResult.InProgress.INSTANCE)
        // Collect bonuses.
        withContext(CoroutineDispatchers.background) { offersInteractor.recordOfferView(offerId) }.suspendOnSuccess {
            scope.emitPairedState(value, CollectBonusesResult.BonusesCollected())
        }.suspendOnFailure {
            // The failure is passed into BonusesCollected, unlike the success branch, which passes
            // nothing.
            scope.emitPairedState(value, CollectBonusesResult.BonusesCollected(this))
        }.suspendOnEach {
            mutableState.reset()
            scope.emitLoadingWithValue(value)
        }
    }

    fun refresh() {
        // StateFlow drops a value equal to the current one. A second Refresh therefore re-triggers
        // only after mutableState has been reset.
        mutableState.value = LoadEvent.Refresh.INSTANCE
    }

    suspend fun fetchShop(): Shop? {
        // Returns null when the shop id is 0 or when getOrNull on the store result gives null.
        return shopIdOrNull()?.let { sId -> shopsInteractor.getStore(sId).getOrNull() }
    }

    private suspend fun loadOffer(reload: Boolean, scope: LiveDataScope<ResultState<Unit>>) {
        // The reload flag lets emitLoading tell a pull-to-refresh apart from a plain load.
        scope.emitLoading(reload)
        // Load offer page
        withContext(CoroutineDispatchers.background) { offersInteractor.getOffer(offerId, shopIdOrNull()) }
            .suspendOnEach {
                scope.emitIdle()
            }
            .suspendOnSuccess {
                scope.emitSuccessNull()
            }
            .suspendOnFailure {
                scope.emitError(this)
            }
            .suspendOnEach {
                mutableState.reset()
                scope.emitLoadingFromLast()
            }
    }

    fun changeFavourite() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.background)  {
                // Reads the observed offer's current value. If the offer is not loaded yet or
                // isFavourite is null, no repository call is made, and the null result skips the
                // success step.
                offer.value?.isFavourite?.let { isFavourite ->
                    if (isFavourite) {
                        offersInteractor.unfavoriteOffer(offerId)
                    } else {
                        offersInteractor.favoriteOffer(offerId)
                    }
                }
            }?.suspendOnSuccess {
                // This re-runs loadOffer through uiState, but only if the current event is not
                // already Append.
                mutableState.value = LoadEvent.Append.INSTANCE
            }
        }
    }

    /**
     * The shopId parameter shadows the field, so the counter uses the caller's shop rather than
     * the one from extras.
     */
    fun incOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            cartInteractor.incrementPreOrderCounter(shopId, offerId)
        }
    }

    fun decOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            cartInteractor.decrementPreOrderCounter(shopId, offerId)
        }
    }

    /**
     * A zero shop id is considered as indefinite one.
     */
    internal fun shopIdOrNull(): Int? = if (shopId != 0) { shopId } else { null }
}
