/*
 * Drives Paging's RemoteMediator with page numbers instead of item keys. REFRESH starts at
 * initialPage, APPEND resumes from the page that subclasses stored, and PREPEND always reports the
 * end. A requested page is then checked against the allowed range and an optional cache check
 * before getLoadingResult is called. After a non-empty response, the next page is saved through
 * saveKey, or resetKeys runs when the response has no next page.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.response.PagedResponse
import app.cache.config.CacheConfig
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

@OptIn(ExperimentalPagingApi::class)
abstract class AbsRemoteMediator<P : PagedResponse<R>, R, V : Any> @JvmOverloads constructor(
    private val initialPage: Int,
    private val maxPage: Int = -1,
    private val cacheConfig: CacheConfig = CacheConfig()
) : RemoteMediator<Int, V>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, V>): MediatorResult {
        val pageNumber = when (loadType) {
            LoadType.REFRESH -> initialPage
            LoadType.APPEND -> getStoredPage()
            LoadType.PREPEND -> return MediatorResult.Success(true)
        }
        // Out-of-range pages end pagination. With initialPage 1 and maxPage 3, a stored page of 4
        // or a reset key of 0 both return Success(true) without fetching.
        if (
            pageNumber < initialPage
            || (!hasUnlimitedPages() && maxPage < pageNumber)
        ) {
            return MediatorResult.Success(true)
        }

        val pageSize = state.config.pageSize
        // The subclass check runs only when the DB cache is enabled.
        if (cacheConfig.useDbCache && !isLoadingNeeded(pageNumber, pageSize)) {
            return MediatorResult.Success(false)
        }

        return getLoadingResult(pageNumber, pageSize)
            .fold(
                onFailure = { MediatorResult.Error(it) },
                onSuccess = { data ->
                    if (data.data.isEmpty()) {
                        // An empty page is reported as an error, not as the end of data.
                        return MediatorResult.Error(NoElementsException())
                    }
                    data.nextPage?.apply {
                        saveKey(this)
                        return MediatorResult.Success(false)
                    }
                    resetKeys()
                    MediatorResult.Success(true)
                }
            )
    }

    protected abstract suspend fun resetKeys()

    protected abstract suspend fun getStoredPage(): Int

    protected open suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean = true

    protected abstract suspend fun getLoadingResult(page: Int, pageSize: Int): Result<P>

    protected abstract suspend fun saveKey(page: Int)

    /**
     * The default maxPage of -1 means there is no upper page bound.
     */
    protected fun hasUnlimitedPages() = maxPage == -1
}
