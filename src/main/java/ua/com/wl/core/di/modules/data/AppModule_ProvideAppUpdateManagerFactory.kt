/*
 * Supplies the Play Core AppUpdateManager from a Context: get() asks the provider for the Context
 * and passes it to the static AppModule.provideAppUpdateManager, rejecting null.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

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
 * The module argument is not kept; get() reads only the Context provider.
 */
public class AppModule_ProvideAppUpdateManagerFactory(
    module: AppModule,
    private val contextProvider: Provider<Context>
) : Factory<AppUpdateManager> {
  /**
   * The Context is resolved anew on every call.
   */
  public override fun `get`(): AppUpdateManager = provideAppUpdateManager(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: AppModule, contextProvider: Provider<Context>):
        AppModule_ProvideAppUpdateManagerFactory =
        AppModule_ProvideAppUpdateManagerFactory(module, contextProvider)

    // Static call into AppModule; throws NullPointerException if it returns null.
    @JvmStatic
    public fun provideAppUpdateManager(context: Context): AppUpdateManager =
        Preconditions.checkNotNullFromProvides(AppModule.provideAppUpdateManager(context))
  }
}
