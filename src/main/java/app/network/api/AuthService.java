/*
 * Declares the authentication, registration and account endpoints as suspending Retrofit calls.
 * Each method takes an optional request body plus a Continuation and returns Object, so Kotlin
 * callers suspend and receive the raw Response with its status code. Methods marked with the
 * "Unauthorized: permit" header go out without a token, because AuthInterceptor strips that header
 * instead of adding the JWT Authorization header. The remaining methods rely on the stored token
 * being attached. Results are wrapped in StatusResponse or SingleResponse.
 */
package app.network.api;

import androidx.annotation.NonNull;

import app.api.response.auth.AuthResponse;
import app.api.response.auth.CardsStatusResponse;
import app.api.response.auth.SignResponse;
import app.api.response.auth.TokenResponse;
import app.response.SingleResponse;
import app.response.StatusResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ua.com.wl.dlp.data.api.request.AuthRequest;
import ua.com.wl.dlp.data.api.request.AuthTokenRequest;
import ua.com.wl.dlp.data.api.request.CardsStatusRequest;
import ua.com.wl.dlp.data.api.request.DeviceInfoRequest;
import ua.com.wl.dlp.data.api.request.SignInRequest;
import ua.com.wl.dlp.data.api.request.SignUpRequest;
import ua.com.wl.dlp.data.api.request.SmsCodeRequest;
import ua.com.wl.dlp.data.api.request.TokenRequest;

@SuppressWarnings("unused")
public interface AuthService {

  /**
   * Marked public because the SMS code is requested before the consumer holds any token.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/auth/code/")
  Object requestCode(@Body @NonNull SmsCodeRequest request,
                     @NonNull Continuation<? super Response<StatusResponse>> continuation);

  /**
   * Exchanges a SignInRequest for a SignResponse, and is public for the same reason as
   * requestCode.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/auth/token/")
  Object requestToken(@Body @NonNull SignInRequest request,
                      @NonNull Continuation<? super Response<SingleResponse<SignResponse>>> continuation);

  /**
   * Has no permit header, so the interceptor attaches the stored token, and the PATCH updates the
   * device record of the signed-in consumer.
   */
  @PATCH("/api/mobile/v2/consumer/device/")
  Object registerDevice(@Body @NonNull DeviceInfoRequest request,
                        @NonNull Continuation<? super Response<StatusResponse>> continuation);

  /**
   * Unlike verify and refresh below, this call carries the current token in the Authorization
   * header as well as the token in the body.
   */
  @POST("/api/mobile/v2/consumer/auth/token/migrate/")
  Object migrateToken(@Body @NonNull AuthTokenRequest token,
                      @NonNull Continuation<? super Response<SingleResponse<TokenResponse>>> continuation);

  /**
   * The token to check travels in the body, so this call does not depend on the token the
   * interceptor would attach.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/auth/token/verify/")
  Object verifyToken(@Body @NonNull TokenRequest token,
                     @NonNull Continuation<? super Response<SingleResponse<TokenResponse>>> continuation);

  /**
   * Public like verifyToken, so a refresh can be sent without the interceptor adding the stored
   * token.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/auth/token/refresh/")
  Object refreshToken(@Body @NonNull TokenRequest token,
                      @NonNull Continuation<? super Response<SingleResponse<TokenResponse>>> continuation);

  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/registration/check/")
  Object checkRegistration(@Body @NonNull AuthRequest request,
                           @NonNull Continuation<? super Response<SingleResponse<AuthResponse>>> continuation);

  /**
   * Shares its path with the overload below; Java picks one of the two by the static type of the
   * argument, and both reach the same endpoint.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/registration/barcode/check/")
  Object checkBarcode(@Body @NonNull CardsStatusRequest request,
                      @NonNull Continuation<? super Response<SingleResponse<CardsStatusResponse>>> continuation);

  /**
   * Differs from the previous overload only in the package of the request class; the response type
   * is the same.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/registration/barcode/check/")
  Object checkBarcode(@Body @NonNull ua.com.wl.dlp.data.api.requests.auth.CardsStatusRequest request,
                      @NonNull Continuation<? super Response<SingleResponse<CardsStatusResponse>>> continuation);

  /**
   * Returns the same SignResponse as requestToken, so sign-up and sign-in end with the same data.
   */
  @Headers("Unauthorized: permit")
  @POST("/api/mobile/v2/consumer/registration/")
  Object register(@Body @NonNull SignUpRequest request,
                  @NonNull Continuation<? super Response<SingleResponse<SignResponse>>> continuation);

  /**
   * Uses the v2.3 API path rather than v2 and needs the stored token.
   */
  @POST("/api/mobile/v2.3/consumer/identification/status/")
  Object getIdentificationStatus(@Body @NonNull ua.com.wl.dlp.data.api.requests.auth.IdentificationStatusRequest request,
                                 @NonNull Continuation<? super Response<SingleResponse<ua.com.wl.dlp.data.api.responses.auth.IdentificationStatusResponse>>> continuation);

  /**
   * A POST with no body, so the token header alone identifies the consumer.
   */
  @POST("/api/mobile/v2.3/consumer/profile/delete/code/")
  Object requestProfileDeleteCode(@NonNull Continuation<? super Response<SingleResponse<ua.com.wl.dlp.data.api.responses.auth.IdentificationWayResponse>>> continuation);

  /**
   * Sits on the v2 path while the matching code request above uses v2.3.
   */
  @POST("/api/mobile/v2/consumer/profile/delete/")
  Object deleteProfile(@Body @NonNull ua.com.wl.dlp.data.api.requests.auth.DeleteProfileRequest request,
                       @NonNull Continuation<? super Response<StatusResponse>> continuation);

  /**
   * A POST with no body, authorised only by the token header.
   */
  @POST("/api/mobile/v2/consumer/auth/log-out/")
  Object logOut(@NonNull Continuation<? super Response<StatusResponse>> continuation);
}
