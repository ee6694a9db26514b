/*
 * Dagger factory that assembles the OkHttpClient for the API layer. Each get builds a new client
 * with fixed timeouts, redirects disabled, and the auth and logging interceptors. On old Android
 * versions it then tries to install custom handshake certificates. When the internal flag is set,
 * it adds the chucker interceptor last.
 */
package ua.com.wl.core.di.modules.data

import android.os.Build
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ua.com.wl.dlp.core.extensions.createHandshakeCertificates
import ua.com.wl.dlp.core.network.AuthInterceptor

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvideOkHttpClientFactory(
    module: ApiModule,
    private val authInterceptorProvider: Provider<AuthInterceptor>,
    private val loggingInterceptorProvider: ApiModule_ProvideLoggingInterceptorFactory,
    private val isInternalProvider: AppOnlyModule_ProvideIsInternalFactory,
    private val chuckerInterceptorProvider: AppOnlyModule_ProvideChuckerInterceptorFactory
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val authInterceptor = authInterceptorProvider.get()
        val loggingInterceptor = loggingInterceptorProvider.get()
        val isInternal: Boolean = isInternalProvider.get()
        val chuckerInterceptor: Interceptor = chuckerInterceptorProvider.get()

        // Redirects are not followed, so a 3xx response reaches the caller unchanged. Connect and
        // read each give up after 10 seconds. Application interceptors run in the order they are
        // added, so logging sees the request only after the auth interceptor has handled it.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)

        // Android 7.1 and older use the bundled handshake certificates
        if (Build.VERSION.SDK_INT <= 25) {
            // If building the certificates throws, the builder keeps the platform's default socket
            // factory.
            try {
                val certificates = createHandshakeCertificates()
                builder.sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
            } catch (e: Exception) {}
        }

        // Because it is added after logging, the chucker interceptor sees each request only after
        // both auth and logging have run.
        if (isInternal) {
            builder.addInterceptor(chuckerInterceptor)
        }

        return builder.build()
    }
}
