package app.network.auth;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.com.wl.dlp.data.store.AuthDataStore;

/**
 * OkHttp interceptor for handling application private APIs.
 *
 * Adds the application id and copies the access token to the authorization header.
 */
public final class AuthInterceptor implements Interceptor {

  public final String appId;
  public final AuthDataStore authDataStore;

  public AuthInterceptor(@NonNull String appId,
                         @NonNull AuthDataStore authDataStore) {
    this.appId = appId;
    this.authDataStore = authDataStore;
  }

  /**
   * Intercept function to append access token headers.
   *
   * @param chain interceptor call chain
   * @return response of the proceeded chain.
   */
  @NonNull
  @Override
  public Response intercept(@NonNull final Interceptor.Chain chain) throws IOException {

    // Reads the original request from the chain.
    final Interceptor.Chain realChain = chain;

    final Request request = realChain.request();

    final Request.Builder builder = request.newBuilder();
    // Every request gets the application id, public or private.
    builder.header("X-APPLICATION-ID", appId);

    // requests marked "Unauthorized: permit" are public and get no token
    final String permit = request.header("Unauthorized");

    // The marker header is removed so it never goes to the server; only the exact value "permit"
    // skips the token.
    if (permit != null && permit.length() > 0 && "permit".equals(permit)) {

      builder.removeHeader("Unauthorized");

    } else {

      final String token = authDataStore.getAuthToken();

      // Tokens are sent with the "JWT " scheme prefix.
      final String authToken = token != null ? "JWT " + token : null;

      // A missing token is reported but not thrown; the request still proceeds without an
      // Authorization header.
      if (authToken == null) {
        final Throwable error = new RuntimeException(
            "Authorization token required in private api was not found");
        FirebaseCrashlytics.getInstance().log("AuthInterceptor");
        final FirebaseCrashlytics messageLog = FirebaseCrashlytics.getInstance();
        final String message = error.getMessage();
        // Null messages are logged as empty strings.
        messageLog.log(message == null ? "" : message);
        final FirebaseCrashlytics causeLog = FirebaseCrashlytics.getInstance();
        final Throwable cause = error.getCause();
        final String causeMessage = cause != null ? cause.getMessage() : null;
        causeLog.log(causeMessage != null ? causeMessage : "");
        // hands the error with the current thread and time to the background worker
        FirebaseCrashlytics.getInstance().recordException(error);
      } else {
        builder.header("Authorization", authToken);
      }
    }

    // Proceeds with the rebuilt request, so header changes apply only to this call.
    return realChain.proceed(builder.build());
  }
}
