/*
 * Builds a shops interactor for dependency injection. The factory holds the module and five
 * providers. Each get call takes one value from every provider, checks them and the module for
 * null, and passes the five values in a fixed order to a new interactor. That order must match the
 * constructor parameters: the error parser first, then the events center, the store service, the
 * database and the paging-keys store.
 */
package app.di.interactors;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.StoreService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;

import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl;

// Builds the shops interactor from the module and its providers
public final class ShopsInteractorFactory implements Factory {
  public final InteractorsModule module;

  public final Provider<ApiErrorParser> errorsMapperProvider;

  /**
   * Supplies the event publisher that carries the base event type.
   */
  public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

  public final Provider<StoreService> apiProvider;

  /**
   * Supplies the database, which the interactor receives along with the network service.
   */
  public final Provider<UployalDatabase> databaseProvider;

  public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

  public ShopsInteractorFactory(InteractorsModule module,
      Provider<ApiErrorParser> errorsMapperProvider,
      Provider<EventsCenter<BaseEvent>> eventsCenterProvider, Provider<StoreService> apiProvider,
      Provider<UployalDatabase> databaseProvider,
      Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
    this.module = module;
    this.errorsMapperProvider = errorsMapperProvider;
    this.eventsCenterProvider = eventsCenterProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
  }

  @Override
  public Object get() {
    // Each provider is read once per call, before any null check. If a provider throws, no
    // interactor is built.
    InteractorsModule module = this.module;
    ApiErrorParser errorsMapper = errorsMapperProvider.get();
    EventsCenter<BaseEvent> eventsCenter = eventsCenterProvider.get();
    StoreService api = apiProvider.get();
    UployalDatabase database = databaseProvider.get();
    PagingKeysDataStore pagingKeysDataStore = pagingKeysDataStoreProvider.get();
    // The module is only null-checked and is not passed to the interactor.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(errorsMapper, "errorsMapper");
    Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
    // If the store service is null, the thrown error names the parameter "apiV2".
    Intrinsics.checkNotNullParameter(api, "apiV2");
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(pagingKeysDataStore, "pagingKeysDataStore");
    // The argument order must follow the constructor, and a new instance is returned on every
    // call.
    return new ShopsInteractorImpl(errorsMapper, eventsCenter, api, database, pagingKeysDataStore);
  }
}
