/*
 * Builds an auth interactor for injection and attaches it to an event hub. get pulls seven
 * dependencies from their providers and checks each for null under the name it is passed as. It
 * constructs AuthInteractorImpl from six of them, registers the new instance with the events
 * center, and then stores the center on the instance's public eventsCenter field. Each call to get
 * produces a separate interactor.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.AuthService;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl;

public final class AuthInteractorFactory implements Factory {
    public final Provider<AuthDataStore> authDataStoreProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    /**
     * Supplies the AuthService; its null check reports the name apiV2.
     */
    public final Provider<AuthService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    /**
     * Supplies the paging-keys store that is passed to the interactor as its sixth constructor
     * argument.
     */
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;
    /**
     * Supplies the center that the built interactor is registered with and later keeps a reference
     * to.
     */
    public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // javax.inject.Provider
    public Object get() {
        // All dependencies are fetched before any check, so every provider runs even when Provider later
        // value turns out null.
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        AuthService authService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        AuthDataStore authDataStore = this.authDataStoreProvider.get();
        BusinessDataStore businessInfoStore = this.businessDataStoreProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        // checkNotNullParameter throws NullPointerException with the given name in its message.
        // For example, if the parser is null the message names errorsMapper. The checks run in
        // this order, so the first null in the sequence decides which name is reported.
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(authService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(authDataStore, "authDataStore");
        Intrinsics.checkNotNullParameter(businessInfoStore, "businessDataStore");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "pagingKeysDataStore");
        Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
        // The events center is not Provider constructor argument; it is wired in by the two steps below.
        AuthInteractorImpl authInteractorImpl = new AuthInteractorImpl(apiErrorParser, authService, uployalDatabase, authDataStore, businessInfoStore, pagingKeysDataStore);
        // The instance is registered with the center before the next statement assigns its
        // eventsCenter field.
        eventsCenter.subscribe(authInteractorImpl);
        // Each call subscribes Provider new instance, so repeated calls leave several subscribers on the
        // same center.
        authInteractorImpl.eventsCenter = eventsCenter;
        return authInteractorImpl;
    }

    /**
     * The parameters are in a different order from the fields. Callers must pass the module first,
     * then the providers for the errors mapper, auth service, database, auth store, business
     * store, paging keys and events center.
     */
    public AuthInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<AuthService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<AuthDataStore> authDataStoreProvider, Provider<BusinessDataStore> businessDataStoreProvider, Provider<PagingKeysDataStore> pagingKeysDataStoreProvider, Provider<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.authDataStoreProvider = authDataStoreProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
