/*
 * Reads the rating state of one order or of the last order, and submits a rating with PATCH. These
 * paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.orders.completed.review.OrderPromotion;
import app.orders.completed.review.OrderPromotionDetail;
import app.request.order.RateOrderRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;

@SuppressWarnings("unused")
public interface OrderRateService {

  /**
   * GET here and the PATCH in rateOrder share one URL and differ only by method.
   */
  @GET("api/mobile/v1/consumer/order-rates/{order_id}/")
  Object getOrderRate(@Path("order_id") int orderId,
                      @NonNull Continuation<? super Response<OrderPromotionDetail>> continuation);

  /**
   * Takes no id and is identified only by the consumer's token.
   */
  @GET("api/mobile/v1/consumer/last-order-rate/")
  Object getLastOrderRate(@NonNull Continuation<? super Response<OrderPromotionDetail>> continuation);

  @PATCH("api/mobile/v1/consumer/order-rates/{order_id}/")
  Object rateOrder(@Path("order_id") int orderId,
                   @Body @NonNull RateOrderRequest request,
                   @NonNull Continuation<? super Response<OrderPromotion>> continuation);
}
