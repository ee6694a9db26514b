/*
 * An OkHttp interceptor that adds the device time zone and the application id to every request. It
 * then either strips the Unauthorized marker header or attaches a JWT Authorization header read
 * from AuthDataStore. The request proceeds in every case.
 */
package ua.com.wl.dlp.core.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import ua.com.wl.dlp.data.store.AuthDataStore

class AuthInterceptor(
    private val applicationId: String,
    private val authDataStore: AuthDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // The default zone's id is in IANA form, for example Europe/Kyiv, which matches the header
        // name.
        val time = TimeZone.getDefault()
        requestBuilder.addHeader("The-Timezone-IANA", time.id)

        requestBuilder.addHeader("X-APPLICATION-ID", applicationId)

        // If Unauthorized == "permit" - skip token pasting and remove the custom header(trick)
        val unAuthorized = chain.request().header("Unauthorized")
        requestBuilder.apply {
            // Only the exact value permit skips the token. The marker is removed, so it is not
            // forwarded to the server, and any other value falls through to the token lookup.
            if (unAuthorized != null && unAuthorized.isNotEmpty() && unAuthorized == "permit")
                removeHeader("Unauthorized")
            else {
                val token = authDataStore.getAuthToken()
                val authToken = if (token != null) "JWT $token" else null
                // A null token gives a null authToken, so a missing token is logged and recorded
                // in Crashlytics as a non-fatal exception rather than thrown, and the request goes
                // out without an Authorization header.
                if (authToken.isNullOrEmpty()) {
                    RuntimeException("Authorization token required in private api was not found").let {
                        FirebaseCrashlytics.getInstance().log("AuthInterceptor")
                        FirebaseCrashlytics.getInstance().log(it.message.orEmpty())
                        FirebaseCrashlytics.getInstance().log(it.cause?.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                } else {
                    addHeader("Authorization", authToken)
                }
            }
        }

        // The rebuilt request is passed on, so the added headers and the removed marker apply to
        // the call that actually reaches the server.
        return chain.proceed(request = requestBuilder.build())
    }
}
