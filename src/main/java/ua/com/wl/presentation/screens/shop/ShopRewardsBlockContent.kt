/*
 * Restarts ShopRewardsBlock with its captured analytics, shop, event flow and flags, so Compose
 * can recompose that block on its own.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

// Recomposes the rewards block with the flags it was first composed with.
private class ShopRewardsBlockContent(
    private val analytics: Analytics,
    private val shop: Shop,
    private val shopRewardsUiEvents: MutableStateFlow<ShopRewardsUiEvents>,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The same MutableStateFlow instance is passed on, so events the block writes reach
        // whoever collects it. Setting bit 1 forces the call instead of letting it skip.
        ShopRewardsBlock(analytics, shop, shopRewardsUiEvents, composer, updateChangedFlags(changed or 1))
    }
}
