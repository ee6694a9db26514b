/*
 * Uses the v1 consumer API to add an offer to favourites, remove it, and record that the consumer
 * viewed it.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.account.balance.BalanceChangeResponse;
import app.response.StatusResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings("unused")
public interface FavoriteOfferService {

  /**
   * Adding and removing share one URL and differ only in HTTP method, POST versus DELETE.
   */
  @POST("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
  Object addFavoriteOffer(@Path("offer_id") int offerId,
                          @NonNull Continuation<? super Response<StatusResponse>> continuation);

  @DELETE("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
  Object removeFavoriteOffer(@Path("offer_id") int offerId,
                             @NonNull Continuation<? super Response<StatusResponse>> continuation);

  /**
   * Returns a BalanceChangeResponse instead of the plain StatusResponse the two favourite calls
   * return.
   */
  @POST("/api/mobile/v1/consumer/offers/{offer_id}/view/")
  Object recordOfferView(@Path("offer_id") int offerId,
                         @NonNull Continuation<? super Response<BalanceChangeResponse>> continuation);
}
