/*
 * Builds an OrdersInteractor on request by reading the errors mapper, orders API, database and
 * paging keys store from its providers and passing them to a new OrdersInteractorImpl. No events
 * center is involved, so nothing is subscribed.
 */
package ua.com.wl.core.di.modules.domain

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesOrdersApiV2Factory
import ua.com.wl.dlp.data.api.OrdersApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.OrdersInteractor
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideOrdersInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val ordersApiV2Provider: ApiModule_ProvidesOrdersApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val pagingKeysDataStoreProvider: Provider<PagingKeysDataStore>
) : Factory<OrdersInteractor> {

  /**
   * Every call constructs a fresh OrdersInteractorImpl with each dependency fetched anew; no
   * instance is kept.
   */
  public override fun `get`(): OrdersInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val ordersApiV2: OrdersApiV2 = ordersApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val pagingKeysDataStore: PagingKeysDataStore = pagingKeysDataStoreProvider.get()
    // Arguments are positional and follow the constructor's order: mapper, API, database, paging
    // keys store.
    val instance = OrdersInteractorImpl(errorsMapper, ordersApiV2, database, pagingKeysDataStore)
    return instance
  }
}
