/*
 * Pages through notifications, marks them read, and pages through the consumer's balance history.
 * All three calls need the token and wrap their results in SingleResponse.
 */
package app.network.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.balance.BalanceChangeItem;
import app.notification.dto.NotificationListDto;
import app.request.notifications.NotificationsReadRequest;
import app.response.PagedResponse;
import app.response.SingleResponse;
import app.response.StatusResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface NotificationService {

  /**
   * Takes the same page and page_size parameters as the other lists but returns a
   * NotificationListDto rather than a PagedResponse.
   */
  @GET("/api/mobile/v2/notification/")
  Object getNotifications(@Query("page") @Nullable Integer page,
                          @Query("page_size") @Nullable Integer pageSize,
                          @NonNull Continuation<? super Response<SingleResponse<NotificationListDto>>> continuation);

  /**
   * Marks the given notifications as read.
   */
  @PATCH("/api/mobile/v2/notification/")
  Object updateNotification(@Body @NonNull NotificationsReadRequest notificationsRead,
                            @NonNull Continuation<? super Response<StatusResponse>> continuation);

  /**
   * Reads the consumer balance history path even though it sits with the notification calls; null
   * paging arguments are omitted.
   */
  @GET("/api/mobile/v2/consumer/balance/history/")
  Object getBalanceHistory(@Query("page") @Nullable Integer page,
                           @Query("page_size") @Nullable Integer pageSize,
                           @NonNull Continuation<? super Response<SingleResponse<PagedResponse<BalanceChangeItem>>>> continuation);
}
