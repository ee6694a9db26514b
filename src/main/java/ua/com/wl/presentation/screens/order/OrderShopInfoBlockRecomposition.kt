/*
 * Wraps OrderShopInfoBlock in a class so the order, clock format and NavController are fixed at
 * construction and forwarded unchanged each time Content composes.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.orders.order.Order

@Suppress("UNUSED_PARAMETER")
class OrderShopInfoBlockRecomposition(
    private val order: Order?,
    private val is12HourFormat: Boolean,
    private val navController: NavController,
) {

    @Composable
    fun Content() {
        OrderShopInfoBlock(
            order = order,
            is12HourFormat = is12HourFormat,
            navController = navController,
        )
    }
}
