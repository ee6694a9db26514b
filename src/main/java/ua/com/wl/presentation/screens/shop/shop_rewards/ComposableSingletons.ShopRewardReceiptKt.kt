package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.runtime.Composable

// Shared lambda that renders the rewards shimmer
public val shopRewardReceiptLambda: @Composable() () -> Unit = {
    ShopRewardsShimmer()
}
