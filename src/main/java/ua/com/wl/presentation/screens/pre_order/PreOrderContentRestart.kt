/*
 * Keeps PreOrderContent's inputs (the pre-order, the 12-hour flag, pay-button visibility and a
 * possibly null NavController), so that Content recomposes it with exactly those values and no
 * state of its own.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderContentRestart(
    private val preOrder: PreOrderResponse,
    private val is12HourFormat: Boolean,
    private val displayPayButton: Boolean,
    private val navController: NavController?
) {
    @Composable
    fun Content() {
        PreOrderContent(
            preOrder = preOrder,
            is12HourFormat = is12HourFormat,
            displayPayButton = displayPayButton,
            navController = navController
        )
    }
}
