package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Lets the outer scroll state consume upward scrolls before the inner content does;
 * downward scrolls are passed through untouched
 */
class ShopTabsNestedScroll(
    val scrollState: ScrollState,
): NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // A positive y passes nothing to the outer state and returns Zero.
        return  if (available.y > 0) Offset.Zero else available.run {
            // The delta is negated for dispatchRawDelta and the result negated back to the drag's
            // sign. For y = -30 where the outer state can move only 20, this returns (0, -20) and
            // the child gets the remaining -10.
            Offset(0f, -scrollState.dispatchRawDelta(-this.y))
        }
    }
}
