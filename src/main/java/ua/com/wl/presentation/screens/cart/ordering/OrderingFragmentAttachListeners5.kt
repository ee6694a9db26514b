/*
 * Sends one Unset field event to the view model, if one exists.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import app.ui.ext.safeOffer

internal fun OrderingFragment.attachListeners5() {
    viewModel?.uiEvents?.safeOffer(PreOrderField.Unset.instance)
}
