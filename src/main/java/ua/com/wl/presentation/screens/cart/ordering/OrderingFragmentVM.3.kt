/*
 * The view model for an ordering screen. It turns repository flows about the current shop into
 * LiveData for the shop, its cart offers, the cart status, the delivery price and the order total.
 * Both shop-keyed streams switch to the new shop id through flatMapLatest whenever the current
 * shop changes. Pre-order params are written back to the store repository on every shop emission,
 * and also on each PreOrderField event once collectUiEvents has run at ON_CREATE. The forever
 * observer added in init is removed in onCleared, which also cancels the event channel.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.nullFlow
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.data.db.model.embedded.shop.permission.ShopPreOrderDeliveryPriceComparator
import app.data.db.model.shop.CartStatus
import app.data.db.model.shop.Shop
import app.domain.repository.CartRepository
import app.domain.repository.OrdersRepository
import app.domain.repository.StoreRepository
import app.offer.model.Offer
import app.ordering.bindings.OrderingEffect
import app.ordering.bindings.PreOrderField
import app.promotion.state.ResultState
import app.ui.ext.ioViewModelContext
import app.ui.ext.merge
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback

class OrderingFragmentVM constructor(
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
    private val ordersInteractor: OrdersRepository
) : StatelessFragmentViewModel(application) {

    /**
     * A buffered channel lets senders queue events without suspending, but nothing is read until
     * collectUiEvents starts collecting.
     */
    val uiEvents = Channel<PreOrderField>(Channel.BUFFERED)

    val shop: LiveData<Shop?> = shopsInteractor.observeCurrentShop(
        shopChainSupported = configurator.shopChainSupported,
        onStartPendingShopAllowed = configurator.onStartPendingShopAllowed
    ).flatMapLatest { shopChain ->
        shopChain?.let {
            shopsInteractor.observeStore(shopChainId = it.shopId)
        } ?: run { nullFlow() }
    }.asLiveData(ioViewModelContext())

    val cartItems: LiveData<List<Offer?>?> = shopsInteractor.observeCurrentShop(
        shopChainSupported = configurator.shopChainSupported,
        onStartPendingShopAllowed = configurator.onStartPendingShopAllowed
    ).flatMapLatest { shopChain ->
        shopChain?.let {
            // With no current shop, emptyFlow emits nothing, so cartItems keeps its last list
            // instead of clearing.
            cartInteractor.observeCart(it.shopId)
        } ?: run { emptyFlow() }
    }.asLiveData(ioViewModelContext())

    val cart: LiveData<CartStatus> = cartInteractor.observeStatus().asLiveData(ioViewModelContext())

    val deliveryPrice: LiveData<Float> = merge(
        shop.map { obj: Shop? ->
            val deliveryType = obj?.city?.deliveryType
            // delivery prices are taken only for the first delivery type
            if (deliveryType != null && deliveryType.ordinal == 0) {
                // The comparator's order matters, because the price lookup below takes the first
                // tier whose minOrderPrice the cart reaches.
                obj.permissions?.preOrderDeliveryPossiblePrices?.sortedWith(ShopPreOrderDeliveryPriceComparator())
            } else {
                null
            }
        },
        cart
    ) { prices, cartStatus ->
        val offersPrice = cartStatus?.offersPrice ?: 0f
        // Example: tiers (min 500, price 0) then (min 0, price 50). An offersPrice of 300 skips
        // the first tier and yields 50; 600 yields 0. No match or null prices yields 0.
        prices?.firstOrNull { offersPrice >= it.minOrderPrice }?.price ?: 0f
    }

    /**
     * Null inputs count as 0, so an offersPrice of 300 plus a delivery of 50 gives 350.
     */
    val orderTotalPrice: LiveData<Float> = merge(
        cart.map { obj: CartStatus -> obj.offersPrice },
        deliveryPrice
    ) { offersPrice, delivery ->
        (offersPrice ?: 0f) + (delivery ?: 0f)
    }

    /**
     * Each shop emission re-sends that shop's city params, or the defaults when the shop is null,
     * with placeOrder false.
     */
    private val shopObserver = Observer { shopN: Shop? ->
        updatePreOrderParams(
            false,
            shopN?.city ?: defaultPreOrderParams()
        )
    }

    val orderingEffect = MutableLiveData<ResultState<OrderingEffect>?>()

    fun defaultPreOrderParams(): ShopPreOrderParams = ShopPreOrderParams(operatorCallback = PreOrderOperatorCallback.WAITING)

    init {
        // observeForever keeps shop active without a lifecycle owner, and that activity drives
        // shopObserver. The matching removal is in onCleared.
        shop.observeForever(shopObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            uiEvents.receiveAsFlow().collect {
                // The shop is fetched fresh for each event. Only a PaymentMethod field changes the
                // params; other fields re-send them unchanged, and the defaults are sent when no
                // shop is found.
                val preOrderParams = fetchShop()?.city?.let { params ->
                    if (it is PreOrderField.PaymentMethod) params.copy(paymentMethod = it.method) else params
                } ?: defaultPreOrderParams()
                updatePreOrderParams(false, preOrderParams)
            }
        }
    }

    override fun onCleared() {
        shop.removeObserver(shopObserver)
        uiEvents.cancel()
    }

    /*
side effects
 */

    private fun updatePreOrderParams(placeOrder: Boolean, preOrderParams: ShopPreOrderParams) {
        // Running in viewModelScope means a pending write is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            fetchCurrentShopId { shopId ->
                shopsInteractor.updatePreOrderParams(shopId, preOrderParams, placeOrder)
            }
        }
    }

    /**
     * Resolves the current shop id, then loads that shop's cart. It returns null when either
     * getOrNull yields null.
     */
    suspend fun fetchCart() = shopsInteractor.fetchCurrentShop(
        shopChainSupported = configurator.shopChainSupported,
        onStartPendingShopAllowed = configurator.onStartPendingShopAllowed
    ).getOrNull()?.let {
        cartInteractor.getCart(it.shopId).getOrNull()
    }

    /**
     * The shop id is handed to block through suspendFlatMap. Block's result is discarded, so
     * callers see only its side effects.
     */
    suspend fun <T : Any> fetchCurrentShopId(block: suspend (Int) -> ua.com.wl.dlp.domain.Result<T>?) {
        shopsInteractor.fetchCurrentShop(
            shopChainSupported = configurator.shopChainSupported,
            onStartPendingShopAllowed = configurator.onStartPendingShopAllowed
        ).suspendFlatMap { block(it.shopId) }
    }

    /**
     * Resolves the current shop id first, then loads the full store. It returns null when either
     * lookup's getOrNull yields null.
     */
    suspend fun fetchShop(): Shop? = shopsInteractor.fetchCurrentShop(
        shopChainSupported = configurator.shopChainSupported,
        onStartPendingShopAllowed = configurator.onStartPendingShopAllowed
    ).getOrNull()?.let {
        shopsInteractor.getStore(it.shopId).getOrNull()
    }
}
