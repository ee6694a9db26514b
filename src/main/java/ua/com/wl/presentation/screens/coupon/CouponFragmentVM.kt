/*
 * Loads one coupon by the id in the fragment arguments and adds it to a wallet, driven by events
 * written to a state flow. The ui-state LiveData collects each event and runs either a load
 * (refresh or append) or a wallet add, reporting progress through that LiveData. The wallet add
 * reuses the last ui state and the coupon kept by a successful load, so a load has to succeed
 * first.
 */
package ua.com.wl.presentation.screens.coupon

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.coupon.CouponResponse
import app.domain.repository.CouponsRepository
import app.ui.ext.actualState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitLoadingWithValue
import app.ui.ext.emitPairedState
import app.ui.ext.emitSuccessNull
import ua.com.wl.core.extensions.lifecycle.requireValue
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.diff.CoroutineDispatchers
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.coupon.detail.CouponEvent
import app.coupon.detail.WalletResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class CouponFragmentVM(
    extras: Bundle,
    application: Application,
    private val couponsInteractor: CouponsRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Starts as Append, so the first observer of uiState triggers a load with no event sent. As a
     * StateFlow, it drops a value equal to its current one, and that value starts no work.
     */
    @JvmField val stateFlow = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    // Each new event cancels the work started for the previous one
    @JvmField val uiState: LiveData<ResultState<Unit>> = liveData(viewModelScope.coroutineContext) {
        stateFlow.collectLatest { event ->
            when (event) {
                is LoadEvent.Refresh -> loadCoupon(true, this)
                is LoadEvent.Append -> loadCoupon(false, this)
                is CouponEvent.Idle -> addCouponToWallet(this)
            }
        }
    }
    @JvmField val couponLiveData = MutableLiveData<CouponResponse>()

    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument loads coupon id 0.
     */
    private val couponId: Int = extras.getInt("coupon_id")

    /**
     * pullToRefresh only selects which loading state is emitted, and the request is the same.
     * After either outcome the flow is reset and a loading state built from the last value is
     * emitted.
     */
    private suspend fun loadCoupon(pullToRefresh: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(pullToRefresh)
        withContext(CoroutineDispatchers.io) {
            couponsInteractor.getCoupon(couponId)
        }.suspendOnEach { liveDataScope.emitIdle() }
            .suspendOnSuccess { couponLiveData.setValueOnAnyThread(it); liveDataScope.emitSuccessNull() }
            .suspendOnFailure { liveDataScope.emitError(it) }
            .suspendOnEach { stateFlow.reset(); liveDataScope.emitLoadingFromLast() }
    }

    private suspend fun addCouponToWallet(liveDataScope: LiveDataScope<ResultState<Unit>>) {
        // With no current ui state, the add returns before emitting anything or calling the
        // repository.
        val lastState = uiState.actualState() ?: return
        // Pending is emitted paired with the previous state rather than replacing it.
        liveDataScope.emitPairedState(lastState, WalletResult.Pending.INSTANCE)

        withContext(CoroutineDispatchers.io) {
            // requireValue() needs the coupon from a successful load, since the barcode comes from it.
            couponsInteractor.addCouponToWallet(couponId, couponLiveData.requireValue().barcode)
        }.suspendOnSuccess { liveDataScope.emitPairedState(lastState, WalletResult.Processed(it?.url, null, 2)) }
            .suspendOnFailure { liveDataScope.emitPairedState(lastState, WalletResult.Processed(it)) }
            .suspendOnEach { stateFlow.reset(); liveDataScope.emitLoadingWithValue(lastState) }
    }
}
