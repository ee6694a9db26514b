/*
 * Serves as the (OrderPromotion) -> Unit click callback for a promotion row. It navigates to the
 * promotion screen with the promotion id and the order's shop id. When no NavController was given,
 * it does nothing.
 */
package ua.com.wl.presentation.screens.order

import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderShop
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion.OrderPromotion
import ua.com.wl.dlp.data.db.entities.orders.order.Order

internal class OrderContentPromoAction(
    private val navController: NavController?,
    private val order: Order,
) : Function1<OrderPromotion, Unit> {
    public override operator fun invoke(promo: OrderPromotion) {
        val navController: NavController = this.navController ?: return
        val id: Long = promo.id
        val shop: OrderShop? = order.shop
        // An order without a shop, or a shop without an id, sends 0L as the shop id instead of
        // failing.
        val shopId = shop?.id ?: 0L
        navController.navigate(
            OrderFragmentDirections.promo(
                id,
                shopId,
                false,
                false
            )
        )
    }
}
