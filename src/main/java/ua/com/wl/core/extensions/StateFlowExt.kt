/*
 * Writes each UiState kind into a MutableStateFlow that a screen collects; the newest assignment
 * replaces the state it sees.
 */
package ua.com.wl.core.extensions

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.presentation.screens.UiState

fun <T> MutableStateFlow<UiState<T>>.setDefault() {
    // NONE and IDLE are separate states; setIdle writes the latter.
    value = UiState.NONE
}

/**
 * Loading has ended and no result is shown.
 */
fun <T> MutableStateFlow<UiState<T>>.setIdle() {
    value = UiState.IDLE
}

fun <T> MutableStateFlow<UiState<T>>.setLoading(refreshing: Boolean = false) {
    value = UiState.Loading(refreshing)
}

/**
 * Only this setter requires a non-null T, though data itself may be null.
 */
fun <T : Any> MutableStateFlow<UiState<T>>.setSuccess(data: T?) {
    value = UiState.Success(data)
}

fun <T> MutableStateFlow<UiState<T>>.setError(throwable: Throwable?) {
    value = UiState.Failure(throwable)
}

/**
 * Returns from a side result to the state it was shown over, so it is not handled twice.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<UiState<T>>.clearSideEffect() {
    (value as? UiState.SideEffectState<*, *>)?.let { value = it.lastState as UiState<T> }
}
