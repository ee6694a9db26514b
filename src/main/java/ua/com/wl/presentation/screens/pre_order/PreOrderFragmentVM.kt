/*
 * Loads one pre-order for a screen and exposes it through LiveData. Writing a LoadEvent into state
 * drives the uiState coroutine, which fetches the order off the calling context on each event. It
 * then pushes the detail into preOrderData and emits loading, idle, success or error states. The
 * liveData builder runs its block only while uiState has active observers, so no load starts
 * before a view subscribes.
 */
package ua.com.wl.presentation.screens.pre_order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.diff.CoroutineDispatchers
import app.orders.preorder.PreOrderDetail
import app.domain.repository.OrdersRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitSuccessNull
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class PreOrderFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: OrdersRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Starts as Append, so the first observation triggers a non-refresh load.
     */
    val state: MutableStateFlow<LoadEvent> = MutableStateFlow(LoadEvent.Append.INSTANCE)
    val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        state.collect {
            when (it) {
                is LoadEvent.Refresh -> loadPreOrder(true, this@liveData)
                is LoadEvent.Append -> loadPreOrder(false, this@liveData)
            }
        }
    }

    val preOrderData = MutableLiveData<PreOrderDetail>()
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    private val preOrderId = extras.getInt("pre_order_id")

    private suspend fun loadPreOrder(isRefresh: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(isRefresh)
        // Only the repository call runs on this dispatcher; the chained handlers below run back in
        // the liveData context.
        withContext(CoroutineDispatchers.dispatcher) {
            ordersInteractor.getPreOrder(preOrderId)
        }
            .suspendOnEach { liveDataScope.emitIdle() }
            .suspendOnSuccess {
                preOrderData setValueOnAnyThread it
                liveDataScope.emitSuccessNull()
            }
            .suspendOnFailure { liveDataScope.emitError(it) }
            .suspendOnEach {
                state.reset()
                liveDataScope.emitLoadingFromLast()
            }
    }
}
