/*
 * Supplies notification history to the shared paging base by forwarding each requested page number
 * and size to the history interactor, returning its paged response unchanged.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.history.notifications

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.history.notifications.NotificationResponse
import ua.com.wl.dlp.domain.interactors.HistoryInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

class NotificationsHistoryPagingSource(
    private val interactor: HistoryInteractor,
) : AbsPagingSource<NotificationResponse>(pagesCount = -1) {

    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<NotificationResponse> =
        interactor.getHistoryPage(page = page, pageSize = pageSize)
}
