/*
 * Holds a shop and an analytics object and composes ShopContactsBlock with that same pair whenever
 * invoke() is called.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composable
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.db.entities.shop.Shop

private class ShopContactsBlockRecompose(
    private val shop: Shop,
    private val analytics: Analytics
) {
    @Composable
    operator fun invoke() {
        ShopContactsBlock(shop, analytics)
    }
}
