/*
 * Adds click handling to a modifier with no ripple or other indication, and routes taps through
 * BarcodeBlockTopBackOnClick to the given callback. When enabled is false, the clickable stays
 * attached but taps are ignored.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BarcodeBlockTopBackModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions at this call site, so it is
        // not recreated each time invoke runs.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.then(
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = BarcodeBlockTopBackOnClick(onClick = onClick)
            )
        )
    }
}
