package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse
import ua.com.wl.dlp.data.api.responses.coupon.CouponWalletResponse

/**
 * No call here has the permit marker; all rely on the stored token.
 */
internal interface CouponsApiV2 {
    /**
     * Get the Google Pay wallet data for the coupon with the given barcode
     *
     * @return [CouponWalletResponse] via [DataResponse]
     */
    @GET("/api/mobile/v2/coupon/{coupon_id}/gpay/{coupon_barcode}/")
    suspend fun getCouponWallet(
        @Path("coupon_id") couponId: Long,
        @Path("coupon_barcode") couponBarcode: String,
    ): Response<DataResponse<CouponWalletResponse>>

    /**
     * Get the coupon by its id
     */
    @GET("/api/mobile/v2/coupon/{coupon_id}/")
    suspend fun getCoupon(
        @Path("coupon_id") id: Long
    ): Response<DataResponse<CouponResponse>>

    /**
     * Get the coupons list which is based on pagination scheme
     */
    @GET("/api/mobile/v2/coupon/")
    suspend fun getCoupons(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<CouponResponse>>>
}
