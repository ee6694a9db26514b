/*
 * Asks the coupon view model to reload when the user pulls to refresh, by writing
 * LoadEvent.Refresh into its state flow.
 */
package app.coupon.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;

public final class CouponFragmentRefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
  public final CouponFragment fragment;

  public CouponFragmentRefreshListener(CouponFragment couponFragment) {
    this.fragment = couponFragment;
  }

  @Override
  public final void onRefresh() {
    CouponFragmentVM couponFragmentVM = (CouponFragmentVM)this.fragment.viewModel;
    if (couponFragmentVM != null) {
      MutableStateFlow<LoadEvent> stateFlow = couponFragmentVM.stateFlow;
      if (stateFlow != null) {
        // StateFlow skips a value equal to its current one, so a second pull while the flow still
        // holds Refresh emits nothing new.
        stateFlow.setValue(LoadEvent.Refresh.INSTANCE);
      }
    }
  }
}
