/*
 * Shows a modal bottom sheet for the rewards event passed in and picks its content by the event's
 * subtype, handing the same view model to each content composable. The sheet stays in composition
 * for as long as uiEvents is not None, so the caller's onDismiss decides when it goes away.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.screens.shop.ShopFragmentVM

@Composable
fun ShopRewardsModalBottomSheet(
    uiEvents: ShopRewardsUiEvents,
    viewModel: ShopFragmentVM,
    onDismiss: () -> Unit
) {
    // Returning before any state is remembered means the sheet and its state exist only while an
    // event other than None is passed.
    if (uiEvents == ShopRewardsUiEvents.None) return

    // With false, the sheet may also rest partially expanded, not only fully expanded or hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        dragHandle = null,
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = colorResource(R.color.color_modal_primary),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {
            when (uiEvents) {
                is ShopRewardsUiEvents.ShopHappyHours -> {
                    ShopHappyHours(viewModel = viewModel)
                }
                is ShopRewardsUiEvents.ShopRewardReceipt -> {
                    ShopRewardReceipt(viewModel = viewModel)
                }
                is ShopRewardsUiEvents.ShopRewardRegular -> {
                    ShopRewardRegular(viewModel = viewModel)
                }
                // This branch never runs because of the early return, but a when over the sealed
                // class needs it to cover every subtype.
                ShopRewardsUiEvents.None -> {}
            }
        }
    )
}
