/*
 * Creates, lists, reads and rejects table reservations under /api/v1, without the mobile segment
 * the other services use. Responses come unwrapped, without SingleResponse.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.response.booking.ShopBooking;
import app.api.response.booking.ShopDetailBooking;
import app.api.response.booking.TablesBooking;
import app.response.PagedResponse;
import app.response.StatusResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ua.com.wl.dlp.data.api.booking.BookingRequest;

@SuppressWarnings("unused")
public interface TableReservationService {

  /**
   * Posts the BookingRequest and returns the created ShopBooking directly.
   */
  @POST("/api/v1/consumer/table-reservations/")
  Object createReservation(@Body @NonNull BookingRequest orderBooking,
                           @NonNull Continuation<? super Response<ShopBooking>> continuation);

  /**
   * The list uses the plural "table-reservations", while reading and rejecting a single
   * reservation use "table-reservation"; both spellings must be kept when editing.
   */
  @GET("/api/v1/consumer/table-reservations/")
  Object listReservations(@Query("page") @Nullable Integer page,
                          @Query("page_size") @Nullable Integer pageSize,
                          @NonNull Continuation<? super Response<PagedResponse<ShopDetailBooking>>> continuation);

  @GET("/api/v1/consumer/table-reservation/{booking_id}/")
  Object getReservation(@Path("booking_id") int id,
                        @NonNull Continuation<? super Response<TablesBooking>> continuation);

  /**
   * Rejection is a PATCH on a sub-path with no body, identified only by the booking id.
   */
  @PATCH("/api/v1/consumer/table-reservation/{booking_id}/reject/")
  Object rejectReservation(@Path("booking_id") int id,
                           @NonNull Continuation<? super Response<StatusResponse>> continuation);
}
