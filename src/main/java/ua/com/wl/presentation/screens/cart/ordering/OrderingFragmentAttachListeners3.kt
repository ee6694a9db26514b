/*
 * Loads the shop and builds two operator-callback choices, waiting and not needed, each with a
 * localized label. It then opens a single-choice dialog that preselects the shop's current
 * setting. The chosen entry is sent to the view model as an OperatorCallback field.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.model.preorder.OperatorCallbackWrapper
import app.ordering.bindings.PreOrderField
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback

internal fun OrderingFragment.attachListeners3() {
    viewLifecycleScope.launch {
        val vm = viewModel ?: return@launch
        val shop = vm.fetchShop() ?: return@launch
        val operatorCallbacks = listOf(
            OperatorCallbackWrapper(
                requireContext().getString(R.string.ordering_text_operator_call_waiting),
                PreOrderOperatorCallback.WAITING
            ),
            OperatorCallbackWrapper(
                requireContext().getString(R.string.ordering_text_operator_call_not_waiting),
                PreOrderOperatorCallback.NOT_NEED
            )
        )

        // This is -1 when the shop has no pre-order params or holds a value matching neither
        // choice, and that -1 is passed to the dialog as the selection.
        val selectedIndex = operatorCallbacks.indexOfFirst {
            it.operatorCallback == shop.preOrderParams?.operatorCallback
        }

        if (operatorCallbacks.isNotEmpty())
            // The selected index refers to operatorCallbacks, whose order matches the labels, so
            // picking index 1 sends NOT_NEED.
            OrderingFragment.showDeliveryTypeDialog(
                this@attachListeners3,
                getString(R.string.ordering_tip_select_operator_call),
                selectedIndex,
                operatorCallbacks.map { it.localizedName },
            ) { _, selected, _ ->
                viewModel?.uiEvents?.safeOffer(
                    PreOrderField.OperatorCallback(
                        operatorCallbacks[selected].operatorCallback
                    )
                )
            }
    }
}
