/*
 * Clears the pre-order field selection, then loads the shop and sets the time-picker tip. When the
 * fragment's arguments ask for a time choice, the tip is a fixed "enter time" prompt. Otherwise it
 * is a delivery-option prompt followed by a second sentence that depends on whether the shop
 * allows urgent delivery.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun OrderingFragment.attachListeners2() {
    viewLifecycleScope.launch {
        // The Unset event is sent before the shop fetch suspends, so the reset comes before
        // anything the later steps trigger.
        viewModel?.uiEvents?.offer(PreOrderField.Unset.instance)
        // A missing view model or a null shop ends the coroutine, and no tip is shown.
        val shop = viewModel?.fetchShop() ?: return@launch
        // The view is looked up from the root view rather than the binding, and a failed cast
        // yields null, which is passed on unchanged.
        var tipTimepickerButton =
            binding?.optionContainer?.rootView?.findViewById<View>(R.id.tip_timepicker_button) as? TipType

        // Missing arguments and a missing key are both treated as false.
        val shouldChooseTime = arguments?.getBoolean(
            OrderingFragmentOnce.EXTRA_SHOULD_CHOOSE_TIME,
            false
        ) ?: false

        // If extra says so, we show the time picker right away
        if (shouldChooseTime) {
            // Cancellation is checked before requireContext, which throws if the fragment is
            // detached.
            ensureActive()
            showTimepickerButton(
                this@attachListeners2.requireContext().getString(R.string.ordering_button_enter_time),
                tipTimepickerButton
            )


        } else {
            ensureActive()
            showTimepickerButton(
                withContext(Dispatchers.Default) {
                    this@attachListeners2.requireContext()
                        .getString(R.string.ordering_tip_choose_delivery_option) +
                            " " +
                            if (shop.urgentEnabled)
                                resources.getString(R.string.ordering_tip_delivery_to_address_asap)
                            else
                                resources.getString(R.string.ordering_tip_delivery_to_address_timeslots)
                },
                tipTimepickerButton
            )

        }
    }
}
