/*
 * Wraps OrderContent in a parameterless composable lambda that captures the order, the 12-hour
 * flag and the NavController, so it can be passed where @Composable () -> Unit is expected.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.orders.order.Order

internal fun orderContentRecompose(
    order: Order?,
    is12HourFormat: Boolean,
    navController: NavController?,
): @Composable () -> Unit = {
    OrderContent(
        order = order,
        is12HourFormat = is12HourFormat,
        navController = navController,
    )
}
