package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Click handling without a ripple for the order rate block. */
fun orderRateBlockModifier(
    enabled: Boolean,
    rateOrder: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = { rateOrder() },
        )
    )
}
