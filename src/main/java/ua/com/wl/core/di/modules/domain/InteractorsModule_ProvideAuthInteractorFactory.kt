/*
 * Builds an AuthInteractor on request: get pulls a value from each provider field, constructs an
 * AuthInteractorImpl from six of them, and registers the result with the events center before
 * returning it. The events center is used only for that registration and is not passed to the
 * constructor.
 */
package ua.com.wl.core.di.modules.domain

import app.events.BaseEvent
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideAuthApiV2Factory
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.dlp.data.api.AuthApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideAuthInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val authApiV2Provider: ApiModule_ProvideAuthApiV2Factory,
  public val databaseProvider: Provider<UployalDatabase>,
  public val authDataStoreProvider: Provider<AuthDataStore>,
  public val businessDataStoreProvider: Provider<BusinessDataStore>,
  public val pagingKeysDataStoreProvider: Provider<PagingKeysDataStore>,
  public val eventsCenterProvider: Provider<EventsCenter<BaseEvent>>
) : Factory<AuthInteractor> {

  /**
   * Each call fetches every dependency again and constructs a new AuthInteractorImpl, so nothing
   * is cached at this level.
   */
  public override fun `get`(): AuthInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val authApiV2: AuthApiV2 = authApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    val authDataStore: AuthDataStore = authDataStoreProvider.get()
    val businessDataStore: BusinessDataStore = businessDataStoreProvider.get()
    val pagingKeysDataStore: PagingKeysDataStore = pagingKeysDataStoreProvider.get()
    val eventsCenter: EventsCenter<BaseEvent> = eventsCenterProvider.get()
    // Arguments are positional, so their order must match the AuthInteractorImpl constructor.
    val instance = AuthInteractorImpl(errorsMapper, authApiV2, database, authDataStore,
        businessDataStore, pagingKeysDataStore)
    // Subscribing runs before the return, so a caller always receives an interactor that is
    // already subscribed; two get calls subscribe two separate instances.
    eventsCenter.subscribe(instance)
    return instance
  }
}
