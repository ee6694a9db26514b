/*
 * Sends each debounced house number text as a PreOrderField.HouseNumber event to the view model's
 * uiEvents. It suspends until the text flow completes, and returns at once if the binding or input
 * is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

// Forwards the debounced house number input to the view model.
internal suspend fun OrderingFragment.syncHouseNumber() {
    binding
        ?.houseNumberInput
        ?.textFlow(500, includeEmpty = false)
        ?.collect { value -> 
            viewModel?.uiEvents?.safeOffer(PreOrderField.HouseNumber(value.nullIfEmpty())) 
        }
}
