/*
 * Supplies CouponsApiV2 on demand: each get() asks the provider for a Retrofit, passes it to
 * ApiModule.providesCouponsApiV2 and checks the result for null.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.CouponsApiV2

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
public class ApiModule_ProvidesCouponsApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<CouponsApiV2> {
  /**
   * This factory caches nothing, so every call resolves Retrofit and calls the module again.
   */
  public override fun `get`(): CouponsApiV2 = providesCouponsApiV2(module, retrofitProvider.get())

  public companion object {
    // Only wraps the two arguments; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesCouponsApiV2Factory = ApiModule_ProvidesCouponsApiV2Factory(module,
        retrofitProvider)

    // A null from the module ends in a NullPointerException rather than a null binding.
    @JvmStatic
    public fun providesCouponsApiV2(module: ApiModule, retrofit: Retrofit): CouponsApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesCouponsApiV2(retrofit))
  }
}
