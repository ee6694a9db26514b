/*
 * Supplies UployalDatabase: get() resolves a Context and calls the static
 * DatabaseModule.provideUployalDatabase, refusing a null database.
 */
package ua.com.wl.core.di.modules.data

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.dlp.data.db.UployalDatabase

/**
 * A [Factory] generated from DatabaseModule.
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
 * Binds the same UployalDatabase type as the in-memory database factory.
 */
public class DatabaseModule_ProvideUployalDatabaseFactory(
    module: DatabaseModule,
    private val contextProvider: Provider<Context>
) : Factory<UployalDatabase> {
  /**
   * No database is cached here; each call asks the module again.
   */
  public override fun `get`(): UployalDatabase = provideUployalDatabase(contextProvider.get())

  public companion object {
    // The module argument is dropped; the database comes from a static call.
    @JvmStatic
    public fun create(module: DatabaseModule, contextProvider: Provider<Context>):
        DatabaseModule_ProvideUployalDatabaseFactory =
        DatabaseModule_ProvideUployalDatabaseFactory(module, contextProvider)

    // A null from the module throws NullPointerException instead of reaching callers.
    @JvmStatic
    public fun provideUployalDatabase(context: Context): UployalDatabase =
        Preconditions.checkNotNullFromProvides(DatabaseModule.provideUployalDatabase(context))
  }
}
