/*
 * Dagger factory for the PromotionsApiV2 service. Each get takes a Retrofit from its provider and
 * asks it for a proxy implementing PromotionsApiV2, so the base URL, client and converter all come
 * from that Retrofit.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.PromotionsApiV2

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ApiModule_ProvidePromotionsApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<PromotionsApiV2> {

    override fun get(): PromotionsApiV2 {
        val retrofit = retrofitProvider.get()
        return retrofit.create(PromotionsApiV2::class.java)
    }
}
