package app.screens.offer;

import android.view.View;

import androidx.fragment.app.Fragment;

import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

/* Toggles the favourite state of the offer */
public final class OfferFavouriteClickListener implements View.OnClickListener {
    /**
     * Must be an OfferFragment at click time; any other fragment throws ClassCastException.
     */
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        OfferFragmentVM viewModel = (OfferFragmentVM) ((OfferFragment) this.fragment).viewModel;
        // A click before the view model exists does nothing.
        if (viewModel != null) {
            // The change runs as a coroutine in the view model's scope, so it outlives the view.
            viewModel.changeFavourite();
        }
    }

    public OfferFavouriteClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
