/*
 * Builds HistoryApiV2 for injection by feeding a Retrofit from its provider into the held
 * ApiModule and null-checking what comes back.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.HistoryApiV2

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
public class ApiModule_ProvidesHistoryApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<HistoryApiV2> {
  /**
   * Retrofit is resolved first; if that provider fails, the module method is never reached.
   */
  public override fun `get`(): HistoryApiV2 = providesHistoryApiV2(module, retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesHistoryApiV2Factory = ApiModule_ProvidesHistoryApiV2Factory(module,
        retrofitProvider)

    // Usable without a factory instance when a Retrofit is already at hand; both paths go through
    // the same null check.
    @JvmStatic
    public fun providesHistoryApiV2(module: ApiModule, retrofit: Retrofit): HistoryApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesHistoryApiV2(retrofit))
  }
}
