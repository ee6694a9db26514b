/*
 * Builds a modifier that makes an element clickable without indication. A click goes through
 * ShopRewardsReceiptClick, which puts ShopRewardReceipt into the shared rewards event flow and
 * records an analytics event.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

// Clickable without a ripple indication.
class ShopRewardsReceiptClickable(
    private val enabled: Boolean,
    private val shopRewardsUiEvents: MutableStateFlow<ShopRewardsUiEvents>,
    private val analytics: Analytics
) : Function3<Modifier, Composer?, Int, Modifier> {
    /**
     * The interaction source is remembered once per composition slot, while a fresh
     * ShopRewardsReceiptClick is created each time. It still targets the same flow and analytics,
     * and disabled elements ignore taps.
     */
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int) =
        modifier.then(
            modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = ShopRewardsReceiptClick(shopRewardsUiEvents, analytics)
            )
        )
}
