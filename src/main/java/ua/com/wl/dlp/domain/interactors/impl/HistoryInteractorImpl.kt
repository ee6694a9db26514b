/*
 * Serves notification and points-balance history from the remote service, both as single pages and
 * as paged flows, and emits counter events from notification traffic. Single-page calls go through
 * callApi and unwrap the response's result field. On success, notification data goes to
 * HistoryAssistant, which was built with the database and historyStore's send. Collectors read
 * that same store through asFlow or collect.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.NotificationService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.request.notifications.NotificationsReadRequest
import app.response.PagedResponse
import app.notification.dto.NotificationDto
import app.notification.dto.NotificationListDto
import app.account.balance.BalanceChangeItem
import app.domain.repository.HistoryRepository
import app.events.BaseEvent
import app.events.CounterEvent
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import app.paging.products.NotificationsHistoryPagingSource
import app.paging.history.HistoryPagingSource
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.HistoryAssistant

internal class HistoryInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV2: NotificationService,
    private val database: UployalDatabase
) : UseCase(errorsMapper), HistoryRepository, EventFlow<CounterEvent> {

    /**
     * Must be assigned from outside before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    private val historyStore = ChannelEventFlow<CounterEvent>()
    /**
     * The bound reference reads historyStore during construction, so the store must be declared
     * above this line.
     */
    private val historyAssistant = HistoryAssistant(database, historyStore::send)


    override suspend fun getHistoryPage(
        pageNumber: Int,
        countPerPage: Int
    ): Result<NotificationListDto?> = callApi {
        apiV2.getNotifications(pageNumber, countPerPage)
    }.run {
        map {
            it?.result
        }.suspendOnSuccess {
            // A successful call with an empty result skips processing, and the returned Result
            // still carries null.
            if (it == null) return@suspendOnSuccess

            historyAssistant.processNotificationsResponse(it)
        }
    }


    override fun getHistoryPaged(
        initialPage: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<NotificationDto>> =
        Pager(
            config = pagingConfig,
            initialKey = initialPage
        ) {
            // Pager calls this factory again after each invalidation, so every generation gets a
            // fresh source built on this interactor.
            NotificationsHistoryPagingSource(this)
        }.flow


    override suspend fun getPointsHistoryPage(
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<BalanceChangeItem>?> = callApi {
        apiV2.getBalanceHistory(
            pageNumber,
            countPerPage
        )
    }.map { it?.result }


    override fun getPointsHistoryPaged(
        initialPage: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<BalanceChangeItem>> =
        Pager(
            config = pagingConfig,
            initialKey = initialPage
        ) {
            HistoryPagingSource(this)
        }.flow


    suspend fun markNotificationsAsRead(request: NotificationsReadRequest): Result<Boolean> =
        callApi {
            apiV2.updateNotification(request)
        }.map { it?.isOk ?: false }.suspendOnSuccess {
            historyAssistant.processNotificationsRequest(request)
        }


    override fun asFlow(): Flow<CounterEvent> {
        return historyStore.asFlow()
    }

    /**
     * Delegates to the same store that asFlow exposes.
     */
    override suspend fun collect(action: Function2<in CounterEvent, in Continuation<in Unit>, out Any?>) = historyStore.collect(action)
}
