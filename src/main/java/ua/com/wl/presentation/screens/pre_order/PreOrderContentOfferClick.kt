/*
 * Navigates to an offer's screen for the clicked id, paired with the pre-order's shop id, or 0
 * when the shop or its id is missing.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderContentOfferClick(
    private val navController: NavController?,
    private val preOrder: PreOrderResponse
) : (id: Long) -> Unit {
    override fun invoke(id: Long) {
        // Without a NavController the click is ignored.
        navController ?: return

        navController.navigate(
            PreOrderFragmentDirections.Offer(id, preOrder.shop?.id ?: 0L)
        )
    }
}
