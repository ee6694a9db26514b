/*
 * Produces OrdersApiV2 for injection, routing a provider-supplied Retrofit through
 * ApiModule.providesOrdersApiV2 and refusing a null.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.OrdersApiV2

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
 * Holds no state beyond its two constructor arguments, so one factory can serve many get() calls.
 */
public class ApiModule_ProvidesOrdersApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<OrdersApiV2> {
  /**
   * Delegates to the static method, which keeps the null check in one place.
   */
  public override fun `get`(): OrdersApiV2 = providesOrdersApiV2(module, retrofitProvider.get())

  public companion object {
    // Builds the factory only; no lookup happens here.
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesOrdersApiV2Factory = ApiModule_ProvidesOrdersApiV2Factory(module,
        retrofitProvider)

    @JvmStatic
    public fun providesOrdersApiV2(module: ApiModule, retrofit: Retrofit): OrdersApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesOrdersApiV2(retrofit))
  }
}
