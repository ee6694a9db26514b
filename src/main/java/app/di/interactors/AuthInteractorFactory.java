package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.events.BaseEvent;
import app.network.api.AuthService;
import app.prefs.warnschedule.BusinessInfoStore;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl;

/**
 * Builds the auth interactor and registers it with the events center before returning it.
 */
public final class AuthInteractorFactory implements c {
    public final a<AuthDataStore> authDataStoreProvider;
    public final a<BusinessInfoStore> businessDataStoreProvider;
    public final a<AuthService> apiV2Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<PagingKeysDataStore> pagingKeysDataStoreProvider;
    public final a<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // l.a.a
    public Object get() {
        // All dependencies are fetched before any check, so every provider runs even when a later
        // value turns out null.
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        AuthService authService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        AuthDataStore authDataStore = this.authDataStoreProvider.get();
        BusinessInfoStore businessInfoStore = this.businessDataStoreProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(authService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(authDataStore, "authDataStore");
        p_2.e(businessInfoStore, "businessDataStore");
        p_2.e(pagingKeysDataStore, "pagingKeysDataStore");
        p_2.e(eventsCenter, "eventsCenter");
        // The events center is not a constructor argument; it is wired in by the two steps below.
        AuthInteractorImpl authInteractorImpl = new AuthInteractorImpl(apiErrorParser, authService, uployalDatabase, authDataStore, businessInfoStore, pagingKeysDataStore);
        // Subscription happens before the field is set, so an event published in between reaches
        // an instance whose eventsCenter is still unset.
        eventsCenter.subscribe(authInteractorImpl);
        // Each call subscribes a new instance, so repeated calls leave several subscribers on the
        // same center.
        authInteractorImpl.eventsCenter = eventsCenter;
        return authInteractorImpl;
    }

    public AuthInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<AuthService> apiV2Provider, a<UployalDatabase> databaseProvider, a<AuthDataStore> authDataStoreProvider, a<BusinessInfoStore> businessDataStoreProvider, a<PagingKeysDataStore> pagingKeysDataStoreProvider, a<EventsCenter<BaseEvent>> eventsCenterProvider) {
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
