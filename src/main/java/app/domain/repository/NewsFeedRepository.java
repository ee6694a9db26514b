/*
 * Declares news feed access: single items, filtered pages, a Paging Flow and marking items as
 * read, all returning Result or Flow. It extends EventFlow of BalanceEvent, so implementations
 * also expose balance events.
 */
package app.domain.repository;

import app.account.balance.BalanceChangeResponse;
import app.events.BalanceEvent;
import app.events.flow.EventFlow;
import app.promotion2.OfferBase;
import app.promotion2.PromotionDetail;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface NewsFeedRepository extends EventFlow<BalanceEvent> {
    Object getNewsItem(int id, Continuation<? super Result<PromotionDetail>> continuation);

    /**
     * cityId and shopId are nullable Integers; page and pageSize are plain ints.
     */
    Object getNewsFeed(Integer cityId, Integer shopId, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferBase>>> continuation);

    /**
     * Answers with a BalanceChangeResponse rather than a plain success flag.
     */
    Object markNewsRead(int id, Continuation<? super Result<BalanceChangeResponse>> continuation);

    Flow<PagingData<OfferBase>> getNewsFeedPaged(Integer cityId, Integer shopId, int pagesCount, int initialKey, PagingConfig config);
}
