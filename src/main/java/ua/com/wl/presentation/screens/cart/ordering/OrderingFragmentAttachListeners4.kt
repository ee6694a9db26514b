/*
 * Loads the shop and gets the preselected index and the available payment methods from
 * getPaymentMethodOptions. When any methods exist, it shows a single-choice dialog and sends the
 * pick to the view model as a PaymentMethod field.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.data.extensions.getPaymentMethodOptions
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch

internal fun OrderingFragment.attachListeners4() {
    viewLifecycleScope.launch {
        val vm = viewModel ?: return@launch
        val shop = vm.fetchShop() ?: return@launch
        val (selectedIndex, paymentMethods) = getPaymentMethodOptions(requireContext(), shop)

        // With an empty list, no dialog opens and no event is sent.
        if (paymentMethods.isNotEmpty())
            OrderingFragment.showDeliveryTypeDialog(
                this@attachListeners4,
                getString(R.string.ordering_tip_select_payment_method),
                selectedIndex,
                paymentMethods.map { it.localizedName },
            ) { _, selected, _ ->
                viewModel?.uiEvents?.safeOffer(
                    PreOrderField.PaymentMethod(
                        paymentMethods[selected].paymentMethod
                    )
                )
            }
    }
}
