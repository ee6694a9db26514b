/*
 * Reduces paging load states to the app's LoadState (Idle, Loading, Loaded, Failure). A
 * CombinedLoadStates is mapped by toPagingUiState, and several mapped results are folded with
 * mergeState and combineStates so one screen fed by several adapters shows a single state. The
 * LiveData builders turn each adapter's loadStateFlow into LiveData on the given coroutine context
 * and redo the mapping on every emission.
 */
package app.paging.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.PagingDataAdapter
import app.promotion.state.LoadState
import ua.com.wl.core.extensions.coroutines.asLatestLiveData
import app.ui.ext.isEmpty
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.onStart
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import androidx.paging.LoadState as PagingLoadState

/**
 * A null new state keeps the old one, and a null old state takes the mapped new one. Both null
 * give Idle. The adapter only feeds the emptiness check of a Loaded result.
 */
internal fun mergeState(
    oldState: LoadState?,
    adapter: PagingDataAdapter<*, *>?,
    newState: CombinedLoadStates?
): LoadState =
    if (oldState != null && newState != null) oldState.combineStates(newState.toPagingUiState(adapter))
    else if (oldState == null && newState != null) newState.toPagingUiState(adapter)
    else if (oldState != null) oldState
    else LoadState.Idle.INSTANCE

/**
 * Loading outranks every other state, and two Loadings are initial only if both are. Idle yields
 * to anything. A Loaded list keeps its content over a Failure unless it is empty. Two Loaded
 * states merge by AND, so Loaded(false, true) with Loaded(true, true) gives Loaded(false, true). A
 * Failure gives way only to Loading or a non-empty Loaded.
 */
private fun LoadState.combineStates(newState: LoadState): LoadState {
    return when (this) {
        is LoadState.Idle -> when (newState) {
            is LoadState.Idle -> this
            else -> newState
        }
        is LoadState.Loaded -> when (newState) {
            is LoadState.Idle -> this
            is LoadState.Loading -> newState
            is LoadState.Failure -> if (isEmpty) newState else this
            is LoadState.Loaded ->
                LoadState.Loaded(
                    (isEmpty && newState.isEmpty),
                    (isEndOfPagination && newState.isEndOfPagination)
                )
            else -> this
        }
        is LoadState.Failure -> when (newState) {
            is LoadState.Idle,
            is LoadState.Failure -> this
            is LoadState.Loaded -> if (newState.isEmpty) this else newState
            is LoadState.Loading -> newState
            else -> this
        }
        is LoadState.Loading -> when (newState) {
            is LoadState.Idle,
            is LoadState.Loaded,
            is LoadState.Failure -> this
            is LoadState.Loading -> LoadState.Loading(this.isInitial && newState.isInitial)
            else -> this
        }
        else -> newState
    }
}

/**
 * One load state for four lists shown together: the latest states of all four, merged anew each
 * time one of them changes (a list that has loaded no longer counts as loading).
 */
internal fun PagingDataAdapter<*, *>.toMergedPagingUiState(
    second: PagingDataAdapter<*, *>,
    third: PagingDataAdapter<*, *>,
    fourth: PagingDataAdapter<*, *>,
    coroutineContext: CoroutineContext
): LiveData<LoadState> = MediatorLiveData<LoadState>().apply {
    val adapters = listOf(this@toMergedPagingUiState, second, third, fourth)
    // A slot stays null until its adapter emits, and mergeState keeps the running state for a null
    // slot, so the fold is driven only by lists that have reported.
    val latest = arrayOfNulls<CombinedLoadStates>(adapters.size)
    adapters.forEachIndexed { i, adapter ->
        addSource(adapter.loadStateFlow.asLatestLiveData(coroutineContext)) {
            latest[i] = it
            value = adapters.indices.fold(null as LoadState?) { merged, j -> mergeState(merged, adapters[j], latest[j]) }
        }
    }
}

/**
 * The start value sets all three states to NotLoading without end of pagination. Through
 * toPagingUiState it becomes Loaded with the adapter's current emptiness and isEndOfPagination
 * false.
 */
internal fun PagingDataAdapter<*, *>.toPagingUiState(
    coroutineContext: CoroutineContext
): LiveData<LoadState> = loadStateFlow
    // The list starts idle, as the adapter's states did before its first page (paging 3.0/3.1)
    .onStart { emit(PagingLoadState.NotLoading(false).let { CombinedLoadStates(it, it, it, LoadStates(it, it, it), null) }) }
    .asLatestLiveData(coroutineContext)
    .map { it.toPagingUiState(this) }

/**
 * Checks run in priority order: any Loading first, where only refresh counts as initial. Next
 * comes an Error, taken from refresh before append before prepend. Last, all three must be
 * NotLoading.
 */
internal fun CombinedLoadStates.toPagingUiState(adapter: PagingDataAdapter<*, *>?): LoadState = when {
    refresh is PagingLoadState.Loading -> LoadState.Loading(true)
    append is PagingLoadState.Loading -> LoadState.Loading(false)
    prepend is PagingLoadState.Loading -> LoadState.Loading(false)
    refresh is PagingLoadState.Error ||
    append is PagingLoadState.Error ||
    prepend is PagingLoadState.Error -> {
        val error = when {
            refresh is PagingLoadState.Error -> (refresh as PagingLoadState.Error).error
            append is PagingLoadState.Error -> (append as PagingLoadState.Error).error
            else -> (prepend as PagingLoadState.Error).error
        }
        // No elements is reported as an empty, fully loaded list instead of a failure
        if (error is NoElementsException) LoadState.Loaded(true, true)
        else LoadState.Failure(error)
    }
    refresh is PagingLoadState.NotLoading &&
    append is PagingLoadState.NotLoading &&
    prepend is PagingLoadState.NotLoading -> {
        // A null adapter counts as non-empty. The prepend end flag is not consulted.
        val isEmpty = adapter?.isEmpty() ?: false
        val isEndOfPagination =
            refresh.endOfPaginationReached || append.endOfPaginationReached
        LoadState.Loaded(isEmpty, isEndOfPagination)
    }
    else -> LoadState.Idle.INSTANCE
}
