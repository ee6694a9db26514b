/*
 * Restarts ShopLocationBlock with the modifier, shop, analytics and flags it captured, so Compose
 * can re-run just that block.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.db.entities.shop.Shop

// Recomposes the location block with the flags it was first composed with.
private class ShopLocationBlockContent(
    private val modifier: Modifier,
    private val shop: Shop,
    private val analytics: Analytics,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The incoming force value is ignored, and setting the lowest bit marks the call as forced
        // so the block is not skipped.
        ShopLocationBlock(modifier, shop, analytics, composer, updateChangedFlags(changed or 1))
    }
}
