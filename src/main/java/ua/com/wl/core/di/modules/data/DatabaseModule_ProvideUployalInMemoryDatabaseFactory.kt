/*
 * Supplies an UployalDatabase through DatabaseModule.provideUployalInMemoryDatabase: get()
 * resolves the Context, calls the static module method and null-checks the result.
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
 * Shares its result type with DatabaseModule_ProvideUployalDatabaseFactory; the two differ only in
 * the module method they call.
 */
public class DatabaseModule_ProvideUployalInMemoryDatabaseFactory(
    module: DatabaseModule,
    private val contextProvider: Provider<Context>
) : Factory<UployalDatabase> {
  /**
   * Calling get() twice calls the module twice; whether that yields two databases depends on
   * DatabaseModule.
   */
  public override fun `get`(): UployalDatabase =
      provideUployalInMemoryDatabase(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: DatabaseModule, contextProvider: Provider<Context>):
        DatabaseModule_ProvideUployalInMemoryDatabaseFactory =
        DatabaseModule_ProvideUployalInMemoryDatabaseFactory(module, contextProvider)

    // A null database ends in NullPointerException.
    @JvmStatic
    public fun provideUployalInMemoryDatabase(context: Context): UployalDatabase =
        Preconditions.checkNotNullFromProvides(DatabaseModule.provideUployalInMemoryDatabase(context))
  }
}
