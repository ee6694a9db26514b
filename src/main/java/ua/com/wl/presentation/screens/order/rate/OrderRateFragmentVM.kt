/*
 * Drives an order-rating dialog: user actions are pushed as events into uiStateFlow, and uiState
 * collects them to load the order, store rating and comment input, or submit the rate. The first
 * collection sees the initial Append event, so the order loads as soon as uiState is observed.
 * Loading seeds rating and comment from any rating already on the order, and submitting reads them
 * back and pairs the outcome with the last state.
 */
package ua.com.wl.presentation.screens.order.rate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import ua.com.wl.dlp.core.extensions.ioDispatcher
import app.domain.repository.OrdersRepository
import app.request.order.RateOrderRequest
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.actualState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitLoadingWithValue
import app.ui.ext.emitPairedState
import app.ui.ext.emitSuccessNull
import app.ui.ext.ioViewModelContext
import ua.com.wl.core.extensions.lifecycle.requireValue
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

/**
 * Order rate dialog ViewModel
 */
class OrderRateFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: OrdersRepository
) :
    StatelessDialogFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when "rate_id" is absent.
     */
    private val orderId = extras.getInt("rate_id")

    /**
     * A StateFlow drops a value equal to the one it holds, so sending an identical event again
     * does nothing until the held value changes.
     */
    val uiStateFlow = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    val uiState: LiveData<ResultState<Unit?>> = liveData(viewModelContext()) {
        // collectLatest cancels a running handler when a new event arrives, so a Rating or Comment
        // event sent during a submit cancels that submit's remaining work.
        uiStateFlow.collectLatest {
            when (it) {
                is LoadEvent.Append -> loadOrder()
                is OrderRateEvent.Skip -> rateOrder()
                is OrderRateEvent.Rating -> rating setValueOnAnyThread it.value
                is OrderRateEvent.Comment -> comment setValueOnAnyThread it.comment
            }
        }
    }

    /**
     * Separate from uiState, this is a repository stream for the same order, collected on the IO
     * context while observed.
     */
    val orderState = ordersInteractor.observeOrder(orderId).asLiveData(ioViewModelContext())

    // call it if you need change rating rule before sending it
    var ratingSelector: ((Int) -> Int)? = null

    // rating for order
    val rating = MutableLiveData<Int>()

    /**
     * User comment; loadOrder overwrites it with the saved comment when the order already has a
     * rating.
     */
    val comment = MutableLiveData<String>()

    private suspend fun LiveDataScope<ResultState<Unit?>>.loadOrder() {
        // Loading is emitted before the request, then the handlers run as chained: idle, then
        // success or error, then reset and loading-from-last.
        emitLoading(false)
        // loading order
        withContext(ioDispatcher) { ordersInteractor.getOrder(orderId) }
            .suspendOnEach {
                emitIdle()
            }
            .suspendOnSuccess { order ->
                // apply actual rating and comment values if the value already exist
                order?.rating?.let { orderRating ->
                    this@OrderRateFragmentVM.rating setValueOnAnyThread orderRating.value
                    this@OrderRateFragmentVM.comment setValueOnAnyThread orderRating.comment
                }
                // Success carries no payload; the order data reaches the UI through rating,
                // comment and orderState.
                emitSuccessNull()
            }
            .suspendOnFailure { error ->
                emitError(error)
            }
            .suspendOnEach {
                // Runs after either outcome, so the event flow is reset whether the load succeeded
                // or failed.
                uiStateFlow.reset()
                emitLoadingFromLast()
            }
    }

    /**
     * Submits only when uiState already holds a state; otherwise it returns without emitting
     * anything.
     */
    private suspend fun LiveDataScope<ResultState<Unit?>>.rateOrder() {
        // last loaded orders state
        val state = uiState.actualState() ?: return
        // notify about progress
        emitPairedState(state, OrderRateResult.Empty.INSTANCE)
        state ?: return
        withContext(ioDispatcher) {
            ordersInteractor.submitOrderRate(orderId, RateOrderRequest(
                // ratingSelector, when set, maps the raw rating before it is sent; otherwise the
                // rating goes out unchanged. The rating must be set; a missing comment is sent
                // empty.
                ratingSelector?.invoke(rating.requireValue()) ?: rating.requireValue(),
                this@OrderRateFragmentVM.comment.value.orEmpty().trim()
            ))
        }
            .suspendOnSuccess {
                // Results are paired with the pre-submit state, so the loaded screen state stays
                // alongside Rated or Rated(error).
                emitPairedState(state, OrderRateResult.Rated())
            }
            .suspendOnFailure { error ->
                emitPairedState(state, OrderRateResult.Rated(error))
            }
            .suspendOnEach {
                uiStateFlow.reset()
                // Re-emits the captured pre-submit state as loading after either outcome.
                emitLoadingWithValue(state)
            }
    }
}
