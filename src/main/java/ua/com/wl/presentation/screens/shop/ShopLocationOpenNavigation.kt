/*
 * A click handler that opens navigation to the shop's location and then logs the location click.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.views.binding.AttrsShop

class ShopLocationOpenNavigation(
    private val context: Context,
    private val shop: Shop,
    private val analytics: Analytics
) : () -> Unit {
    override fun invoke() {
        // This runs before the analytics call, so if opening navigation throws, no click event is
        // logged.
        AttrsShop.openNavigation(context, shop.location)
        analytics.onShopLocationClick()
    }
}
