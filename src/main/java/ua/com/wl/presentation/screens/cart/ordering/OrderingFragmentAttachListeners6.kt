/*
 * Collects the street input's text flow and forwards each value as a StreetName field, with empty
 * text converted by nullIfEmpty.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.nullIfEmpty
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import kotlinx.coroutines.flow.collect

/**
 * Suspends until the flow ends or the caller is cancelled, and returns at once when there is no
 * binding.
 */
internal suspend fun OrderingFragment.attachListeners6() {
    binding?.streetInput
        ?.textFlow(500L, false)
        ?.collect {
            viewModel?.uiEvents?.safeOffer(PreOrderField.StreetName(it.nullIfEmpty()))
        }
}
