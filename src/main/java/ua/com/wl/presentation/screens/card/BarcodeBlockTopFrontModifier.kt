/*
 * Makes a modifier clickable with no indication, where a tap calls openBarcodeDialog through
 * BarcodeBlockTopFrontOnOpenDialog. This differs from BarcodeBlockTopFrontClickModifier, which
 * routes taps to onClick instead.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BarcodeBlockTopFrontModifier(
    private val enabled: Boolean,
    private val openBarcodeDialog: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // One remembered interaction source per call site keeps interaction state stable across
        // recompositions. When enabled is false, taps are ignored.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.then(
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = BarcodeBlockTopFrontOnOpenDialog(openBarcodeDialog = openBarcodeDialog)
            )
        )
    }
}
