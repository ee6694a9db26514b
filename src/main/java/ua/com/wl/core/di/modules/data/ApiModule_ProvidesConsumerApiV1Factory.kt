/*
 * Dagger factory for the ConsumerApiV1 service. Each get takes a Retrofit from its provider and
 * asks it for a proxy implementing ConsumerApiV1, so the base URL, client and converter all come
 * from that Retrofit.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.ConsumerApiV1

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvidesConsumerApiV1Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<ConsumerApiV1> {

    override fun get(): ConsumerApiV1 {
        val retrofit = retrofitProvider.get()
        return retrofit.create(ConsumerApiV1::class.java)
    }
}
