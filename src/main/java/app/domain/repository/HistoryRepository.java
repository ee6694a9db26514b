/*
 * Serves notification history and points-balance history, each as single pages and as Paging Flows
 * started from an initial page. It extends EventFlow of CounterEvent, so every implementation also
 * has to supply that event stream.
 */
package app.domain.repository;

import app.account.balance.BalanceChangeItem;
import app.events.CounterEvent;
import app.events.flow.EventFlow;
import app.notification.dto.NotificationDto;
import app.notification.dto.NotificationListDto;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface HistoryRepository extends EventFlow<CounterEvent> {
    /**
     * Unlike the points variant, a history page arrives as a NotificationListDto rather than a
     * PagedResponse.
     */
    Object getHistoryPage(int page, int pageSize, Continuation<? super Result<NotificationListDto>> continuation);

    Object getPointsHistoryPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<BalanceChangeItem>>> continuation);

    Flow<PagingData<BalanceChangeItem>> getPointsHistoryPaged(int initialPage, PagingConfig config);

    Flow<PagingData<NotificationDto>> getHistoryPaged(int initialPage, PagingConfig config);
}
