/*
 * Base paging source that turns one numbered page fetch into a Paging load result: a failed fetch
 * or an empty page becomes an error, and forward paging stops at an optional page limit.
 * Subclasses only implement fetchPage, and loading only goes forward, as prevKey is always null.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.response.PagedResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

abstract class AbsPagingSource<V : Any> @JvmOverloads constructor(
    private val pagesCount: Int = -1,
) : PagingSource<Int, V>() {

    @Suppress("ComplexMethod")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        // Without a key the load starts from the first page.
        val currentPage = params.key ?: 1
        return when (val result = fetchPage(currentPage, params.loadSize)) {
            is Result.Success -> {
                val data = result.getOrThrow()
                // An empty page ends the load with NoElementsException instead of an empty Page.
                if (data.data.isEmpty()) {
                    LoadResult.Error(NoElementsException())
                } else {
                    // A next page beyond pagesCount is dropped; -1 disables the check
                    val nextPage = data.nextPage?.takeIf {
                        // With pagesCount 5, a nextPage of 6 becomes null and paging ends, while a
                        // nextPage of 5 is kept.
                        pagesCount == -1 || it <= pagesCount
                    }
                    LoadResult.Page(data.data, prevKey = null, nextPage)
                }
            }

            is Result.Failure -> LoadResult.Error(result.throwable)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, V>): Int? = null

    protected abstract suspend fun fetchPage(
        page: Int, pageSize: Int,
    ): Result<PagedResponse<V>>
}
