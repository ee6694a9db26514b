/*
 * Sends each debounced entrance text from the input as a PreOrderField.HouseEntrance event to the
 * view model's uiEvents. It suspends until the text flow completes, and returns at once if the
 * binding or input is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

// Forwards the debounced entrance input to the view model.
internal suspend fun OrderingFragment.syncHouseEntrance() {
    binding
        ?.entranceInput
        ?.textFlow(500, includeEmpty = false)
        ?.collect { value -> 
            viewModel?.uiEvents?.safeOffer(PreOrderField.HouseEntrance(value.nullIfEmpty())) 
        }
}
