/*
 * Forwards the banknote input's text, sampled through textFlow, to the view model as a
 * PaymentBanknote pre-order field.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

suspend fun OrderingFragment.collectBanknoteInput() {
    val vb = binding ?: return
    val flow = vb.paymentBanknoteInput?.textFlow(500, false) ?: return
    // Leading zeros are trimmed after nullIfEmpty, so "0050" is sent as "50".
    flow.collect { text ->
        viewModel?.uiEvents?.safeOffer(PreOrderField.PaymentBanknote(text.nullIfEmpty()?.trimStart('0')))
    }
}
