package app.network.auth;

import androidx.annotation.NonNull;

import d.e.c.l.d_2;
import d.e.c.l.e.k.h;
import d.e.c.l.e.k.m_2;
import d.e.c.l.e.k.t;

import java.util.Date;

import o.b0;
import o.g0;
import o.k0.h.g;
import o.x;

import ua.com.wl.dlp.data.store.AuthDataStore;

/**
 * OkHttp interceptor for handling application private APIs.
 *
 * Adds the application id and copies the access token to the authorization header.
 */
public final class AuthInterceptor implements x {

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
  public g0 a(@NonNull final x.a chain) {

    // Casts the chain to the concrete chain type to read the original request from field f.
    final g realChain = (g) chain;

    final b0 request = realChain.f;

    final b0.a builder = new b0.a(request);
    // Every request gets the application id, public or private.
    builder.b("X-APPLICATION-ID", appId);

    // requests marked "Unauthorized: permit" are public and get no token
    final String permit = request.b("Unauthorized");

    // The marker header is removed so it never goes to the server; only the exact value "permit"
    // skips the token.
    if (permit != null && permit.length() > 0 && "permit".equals(permit)) {

      builder.d("Unauthorized");

    } else {

      final String token = authDataStore.getAuthToken();

      // Tokens are sent with the "JWT " scheme prefix.
      final String authToken = token != null ? "JWT " + token : null;

      // A missing token is reported but not thrown; the request still proceeds without an
      // Authorization header.
      if (authToken == null) {
        final Throwable error = new RuntimeException(
            "Authorization token required in private api was not found");
        d_2.a().b("AuthInterceptor");
        final d_2 messageLog = d_2.a();
        final String message = error.getMessage();
        // Null messages are logged as empty strings.
        messageLog.b(message == null ? "" : message);
        final d_2 causeLog = d_2.a();
        final Throwable cause = error.getCause();
        final String causeMessage = cause != null ? cause.getMessage() : null;
        causeLog.b(causeMessage != null ? causeMessage : "");
        // hands the error with the current thread and time to the background worker
        final t controller = d_2.a().a.g;
        final Thread thread = Thread.currentThread();
        final Date date = new Date();
        final d.e.c.l.e.k.g worker = controller.f_4;
        final m_2 writeTask = new m_2(controller, date, error, thread);
        worker.b(new h(worker, writeTask));
      } else {
        builder.b("Authorization", authToken);
      }
    }

    // Proceeds with the rebuilt request, so header changes apply only to this call.
    return realChain.c(builder.a());
  }
}
