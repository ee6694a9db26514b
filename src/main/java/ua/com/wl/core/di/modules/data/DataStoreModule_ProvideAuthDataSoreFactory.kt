/*
 * Provides AuthDataStore from a Context: get() reads the Context provider and calls the static
 * DataStoreModule.provideAuthDataSore, failing on a null result.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.dlp.data.store.AuthDataStore

/**
 * A [Factory] generated from DataStoreModule.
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
 * The DataStoreModule argument is not stored, since the binding does not need an instance.
 */
public class DataStoreModule_ProvideAuthDataSoreFactory(
    module: DataStoreModule,
    private val contextProvider: Provider<Context>
) : Factory<AuthDataStore> {
  /**
   * Each call asks the provider and the module again; whether one store is reused depends on what
   * DataStoreModule returns.
   */
  public override fun `get`(): AuthDataStore = provideAuthDataSore(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: DataStoreModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvideAuthDataSoreFactory =
        DataStoreModule_ProvideAuthDataSoreFactory(module, contextProvider)

    @JvmStatic
    public fun provideAuthDataSore(context: Context): AuthDataStore =
        Preconditions.checkNotNullFromProvides(DataStoreModule.provideAuthDataSore(context))
  }
}
