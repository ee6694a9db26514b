/*
 * Holds a reusable composable lambda that shows the full-screen loading spinner with its defaults.
 */
package ua.com.wl.presentation.compose.state_screen.state_detail_screen

import androidx.compose.runtime.Composable
import ua.com.wl.presentation.compose.state_screen.LoadingState

val loadingStateLambda: @Composable () -> Unit = {
    LoadingState()
}
