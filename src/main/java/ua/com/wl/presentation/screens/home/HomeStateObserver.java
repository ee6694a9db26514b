/*
 * Routes LoadState updates from a LiveData to one of three effects on a HomeFragment, chosen by
 * the variant passed at construction. Variant 0 forwards the state into the view model's uiState
 * flow, while 1 and 2 set the visibility of the header and filters layouts from it. Each instance
 * holds a single variant and target, so each effect needs its own instance.
 */
package ua.com.wl.presentation.screens.home;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadState;

import app.ui.binding.HomeFragmentBinding;

public final class HomeStateObserver<T> implements Observer<LoadState> {
    /**
     * Selects the branch taken in onChanged; only 0, 1 and 2 are handled.
     */
    public final int variant;
    /**
     * Each branch casts this to HomeFragment, so any other type fails with ClassCastException.
     */
    public final Object target;

    public HomeStateObserver(int i, Object obj) {
        variant = i;
        target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(LoadState loadState) {
        MutableStateFlow<LoadState> uiState;
        int i = this.variant;
        if (i == 0) {
            LoadState mergedPagingUiState = loadState;
            HomeFragmentVM homeFragmentVM = (HomeFragmentVM) ((HomeFragment) this.target).viewModel;
            // Returns without effect when the view model or its uiState flow is null, so an update
            // arriving while either is unset is dropped rather than queued.
            if (homeFragmentVM == null || (uiState = homeFragmentVM.uiState) == null) {
                return;
            }
            uiState.setValue(mergedPagingUiState);
        } else if (i == 1) {
            LoadState loadStateCopy = loadState;
            HomeFragmentBinding binding = (HomeFragmentBinding) ((HomeFragment) this.target).binding;
            if (binding == null) {
                return;
            }
            RelativeLayout relativeLayout = binding.headerLayout;
            if (relativeLayout == null) {
                return;
            }
            // The visibility value comes from LoadState.selectIndex$default with arguments 0 and
            // 1, the same call the filters branch below makes.
            relativeLayout.setVisibility(LoadState.selectIndex$default(loadStateCopy, 0, 1, null));
        } else if (i == 2) {
            LoadState state = loadState;
            HomeFragmentBinding binding = (HomeFragmentBinding) ((HomeFragment) this.target).binding;
            if (binding == null) {
                return;
            }
            ViewGroup viewGroup = binding.filtersLayout;
            if (viewGroup == null) {
                return;
            }
            viewGroup.setVisibility(LoadState.selectIndex$default(state, 0, 1, null));
        } else {
            throw null;
        }
    }
}
