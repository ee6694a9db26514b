/*
 * Describes Retrofit calls for the v2 offer catalogue: filtered and paged offer lists, a single
 * offer, recording an offer view and per-shop rubrics. Each suspend call returns the raw Response,
 * so callers check the status and the possibly null body themselves.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.BalanceChangeResponse
import ua.com.wl.dlp.data.api.responses.offer.BaseOfferResponse
import ua.com.wl.dlp.data.api.responses.offer.OfferResponse
import ua.com.wl.dlp.data.api.responses.offer.OffersRubricResponse

interface OffersApiV2 {

    /**
     * Retrofit leaves every null query argument out of the URL, so only filters that are set are
     * sent. Arguments with a null default can be skipped by callers, but cityId, shopId,
     * storeChainId, page and pageSize must still be passed, even as null.
     */
    @GET("/api/mobile/v2/offer/")
    suspend fun getOffers(
        @Query("city") cityId: Long?,
        @Query("shop") shopId: Long?,
        @Query("promotion") promoId: Long? = null,
        @Query("chain") storeChainId: Long?,
        @Query("rubric") rubricId: Long? = null,
        @Query("is_promo") isPromo: Boolean? = null,
        @Query("is_novelty") isNovelty: Boolean? = null,
        @Query("in_favourite") inFavourite: Boolean? = null,
        @Query("query") query: String? = null,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BaseOfferResponse>>>

    @GET("/api/mobile/v2/offer/{offer_id}/")
    suspend fun getOffer(
        @Path("offer_id") offerId: Long,
        @Query("shop") shopId: Long?
    ): Response<DataResponse<OfferResponse>>

    /**
     * The view is sent as a POST, not fetched, and the reply carries a balance change.
     */
    @POST("/api/mobile/v2/offer/{offer_id}/view/")
    suspend fun recordOfferView(
        @Path("offer_id") offerId: Long
    ): Response<DataResponse<BalanceChangeResponse>>

    @GET("/api/mobile/v2/rubric/consumer/shops/{shop_id}/")
    suspend fun getShopRubricOffers(
        @Path("shop_id") shopId: Long,
        @Query("language") locale: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<OffersRubricResponse>>>

}
