package ua.com.wl.core.extensions.paging

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.first

/**
 * Retries if the refresh load failed, otherwise refreshes the adapter.
 */
suspend inline fun PagingDataAdapter<*, *>.reload() {
    // Only the first current load state is read, so the choice reflects the state at call time.
    if (loadStateFlow.first().refresh is LoadState.Error) retry() else refresh()
}
