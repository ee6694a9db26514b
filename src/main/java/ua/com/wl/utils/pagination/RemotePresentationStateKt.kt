/*
 * Turns a stream of Paging load states into coarse steps of a remote refresh, from network fetch
 * through local reload to display.
 */
package ua.com.wl.utils.pagination

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.runningFold
import ua.com.wl.utils.pagination.RemotePresentationState.INITIAL
import ua.com.wl.utils.pagination.RemotePresentationState.PRESENTED
import ua.com.wl.utils.pagination.RemotePresentationState.REMOTE_LOADING
import ua.com.wl.utils.pagination.RemotePresentationState.SOURCE_LOADING

/**
 * Example: from INITIAL, a mediator refresh in Loading gives REMOTE_LOADING. A later source
 * refresh in Loading gives SOURCE_LOADING, and source NotLoading gives PRESENTED. runningFold
 * emits INITIAL first. Each step only advances, so states stay put until their trigger arrives.
 * Without a mediator, the state never leaves INITIAL. distinctUntilChanged drops repeated states.
 */
fun Flow<CombinedLoadStates>.asRemotePresentationState(): Flow<RemotePresentationState> =
    runningFold(initial = INITIAL) { state, loadStates ->
        when (state) {
            PRESENTED, INITIAL ->
                if (loadStates.mediator?.refresh is LoadState.Loading) REMOTE_LOADING else state
            REMOTE_LOADING ->
                if (loadStates.source.refresh is LoadState.Loading) SOURCE_LOADING else state
            SOURCE_LOADING ->
                if (loadStates.source.refresh is LoadState.NotLoading) PRESENTED else state
        }
    }
        .distinctUntilChanged()

/**
 * Where a list stands in presenting a refresh fetched from the network.
 */
enum class RemotePresentationState {
    INITIAL,
    REMOTE_LOADING,
    SOURCE_LOADING,
    PRESENTED
}
