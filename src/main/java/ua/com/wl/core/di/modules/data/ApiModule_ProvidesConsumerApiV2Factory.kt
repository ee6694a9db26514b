/*
 * Supplies ConsumerApiV2 to the Dagger graph: get() resolves the Retrofit from its provider, hands
 * it to the kept ApiModule instance, and rejects a null result.
 */
package ua.com.wl.core.di.modules.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import ua.com.wl.dlp.data.api.ConsumerApiV2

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
 * Keeps both the module and the provider, because the binding is an instance method on ApiModule.
 */
public class ApiModule_ProvidesConsumerApiV2Factory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<ConsumerApiV2> {
  public override fun `get`(): ConsumerApiV2 = providesConsumerApiV2(module, retrofitProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ApiModule, retrofitProvider: Provider<Retrofit>):
        ApiModule_ProvidesConsumerApiV2Factory =
        ApiModule_ProvidesConsumerApiV2Factory(module, retrofitProvider)

    // Static so the component can call the binding directly; throws NullPointerException if the
    // module returns null.
    @JvmStatic
    public fun providesConsumerApiV2(module: ApiModule, retrofit: Retrofit): ConsumerApiV2 =
        Preconditions.checkNotNullFromProvides(module.providesConsumerApiV2(retrofit))
  }
}
