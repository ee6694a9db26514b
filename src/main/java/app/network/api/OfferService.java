/*
 * Searches offers with optional filters, loads one offer optionally scoped to a shop, and pages
 * through the offer rubrics of a shop.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.offers.Offer;
import app.offers.OfferSummary;
import app.offers.OffersRubricResponse;
import app.response.PagedResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface OfferService {

  /**
   * Every filter is nullable, and Retrofit omits a null query value. For example, city 5 and
   * isPromo true with everything else null sends city=5&is_promo=true. The arguments are
   * positional, so adding or reordering parameters changes every caller.
   */
  @GET("/api/mobile/v2/offer/")
  Object getOffers(@Query("city") @Nullable Integer city,
                   @Query("shop") @Nullable Integer shop,
                   @Query("promotion") @Nullable Integer promotionId,
                   @Query("chain") @Nullable Integer chainId,
                   @Query("rubric") @Nullable Integer rubricId,
                   @Query("is_promo") @Nullable Boolean isPromo,
                   @Query("is_novelty") @Nullable Boolean isNovelty,
                   @Query("is_favorite") @Nullable Boolean isFavoriteOffers,
                   @Query("query") @Nullable String searchedQuery,
                   @Query("page") @Nullable Integer page,
                   @Query("page_size") @Nullable Integer pageSize,
                   @NonNull Continuation<? super Response<SingleResponse<PagedResponse<OfferSummary>>>> continuation);

  /**
   * A null shop sends the bare offer URL, with no shop scoping.
   */
  @GET("/api/mobile/v2/offer/{offer_id}/")
  Object getOffer(@Path("offer_id") int offerId,
                  @Nullable @Query("shop") Integer shop,
                  @NonNull Continuation<? super Response<SingleResponse<Offer>>> continuation);

  /**
   * A null language is omitted, so the server receives no language preference.
   */
  @GET("/api/mobile/v2/rubric/consumer/shops/{shop_id}/")
  Object getShopRubrics(@Path("shop_id") int shopId,
                        @Nullable @Query("language") String language,
                        @Query("page") @Nullable Integer page,
                        @Query("page_size") @Nullable Integer pageSize,
                        @NonNull Continuation<? super Response<SingleResponse<PagedResponse<OffersRubricResponse>>>> continuation);
}
