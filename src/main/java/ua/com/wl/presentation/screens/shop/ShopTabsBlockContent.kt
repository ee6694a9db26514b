/*
 * Captures the analytics, shop, configurator, scroll state and rewards event flow once, so that
 * invoking the object inside a composition passes them unchanged to ShopTabsBlock.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.analytics.Analytics
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

// Runs ShopTabsBlock again with the captured arguments.
internal class ShopTabsBlockContent(
    private val analytics: Analytics,
    private val shop: Shop,
    private val configurator: Configurator,
    private val scrollState: ScrollState,
    private val shopRewardsUiEvents: MutableStateFlow<ShopRewardsUiEvents>
) {
  @Composable
  operator fun invoke() = ShopTabsBlock(analytics, shop, configurator, scrollState, shopRewardsUiEvents)
}
