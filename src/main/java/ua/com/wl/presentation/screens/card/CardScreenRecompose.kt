/*
 * Stores the card screen's dependencies and renders CardScreen with them when invoked as a
 * composable lambda.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable

import ua.com.wl.dlp.core.update.UpdateManager

internal class CardScreenRecompose(
    private val viewModel: CardFragmentVM,
    private val updateManager: UpdateManager,
    private val isLogWithoutRegistration: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isLogWithoutRegistration is handed on as the guest flag.
        CardScreen(
            viewModel = viewModel,
            updateManager = updateManager,
            isGuest = isLogWithoutRegistration
        )
    }
}
