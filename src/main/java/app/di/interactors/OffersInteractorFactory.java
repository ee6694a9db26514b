/*
 * Builds an offers interactor for injection and links it to an event center. get fetches a
 * context, an error parser, a favorites service, an offer service, two databases, a paging-keys
 * store and a center, and checks each one and the module for null. It constructs
 * OffersInteractorImpl from all of them except the center, registers the instance with the center,
 * and then stores the center on it.
 */
package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.FavoriteOfferService;
import app.network.api.OfferService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl;

public final class OffersInteractorFactory implements Factory {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the favorite offer service; its null check reports the name apiV1.
     */
    public final Provider<FavoriteOfferService> apiV1Provider;
    /**
     * Supplies the offer service; its null check reports the name apiV2.
     */
    public final Provider<OfferService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    /**
     * This provider has the same type as databaseProvider, so the two can only be told apart by
     * their constructor position.
     */
    public final Provider<UployalDatabase> inMemoryDatabaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;
    public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        FavoriteOfferService favoriteOfferService = this.apiV1Provider.get();
        OfferService offerService = this.apiV2Provider.get();
        // The two database providers share Provider type, so only the provider passed to the constructor
        // decides which one is the in-memory copy.
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        // The second database is fetched separately, and its null check reports the name
        // inMemoryDatabase.
        UployalDatabase inMemoryDatabase = this.inMemoryDatabaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(favoriteOfferService, "apiV1");
        Intrinsics.checkNotNullParameter(offerService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(inMemoryDatabase, "inMemoryDatabase");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "pagingKeysDataStore");
        Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
        // The main database goes in fifth place and the in-memory one sixth. Swapping them would
        // still compile, because they share a type.
        OffersInteractorImpl offersInteractorImpl = new OffersInteractorImpl(apiErrorParser, context, favoriteOfferService, offerService, uployalDatabase, inMemoryDatabase, pagingKeysDataStore);
        // The instance is registered with the center before the next statement assigns its
        // eventsCenter field.
        eventsCenter.subscribe(offersInteractorImpl);
        offersInteractorImpl.eventsCenter = eventsCenter;
        return offersInteractorImpl;
    }

    /**
     * The module comes first, then the providers for the context, errors mapper, favorites
     * service, offer service, database, in-memory database, paging keys and events center. The two
     * databases must keep this order.
     */
    public OffersInteractorFactory(InteractorsModule interactorsModule, Provider<Context> contextProvider, Provider<ApiErrorParser> errorsMapperProvider, Provider<FavoriteOfferService> apiV1Provider, Provider<OfferService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<UployalDatabase> inMemoryDatabaseProvider, Provider<PagingKeysDataStore> pagingKeysDataStoreProvider, Provider<EventsCenter<BaseEvent>> eventsCenterProvider) {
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
