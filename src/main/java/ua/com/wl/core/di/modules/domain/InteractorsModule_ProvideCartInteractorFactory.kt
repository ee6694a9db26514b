/*
 * Builds a CartInteractor on request from just two dependencies, the errors mapper and the
 * database, with no API client, data store or event registration.
 */
package ua.com.wl.core.di.modules.domain

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.CartInteractor
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideCartInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val databaseProvider: Provider<UployalDatabase>
) : Factory<CartInteractor> {

  /**
   * Each call reads both providers and returns a new CartInteractorImpl, so separate calls yield
   * separate instances.
   */
  public override fun `get`(): CartInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val database: UployalDatabase = databaseProvider.get()
    // The mapper comes first and the database second, matching the constructor's positional order.
    val instance = CartInteractorImpl(errorsMapper, database)
    return instance
  }
}
