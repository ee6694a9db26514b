/*
 * Builds the Configurator binding: on each get() the Context provider is read and the Context is
 * passed to the static AppModule.provideConfigurator, whose result is null-checked.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ua.com.wl.data.properties.Configurator

/**
 * A [Factory] generated from AppModule.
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
 * The Context comes through dagger.internal.Provider here; the module instance is dropped after
 * construction.
 */
public class AppModule_ProvideConfiguratorFactory(
    module: AppModule,
    private val contextProvider: Provider<Context>
) : Factory<Configurator> {
  public override fun `get`(): Configurator = provideConfigurator(contextProvider.get())

  public companion object {
    // Only stores the provider; no Context is requested yet.
    @JvmStatic
    public fun create(module: AppModule, contextProvider: Provider<Context>):
        AppModule_ProvideConfiguratorFactory = AppModule_ProvideConfiguratorFactory(module,
        contextProvider)

    // Callable without a factory when a Context is already available.
    @JvmStatic
    public fun provideConfigurator(context: Context): Configurator =
        Preconditions.checkNotNullFromProvides(AppModule.provideConfigurator(context))
  }
}
