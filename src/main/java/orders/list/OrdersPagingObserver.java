/*
 * Reacts to each paging load state of the orders list and keeps the fragment's flags, its view
 * model and its scroll position in step. Once the fragment counts its data as loaded, each state
 * is also copied into the view model's load-state flow. A Loading state records whether it is the
 * initial load, and the next Loaded state scrolls to the top and clears that mark. An empty
 * adapter, together with isLiveDataEmpty being true for the view model's state, marks the data as
 * loaded.
 */
package orders.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.OrdersFragmentBinding;
import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public final class OrdersPagingObserver<T> implements Observer {
    public final OrdersFragment fragment;

    public OrdersPagingObserver(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoadState loadState = (LoadState) o;
        if (this.fragment.isDataLoaded()) {
            OrdersFragmentVM ordersFragmentVM = this.fragment.viewModel;
            MutableStateFlow<LoadState> pagingState;
            if (ordersFragmentVM != null && (pagingState = ordersFragmentVM.getLoadState()) != null) {
                pagingState.setValue(loadState);
            }
        }
        // Example: Loading with isInitial true sets first-load. A following Loaded, with data
        // already marked loaded, scrolls to the top once and resets the mark, so later Loaded
        // states leave the scroll position alone.
        if (loadState instanceof LoadState.Loading) {
            this.fragment.setFirstLoad(((LoadState.Loading) loadState).isInitial);
        } else if (loadState instanceof LoadState.Loaded) {
            OrdersFragment ordersFragment = this.fragment;
            if (ordersFragment.isFirstLoad() && ordersFragment.isDataLoaded()) {
                // A refreshing load has finished: scroll the list back to the top
                ordersFragment.setFirstLoad(false);
                OrdersFragmentBinding binding = ordersFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtKt.isEmpty(this.fragment.getAdapter())) {
                OrdersFragmentVM ordersFragmentVM = this.fragment.viewModel;
                // A new LiveData is built from the view model's state flow on each call, with a
                // zero timeout. When there is no view model, the helper is given null.
                if (AppExtKt.isLiveDataEmpty(ordersFragmentVM != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(ordersFragmentVM.getLoadState(), AppExtKt.viewModelContext(ordersFragmentVM), 0L) : null)) {
                    this.fragment.setDataLoaded(true);
                }
            }
        }
    }
}
