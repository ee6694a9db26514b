package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.core.extensions.parseFloatSafe
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice
import app.data.db.model.shop.CartStatus

fun deliveryPrice(
    prices: List<ShopPreOrderDeliveryPrice>?,
    status: CartStatus?
): Float {
    // -1 marks that no delivery price is configured, which orderTotalPrice treats as zero.
    if (prices.isNullOrEmpty()) return -1f

    if (status == null) return 0f

    // The last tier whose threshold the cart meets wins, so tiers must be ascending; 0 is returned
    // if no tier matches.
    return prices.lastOrNull {
        status.offersPrice >= it.totalPriceFrom.parseFloatSafe()
    }?.price?.parseFloatSafe() ?: 0f
}
