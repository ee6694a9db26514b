/*
 * Watches paging load states for the city filter fragment and drives its refresh handling. Once
 * tracking is on, it also copies each state into the view model's pagingState. An initial Loading
 * marks the fragment as refreshing, and the next Loaded while tracking clears that flag and
 * scrolls the list to the top. On first launch, a Loaded while the view model's pagingState is
 * non-empty turns tracking on, so later states get forwarded.
 */
package app.cities.filter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.binding.CitiesFilterFragmentBinding;
import app.promotion.state.LoadState;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public final class CitiesFilterObserver implements Observer {
    public final CitiesFilterFragment fragment;

    @Override
    public void onChanged(Object o) {
        LoadState state = (LoadState) o;
        CitiesFilterFragment fragment = this.fragment;
        // once tracking is on, every paging state is forwarded to the view model
        if (fragment.isStateTracking) {
            CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> pagingState = viewModel.pagingState;
                if (pagingState != null) {
                    Intrinsics.checkNotNullExpressionValue(state, "pagingUiState");
                    pagingState.setValue(state);
                }
            }
        }
        if (state instanceof LoadState.Loading) {
            // A non-initial Loading, such as appending a page, sets isRefreshing to false, so only
            // an initial load leads to a scroll to the top.
            this.fragment.isRefreshing = ((LoadState.Loading) state).isInitial;
        } else if (state instanceof LoadState.Loaded) {
            CitiesFilterFragment current = this.fragment;
            // Both flags are required, so a refresh seen before tracking starts leaves
            // isRefreshing set until a later Loaded arrives.
            if (current.isRefreshing && current.isStateTracking) {
                current.isRefreshing = false;
                CitiesFilterFragmentBinding binding = (CitiesFilterFragmentBinding) current.binding;
                if (binding != null) {
                    RecyclerView view = binding.citiesList;
                    if (view != null) {
                        AppExtKt.scrollToTop(view);
                    }
                }
            }
            if (Boolean.TRUE.equals(this.fragment.isFirstLaunch)) {
                CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) this.fragment.viewModel;
                // The pagingState flow is wrapped as LiveData in the view model's context and
                // checked for emptiness. With no view model, null is passed to that check.
                if (!AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.pagingState, AppExtKt.viewModelContext(viewModel), 0L) : null)) {
                    this.fragment.isStateTracking = true;
                }
            }
        }
    }

    public CitiesFilterObserver(CitiesFilterFragment fragment) {
        this.fragment = fragment;
    }
}
