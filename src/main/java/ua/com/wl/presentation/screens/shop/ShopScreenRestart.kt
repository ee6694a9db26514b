/*
 * Calling it composes the complete shop screen again for the same view model.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composable

private class ShopScreenRestart(
    private val viewModel: ShopFragmentVM,
) {
    @Composable
    operator fun invoke() = ShopScreen(viewModel)

}
