/*
 * Forwards the bound rubric to the adapter's click listener, if one is set.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters

import app.offers.OffersRubricResponse

fun onSafeBind(adapter: RubricsMenuAdapter, value: OffersRubricResponse) {
    adapter.onItemClickListener?.invoke(value)
}
