package app.domain.repository;

import app.account.balance.BalanceChangeItem;
import app.events.CounterEvent;
import app.events.flow.EventFlow;
import app.notification.dto.NotificationDto;
import app.notification.dto.NotificationListDto;
import app.response.PagedResponse;

import j.w.e0;
import j.w.f0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface PaymentRepository extends EventFlow<CounterEvent> {
    Object getCard(int id, int value, Continuation<? super Result<NotificationListDto>> continuation);

    Object getCardPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<BalanceChangeItem>>> continuation);

    Flow<f0<BalanceChangeItem>> observeCards(int id, e0 config);

    Flow<f0<NotificationDto>> observePayments(int id, e0 config);
}
