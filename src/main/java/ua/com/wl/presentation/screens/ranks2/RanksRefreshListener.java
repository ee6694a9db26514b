/*
 * Turns a swipe-to-refresh gesture on the ranks screen into a LoadEvent.Refresh on the view
 * model's uiState flow. A null view model or flow makes the gesture a no-op.
 */
package ua.com.wl.presentation.screens.ranks2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public final class RanksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RanksFragment ranksFragment;

    public RanksRefreshListener(RanksFragment ranksFragment) {
        this.ranksFragment = ranksFragment;
    }

    @Override
    public final void onRefresh() {
        // The fragment's viewModel field is cast to RanksFragmentVM, so a view model of another
        // type would throw here.
        RanksFragmentVM fragmentVM = (RanksFragmentVM) this.ranksFragment.viewModel;
        if (fragmentVM != null) {
            MutableStateFlow<LoadEvent> uiState = fragmentVM.uiState;
            if (uiState != null) {
                uiState.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }
}
