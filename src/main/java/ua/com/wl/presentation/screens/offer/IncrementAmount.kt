/*
 * Raises the pre-order counter for the current shop, as decrementAmount lowers it, but first
 * launches a check of the shop's work schedule in the fragment's view lifecycle scope.
 */
package ua.com.wl.presentation.screens.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import kotlinx.coroutines.launch

fun incrementAmount(fragment: Fragment) {
    val offerFragment = fragment as OfferFragment
    // The check runs in its own coroutine, so the counter increment below does not wait for it to
    // finish.
    offerFragment.viewLifecycleScope.launch {
        offerFragment.checkShopWorkSchedule()
    }

    (fragment as OfferFragment).viewModel?.apply {
        shopIdOrNull()?.let { shopId ->
            viewModelScope.launch {
                incOfferPreOrderCounter(shopId)
            }
        }
    }
}
