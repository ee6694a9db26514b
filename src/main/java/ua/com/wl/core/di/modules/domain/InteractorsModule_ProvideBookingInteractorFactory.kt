/*
 * Builds a BookingInteractor on request by reading the errors mapper, booking API, database and
 * paging keys store from its provider fields and passing them to a new BookingInteractorImpl.
 * Unlike the auth factory, it subscribes nothing to an events center.
 */
package ua.com.wl.core.di.modules.domain

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesBookingApiV1Factory
import ua.com.wl.dlp.data.api.BookingApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.BookingInteractor
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideBookingInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val bookingApiV2Provider: ApiModule_ProvidesBookingApiV1Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val pagingKeysDataStoreProvider: Provider<PagingKeysDataStore>
) : Factory<BookingInteractor> {

  /**
   * Each call fetches all four dependencies and constructs a new BookingInteractorImpl; the result
   * is returned as is, with no registration step.
   */
  public override fun `get`(): BookingInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val bookingApiV2: BookingApiV2 = bookingApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val pagingKeysDataStore: PagingKeysDataStore = pagingKeysDataStoreProvider.get()
    // Argument order must match the BookingInteractorImpl constructor: mapper, API, database, then
    // paging keys store.
    val instance = BookingInteractorImpl(errorsMapper, bookingApiV2, database, pagingKeysDataStore)
    return instance
  }
}
