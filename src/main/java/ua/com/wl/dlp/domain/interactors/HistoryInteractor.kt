/*
 * Declares history access. It offers one-shot pages of counters and history, plus paged flows for
 * general and points history. It consumes CountersEvents.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.events.CountersEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsConsumer

interface HistoryInteractor : EventsConsumer<CountersEvents> {
    suspend fun getCountersHistory(page: Int, pageSize: Int): Any?
    suspend fun getHistoryPage(page: Int, pageSize: Int): Any?
    fun getHistoryPaged(pageSize: Int, config: PagingConfig): Flow<PagingData<Any>>
    /**
     * Has the same shape as getHistoryPaged: a page size plus a PagingConfig, emitting untyped
     * items.
     */
    fun getPointsHistoryPaged(pageSize: Int, config: PagingConfig): Flow<PagingData<Any>>
}
