/*
 * Describes the state of a screen's data as a sealed hierarchy with four boolean flags, where
 * Success carries the data and Failure carries a throwable that can be turned into a display
 * message.
 */
package ua.com.wl.presentation.screens

import android.content.Context
import ua.com.wl.dlp.utils.buildErrorMessage

sealed class UiState<out T>(
    open val isFailure: Boolean = false,
    open val isSuccess: Boolean = false,
    open val isLoading: Boolean = false,
    open val isRefreshing: Boolean = false
) {

    /**
     * Copies all four flags from another state, so SideEffectState and Empty report the same flags
     * as the lastState they wrap.
     */
    constructor(state: UiState<*>) : this(
        state.isFailure,
        state.isSuccess,
        state.isLoading,
        state.isRefreshing,
    )

    data object IDLE : UiState<Nothing>()
    data object NONE : UiState<Nothing>()

    data class Loading<out T>(val refreshing: Boolean) : UiState<T>(
        isLoading = true,
        isRefreshing = refreshing
    )

    data class Failure<out T>(val throwable: Throwable?) : UiState<T>(
        isFailure = true
    ) {
        // Builds the text with buildErrorMessage from the stored throwable, which may be null.
        fun toMessage(context: Context): String = buildErrorMessage(context, throwable)
    }

    data class Success<out T : Any>(val data: T?) : UiState<T>(
        isSuccess = true
    )

    data class SideEffectState<out T : Any, out S : Any>(
        val lastState: UiState<*>,
        val sideState: S?
    ) : UiState<T>(lastState)

    data class Empty<out T : Any>(val lastState: UiState<*>) : UiState<T>(lastState)
}
