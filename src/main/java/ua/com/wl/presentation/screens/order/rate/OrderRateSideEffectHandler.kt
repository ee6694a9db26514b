/*
 * Handles the order-rating result: on success it leaves the screen, on failure it shows a short
 * error toast, and then it clears the side effect.
 */
package ua.com.wl.presentation.screens.order.rate

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.navigation.NavController
import ua.com.wl.core.extensions.clearSideEffect
import ua.com.wl.dlp.utils.buildErrorMessage
import ua.com.wl.presentation.screens.UiState

internal suspend fun orderRateSideEffectHandler(
    navController: NavController,
    context: Context,
    viewModel: OrderRateFragmentVM,
    uiState: State<UiState<Unit>>
) {
    ((uiState.value as? UiState.SideEffectState<*, *>)?.sideState as? OrderRateUiState.OrderRated)?.also { orderRated ->
        if (orderRated.isSuccess) {
            navController.navigateUp()
        } else {
            Toast.makeText(
                context,
                context.buildErrorMessage(orderRated.throwable),
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.event.clearSideEffect()
    }
}
