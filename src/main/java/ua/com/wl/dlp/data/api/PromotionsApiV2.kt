/*
 * Describes Retrofit calls that read promotions, either as a filtered, sorted and paged list or
 * one at a time by id; any filter left null is dropped from the query string.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse

interface PromotionsApiV2 {

    @GET("/api/mobile/v2/promotion/")
    suspend fun getPromotions(
        @Query("shop") shopId: Long?,
        @Query("offer") offerId: Long?,
        @Query("category") categoryId: Long?,
        @Query("type") type: String?,
        @Query("type__in") typeIn: String?,
        @Query("status") status: String?,
        @Query("overall_type") overallType: String?,
        @Query("order_by") orderBy: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<PromotionResponse>>>

    /**
     * Unlike getPromotions, this call expects a bare PromotionResponse with no DataResponse
     * wrapper, so the object is parsed from the top level of the reply.
     */
    @GET("/api/mobile/v2/promotion/{promo_id}/")
    suspend fun getPromotion(@Path("promo_id") promoId: Long): Response<PromotionResponse>

}
