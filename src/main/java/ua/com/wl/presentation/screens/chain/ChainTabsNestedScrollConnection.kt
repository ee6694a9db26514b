/*
 * Nested scroll connection that lets an outer ScrollState take its share of an upward drag before
 * the inner content receives it.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ChainTabsNestedScrollConnection(val scrollState: ScrollState) : NestedScrollConnection {

    // Upward scrolls are first consumed by the outer scroll state
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        return if (delta > 0) {
            // Downward drags pass untouched to the inner content first.
            Offset.Zero
        } else {
            // dispatchRawDelta returns the amount consumed. For example, delta -30 with 20
            // consumable yields Offset(0, -20), leaving -10 for the child.
            Offset(0f, -scrollState.dispatchRawDelta(-delta))
        }
    }
}
