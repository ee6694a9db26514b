/*
 * Opens the shop screen for the pre-order's shop id. It does nothing when the shop, its id or the
 * NavController is null.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderShopInfoBlockClick(private val preOrder: PreOrderResponse, private val navController: NavController?) :
    () -> Unit {
    override fun invoke() {
        preOrder.shop?.id?.let { shopId ->
            navController?.navigate(PreOrderFragmentDirections.Shop(shopId))
        }
    }
}
