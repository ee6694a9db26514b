/*
 * Requests a reload by setting the view model's UI event to LOAD; the refreshing flag is back to
 * false before this returns.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState
import ua.com.wl.presentation.screens.UiEvent

internal fun refresh(viewModel: ChainFragmentVM, refreshing: MutableState<Boolean>) {
    refreshing.value = true
    viewModel.uiEvent.value = UiEvent.LOAD
    refreshing.value = false
}
