/*
 * Supplies BusinessDataStore by resolving a Context and handing it to
 * LocalModule.provideBusinessDataStore; despite the DataStoreModule prefix on the class, every
 * call goes to the LocalModule imported from app.di.data.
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
import ua.com.wl.dlp.data.store.proto.BusinessDataStore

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
 * The module argument is unused; the business store comes from a static LocalModule method.
 */
public class DataStoreModule_ProvideBusinessDataStoreFactory(
    module: LocalModule,
    private val contextProvider: Provider<Context>
) : Factory<BusinessDataStore> {
  /**
   * The Context is requested on every call before the store is returned; this factory keeps no
   * store between calls.
   */
  public override fun `get`(): BusinessDataStore = provideBusinessDataStore(contextProvider.get())

  public companion object {
    // Takes a LocalModule instance only to pass it to the constructor, which drops it.
    @JvmStatic
    public fun create(module: LocalModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvideBusinessDataStoreFactory =
        DataStoreModule_ProvideBusinessDataStoreFactory(module, contextProvider)

    // Throws if LocalModule.provideBusinessDataStore returns null.
    @JvmStatic
    public fun provideBusinessDataStore(context: Context): BusinessDataStore =
        Preconditions.checkNotNullFromProvides(LocalModule.provideBusinessDataStore(context))
  }
}
