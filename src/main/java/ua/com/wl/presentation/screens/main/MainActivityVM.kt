/*
 * Backs the main activity: cart status and business info are exposed as LiveData, and prompts for
 * the activity go out through the events bus. On create it watches the current chain and shop,
 * asking for a pick when none is set and refreshing cart status on each shop emission. On start it
 * looks for an order still waiting for a rating.
 */
package ua.com.wl.presentation.screens.main

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.domain.repository.CartRepository
import app.domain.repository.OrdersRepository
import app.domain.repository.ProfileRepository
import app.domain.repository.StoreRepository
import app.profile2.Profile
import app.data.db.model.shop.CartStatus
import app.coroutines.nullFlow
import app.ui.ext.ioViewModelContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.livebus.LiveEvent
import ua.com.wl.archetype.mvvm.view.activity.StatelessActivityViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

class MainActivityVM(
    application: Application,
    val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: StoreRepository,
    private val ordersInteractor: OrdersRepository,
    private val consumerInteractor: ProfileRepository,
    businessDataStore: BusinessDataStore
) : StatelessActivityViewModel(application) {
    val cartStatus: LiveData<CartStatus> = cartInteractor.observeStatus().asLiveData(ioViewModelContext())

    val businessInfo: LiveData<BusinessInfoPrefs> = businessDataStore.getBusinessInfoFlow().asLiveData(ioViewModelContext())

    /**
     * What the activity must do: choose a chain, a city or a shop, or rate the last order.
     */
    val events = LiveEvent<MainEvent>()

    init {
        shopsInteractor.observeCurrentChain()
            .flatMapLatest { chain -> chain?.chainId?.run { shopsInteractor.observeStore(this) } ?: nullFlow() }
            .asLiveData(ioViewModelContext())
    }

    /**
     * A failed profile request yields null, the same as having no profile, so callers cannot tell
     * the two apart.
     */
    suspend fun fetchProfile(): Profile? = consumerInteractor.getProfileInfo().getOrNull()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadLastUnratedOrder() {
        // The request runs on the given dispatcher, but onSuccess runs back in viewModelScope, so
        // events.value is set from that scope's context; a failure or an order without an id sends
        // nothing.
        viewModelScope.launch {
            withContext(CoroutineDispatchers.dispatcher) { ordersInteractor.getLastOrderRate() }
                .onSuccess {
                    val orderId = it?.order?.id
                    if (orderId != null) events.value = MainEvent.UnratedOrder(orderId)
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeChanges() {
        viewModelScope.launch {
            // Example: emissions null, A, B, null deliver only null and A, since once a non-null
            // value is delivered every later one is dropped; so RequireChain fires at most once,
            // and only for a first value with no chainId.
            shopsInteractor.observeCurrentChain()
                // after the first value, only a change from no selection to a selection passes
                .distinctUntilChanged { old, new -> old != null || new == null }
                .collectLatest { chain ->
                    if (chain?.chainId == null && configurator.isShopChainSupported) events.value = MainEvent.RequireChain
                }
        }

        viewModelScope.launch {
            // onEach sits before the filter, so cart status is refreshed for every shop emission,
            // even those the filter then drops; RequireShop can fire at most once.
            shopsInteractor.observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
                .onEach { chain -> cartInteractor.refreshCartStatus(chain?.shopId) }
                .distinctUntilChanged { old, new -> old != null || new == null }
                .collectLatest { chain ->
                    if (chain?.shopId == null && !configurator.isShopChainSupported) events.value = MainEvent.RequireShop
                }
        }
    }
}
