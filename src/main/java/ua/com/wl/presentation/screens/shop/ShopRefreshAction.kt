/*
 * Refresh callback that sets the view model's UI event to LOAD, turning the refreshing flag on
 * before that assignment and off again right after it.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.MutableState
import ua.com.wl.presentation.screens.UiEvent

private class ShopRefreshAction(
    private val viewModel: ShopFragmentVM,
    private val refreshing: MutableState<Boolean>
) :()-> Unit
{
    override fun invoke() {
        refreshing.value = true
        viewModel.uiEvent.value = UiEvent.LOAD
        refreshing.value = false
    }
}
