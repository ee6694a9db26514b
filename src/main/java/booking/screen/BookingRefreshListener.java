/*
 * Turns a swipe-to-refresh gesture on the booking screen into a Refresh event, which is pushed
 * into the view model's booking state flow.
 */
package booking.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public final class BookingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookingFragment fragment;

    public BookingRefreshListener(BookingFragment bookingFragment) {
        this.fragment = bookingFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MutableStateFlow<LoadEvent> bookingState;
        BookingFragmentVM bookingFragmentVM = this.fragment.viewModel;
        // If the fragment has no view model yet, or the view model's flow is null, the gesture is
        // ignored. This method does not reset the refresh indicator.
        if (bookingFragmentVM != null && (bookingState = bookingFragmentVM.bookingState) != null) {
            // A MutableStateFlow ignores a value equal to its current one. A second swipe while
            // Refresh is still the current value therefore emits nothing new.
            bookingState.setValue(LoadEvent.Refresh.INSTANCE);
        }
    }
}
