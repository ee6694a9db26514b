package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.requests.consumer.profile.ProfileRequest
import ua.com.wl.dlp.data.api.requests.consumer.referral.InviteRequest
import ua.com.wl.dlp.data.api.responses.CollectionResponse
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.consumer.groups.ClosedGroupResponse
import ua.com.wl.dlp.data.api.responses.consumer.info.BusinessInfoResponse
import ua.com.wl.dlp.data.api.responses.consumer.profile.ProfileResponse
import ua.com.wl.dlp.data.api.responses.consumer.profile.QrCodeResponse
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse
import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.data.api.responses.consumer.referral.InviteResponse

/**
 * Calls here carry the stored token except business info, which is marked permit.
 */
internal interface ConsumerApiV2 {
    /**
     * Update the current user
     *
     * @return the updated [ProfileResponse] via [DataResponse]
     */
    @PATCH("/api/mobile/v2/consumer/profile/")
    suspend fun updateProfile(
        @Body request: ProfileRequest
    ): Response<DataResponse<ProfileResponse>>

    /**
     * Get the ranks list of the app
     *
     * @return the ranks list with [PagedResponse]
     */
    @GET("/api/mobile/v2/rank/")
    suspend fun getRanks(
        @Query("language") language: String
    ): Response<PagedResponse<RankResponse>>

    /**
     * Get the closed groups list of the user
     *
     * @return the closed groups list inside [CollectionResponse]
     */
    @GET("/api/mobile/v2/consumer/group/")
    suspend fun getClosedGroups(): Response<CollectionResponse<ClosedGroupResponse>>

    /**
     * Get business information
     *
     * @return [BusinessInfoResponse] via [DataResponse]
     */
    @Headers("Unauthorized: permit")
    @GET("/api/mobile/v2/business/info/")
    suspend fun getBusinessInfo(): Response<DataResponse<BusinessInfoResponse>>

    /**
     * Get user's referrals
     *
     * @return the referrals list with [PagedResponse] via [DataResponse]
     */
    @GET("/api/mobile/v2/consumer/referral/")
    suspend fun getReferrals(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<ConsumerReferralsResponse>>>

    /**
     * Invite a friend by the referral
     *
     * @return [InviteResponse] via [DataResponse]
     */
    @POST("/api/mobile/v2/consumer/refer-lead/")
    suspend fun referFriend(
        @Body request: InviteRequest
    ): Response<DataResponse<InviteResponse>>

    /**
     * Get current user profile
     *
     * @return user profile via [DataResponse] of [ProfileResponse] data
     */
    @GET("/api/mobile/v2/consumer/profile/")
    suspend fun getProfile(): Response<DataResponse<ProfileResponse>>

    /**
     * Get profile qr-code
     *
     * @return user qr-code via [DataResponse] of [QrCodeResponse] data
     */
    @GET("/api/mobile/v2/consumer/qr-code/")
    suspend fun getQrCode(): Response<DataResponse<QrCodeResponse>>
}
