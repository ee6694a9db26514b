/*
 * Provides the news feed from two network services, either one page at a time or as a paging flow,
 * and marks articles as read. Reading an article can return a balance change, which goes to a
 * balance helper. Events the helper reports through its callback are sent on one channel flow,
 * which this class exposes by delegating both asFlow and collect. Bonuses balance events are also
 * broadcast through the app context.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.network.api.NewsListService
import app.network.api.NewsService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.promotion2.OfferBase
import app.paging.search.NewsFeedPagingSource
import app.domain.repository.NewsFeedRepository
import app.events.BalanceEvent
import app.events.BaseEvent
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import app.coroutines.sendBroadcast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant

class NewsFeedInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val ctx: Context,
    private val apiV1: NewsService,
    private val apiV2: NewsListService,
    private val database: UployalDatabase,
) : UseCase(errorsMapper), NewsFeedRepository, EventFlow<BalanceEvent> {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    /**
     * The single channel behind both asFlow and collect, so every balance event reaches both.
     */
    private val balanceState: ChannelEventFlow<BalanceEvent> = ChannelEventFlow()
    private val balanceAssistant = BalanceAssistant(database) { event ->
        try {
            balanceState.send(event)
        } finally {
            // A bonuses balance change is broadcast even when publishing it fails
            if (event is BalanceEvent.BonusesBalanceEvent) {
                sendBroadcast(
                    ctx,
                    "ua.com.wl.dlp.BONUSES_BALANCE",
                    bundleOf("DLP_BONUSES_BALANCE_VALUE" to event.balance)
                )
            }
        }
    }

    override fun getNewsFeedPaged(
        cityId: Int?,
        shopId: Int?,
        pagesCount: Int,
        initialKey: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<OfferBase>> {
        // Without an explicit city the one stored in the database is used; with none stored either,
        // the feed is not narrowed to a city
        val city = cityId ?: runBlocking {
            // runBlocking holds the calling thread until the profile read finishes, but only when
            // cityId is null.
            database.withTransaction {
                database.profileRankDao.getProfile()?.cityId
            }
        }
        // The city is resolved once here, so every paging source the factory builds later, for
        // example after invalidation, reuses that same value.
        return Pager(
            config = pagingConfig,
            initialKey = initialKey,
            pagingSourceFactory = {
                NewsFeedPagingSource(
                    pagesCount,
                    city,
                    shopId,
                    this
                )
            }
        ).flow
    }

    /**
     * callApi wraps the call in a Result, and map keeps only the body's result field, or null when
     * the body is null.
     */
    override suspend fun getNewsItem(articleId: Int) =
        callApi { apiV2.getArticle(articleId) }
            .map { it?.result }

    override suspend fun getNewsFeed(
        cityId: Int?,
        shopId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferBase>?> =
        callApi { apiV2.getNews(cityId, shopId, pageNumber, countPerPage) }
            .map { it?.result }

    /**
     * Only a successful call reaches the balance helper, and a null body returns early so nothing
     * is processed.
     */
    override suspend fun markNewsRead(articleId: Int) =
        callApi { apiV1.markNewsViewed(articleId) }
            .suspendOnSuccess { balanceAssistant.processBalanceChangeResponse(it ?: return@suspendOnSuccess) }

    override fun asFlow(): Flow<BalanceEvent> = balanceState.asFlow()

    /**
     * Collects the same channel that asFlow exposes.
     */
    override suspend fun collect(action: Function2<in BalanceEvent, in Continuation<in Unit>, out Any?>) = balanceState.collect(action)
}
