package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.requests.booking.BookingRequest
import ua.com.wl.dlp.data.api.responses.BaseResponse
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.booking.BookedResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingDetailResponse
import ua.com.wl.dlp.data.api.responses.booking.BookingItemResponse

/**
 * All booking calls carry the stored token; none has the permit marker.
 */
internal interface BookingApiV2 {
    /**
     * Get list of user's bookings
     *
     * @return a [PagedResponse] via [DataResponse]
     */
    @GET("/api/mobile/v2/reservation/")
    suspend fun getBookings(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BookingItemResponse>>>

    /**
     * Create booking for the user
     */
    @POST("/api/mobile/v2/reservation/")
    suspend fun createBooking(
        @Body request: BookingRequest
    ): Response<BookedResponse>

    /**
     * Get detail representation of user's booking by booking id
     */
    @GET("/api/mobile/v2/reservation/{booking_id}/")
    suspend fun getBooking(
        @Path("booking_id") id: Long
    ): Response<BookingDetailResponse>

    /**
     * Delete a booking by its id
     */
    @DELETE("/api/mobile/v2/reservation/{booking_id}/")
    suspend fun cancelBooking(
        @Path("booking_id") id: Long
    ): Response<BaseResponse>
}
