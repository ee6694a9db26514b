/*
 * Makes one v1 call that reports a news item as viewed and returns the resulting
 * BalanceChangeResponse, sent with the stored token.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.account.balance.BalanceChangeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;

@SuppressWarnings("unused")
public interface NewsService {

  @POST("/api/mobile/v1/consumer/news/{item_id}/view/")
  Object markNewsViewed(@Path("item_id") int itemId,
                        @NonNull Continuation<? super Response<BalanceChangeResponse>> continuation);
}
