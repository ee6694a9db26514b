/*
 * Composable wrapper that renders ShopAboutUsBlock with the stored shop and host URL when invoked.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.dlp.data.db.entities.shop.Shop

private class ShopAboutUsBlock2(
    private val shop: Shop,
    private val hostUrl: String?,
    private val changed: Int,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        ShopAboutUsBlock(shop, hostUrl)
    }
}
