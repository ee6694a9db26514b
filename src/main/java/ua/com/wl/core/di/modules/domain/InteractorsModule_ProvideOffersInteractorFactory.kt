/*
 * Builds an OffersInteractor on request: get reads eight dependencies, including both offers API
 * versions and two separate UployalDatabase providers. It constructs an OffersInteractorImpl from
 * seven of them and subscribes it to the events center before returning it.
 */
package ua.com.wl.core.di.modules.domain

import android.content.Context
import app.events.BaseEvent
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesOffersApiV1Factory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesOffersApiV2Factory
import ua.com.wl.dlp.data.api.OffersApiV1
import ua.com.wl.dlp.data.api.OffersApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.OffersInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl

/**
 * The two database providers share the type Provider<UployalDatabase>, so only their position and
 * the fields they are stored in tell them apart.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideOffersInteractorFactory(
  module: InteractorsModule,
  public val contextProvider: Provider<Context>,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val offersApiV1Provider: ApiModule_ProvidesOffersApiV1Factory,
  public val offersApiV2Provider: ApiModule_ProvidesOffersApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val inMemoryDatabaseProvider: Provider<UployalDatabase>,
  public val pagingKeysDataStoreProvider: Provider<PagingKeysDataStore>,
  public val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>
) : Factory<OffersInteractor> {

  /**
   * Each call fetches all dependencies again and builds and subscribes a new instance.
   */
  public override fun `get`(): OffersInteractor {
    val context: Context = contextProvider.get()
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val offersApiV1: OffersApiV1 = offersApiV1Provider.get()
    val offersApiV2: OffersApiV2 = offersApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val inMemoryDatabase: UployalDatabase = inMemoryDatabaseProvider.get()
    val pagingKeysDataStore: PagingKeysDataStore = pagingKeysDataStoreProvider.get()
    val eventsCenter: EventsCenter<BaseEvent> = eventsCenterProvider.get()
    // database must precede inMemoryDatabase here. Because both are UployalDatabase, swapping them
    // would still compile, so only this order keeps each value in its matching parameter. The
    // mapper also precedes the context, the reverse of this factory's parameter order.
    val instance = OffersInteractorImpl(errorsMapper, context, offersApiV1, offersApiV2,
        database, inMemoryDatabase, pagingKeysDataStore)
    eventsCenter.subscribe(instance)
    return instance
  }
}
