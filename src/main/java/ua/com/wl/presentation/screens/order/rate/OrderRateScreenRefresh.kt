package ua.com.wl.presentation.screens.order.rate

import androidx.compose.runtime.MutableState
import ua.com.wl.presentation.screens.UiEvent

// Pull-to-refresh callback: marks the screen as refreshing while a reload event is sent.
class OrderRateScreenRefresh(
    private val viewModel: OrderRateFragmentVM,
    private val refreshing: MutableState<Boolean>
): () -> Unit{
    /**
     * The flag is set back to false as soon as the event is posted, so it does not follow how long
     * the reload itself runs.
     */
    override fun invoke() {
        refreshing.value = true
        viewModel.uiEvent.value = UiEvent.LOAD
        refreshing.value = false
    }
}
