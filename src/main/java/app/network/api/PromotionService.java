/*
 * Loads one promotion by id and searches promotions with optional filters, returning a wrapped
 * paged list.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.promotion3.PromotionResponse;
import app.response.PagedResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface PromotionService {

  /**
   * Returns PromotionResponse unwrapped, while getPromotions wraps the same type in SingleResponse
   * and PagedResponse, so the two are parsed differently.
   */
  @GET("/api/mobile/v2/promotion/{promo_id}/")
  Object getPromotion(@Path("promo_id") int id,
                      @NonNull Continuation<? super Response<PromotionResponse>> continuation);

  /**
   * Each nullable filter is omitted when null. Type, status, overall_type and order_by are free
   * strings passed through as given, with no checks here.
   */
  @GET("/api/mobile/v2/promotion/")
  Object getPromotions(@Query("shop") @Nullable Integer shop,
                       @Query("offer") @Nullable Integer offer,
                       @Query("category") @Nullable Integer category,
                       @Query("type") @Nullable String type,
                       @Query("status") @Nullable String status,
                       @Query("overall_type") @Nullable String overallType,
                       @Query("order_by") @Nullable String orderBy,
                       @Query("page") @Nullable Integer page,
                       @Query("page_size") @Nullable Integer size,
                       @NonNull Continuation<? super Response<SingleResponse<PagedResponse<PromotionResponse>>>> continuation);
}
