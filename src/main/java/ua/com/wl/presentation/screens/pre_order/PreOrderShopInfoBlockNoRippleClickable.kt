/*
 * Adds to a modifier a click action with no visual indication. When enabled is true, the click
 * opens the pre-order's shop through PreOrderShopInfoBlockClick.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderShopInfoBlockNoRippleClickable(
    private val enabled: Boolean,
    private val preOrder: PreOrderResponse,
    private val navController: NavController?
) {
    /**
     * The interaction source is remembered so it persists across recompositions, and a null
     * indication removes the ripple. A fresh click handler is built on each composition.
     */
    @Composable
    fun Modifier.Content() = then(
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = PreOrderShopInfoBlockClick(preOrder, navController)
        )
    )
}
