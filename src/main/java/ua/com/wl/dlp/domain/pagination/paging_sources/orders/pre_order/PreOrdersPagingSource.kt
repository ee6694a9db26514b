/*
 * Feeds pre-order pages into the shared paging base by passing each page request to the orders
 * interactor with only the page number and size.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.orders.pre_order

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.orders.pre_order.BasePreOrderResponse
import ua.com.wl.dlp.domain.interactors.OrdersInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

class PreOrdersPagingSource(
    private val interactor: OrdersInteractor,
) : AbsPagingSource<BasePreOrderResponse>(pagesCount = -1) {

    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<BasePreOrderResponse> =
        interactor.getOrdersPage(page = page, pageSize = pageSize)
}
