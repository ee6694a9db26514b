/*
 * Supplies NetworkStatusTracker: get() resolves a Context and calls the static
 * provideNetworkStatusTracker on the AppModule imported from app.di.data, rejecting null.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import app.di.data.AppModule
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.utils.NetworkStatusTracker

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
 * The module parameter's type is that imported app.di.data.AppModule; it is not stored.
 */
public class AppModule_ProvideNetworkStatusTrackerFactory(
    module: AppModule,
    private val contextProvider: Provider<Context>
) : Factory<NetworkStatusTracker> {
  /**
   * The tracker is requested from the module on every call; this factory holds no instance.
   */
  public override fun `get`(): NetworkStatusTracker =
      provideNetworkStatusTracker(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: AppModule, contextProvider: Provider<Context>):
        AppModule_ProvideNetworkStatusTrackerFactory =
        AppModule_ProvideNetworkStatusTrackerFactory(module, contextProvider)

    // Throws NullPointerException if the module method returns null.
    @JvmStatic
    public fun provideNetworkStatusTracker(context: Context): NetworkStatusTracker =
        Preconditions.checkNotNullFromProvides(AppModule.provideNetworkStatusTracker(context))
  }
}
