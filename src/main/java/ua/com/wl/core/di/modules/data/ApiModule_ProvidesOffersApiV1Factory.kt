/*
 * Provides OffersApiV1 by resolving a Retrofit and passing it to ApiModule.providesOffersApiV1,
 * then guarding against a null result.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.OffersApiV1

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
public class ApiModule_ProvidesOffersApiV1Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<OffersApiV1> {
  /**
   * Nothing is memoized: two calls mean two Retrofit lookups and two module calls.
   */
  public override fun `get`(): OffersApiV1 = providesOffersApiV1(module, retrofitProvider.get())

  public companion object {
    // Static entry point, so the component can wire this factory without calling the constructor
    // by name.
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesOffersApiV1Factory = ApiModule_ProvidesOffersApiV1Factory(module,
        retrofitProvider)

    // Throws NullPointerException when the module hands back null.
    @JvmStatic
    public fun providesOffersApiV1(module: ApiModule, retrofit: Retrofit): OffersApiV1 =
        Preconditions.checkNotNullFromProvides(module.providesOffersApiV1(retrofit))
  }
}
