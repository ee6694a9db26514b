/*
 * Serves as a () -> Unit callback that opens the rate-order screen for this order's id. It returns
 * silently if either the order or the NavController is null.
 */
package ua.com.wl.presentation.screens.order

import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.orders.order.Order

internal class OrderContentRateAction(
    private val order: Order?,
    private val navController: NavController?,
) : Function0<Unit> {
    public override operator fun invoke() {
        val order: Order = this.order ?: return
        val navController: NavController = this.navController ?: return
        navController.navigate(
            OrderFragmentDirections.rateOrder(
                order.id
            )
        )
    }
}
