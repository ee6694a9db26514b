/*
 * Dagger factory that builds a ShopsInteractor by wiring a ShopsInteractorImpl from six injected
 * dependencies: an errors mapper, the event center, the v2 shops API, the database and two proto
 * data stores. Dagger holds this factory and calls get() whenever the interactor is requested.
 */
package ua.com.wl.core.di.modules.domain

import app.events.BaseEvent
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesShopsApiV2Factory
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class InteractorsModule_ProvideShopsInteractorFactory(
  module: InteractorsModule,
  val errorsMapperFactory: ApiModule_ProvideErrorsMapperFactory,
  val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>,
  val shopsApiV2Factory: ApiModule_ProvidesShopsApiV2Factory,
  val databaseProvider: Provider<UployalDatabase>,
  val pagingKeysDataStoreProvider: Provider<PagingKeysDataStore>,
  val businessDataStoreProvider: dagger.internal.Provider<BusinessDataStore>,
) : Factory<ShopsInteractor> {
  /**
   * Each call constructs a new ShopsInteractorImpl and pulls every dependency through its own
   * get(). The arguments are passed by position, so their order must match the implementation's
   * constructor.
   */
  override fun get(): ShopsInteractor = ShopsInteractorImpl(
      errorsMapperFactory.get(), eventsCenterProvider.get(), shopsApiV2Factory.get(),
      databaseProvider.get(), pagingKeysDataStoreProvider.get(), businessDataStoreProvider.get())
}
