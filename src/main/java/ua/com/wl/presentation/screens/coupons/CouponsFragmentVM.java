package ua.com.wl.presentation.screens.coupons;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import app.coroutines.CommonExtKt;
import app.coupon.CouponResponse;
import app.domain.repository.CouponsRepository;
import app.promotion.state.LoadState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

/** ViewModel of the coupons screen. */
public final class CouponsFragmentVM extends StatelessFragmentViewModel {

    /** Loading state of the list. */
    public final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);

    /** Paged list of coupons. */
    public final Flow<PagingData<CouponResponse>> pagingData;

    /**
     * The coupon source is a CouponsRepository passed in as couponsInteractor.
     */
    public CouponsFragmentVM(Application application, CouponsRepository couponsInteractor) {
        // The two zeros stand in for the defaulted arguments; null is the unused marker that
        // Kotlin default-argument helpers take. The flow is cached in the view model scope, so
        // pages survive configuration changes and a new collector reuses them.
        super(application);
        // Paging starts at the first page
        pagingData = CachedPagingDataKt.cachedIn(
                couponsInteractor.getCouponsPaged(1, 1, CommonExtKt.defaultPagingConfig()),
                ViewModelKt.getViewModelScope(this));
    }
}
