/*
 * Provides SocialProjectsApiV2: get() resolves a Retrofit, hands it to the held ApiModule's
 * providesSocialProjectsV2 and null-checks the returned api.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.SocialProjectsApiV2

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
 * Binds SocialProjectsApiV2; the module method it calls is providesSocialProjectsV2.
 */
public class ApiModule_ProvidesSocialProjectsV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<SocialProjectsApiV2> {
  /**
   * Each call goes through the provider and the module again; nothing is reused between calls.
   */
  public override fun `get`(): SocialProjectsApiV2 =
      providesSocialProjectsV2(module, retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesSocialProjectsV2Factory =
        ApiModule_ProvidesSocialProjectsV2Factory(module, retrofitProvider)

    // A null from the module surfaces here as a NullPointerException.
    @JvmStatic
    public fun providesSocialProjectsV2(module: ApiModule, retrofit: Retrofit): SocialProjectsApiV2
        = Preconditions.checkNotNullFromProvides(module.providesSocialProjectsV2(retrofit))
  }
}
