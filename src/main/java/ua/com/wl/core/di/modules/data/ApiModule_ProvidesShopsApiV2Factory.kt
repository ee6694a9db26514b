/*
 * Supplies ShopsApiV2 through a static ApiModule method, so the module is accepted but not stored,
 * and only the Retrofit provider is read at get() time.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.ShopsApiV2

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
 * The provider parameter is dagger.internal.Provider, not the javax.inject.Provider that the other
 * ApiModule factories take.
 */
public class ApiModule_ProvidesShopsApiV2Factory(
    module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<ShopsApiV2> {
  public override fun `get`(): ShopsApiV2 = providesShopsApiV2(retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesShopsApiV2Factory = ApiModule_ProvidesShopsApiV2Factory(module,
        retrofitProvider)

    // Takes no module parameter, since ApiModule.providesShopsApiV2 is called statically; a null
    // result throws.
    @JvmStatic
    public fun providesShopsApiV2(retrofit: Retrofit): ShopsApiV2 =
        Preconditions.checkNotNullFromProvides(ApiModule.providesShopsApiV2(retrofit))
  }
}
