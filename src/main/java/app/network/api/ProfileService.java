/*
 * Reads and updates the consumer profile and related data: group, QR code, referrals and lead
 * invitations. It also fetches business info without a token.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.api.response.business.BusinessInfo;
import app.invite.InviteResponse;
import app.profile.ProfileResponse;
import app.profile.QrCodeResponse;
import app.request.invite.InviteRequest;
import app.request.profile.ProfileRequest;
import app.response.DataResponse;
import app.response.SingleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface ProfileService {

  @GET("/api/mobile/v2/consumer/profile/")
  Object getProfile(@NonNull Continuation<? super Response<SingleResponse<ProfileResponse>>> continuation);

  /**
   * Two updateProfile overloads send different request classes to the same PATCH path. The
   * compiler picks one by the argument's static type, and both return the updated ProfileResponse.
   */
  @PATCH("/api/mobile/v2/consumer/profile/")
  Object updateProfile(@Body @NonNull ProfileRequest request,
                       @NonNull Continuation<? super Response<SingleResponse<ProfileResponse>>> continuation);
  @PATCH("/api/mobile/v2/consumer/profile/")
  Object updateProfile(@Body @NonNull ua.com.wl.dlp.data.api.requests.consumer.profile.ProfileRequest request,
                       @NonNull Continuation<? super Response<SingleResponse<ProfileResponse>>> continuation);

  /**
   * The group payload is typed as Object, so callers get no typed model and must inspect the
   * converted value themselves.
   */
  @GET("/api/mobile/v2/consumer/group/")
  Object getGroup(@NonNull Continuation<? super Response<DataResponse<Object>>> continuation);

  @GET("/api/mobile/v2/consumer/qr-code/")
  Object getQrCode(@NonNull Continuation<? super Response<SingleResponse<QrCodeResponse>>> continuation);

  /**
   * The only call here marked permit, so the interceptor sends it without a token and it works
   * before sign-in.
   */
  @GET("/api/mobile/v2/business/info/")
  @Headers("Unauthorized: permit")
  Object getBusinessInfo(@NonNull Continuation<? super Response<SingleResponse<BusinessInfo>>> continuation);

  /**
   * Pages through referrals; null paging values are omitted.
   */
  @GET("/api/mobile/v2/consumer/referral/")
  Object getReferrals(@Query("page") @Nullable Integer page, @Query("page_size") @Nullable Integer pageSize,
                      @NonNull Continuation<? super Response<SingleResponse<app.response.PagedResponse<ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse>>>> continuation);

  /**
   * Posts an InviteRequest and returns the InviteResponse wrapped in SingleResponse.
   */
  @POST("/api/mobile/v2/consumer/refer-lead/")
  Object referLead(@Body @NonNull InviteRequest inviteRequest,
                   @NonNull Continuation<? super Response<SingleResponse<InviteResponse>>> continuation);
}
