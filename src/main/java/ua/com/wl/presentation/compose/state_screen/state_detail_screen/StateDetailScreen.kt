/*
 * Chooses what a detail screen shows for a UiState: the loadingState slot, the caller's content,
 * or ErrorStateDetailScreen with the retry callback.
 */
package ua.com.wl.presentation.compose.state_screen.state_detail_screen

import androidx.compose.runtime.Composable
import ua.com.wl.presentation.compose.state_screen.LoadingState
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.views.stub_utils.Screen

@Composable
fun StateDetailScreen(
        state: UiState<Unit>? = null,
        isPreparationForLoading: Boolean = false,
        screen: Screen? = null,
        fillMaxSize: Boolean = true,
        loadingState: @Composable () -> Unit = { LoadingState() },
        actionError: () -> Unit,
        content: @Composable () -> Unit,
) {
    // Branches are tried in order, so loading wins over success or failure. A null state with
    // isPreparationForLoading false matches no branch and draws nothing.
    when {
        state?.isLoading == true || isPreparationForLoading -> loadingState()
        state?.isSuccess == true -> content()
        state?.isFailure == true -> ErrorStateDetailScreen(
                state,
                fillMaxSize,
                screen,
                actionError,
        )
    }
}
