/*
 * Provides WarnScheduleDataStore from a Context by calling
 * LocalModule.provideWarnScheduleDataStore, a module imported from app.di.data even though the
 * class name starts with DataStoreModule.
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
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore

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
 * The module argument is not kept; the warn schedule store is built through a static
 * LocalModule method.
 */
public class DataStoreModule_ProvideWarnScheduleDataStoreFactory(
    module: LocalModule,
    private val contextProvider: Provider<Context>
) : Factory<WarnScheduleDataStore> {
  /**
   * Reads the Context provider on every call; the store is not held here between calls.
   */
  public override fun `get`(): WarnScheduleDataStore =
      provideWarnScheduleDataStore(contextProvider.get())

  public companion object {
    // Only wraps the arguments; no Context is requested until get() runs.
    @JvmStatic
    public fun create(module: LocalModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvideWarnScheduleDataStoreFactory =
        DataStoreModule_ProvideWarnScheduleDataStoreFactory(module, contextProvider)

    // Throws NullPointerException if LocalModule.provideWarnScheduleDataStore returns null;
    // otherwise returns its result unchanged.
    @JvmStatic
    public fun provideWarnScheduleDataStore(context: Context): WarnScheduleDataStore =
        Preconditions.checkNotNullFromProvides(LocalModule.provideWarnScheduleDataStore(context))
  }
}
