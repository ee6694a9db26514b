/*
 * Loads news feed pages for a date window fixed at construction. Each fetch forwards the same
 * optional from and to timestamps, with the requested page and size, to the news interactor.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.news

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse
import ua.com.wl.dlp.domain.interactors.NewsFeedInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

class NewsFeedPagingSource(
    defaultKey: Int,
    private val fromDate: Long?,
    private val toDate: Long?,
    private val interactor: NewsFeedInteractor,
) : AbsPagingSource<BaseArticleResponse>(defaultKey) {

    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<BaseArticleResponse> =
        interactor.getNewsFeed(
            fromDate = fromDate,
            toDate = toDate,
            page = page,
            pageSize = pageSize,
        )
}
