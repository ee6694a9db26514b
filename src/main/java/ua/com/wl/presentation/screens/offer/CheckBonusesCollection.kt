/*
 * Starts bonus collection on the offer screen by posting CollectBonuses into the view model's
 * state when the network is available; otherwise it shows a network error toast.
 */
package ua.com.wl.presentation.screens.offer

import androidx.fragment.app.Fragment
import app.coroutines.showToast
import app.screens.offer.OfferViewAction
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import com.ua.wl.lviv_croissants.R

fun checkBonusesCollection(fragment: Fragment) {
    if (fragment.getNetworkStatusLiveDataForComponent().isAvailable()) {
        // The cast throws for any fragment that is not an OfferFragment, and a null view model
        // skips the action.
        val viewModel: OfferFragmentVM? = (fragment as OfferFragment).viewModel
        viewModel?.mutableState?.value = OfferViewAction.CollectBonuses.INSTANCE
    } else {
        val offerFragment = fragment as OfferFragment
        val message = fragment.getString(R.string.alert_network_connection_error)
        offerFragment.toast = showToast(offerFragment.toast, offerFragment.requireContext(), message)
    }
}
