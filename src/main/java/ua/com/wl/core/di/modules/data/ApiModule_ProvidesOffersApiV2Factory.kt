/*
 * Supplies OffersApiV2: get() resolves Retrofit, calls ApiModule.providesOffersApiV2 on the held
 * module and null-checks the result, in the same way as the OffersApiV1 factory.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.OffersApiV2

/**
 * A [Factory] generated from ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
)
/**
 * The retrofitProvider is read only inside get(), never at construction.
 */
public class ApiModule_ProvidesOffersApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<OffersApiV2> {
  public override fun `get`(): OffersApiV2 = providesOffersApiV2(module, retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesOffersApiV2Factory = ApiModule_ProvidesOffersApiV2Factory(module,
        retrofitProvider)

    // Static, so callers that already hold a Retrofit skip the provider; a null module result
    // throws.
    @JvmStatic
    public fun providesOffersApiV2(module: ApiModule, retrofit: Retrofit): OffersApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesOffersApiV2(retrofit))
  }
}
