package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ua.com.wl.dlp.data.db.entities.shop.Shop

// Recomposes the delivery sum block with the flags it was first composed with.
private class ShopDeliverySumBlockContent(
    private val shop: Shop,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming force argument is ignored. Setting bit 0 of changed makes this call recompose
     * the block instead of skipping it.
     */
    override fun invoke(composer: Composer?, force: Int) {
        ShopDeliverySumBlock(shop, composer, updateChangedFlags(changed or 1))
    }
}
