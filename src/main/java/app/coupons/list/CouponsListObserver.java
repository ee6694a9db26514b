/*
 * Reacts to paging load states for the coupons list. It forwards each state to the view model and
 * scrolls to the top once per initial load. Both the forwarding and the scroll wait for the
 * fragment's isLoaded flag. This observer sets that flag when a Loaded state arrives while the
 * adapter is empty and isLiveDataEmpty reports true for the view model's state.
 */
package app.coupons.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadState;
import app.ui.binding.CouponsFragmentBinding;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public final class CouponsListObserver<T>
implements Observer {
  public final CouponsFragment fragment;

  public CouponsListObserver(CouponsFragment couponsFragment) {
    this.fragment = couponsFragment;
  }

  @Override
  public void onChanged(Object value) {
    LoadState pagingUiState = (LoadState)value;
    CouponsFragment couponsFragment = this.fragment;
    if (couponsFragment.isLoaded) {
      CouponsFragmentVM viewModel = (CouponsFragmentVM)couponsFragment.viewModel;
      if (viewModel != null) {
        MutableStateFlow<LoadState> state = viewModel.state;
        if (state != null) {
          state.setValue(pagingUiState);
        }
      }
    }
    if (pagingUiState instanceof LoadState.Loading) {
      // Each Loading state overwrites isFirstLoad with its initial flag, so a later non-initial
      // load cancels a pending scroll.
      this.fragment.isFirstLoad = ((LoadState.Loading)pagingUiState).isInitial;
    } else if (pagingUiState instanceof LoadState.Loaded) {
      CouponsFragment loadedFragment = this.fragment;
      if (loadedFragment.isFirstLoad && loadedFragment.isLoaded) {
        // Cleared before scrolling so later Loaded states from the same load do not scroll again.
        loadedFragment.isFirstLoad = false;
        CouponsFragmentBinding binding = (CouponsFragmentBinding)loadedFragment.binding;
        if (binding != null) {
          RecyclerView recyclerView = binding.recyclerView;
          if (recyclerView != null) {
            AppExtKt.scrollToTop(recyclerView);
          }
        }
      }
      if (AppExtKt.isEmpty(this.fragment.pagingAdapter)) {
        CouponsFragmentVM viewModel = (CouponsFragmentVM)this.fragment.viewModel;
        // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
        if (AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.state), AppExtKt.viewModelContext(viewModel), 0L) : null)) {
          this.fragment.isLoaded = true;
        }
      }
    }
  }
}
