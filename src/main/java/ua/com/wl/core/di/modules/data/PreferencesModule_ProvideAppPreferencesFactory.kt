package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.data.preferences.AppPreferences

/**
 * A [Factory] generated from PreferencesModule.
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
 * Module argument is unused; preferences come from a static PreferencesModule method.
 */
public class PreferencesModule_ProvideAppPreferencesFactory(
    module: PreferencesModule,
    private val contextProvider: Provider<Context>
) : Factory<AppPreferences> {
  /**
   * Context is resolved every call; this factory keeps no preferences instance.
   */
  public override fun `get`(): AppPreferences = provideAppPreferences(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: PreferencesModule, contextProvider: Provider<Context>):
        PreferencesModule_ProvideAppPreferencesFactory =
        PreferencesModule_ProvideAppPreferencesFactory(module, contextProvider)

    // Throws if PreferencesModule.provideAppPreferences returns null.
    @JvmStatic
    public fun provideAppPreferences(context: Context): AppPreferences =
        Preconditions.checkNotNullFromProvides(PreferencesModule.provideAppPreferences(context))
  }
}
