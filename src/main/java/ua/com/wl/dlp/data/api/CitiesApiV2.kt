/*
 * Retrofit lookup of cities, callable before sign-in because the Unauthorized: permit header makes
 * AuthInterceptor skip the token.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.shop.city.CityResponse

internal interface CitiesApiV2 {
    /**
     * Get all cities with search query
     *
     * @return results with pagination meta-data
     */
    @Headers("Unauthorized: permit")
    @GET("/api/mobile/v2/business/city/")
    suspend fun getCities(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("query") query: String?
    ): Response<DataResponse<PagedResponse<CityResponse>>>

}
