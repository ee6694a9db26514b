/*
 * Stores the view model, the NavController and the pay callback, so that each Content call renders
 * PreOrderScreen again with those same references and nothing else.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderScreenRestart(
    private val viewModel: PreOrderFragmentVM,
    private val navController: NavController,
    private val onPay: (preOrder: PreOrderResponse) -> Unit
) {
    @Composable
    fun Content() {
        PreOrderScreen(
            viewModel = viewModel,
            navController = navController,
            onPay = onPay
        )
    }
}
