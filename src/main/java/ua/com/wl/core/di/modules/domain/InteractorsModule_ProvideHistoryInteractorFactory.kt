/*
 * Builds a HistoryInteractor on request: get reads the errors mapper, history API, database and
 * events center, constructs a HistoryInteractorImpl from the first three and subscribes it to the
 * events center.
 */
package ua.com.wl.core.di.modules.domain

import app.events.BaseEvent
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesHistoryApiV2Factory
import ua.com.wl.dlp.data.api.HistoryApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.HistoryInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideHistoryInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val historyApiV2Provider: ApiModule_ProvidesHistoryApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>
) : Factory<HistoryInteractor> {

  /**
   * A new HistoryInteractorImpl is created on every call, with each dependency fetched anew from
   * its provider.
   */
  public override fun `get`(): HistoryInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val historyApiV2: HistoryApiV2 = historyApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    // The events center is fetched only for the subscription step below, not for construction.
    val eventsCenter: EventsCenter<BaseEvent> = eventsCenterProvider.get()
    val instance = HistoryInteractorImpl(errorsMapper, historyApiV2, database)
    // Subscription happens before the return, so callers always get an instance that is already
    // subscribed; each call subscribes its own instance.
    eventsCenter.subscribe(instance)
    return instance
  }
}
