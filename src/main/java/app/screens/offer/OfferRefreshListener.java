/*
 * Handles a swipe on the offer screen by setting the view model's load events flow to Refresh.
 * Nothing happens when the view model or its flow is null.
 */
package app.screens.offer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

// a swipe asks the view model to refresh the screen
public final class OfferRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OfferFragment fragment;

    @Override
    public final void onRefresh() {
        OfferFragmentVM viewModel = (OfferFragmentVM) fragment.viewModel;
        if (viewModel != null) {
            MutableStateFlow<LoadEvent> loadEvents = viewModel.loadEvents;
            if (loadEvents != null) {
                // Refresh is a single instance, and a state flow ignores a value equal to its
                // current one, so repeated swipes emit nothing new until the value changes.
                loadEvents.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }

    public OfferRefreshListener(OfferFragment fragment) {
        this.fragment = fragment;
    }
}
