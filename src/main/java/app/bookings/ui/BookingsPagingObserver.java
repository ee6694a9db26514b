/*
 * Reacts to booking list load states and keeps the fragment's flags in step with them. While a
 * load is pending, each state is also copied into the view model's state flow. An initial Loading
 * arms a one-time scroll to the top, which the next Loaded performs. A Loaded with both an empty
 * adapter and an empty state marks a load as pending.
 */
package app.bookings.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadState;

import app.ui.binding.BookingsFragmentBinding;

import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public final class BookingsPagingObserver<T> implements Observer<LoadState> {

    public final BookingsFragment fragment;

    public BookingsPagingObserver(BookingsFragment bookingsFragment) {
        this.fragment =  bookingsFragment;
    }

    @Override
    public void onChanged(LoadState pagingUiState) {
        LoadState ui = pagingUiState;
        BookingsFragment target = this.fragment;
        // States are forwarded only while hasPendingLoad is set, so states that arrive before that
        // are not written to the view model.
        if (target.hasPendingLoad) {
            BookingsFragmentVM viewModel = (BookingsFragmentVM) target.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> state = viewModel.state;
                if (state != null) {
                    state.setValue(ui);
                }
            }
        }
        if (ui instanceof LoadState.Loading) {
            // E.g. Loading with isInitial=true sets isActive and a later Loading with false clears
            // it, so only an initial load leads to a scroll.
            this.fragment.isActive = ((LoadState.Loading) ui).isInitial;
        } else if (ui instanceof LoadState.Loaded) {
            BookingsFragment bookingsFragment = this.fragment;
            if (bookingsFragment.isActive && bookingsFragment.hasPendingLoad) {
                // Cleared first so that further Loaded states for the same load do not scroll the
                // list again.
                bookingsFragment.isActive = false;
                BookingsFragmentBinding binding = (BookingsFragmentBinding) bookingsFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtKt.isEmpty(this.fragment.adapter)) {
                BookingsFragmentVM viewModel = (BookingsFragmentVM) this.fragment.viewModel;
                // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
                if (AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.state), AppExtKt
                        .viewModelContext(viewModel), 0L) : null)) {
                    // Set only when both the adapter and the view model state are empty; a
                    // non-empty state leaves the flag unchanged.
                    this.fragment.hasPendingLoad = true;
                }
            }
        }
    }

}
