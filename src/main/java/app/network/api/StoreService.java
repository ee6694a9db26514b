/*
 * Queries store chains and shops with optional filters and loads a single chain or shop. It
 * extends CityService, so one implementation also serves getCities.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.PagedResponse;
import app.response.SingleResponse;
import app.shop.dto.settings.ShopBaseDto;
import app.venue.VenueBase;
import app.venue.VenueDetails;
import app.venue.VenueProfile;
import app.venue.group.VenueGroup;
import app.venue.group.VenueGroupPreview;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface StoreService extends CityService{

  /**
   * Each chain in the result nests its VenueDetails inside a VenueGroup; null filters and paging
   * values are left out of the query.
   */
  @GET("/api/mobile/v2/store-chain/")
  Object getStoreChains(@Query("city") @Nullable Integer city,
                        @Query("shop_city") @Nullable Integer shopCity,
                        @Query("shop_is_pending") @Nullable Boolean isPending,
                        @Query("order_by") @Nullable String order,
                        @Query("shop_order_by") @Nullable String shopOrderBy,
                        @Query("page") @Nullable Integer page,
                        @Query("page_size") @Nullable Integer pageSize,
                        @NonNull Continuation<? super Response<SingleResponse<PagedResponse<VenueGroup<VenueDetails>>>>> continuation);

  /**
   * Sends geoPosition in the per-call Geo-Position header, and Retrofit leaves that header out
   * when the value is null. Query carries the search text and is also omitted when null.
   */
  @GET("/api/mobile/v2/shop/")
  Object getShops(@Query("city") @Nullable Integer city,
                  @Query("shop_chain") @Nullable Integer shopChain,
                  @Query("is_pending") @Nullable Boolean isPending,
                  @Query("page") @Nullable Integer page,
                  @Query("page_size") @Nullable Integer pageSize,
                  @Query("order_by") @Nullable String order,
                  @Query("query") @Nullable String query,
                  @Header("Geo-Position") @Nullable String geoPosition,
                  @NonNull Continuation<? super Response<SingleResponse<PagedResponse<VenueBase<ShopBaseDto>>>>> continuation);

  /**
   * Returns a VenueProfile, a different type from the VenueBase items in the shop list.
   */
  @GET("/api/mobile/v2/shop/{shop_id}/")
  Object getShop(@Path("shop_id") int shopId,
                 @NonNull Continuation<? super Response<SingleResponse<VenueProfile>>> continuation);

  /**
   * Returns a VenueGroupPreview for one chain, not the VenueGroup<VenueDetails> used in the chain
   * list.
   */
  @GET("/api/mobile/v2/store-chain/{chain_id}/")
  Object getStoreChain(@Path("chain_id") int id,
                       @NonNull Continuation<? super Response<SingleResponse<VenueGroupPreview>>> continuation);
}
