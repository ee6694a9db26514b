/*
 * Fetches rank descriptions in a given locale, either as a paged list or by id, and posts consumer
 * feedback. Unlike most v2 calls, these responses are not wrapped in SingleResponse.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.api.request.feedback.FeedbackResponse;
import app.request.feedback.FeedbackRequest;
import app.rank.RankResponse;
import app.response.PagedResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings("unused")
public interface FeedbackRankService {

  /**
   * The locale becomes a path segment, so an empty string yields "language//" and changes the
   * URL's shape.
   */
  @GET("/api/mobile/v1/consumer/ranks/language/{locale}/")
  Object getRankLanguages(@Path("locale") @NonNull String locale,
                          @NonNull Continuation<? super Response<PagedResponse<RankResponse>>> continuation);

  @GET("/api/mobile/v1/consumer/ranks/{id}/language/{locale}/")
  Object getRankLanguage(@Path("id") int id,
                         @Path("locale") @NonNull String locale,
                         @NonNull Continuation<? super Response<RankResponse>> continuation);


  /**
   * The feedback request and response classes come from different packages.
   */
  @POST("/api/mobile/v1/consumer/feedback/")
  Object sendFeedback(@Body @NonNull FeedbackRequest request,
                      @NonNull Continuation<? super Response<FeedbackResponse>> continuation);
}
