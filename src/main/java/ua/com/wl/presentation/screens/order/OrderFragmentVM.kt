/*
 * Shows one order's load status, live data and combined price to a fragment. Load requests go into
 * loadEvents, and uiState collects them while it is observed, fetching the order on the IO
 * dispatcher and emitting loading, idle, then success or error. Apart from that, order and the
 * init block each subscribe to the repository stream for the same id, and the latter turns each
 * emission into totalPrice.
 */
package ua.com.wl.presentation.screens.order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.order.Order
import app.domain.repository.OrdersRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitSuccessNull
import app.ui.ext.ioViewModelContext
import app.ui.ext.viewModelContext
import app.ui.ext.reset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OrderFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: OrdersRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Read from the "rate_id" extra; Bundle.getInt gives 0 when the key is absent.
     */
    val orderId = extras.getInt("rate_id")

    /**
     * Starts as Append so that the first collection of uiState triggers a load at once.
     */
    val loadEvents = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    /**
     * The builder runs this collection only while uiState has active observers; Append fetches
     * with the refresh flag false, Refresh with it true.
     */
    val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        loadEvents.collect {
            when (it) {
                is LoadEvent.Append -> loadOrder(false, this)
                is LoadEvent.Refresh -> loadOrder(true, this)
            }
        }
    }

    val order: LiveData<Order?> =
        ordersInteractor.observeOrder(orderId).asLiveData(ioViewModelContext())

    val totalPrice = MutableLiveData<Float?>()

    init {
        viewModelScope.launch {
            // This collects a second, separate subscription to the same orderId source as order, so
            // totals stay in step with each emitted order.
            ordersInteractor.observeOrder(orderId).collect { order ->
                // Sum of both receipt prices, or null if the order or either price is missing
                totalPrice.value = order?.receipt?.totalPriceInBonusesMoney?.toFloat()?.let { bonusesPrice ->
                    order?.receipt?.totalPriceInMoney?.toFloat()?.plus(bonusesPrice)
                }
            }
        }
    }

    /**
     * isRefreshing only shapes the first loading state; both events fetch the same way.
     */
    private suspend fun loadOrder(isRefreshing: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(isRefreshing)

        // Idle is emitted before success or failure, and the last block runs after either outcome,
        // calling reset on loadEvents and re-emitting loading from the last state.
        withContext(CoroutineDispatchers.dispatcher) { ordersInteractor.getOrder(orderId) }
            .suspendOnEach { liveDataScope.emitIdle() }
            .suspendOnSuccess { liveDataScope.emitSuccessNull() }
            .suspendOnFailure { liveDataScope.emitError(it) }
            .suspendOnEach {
                loadEvents.reset()
                liveDataScope.emitLoadingFromLast()
            }
    }
}
