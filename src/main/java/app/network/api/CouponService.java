/*
 * Reads the consumer's coupons as a paged list, as a single coupon by id, and as wallet data for a
 * coupon's barcode. Every call carries the stored token.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coupon.CouponResponse;
import app.coupon.CouponWalletResponse;
import app.response.PagedResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface CouponService {

  /**
   * Retrofit omits a null query value, so null paging arguments produce no page or page_size
   * parameter.
   */
  @GET("/api/mobile/v2/coupon/")
  Object getCoupons(@Query("page") @Nullable Integer page,
                    @Query("page_size") @Nullable Integer pageSize,
                    @NonNull Continuation<? super Response<SingleResponse<PagedResponse<CouponResponse>>>> continuation);

  /**
   * The int id goes straight into the path and can never be null.
   */
  @GET("/api/mobile/v2/coupon/{coupon_id}/")
  Object getCoupon(@Path("coupon_id") int id,
                   @NonNull Continuation<? super Response<SingleResponse<CouponResponse>>> continuation);

  /**
   * Retrofit encodes the barcode as one path segment, so a slash inside it does not split the URL.
   */
  @GET("/api/mobile/v2/coupon/{coupon_id}/gpay/{coupon_barcode}/")
  Object getCouponGpay(@Path("coupon_id") int id,
                       @Path("coupon_barcode") @NonNull String barcode,
                       @NonNull Continuation<? super Response<SingleResponse<CouponWalletResponse>>> continuation);
}
