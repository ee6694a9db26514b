/*
 * Builds a table booking interactor for injection. get pulls an error parser, a reservation
 * service, a database and a paging-keys store from their providers and checks each one and the
 * module for null. It then passes them to BookingInteractorImpl in that order. No event center is
 * involved, and each call to get constructs a new interactor.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.TableReservationService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl;

public final class BookingInteractorFactory implements Factory {
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;
    /**
     * Supplies the reservation service; its null check reports the name apiV1.
     */
    public final Provider<TableReservationService> apiV1Provider;
    /**
     * Supplies the database that is passed as the third constructor argument.
     */
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // javax.inject.Provider
    public Object get() {
        // The checks below fail fast on Provider null dependency before construction, naming the
        // parameter that was null.
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        TableReservationService tableReservationService = this.apiV1Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(tableReservationService, "apiV1");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "pagingKeysDataStore");
        // The arguments follow the order in which they were fetched: parser, service, database,
        // paging keys.
        return new BookingInteractorImpl(apiErrorParser, tableReservationService, uployalDatabase, pagingKeysDataStore);
    }

    /**
     * The module comes first, then the providers for the errors mapper, reservation service,
     * database and paging keys, in that order.
     */
    public BookingInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<TableReservationService> apiV1Provider, Provider<UployalDatabase> databaseProvider, Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
