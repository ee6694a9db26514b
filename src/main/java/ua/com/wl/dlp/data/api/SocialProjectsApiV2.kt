/*
 * Describes Retrofit calls for charity projects: a paged list filtered by status and city, one
 * project by id, and a donation to a project. Replies use SingleResponse and PagedResponse from
 * app.response, not the DataResponse and PagedResponse types the other API interfaces import.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest
import app.response.PagedResponse
import app.response.SingleResponse
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.data.api.responses.social_project.DonateResponse
import ua.com.wl.dlp.data.api.responses.social_project.SocialProjectResponse

interface SocialProjectsApiV2 {

    @GET("/api/mobile/v2/charity/")
    suspend fun getSocialProjects(
        @Query("status__in") statusIn: String?,
        @Query("city") cityId: Long?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<SingleResponse<PagedResponse<BaseSocialProjectResponse>>>

    @GET("/api/mobile/v2/charity/{charity_id}/")
    suspend fun getSocialProject(@Path("charity_id") socialProjectId: Long): Response<SingleResponse<SocialProjectResponse>>

    /**
     * The project id goes in the path and the donation details go in the request body, and the
     * reply is wrapped in SingleResponse.
     */
    @POST("/api/mobile/v2/charity/{charity_id}/donate/")
    suspend fun donate(
        @Path("charity_id") socialProjectId: Long,
        @Body donateRequest: DonateRequest
    ): Response<SingleResponse<DonateResponse>>

}
