/*
 * Supplies AppPreferences from a Context: get() reads the Context provider and calls
 * LocalModule.provideAppPreferences, though the class carries the PreferencesModule prefix and
 * LocalModule comes from app.di.data.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import app.di.data.LocalModule
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.data.preferences.AppPreferences

/**
 * A [Factory] generated from LocalModule.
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
 * Module argument is unused; preferences come from a static LocalModule method.
 */
public class PreferencesModule_ProvideAppPreferencesFactory(
    module: LocalModule,
    private val contextProvider: Provider<Context>
) : Factory<AppPreferences> {
  /**
   * The Context is resolved on every call; this factory keeps no preferences object.
   */
  public override fun `get`(): AppPreferences = provideAppPreferences(contextProvider.get())

  public companion object {
    // Passes the LocalModule to a constructor that drops it; only the Context provider is held.
    @JvmStatic
    public fun create(module: LocalModule, contextProvider: Provider<Context>):
        PreferencesModule_ProvideAppPreferencesFactory =
        PreferencesModule_ProvideAppPreferencesFactory(module, contextProvider)

    // Throws if LocalModule.provideAppPreferences returns null.
    @JvmStatic
    public fun provideAppPreferences(context: Context): AppPreferences =
        Preconditions.checkNotNullFromProvides(LocalModule.provideAppPreferences(context))
  }
}
