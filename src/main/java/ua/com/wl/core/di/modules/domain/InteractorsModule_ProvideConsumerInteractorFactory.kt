/*
 * Builds a ConsumerInteractor on request: get reads eight dependencies, constructs a
 * ConsumerInteractorImpl from seven of them and subscribes it to the events center before
 * returning it. It draws on both consumer API versions, the auth API, the database, the business
 * data store and an Android Context.
 */
package ua.com.wl.core.di.modules.domain

import android.content.Context
import app.events.BaseEvent
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideAuthApiV2Factory
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesConsumerApiV1Factory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesConsumerApiV2Factory
import ua.com.wl.dlp.data.api.AuthApiV2
import ua.com.wl.dlp.data.api.ConsumerApiV1
import ua.com.wl.dlp.data.api.ConsumerApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideConsumerInteractorFactory(
  module: InteractorsModule,
  public val contextProvider: Provider<Context>,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val consumerApiV1Provider: ApiModule_ProvidesConsumerApiV1Factory,
  public val consumerApiV2Provider: ApiModule_ProvidesConsumerApiV2Factory,
  public val authApiV2Provider: ApiModule_ProvideAuthApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val businessDataStoreProvider: Provider<BusinessDataStore>,
  public val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>
) : Factory<ConsumerInteractor> {

  /**
   * Each call fetches every dependency again and builds a new instance, so repeated calls pass
   * separate instances to subscribe.
   */
  public override fun `get`(): ConsumerInteractor {
    val context: Context = contextProvider.get()
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val consumerApiV1: ConsumerApiV1 = consumerApiV1Provider.get()
    val consumerApiV2: ConsumerApiV2 = consumerApiV2Provider.get()
    val authApiV2: AuthApiV2 = authApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val businessDataStore: BusinessDataStore = businessDataStoreProvider.get()
    val eventsCenter: EventsCenter<BaseEvent> = eventsCenterProvider.get()
    // The constructor takes the errors mapper before the context, the reverse of the order in
    // which this factory receives and reads them.
    val instance = ConsumerInteractorImpl(errorsMapper, context, consumerApiV1, consumerApiV2,
        authApiV2, database, businessDataStore)
    // The events center is not passed to the constructor; subscribing here, after construction and
    // before the return, is its only use.
    eventsCenter.subscribe(instance)
    return instance
  }
}
