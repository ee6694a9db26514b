/*
 * Lists news items as paged OfferBase summaries filtered by city and shop, and loads one article
 * as a PromotionDetail by id.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.promotion2.OfferBase;
import app.promotion2.PromotionDetail;
import app.response.PagedResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface NewsListService {

  /**
   * Each null filter or paging argument is left out, so passing only nulls sends the request with
   * no query string at all.
   */
  @GET("/api/mobile/v2/news/")
  Object getNews(@Query("city") @Nullable Integer city,
                 @Query("shop") @Nullable Integer shop,
                 @Query("page") @Nullable Integer page,
                 @Query("page_size") @Nullable Integer pageSize,
                 @NonNull Continuation<? super Response<SingleResponse<PagedResponse<OfferBase>>>> continuation);

  /**
   * The article id is an int path value, so it is always present in the URL.
   */
  @GET("/api/mobile/v2/news/{article_id}/")
  Object getArticle(@Path("article_id") int articleId,
                    @NonNull Continuation<? super Response<SingleResponse<PromotionDetail>>> continuation);
}
