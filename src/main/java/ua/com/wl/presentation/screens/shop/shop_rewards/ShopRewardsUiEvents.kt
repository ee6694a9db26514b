/*
 * Lists the rewards sheet states; None means no sheet, the others choose its content.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

sealed class ShopRewardsUiEvents {
    data object ShopHappyHours : ShopRewardsUiEvents()
    data object ShopRewardReceipt : ShopRewardsUiEvents()
    data object ShopRewardRegular : ShopRewardsUiEvents()
    data object None : ShopRewardsUiEvents()
}
