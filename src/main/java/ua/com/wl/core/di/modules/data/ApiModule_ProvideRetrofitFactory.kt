/*
 * Dagger factory that builds a Retrofit instance. It reads the base URL from the DLP_HOST_URL
 * configuration property, takes the OkHttpClient from its factory and converts JSON through the
 * supplied Gson.
 */
package ua.com.wl.core.di.modules.data

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ua.com.wl.data.properties.Configurator

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvideRetrofitFactory(
    module: ApiModule,
    private val gsonProvider: ApiModule_ProvideGsonFactory,
    private val configuratorProvider: Provider<Configurator>,
    private val okHttpClientProvider: ApiModule_ProvideOkHttpClientFactory
) : Factory<Retrofit> {

    override fun get(): Retrofit {
        val gson: Gson = gsonProvider.get()
        val configurator = configuratorProvider.get()
        // okHttpClientProvider builds a new client on every get, so each Retrofit created here
        // gets its own OkHttpClient and logging interceptor.
        val okHttpClient = okHttpClientProvider.get()
        return Retrofit.Builder()
            .baseUrl(configurator.getProperty("DLP_HOST_URL", ""))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
