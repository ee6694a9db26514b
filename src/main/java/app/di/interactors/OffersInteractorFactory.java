package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.events.BaseEvent;
import app.network.api.FavoriteOfferService;
import app.network.api.OfferService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl;

/**
 * Builds the offers interactor with two databases and subscribes it to the events center.
 */
public final class OffersInteractorFactory implements c {
    public final a<Context> contextProvider;
    public final a<FavoriteOfferService> apiV1Provider;
    public final a<OfferService> apiV2Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<UployalDatabase> inMemoryDatabaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<PagingKeysDataStore> pagingKeysDataStoreProvider;
    public final a<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        FavoriteOfferService favoriteOfferService = this.apiV1Provider.get();
        OfferService offerService = this.apiV2Provider.get();
        // The two database providers share a type, so only the provider passed to the constructor
        // decides which one is the in-memory copy.
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        UployalDatabase inMemoryDatabase = this.inMemoryDatabaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(context, "context");
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(favoriteOfferService, "apiV1");
        p_2.e(offerService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(inMemoryDatabase, "inMemoryDatabase");
        p_2.e(pagingKeysDataStore, "pagingKeysDataStore");
        p_2.e(eventsCenter, "eventsCenter");
        // The persistent database must come before the in-memory one; swapping them still compiles
        // because both have the same type.
        OffersInteractorImpl offersInteractorImpl = new OffersInteractorImpl(apiErrorParser, context, favoriteOfferService, offerService, uployalDatabase, inMemoryDatabase, pagingKeysDataStore);
        // Subscription happens before the field is set, and each call adds one more subscriber.
        eventsCenter.subscribe(offersInteractorImpl);
        offersInteractorImpl.eventsCenter = eventsCenter;
        return offersInteractorImpl;
    }

    public OffersInteractorFactory(InteractorsModule interactorsModule, a<Context> contextProvider, a<ApiErrorParser> errorsMapperProvider, a<FavoriteOfferService> apiV1Provider, a<OfferService> apiV2Provider, a<UployalDatabase> databaseProvider, a<UployalDatabase> inMemoryDatabaseProvider, a<PagingKeysDataStore> pagingKeysDataStoreProvider, a<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.inMemoryDatabaseProvider = inMemoryDatabaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
