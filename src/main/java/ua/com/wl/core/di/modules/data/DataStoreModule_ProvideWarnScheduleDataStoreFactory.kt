package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore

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
 * The module argument is not kept; the warn schedule store is built through a static
 * DataStoreModule method.
 */
public class DataStoreModule_ProvideWarnScheduleDataStoreFactory(
    module: DataStoreModule,
    private val contextProvider: Provider<Context>
) : Factory<WarnScheduleDataStore> {
  /**
   * Each get() fetches Context and asks the module again; no instance is held here.
   */
  public override fun `get`(): WarnScheduleDataStore =
      provideWarnScheduleDataStore(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: DataStoreModule, contextProvider: Provider<Context>):
        DataStoreModule_ProvideWarnScheduleDataStoreFactory =
        DataStoreModule_ProvideWarnScheduleDataStoreFactory(module, contextProvider)

    // Null from provideWarnScheduleDataStore throws before injection.
    @JvmStatic
    public fun provideWarnScheduleDataStore(context: Context): WarnScheduleDataStore =
        Preconditions.checkNotNullFromProvides(DataStoreModule.provideWarnScheduleDataStore(context))
  }
}
