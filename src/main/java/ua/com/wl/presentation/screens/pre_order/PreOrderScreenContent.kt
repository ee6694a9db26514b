/*
 * Draws the pre-order screen body inside a box once an order is loaded. The content fills the box
 * and the pay button is pinned to its bottom centre. Both read the same displayPayButton state, so
 * one change updates both together.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderScreenContent(
    private val viewModel: PreOrderFragmentVM,
    private val navController: NavController,
    private val preOrderState: State<PreOrderResponse?>,
    private val displayPayButtonState: MutableState<Boolean>,
    private val onPay: (PreOrderResponse) -> Unit
) {
    @Composable
    fun BoxScope.Content() {
        // While the state holds null, nothing is drawn. Reading State values during composition
        // subscribes this block to them.
        preOrderState.value?.let { order ->
            PreOrderContent(
                preOrder = order,
                is12HourFormat = viewModel.settings.is12HourFormat,
                displayPayButton = displayPayButtonState.value,
                navController = navController
            )

            PayButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                preOrder = preOrderState.value!!,
                displayPayButton = displayPayButtonState.value,
                onPay = onPay
            )
        }
    }
}
