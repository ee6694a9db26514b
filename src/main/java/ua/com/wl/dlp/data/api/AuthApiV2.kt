/*
 * Retrofit declarations for the consumer auth, registration and profile-deletion endpoints. Each
 * is a suspend call returning the raw Retrofit Response, so callers check the status code and body
 * themselves. Endpoints usable before login carry the header Unauthorized: permit, which
 * AuthInterceptor removes instead of adding a JWT. The remaining ones (device update, token
 * migration, log-out, identification status and the two profile-deletion calls) depend on a stored
 * token. Paths mix the v2 and v2.3 API versions.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import ua.com.wl.dlp.data.api.requests.auth.AuthRequest
import ua.com.wl.dlp.data.api.requests.auth.CardsStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.CodeRequest
import ua.com.wl.dlp.data.api.requests.auth.DeleteProfileRequest
import ua.com.wl.dlp.data.api.requests.auth.DeviceInfoRequest
import ua.com.wl.dlp.data.api.requests.auth.IdentificationStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.MigrateTokenRequest
import ua.com.wl.dlp.data.api.requests.auth.SignInRequest
import ua.com.wl.dlp.data.api.requests.auth.SignUpRequest
import ua.com.wl.dlp.data.api.requests.auth.TokenRequest
import ua.com.wl.dlp.data.api.responses.BaseResponse
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.auth.AuthResponse
import ua.com.wl.dlp.data.api.responses.auth.CardsStatusResponse
import ua.com.wl.dlp.data.api.responses.auth.IdentificationStatusResponse
import ua.com.wl.dlp.data.api.responses.auth.IdentificationWayResponse
import ua.com.wl.dlp.data.api.responses.auth.SignResponse
import ua.com.wl.dlp.data.api.responses.auth.TokenResponse

/**
 * Most results come wrapped in DataResponse, while updateDeviceInfo, logOut and deleteProfile
 * return a plain BaseResponse with no typed data. refreshToken and verifyToken both send a
 * TokenRequest and receive a TokenResponse. requestProfileDeleteCode sends no body and answers
 * with an IdentificationWayResponse. By Retrofit's URL resolution, paths starting with a slash
 * replace any path on the base URL. The three paths without a leading slash (identification status
 * and both profile-deletion calls) are appended relative to the base URL instead.
 */
internal interface AuthApiV2 {
    /**
     * Register a new user
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/registration/")
    suspend fun signUp(
        @Body request: SignUpRequest
    ): Response<DataResponse<SignResponse>>

    /**
     * Update device information belonging to current user
     */
    @PATCH("/api/mobile/v2/consumer/device/")
    suspend fun updateDeviceInfo(
        @Body request: DeviceInfoRequest
    ): Response<BaseResponse>

    /**
     * Check the registration state for the given auth data
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2.3/consumer/registration/check/")
    suspend fun checkRegistration(
        @Body request: AuthRequest
    ): Response<DataResponse<AuthResponse>>

    /**
     * Refresh JWT token
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/refresh/")
    suspend fun refreshToken(
        @Body request: TokenRequest
    ): Response<DataResponse<TokenResponse>>

    /**
     * Request an auth code
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2.3/consumer/auth/code/")
    suspend fun requestAuthCode(
        @Body auth: CodeRequest
    ): Response<DataResponse<AuthResponse>>

    /**
     * Sign the user in
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/")
    suspend fun signIn(
        @Body request: SignInRequest
    ): Response<DataResponse<SignResponse>>

    /**
     * Verify the given token
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/verify/")
    suspend fun verifyToken(
        @Body request: TokenRequest
    ): Response<DataResponse<TokenResponse>>

    /**
     * Migrate the token
     */
    @POST("/api/mobile/v2/consumer/auth/token/migrate/")
    suspend fun migrateToken(
        @Body request: MigrateTokenRequest
    ): Response<DataResponse<TokenResponse>>

    /**
     * LogOut current user
     */
    @POST("/api/mobile/v2/consumer/auth/log-out/")
    suspend fun logOut(): Response<BaseResponse>

    /**
     * Check the status of the cards for registration
     */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/registration/barcode/check/")
    suspend fun checkCardsStatus(
        @Body request: CardsStatusRequest
    ): Response<DataResponse<CardsStatusResponse>>

    /**
     * Get the identification status
     */
    @POST("api/mobile/v2.3/consumer/identification/status/")
    suspend fun getIdentificationStatus(
        @Body request: IdentificationStatusRequest
    ): Response<DataResponse<IdentificationStatusResponse>>

    /**
     * Request a code for deleting the profile
     */
    @POST("api/mobile/v2.3/consumer/profile/delete/code/")
    suspend fun requestProfileDeleteCode(): Response<DataResponse<IdentificationWayResponse>>

    /**
     * Delete the profile
     */
    @POST("api/mobile/v2/consumer/profile/delete/")
    suspend fun deleteProfile(
        @Body request: DeleteProfileRequest
    ): Response<BaseResponse>

}
