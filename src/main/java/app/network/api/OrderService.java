/*
 * Lists completed orders and pre-orders page by page, loads either kind by id, and creates a
 * pre-order. As in OrderRateService, the relative paths resolve against the base URL's path.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.orders.completed.CompletedOrder;
import app.orders.completed.CompletedOrderDetail;
import app.orders.preorder.PreOrder;
import app.orders.preorder.PreOrderDetail;
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest;
import app.response.PagedResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface OrderService {

  /**
   * Null page or pageSize values are omitted from the query.
   */
  @GET("api/mobile/v2/order/")
  Object getOrders(@Query("page") @Nullable Integer page,
                   @Query("page_size") @Nullable Integer pageSize,
                   @NonNull Continuation<? super Response<SingleResponse<PagedResponse<CompletedOrder>>>> continuation);

  @GET("api/mobile/v2/order/{order_id}/")
  Object getOrder(@Path("order_id") int id,
                  @NonNull Continuation<? super Response<SingleResponse<CompletedOrderDetail>>> continuation);

  /**
   * Returns PreOrderDetail, the same type getPreOrder returns for a single id.
   */
  @POST("api/mobile/v2/pre-order/")
  Object createPreOrder(@Body @NonNull PreOrderRequest orderRequest,
                        @NonNull Continuation<? super Response<SingleResponse<PreOrderDetail>>> continuation);

  /**
   * Shares its path with createPreOrder; GET lists and POST creates.
   */
  @GET("api/mobile/v2/pre-order/")
  Object getPreOrders(@Query("page") @Nullable Integer page,
                      @Query("page_size") @Nullable Integer pageSize,
                      @NonNull Continuation<? super Response<SingleResponse<PagedResponse<PreOrder>>>> continuation);

  /**
   * The int id is placed in the path, so it is always present.
   */
  @GET("api/mobile/v2/pre-order/{pre_order_id}/")
  Object getPreOrder(@Path("pre_order_id") int id,
                     @NonNull Continuation<? super Response<SingleResponse<PreOrderDetail>>> continuation);
}
