/*
 * Backs a cart screen by exposing the current shop, its cart offers and the cart status as
 * LiveData, and by running cart edits against whichever shop is current. Both shop and cartItems
 * observe the current shop on their own and switch to a new inner flow whenever it changes, so
 * changing shop replaces both streams. Each edit looks up the current shop once, then passes its
 * id to the cart repository. isEmpty is fed by a permanent observer on cartItems, which is
 * registered in init and removed in onCleared.
 */
package ua.com.wl.presentation.screens.cart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.domain.repository.CartRepository
import app.domain.repository.StoreRepository
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.data.db.model.shop.CartStatus
import app.data.db.model.shop.Shop
import app.coroutines.emptyResultError
import app.coroutines.nullFlow
import cart.CartEvent
import app.ui.ext.ioViewModelContext
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result

class CartFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
) : StatelessFragmentViewModel(application) {


    /**
     * flatMapLatest cancels the previous store stream whenever the current shop changes; a null
     * current shop falls back to nullFlow.
     */
    val shop: LiveData<Shop?> = shopsInteractor
        .observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .flatMapLatest { shopChain ->
            shopChain?.let { shopsInteractor.observeStore(it.shopId) }
                ?: nullFlow()
        }
        .asLiveData(ioViewModelContext())

    /**
     * With no current shop this switches to emptyFlow, which emits nothing, so cartItems keeps its
     * last list rather than turning empty.
     */
    val cartItems: LiveData<List<Offer>> = shopsInteractor
        .observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .flatMapLatest { shopChain ->
            shopChain?.let { cartInteractor.observeCart(it.shopId) }
                ?: emptyFlow()
        }
        .asLiveData(ioViewModelContext())

    val cartSummary: LiveData<CartStatus> = cartInteractor
        .observeStatus()
        .asLiveData(ioViewModelContext())

    val cartEvent = MutableLiveData<CartEvent?>()

    /**
     * Starts false, so the screen does not show an empty cart before the first cart emission
     * arrives.
     */
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Returns null both when the current shop lookup fails and when getCart fails.
     */
    suspend fun fetchCart(): List<Offer>? {
        val shopChain = shopsInteractor
            .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .getOrNull() ?: return null
        return cartInteractor.getCart(shopChain.shopId).getOrNull()
    }

    /**
     * The resulting Result is discarded, so failures of the shop lookup or of action never reach
     * the caller; a null shop yields emptyResultError and action is not called.
     */
    suspend fun <T> fetchCurrentShopId(action: suspend (shopId: Int) -> Result<T>) {
        shopsInteractor
            .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .suspendFlatMap { shopChain ->
                shopChain?.let { action(it.shopId) } ?: emptyResultError()
            }
    }

    suspend fun fetchShop(): Shop? {
        val shopChain = shopsInteractor
            .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .getOrNull() ?: return null
        return shopsInteractor.getStore(shopChain.shopId).getOrNull()
    }

    fun clearCart() {
        // Launched in viewModelScope, so the edit is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.clearCart(shopId)
            }
        }
    }

    fun decOfferPreOrderCounter(offerId: Int) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.decrementPreOrderCounter(shopId, offerId)
            }
        }
    }

    fun incOfferPreOrderCounter(offerId: Int) {
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                cartInteractor.incrementPreOrderCounter(shopId, offerId)
            }
        }
    }

    private val cartObserver = Observer<List<Offer>?> {
        // isNullOrEmpty treats a null list the same as an empty one.
        isEmpty.setValueOnAnyThread(it.isNullOrEmpty())
    }

    init {
        // observeForever needs no lifecycle owner and keeps cartItems and its upstream flows
        // collecting until onCleared removes this observer.
        cartItems.observeForever(cartObserver)
    }

    override fun onCleared() {
        cartItems.removeObserver(cartObserver)
    }
}
