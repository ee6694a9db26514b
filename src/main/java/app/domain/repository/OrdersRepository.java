/*
 * Splits order access into completed orders and pre-orders, each with detail fetches, numbered
 * pages and Paging Flows. One-shot calls take a Continuation, return Object and wrap their value
 * in Result. observeOrder streams a single order by id.
 */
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
    Object getOrder(int id, Continuation<? super Result<CompletedOrderDetail>> continuation);

    Object getPreOrder(int id, Continuation<? super Result<PreOrderDetail>> continuation);

    /**
     * Rating takes the order id and a RateOrderRequest, and answers with an OrderPromotion.
     */
    Object submitOrderRate(int id, RateOrderRequest rateOrderRequest, Continuation<? super Result<? extends OrderPromotion>> continuation);

    Object getCompletedOrdersPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<CompletedOrder>>> continuation);

    /**
     * Takes no arguments besides the continuation, unlike every other fetch here.
     */
    Object getLastOrderRate(Continuation<? super Result<OrderPromotionDetail>> continuation);

    Object getPreOrdersPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PreOrder>>> continuation);

    Flow<Order> observeOrder(int id);

    /**
     * Both paged observers start from startKey. Completed orders page as Order, not as the
     * CompletedOrder type that getCompletedOrdersPage returns.
     */
    Flow<PagingData<Order>> observePagedOrders(int startKey, PagingConfig config);

    Flow<PagingData<PreOrder>> observePreOrders(int startKey, PagingConfig config);

    /**
     * Returns the same PreOrderDetail type that getPreOrder reads.
     */
    Object submitPreOrder(PreOrderRequest preOrderRequest, Continuation<? super Result<PreOrderDetail>> continuation);
}
