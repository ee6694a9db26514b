/*
 * Builds a NewsFeedInteractor on request: get reads a Context, the errors mapper, the news feed
 * API, the database and the events center. It constructs a NewsFeedInteractorImpl from all but the
 * events center and subscribes it before returning.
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
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesNewsFeedApiV2Factory
import ua.com.wl.dlp.data.api.NewsFeedApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.NewsFeedInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideNewsFeedInteractorFactory(
  module: InteractorsModule,
  public val contextProvider: Provider<Context>,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val newsFeedApiV2Provider: ApiModule_ProvidesNewsFeedApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>
) : Factory<NewsFeedInteractor> {

  /**
   * Each call creates a new instance and subscribes it, so calling get twice passes two separate
   * instances to subscribe.
   */
  public override fun `get`(): NewsFeedInteractor {
    val context: Context = contextProvider.get()
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val newsFeedApiV2: NewsFeedApiV2 = newsFeedApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val eventsCenter: EventsCenter<BaseEvent> = eventsCenterProvider.get()
    // The constructor expects the errors mapper first and the context second, unlike the order of
    // this factory's parameters.
    val instance = NewsFeedInteractorImpl(errorsMapper, context, newsFeedApiV2, database)
    // Subscribing here, before the return, means no caller sees an unsubscribed instance.
    eventsCenter.subscribe(instance)
    return instance
  }
}
