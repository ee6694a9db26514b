/*
 * Exposes the Application as a Context binding: get() reads the Application from an
 * InstanceFactory and passes it to AppModule.provideContext, then null-checks the result.
 */
package ua.com.wl.core.di.modules.data

import android.app.Application
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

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
 * InstanceFactory wraps one fixed Application, so every get() starts from the same object.
 */
public class AppModule_ProvideContextFactory(
    module: AppModule,
    private val applicationFactory: InstanceFactory<Application>
) : Factory<Context> {
  public override fun `get`(): Context = provideContext(applicationFactory.get())

  public companion object {
    // Takes an InstanceFactory rather than a general Provider, matching the constructor.
    @JvmStatic
    public fun create(module: AppModule, applicationFactory: InstanceFactory<Application>):
        AppModule_ProvideContextFactory = AppModule_ProvideContextFactory(module,
        applicationFactory)

    // Whatever AppModule.provideContext returns is passed on after the null check; a null throws
    // NullPointerException.
    @JvmStatic
    public fun provideContext(application: Application): Context =
        Preconditions.checkNotNullFromProvides(AppModule.provideContext(application))
  }
}
