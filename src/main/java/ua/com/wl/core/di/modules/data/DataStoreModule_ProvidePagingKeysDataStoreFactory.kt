/*
 * Supplies PagingKeysDataStore: get() resolves the Context and passes it to the static
 * DataStoreModule.providePagingKeysDataStore, and a null result becomes an exception.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore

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
 * Only the Context provider is kept; nothing reads the module parameter after construction.
 */
public class DataStoreModule_ProvidePagingKeysDataStoreFactory(
    module: DataStoreModule,
    private val contextProvider: Provider<Context>
) : Factory<PagingKeysDataStore> {
  /**
   * Nothing is cached here, so each call reaches the module again.
   */
  public override fun `get`(): PagingKeysDataStore =
      providePagingKeysDataStore(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: DataStoreModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvidePagingKeysDataStoreFactory =
        DataStoreModule_ProvidePagingKeysDataStoreFactory(module, contextProvider)

    // Static, so the binding can run without a factory instance when a Context is already held.
    @JvmStatic
    public fun providePagingKeysDataStore(context: Context): PagingKeysDataStore =
        Preconditions.checkNotNullFromProvides(DataStoreModule.providePagingKeysDataStore(context))
  }
}
