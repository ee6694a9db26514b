package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composable
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop

/**
 * Shop block with title, work schedule and pre-order schedule
 */
class ShopScheduleBlockWrapper(
    private val shop: Shop,
    private val configurator: Configurator
) {
    /**
     * Delegates to ShopScheduleBlock with the same shop and configurator, adding no state of its
     * own.
     */
    @Composable
    operator fun invoke() {
        ShopScheduleBlock(shop, configurator)
    }
}
