/*
 * Declares the news-feed contract. It offers read marking, one-shot and paged feeds filtered by
 * optional shop and offer, and single items. It consumes BalanceEvents. The paged call defaults to
 * page -1 and pageSize 1 unless the caller passes them, and config is always required.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.events.BalanceEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsConsumer

interface NewsFeedInteractor : EventsConsumer<BalanceEvents> {
    /**
     * Marks the news item with this id as read.
     */
    suspend fun markNewsRead(id: Long): Any?

    suspend fun getNewsFeed(
        shopId: Long?,
        offerId: Long?,
        page: Int,
        pageSize: Int
    ): Any?

    fun getNewsFeedPaged(
        shopId: Long? = null,
        offerId: Long? = null,
        page: Int = -1,
        pageSize: Int = 1,
        config: PagingConfig
    ): Flow<PagingData<Any>>

    /**
     * Fetches one news item by its id.
     */
    suspend fun getNewsItem(id: Long): Any?
}
