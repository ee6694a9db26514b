/*
 * Turns a modifier into a clickable shop row that runs a ChainShopClick on tap, with no ripple or
 * other press indication, and ignores taps when enabled is false.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.shop.Shop

/**
 * The interaction source is remembered, so the same instance persists across recompositions. A new
 * ChainShopClick is built on each recomposition from the current controller and shop.
 */
internal class ChainShopClickable(
    private val enabled: Boolean,
    private val navController: NavController?,
    private val shop: Shop,
) {

    // Clickable without ripple indication
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.then(
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = ChainShopClick(
                navController = navController,
                shop = shop
            ),
        )
    )
}
