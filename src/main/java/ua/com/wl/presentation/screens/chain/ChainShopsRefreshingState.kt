/*
 * Factory that returns a new refreshing flag starting at false. It is not remembered here, so
 * callers remember it themselves.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChainShopsRefreshingState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
