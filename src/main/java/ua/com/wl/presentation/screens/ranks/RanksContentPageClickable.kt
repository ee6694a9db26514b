/*
 * Builds a ripple-free clickable modifier for a pager page, where a tap runs
 * RanksContentPageClickableAction to set pageState to index. It is @Composable because it
 * remembers its interaction source, so it is applied through Modifier.composed in
 * RanksContentPagerPage.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * clickable without ripple indication which opens the page at [index]
 */
class RanksContentPageClickable(
    private val enabled: Boolean,
    private val index: Int,
    private val pageState: MutableState<Int>
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        val mutableInteractionSource = remember { MutableInteractionSource() }
        // With enabled false the clickable is still attached but ignores taps, leaving pageState
        // unchanged.
        return modifier then modifier.clickable(
            indication = null,
            interactionSource = mutableInteractionSource,
            enabled = enabled,
            onClick = RanksContentPageClickableAction(index, pageState)
        )
    }
}
