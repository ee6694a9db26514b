/*
 * Dagger factory that builds a new AuthInterceptor on each get, from the configuration property
 * DLP_APPLICATION_ID and the AuthDataStore supplied by its provider.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.network.AuthInterceptor
import ua.com.wl.dlp.data.store.AuthDataStore

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvideAuthInterceptorFactory(
    module: ApiModule,
    private val configuratorProvider: Provider<Configurator>,
    private val authDataStoreProvider: dagger.internal.Provider<AuthDataStore>
) : Factory<AuthInterceptor> {

    override fun get(): AuthInterceptor {
        // Both providers are read on every call, so each interceptor uses the configuration as it
        // stands when the interceptor is created.
        val configurator = configuratorProvider.get()
        val authDataStore = authDataStoreProvider.get()
        return AuthInterceptor(configurator.getProperty("DLP_APPLICATION_ID", ""), authDataStore)
    }
}
