/*
 * Builds a Compose modifier that makes a rank item tappable with no ripple. A tap runs
 * RanksContentItemClickableAction, which writes currentRankIndex into the shared pageState.
 * Because invoke remembers state, it is @Composable and must be called during composition.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * clickable without ripple indication which opens the page of the current rank
 */
class RanksContentItemClickable(
    private val enabled: Boolean,
    private val currentRankIndex: Int,
    private val pageState: MutableState<Int>
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Remembered so one interaction source survives recompositions instead of a new one being
        // made on each call.
        val mutableInteractionSource = remember { MutableInteractionSource() }
        return modifier then modifier.clickable(
            indication = null,
            interactionSource = mutableInteractionSource,
            enabled = enabled,
            onClick = ua.com.wl.presentation.screens.ranks.RanksContentItemClickableAction(
                currentRankIndex,
                pageState
            )
        )
    }
}
