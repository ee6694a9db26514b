/*
 * Forwards the address input's text to the view model as a Comment pre-order field until the flow
 * ends or the coroutine is cancelled.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

suspend fun OrderingFragment.collectAddressInput() {
    val vb = binding ?: return
    // Returns quietly if the binding or address input is absent, so nothing is collected.
    val flow = vb.addressInput?.textFlow(500, false) ?: return
    flow.collect { text ->
        viewModel?.uiEvents?.safeOffer(PreOrderField.Comment(text.nullIfEmpty()))
    }
}
