package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.dlp.data.store.proto.BusinessDataStore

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
 * The module argument is unused; the business store comes from a static DataStoreModule method.
 */
public class DataStoreModule_ProvideBusinessDataStoreFactory(
    module: DataStoreModule,
    private val contextProvider: Provider<Context>
) : Factory<BusinessDataStore> {
  /**
   * Each call requests the store again with the current Context; this factory caches nothing.
   */
  public override fun `get`(): BusinessDataStore = provideBusinessDataStore(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: DataStoreModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvideBusinessDataStoreFactory =
        DataStoreModule_ProvideBusinessDataStoreFactory(module, contextProvider)

    // Throws if DataStoreModule.provideBusinessDataStore returns null.
    @JvmStatic
    public fun provideBusinessDataStore(context: Context): BusinessDataStore =
        Preconditions.checkNotNullFromProvides(DataStoreModule.provideBusinessDataStore(context))
  }
}
