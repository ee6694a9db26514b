/*
 * Forwards the persons-count input's text to the view model as a PersonsCount pre-order field.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

suspend fun OrderingFragment.collectPersonsCountInput() {
    val vb = binding ?: return
    // Returns without collecting if the binding or the input is absent.
    val flow = vb.personsCountInput?.textFlow(500, false) ?: return
    flow.collect { text ->
        viewModel?.uiEvents?.safeOffer(PreOrderField.PersonsCount(text.nullIfEmpty()))
    }
}
