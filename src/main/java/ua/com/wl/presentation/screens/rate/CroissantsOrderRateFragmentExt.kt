/*
 * Attaches a click handler to the rating button that runs in the fragment's view lifecycle scope.
 * When the network is available and a rating above zero is held, it sends the Skip event to the
 * view model's UI state flow. With no rating it turns the hint to the warning colour, and offline
 * it shows a connection-error toast.
 */
package ua.com.wl.presentation.screens.rate

import androidx.core.content.ContextCompat
import ua.com.wl.presentation.screens.order.rate.OrderRateEvent
import app.ui.binding.OrderRateFragmentBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.google.android.material.button.MaterialButton
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM

fun MaterialButton.setCroissantsClickOrderRate(fragment: OrderRateFragment) {
    clicks(scope = fragment.viewLifecycleScope) {
        if (fragment.getNetworkStatusLiveDataForComponent().isAvailable()) {
            // Elvis binds tighter than the comparison, so a null rating counts as 0 and gives
            // false, while a rating of 3 gives 3 > 0, which is true.
            val canSkip = (fragment.viewModel as OrderRateFragmentVM?)?.rating?.value ?: 0 > 0

            if (canSkip) {
                (fragment.viewModel as OrderRateFragmentVM?)?.uiStateFlow?.value = OrderRateEvent.Skip.INSTANCE
            } else {
                // no rating chosen yet: highlight the hint
                (fragment.binding as OrderRateFragmentBinding?)?.apply {
                    hintTextView?.setTextColor(ContextCompat.getColor(fragment.requireActivity(),
                        R.color.colorIconWarningTint))
                }
            }
        } else {
            fragment.showToast(context.getString(R.string.alert_network_connection_error))
        }
    }
}
