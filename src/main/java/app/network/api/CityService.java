/*
 * Declares one public, paged query for cities; StoreService extends this interface, so getCities
 * is also reachable through it.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.PagedResponse;
import app.response.SingleResponse;
import app.venue.brief.VenueSummary;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface CityService {

  /**
   * A null page or pageSize leaves that query parameter out; the permit header makes the
   * interceptor send the call without a token.
   */
  @GET("/api/mobile/v2/business/city/")
  @Headers("Unauthorized: permit")
  Object getCities(@Query("page") @Nullable Integer page,
                   @Query("page_size") @Nullable Integer pageSize,
                   @NonNull Continuation<? super Response<SingleResponse<PagedResponse<VenueSummary>>>> continuation);
}
