/*
 * Maps the offers adapter's paging load states to one UI state LiveData, letting refresh loading
 * win, then append or prepend loading, then any error, then the settled result, else NONE.
 */
package ua.com.wl.core.extensions.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.LoadState
import kotlin.coroutines.CoroutineContext
import ua.com.wl.core.extensions.coroutines.asLatestLiveData
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.OffersAdapter

fun OffersAdapter.toPagingUiState(
    coroutineContext: CoroutineContext
): LiveData<PagingUiState> = loadStateFlow
    .asLatestLiveData(coroutineContext)
    .map {
        val ls = it.refresh
        val cm = it.append
        val pp = it.prepend

        // Refresh loading outranks append or prepend loading, so the initial loader shows first.
        if (ls is LoadState.Loading) {
            return@map PagingUiState.Loading(isInitial = true)
        }

        if (cm is LoadState.Loading || pp is LoadState.Loading) {
            return@map PagingUiState.Loading(isInitial = false)
        }

        // Only the first error is reported, searched in refresh, append, prepend order.
        val error = when {
            ls is LoadState.Error -> ls.error
            cm is LoadState.Error -> cm.error
            pp is LoadState.Error -> pp.error
            else -> null
        }

        error?.let {
            // NoElementsException counts as an empty, finished list, not a failure.
            return@map if (it is NoElementsException) {
                PagingUiState.Loaded(isEmpty = true, isEndOfPagination = true)
            } else {
                PagingUiState.Failure(throwable = it)
            }
        }

        if (ls is LoadState.NotLoading && cm is LoadState.NotLoading && pp is LoadState.NotLoading) {
            // Only refresh or append reaching its end marks pagination finished; prepend's flag is
            // ignored.
            val isRemote = ls.endOfPaginationReached || cm.endOfPaginationReached
            return@map PagingUiState.Loaded(
                isEmpty = itemCount == 0,
                isEndOfPagination = isRemote
            )
        }

        PagingUiState.NONE
    }
