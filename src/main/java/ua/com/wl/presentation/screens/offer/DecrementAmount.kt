/*
 * Lowers the pre-order counter for the current shop in the view model's scope, and does nothing
 * when the view model or shop id is null.
 */
package ua.com.wl.presentation.screens.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun decrementAmount(fragment: Fragment) {
    (fragment as OfferFragment).viewModel?.apply {
        shopIdOrNull()?.let { shopId ->
            viewModelScope.launch {
                decOfferPreOrderCounter(shopId)
            }
        }
    }
}
