/*
 * Clears the shop rewards UI event by resetting the view model's value to None.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents

class ShopScreenRewardsClearClick(
    private val viewModel: ShopFragmentVM
) {
    operator fun invoke() {
        viewModel.rewardsUiEvent.value = ShopRewardsUiEvents.None
    }
}
