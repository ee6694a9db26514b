/*
 * Dagger factory that builds a fresh HttpLoggingInterceptor on each call, with its level chosen
 * from the debug flag.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.logging.HttpLoggingInterceptor

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvideLoggingInterceptorFactory(
    module: ApiModule,
    private val isDebugProvider: AppOnlyModule_ProvideIsDebugFactory
) : Factory<HttpLoggingInterceptor> {

    override fun get(): HttpLoggingInterceptor {
        val isDebug: Boolean = isDebugProvider.get()
        val interceptor = HttpLoggingInterceptor()
        // When the flag is true, full request and response bodies are logged with their headers.
        // Otherwise the interceptor logs nothing but stays in the chain.
        interceptor.level = if (isDebug) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return interceptor
    }
}
