/*
 * Makes a modifier clickable with no indication and sends taps through BarcodeBlockTopFrontOnClick
 * to onClick. When enabled is false, the clickable stays attached but ignores taps.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BarcodeBlockTopFrontClickModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition instead of being
        // rebuilt on every invoke.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.then(
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = BarcodeBlockTopFrontOnClick(onClick = onClick)
            )
        )
    }
}
