/*
 * On click, it sets the shared rewards event flow to ShopRewardRegular, then logs the
 * regular-reward click.
 */
package ua.com.wl.presentation.screens.shop

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

class ShopRewardsRegularClick(
    private val shopRewardsUiEvents: MutableStateFlow<ShopRewardsUiEvents>,
    private val analytics: Analytics
) : () -> Unit {
    override fun invoke() {
        // Collectors of this flow see the change right away. If the flow already holds
        // ShopRewardRegular, StateFlow emits nothing new.
        shopRewardsUiEvents.value = ShopRewardsUiEvents.ShopRewardRegular
        analytics.onShopRewardsRegularClick()
    }
}
