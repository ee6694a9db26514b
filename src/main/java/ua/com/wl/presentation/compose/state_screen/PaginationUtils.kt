/*
 * Reads Paging's combined load states to tell whether any phase failed, whether refresh or append
 * is loading, and which error to show. The top-level versions wrap the extensions under distinct
 * JVM names, so they can also be called as plain functions with the states passed in.
 */
package ua.com.wl.presentation.compose.state_screen

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.hasAnyError(): Boolean {
    return refresh is LoadState.Error ||
            append is LoadState.Error ||
            prepend is LoadState.Error
}

fun CombinedLoadStates.isRefreshLoading(): Boolean {
    return refresh is LoadState.Loading
}

fun CombinedLoadStates.isAppendLoading(): Boolean {
    return append is LoadState.Loading
}

/**
 * A refresh error wins over append, and append wins over prepend; the result is null when no phase
 * failed.
 */
fun CombinedLoadStates.findError(): Throwable? {
    return (refresh as? LoadState.Error)?.error
        ?: (append as? LoadState.Error)?.error
        ?: (prepend as? LoadState.Error)?.error
}

@JvmName("hasAnyErrorOf")
fun hasAnyError(states: CombinedLoadStates): Boolean = states.hasAnyError()

@JvmName("isRefreshLoadingOf")
fun isRefreshLoading(states: CombinedLoadStates): Boolean = states.isRefreshLoading()

@JvmName("findErrorOf")
fun findError(states: CombinedLoadStates): Throwable? = states.findError()
