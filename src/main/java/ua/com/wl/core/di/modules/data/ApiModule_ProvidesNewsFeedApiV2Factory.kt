/*
 * Turns a Retrofit into a NewsFeedApiV2 binding: get() pulls Retrofit from its provider, calls
 * providesNewsFeedApiV2 on the stored ApiModule and fails fast on null.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.NewsFeedApiV2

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
 * The module is held for the factory's whole life because get() calls through it each time.
 */
public class ApiModule_ProvidesNewsFeedApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<NewsFeedApiV2> {
  public override fun `get`(): NewsFeedApiV2 = providesNewsFeedApiV2(module, retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesNewsFeedApiV2Factory = ApiModule_ProvidesNewsFeedApiV2Factory(module,
        retrofitProvider)

    // Returns the module's object unchanged once Preconditions confirms it is non-null.
    @JvmStatic
    public fun providesNewsFeedApiV2(module: ApiModule, retrofit: Retrofit): NewsFeedApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesNewsFeedApiV2(retrofit))
  }
}
