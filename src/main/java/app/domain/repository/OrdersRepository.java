package app.domain.repository;

import app.order.Order;
import app.orders.completed.CompletedOrder;
import app.orders.completed.CompletedOrderDetail;
import app.orders.completed.review.OrderPromotion;
import app.orders.completed.review.OrderPromotionDetail;
import app.orders.preorder.PreOrder;
import app.orders.preorder.PreOrderDetail;
import app.request.order.RateOrderRequest;
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface OrdersRepository {
    Object deleteNotification(int id, Continuation<? super Result<CompletedOrderDetail>> continuation);

    Object getNotification(int id, Continuation<? super Result<PreOrderDetail>> continuation);

    Object getNotificationDetail(int id, RateOrderRequest rateOrderRequest, Continuation<? super Result<? extends OrderPromotion>> continuation);

    Object getNotificationPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<CompletedOrder>>> continuation);

    Object getNotificationSummary(Continuation<? super Result<OrderPromotionDetail>> continuation);

    Object getNotificationsRange(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PreOrder>>> continuation);

    Flow<Order> observeNotification(int id);

    Flow<PagingData<Order>> observeNotificationPages(int id, PagingConfig config);

    Flow<PagingData<PreOrder>> observePreOrders(int id, PagingConfig config);

    Object updateNotification(PreOrderRequest preOrderRequest, Continuation<? super Result<PreOrderDetail>> continuation);
}
