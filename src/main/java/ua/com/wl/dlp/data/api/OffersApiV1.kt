/*
 * Declares Retrofit calls that add an offer to, or remove it from, the consumer's favorites; both
 * use the same path and differ only by HTTP method.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

import ua.com.wl.dlp.data.api.responses.BaseResponse

interface OffersApiV1 {

    @POST("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    suspend fun addFavoriteOffer(@Path("offer_id") offerId: Long): Response<BaseResponse>

    @DELETE("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    suspend fun removeFavoriteOffer(@Path("offer_id") offerId: Long): Response<BaseResponse>
}
