/*
 * Supplies an OkHttp Interceptor binding backed by ChuckerInterceptor: get() resolves the Context
 * and calls the static builder with the held AppOnlyModule.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.Interceptor

/**
 * A [Factory] generated from AppOnlyModule.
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
 * Keeps the module because the static builder's signature takes it.
 */
public class AppOnlyModule_ProvideChuckerInterceptorFactory(
    private val module: AppOnlyModule,
    private val contextProvider: Provider<Context>
) : Factory<Interceptor> {
  /**
   * The Context is resolved before the interceptor is built, on every call.
   */
  public override fun `get`(): Interceptor =
      provideChuckerInterceptor(module, contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: AppOnlyModule, contextProvider: Provider<Context>):
        AppOnlyModule_ProvideChuckerInterceptorFactory =
        AppOnlyModule_ProvideChuckerInterceptorFactory(module, contextProvider)

    // Creates the interceptor with its no-argument constructor; neither module nor context is
    // passed in, so a fresh object always passes the null check.
    @JvmStatic
    public fun provideChuckerInterceptor(module: AppOnlyModule, context: Context): Interceptor =
        Preconditions.checkNotNullFromProvides(ChuckerInterceptor())
  }
}
