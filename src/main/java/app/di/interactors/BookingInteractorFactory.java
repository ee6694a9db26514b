package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.network.api.TableReservationService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl;

/**
 * Builds the booking interactor; unlike the auth factory, it is not subscribed to any events
 * center.
 */
public final class BookingInteractorFactory implements c {
    public final a<PagingKeysDataStore> pagingKeysDataStoreProvider;
    public final a<TableReservationService> apiV1Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // l.a.a
    public Object get() {
        // The checks below fail fast on a null dependency before construction, naming the
        // parameter that was null.
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        TableReservationService tableReservationService = this.apiV1Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(tableReservationService, "apiV1");
        p_2.e(uployalDatabase, "database");
        p_2.e(pagingKeysDataStore, "pagingKeysDataStore");
        // The argument order must match the constructor: parser, reservation service, database,
        // then paging keys.
        BookingInteractorImpl bookingInteractorImpl = new BookingInteractorImpl(apiErrorParser, tableReservationService, uployalDatabase, pagingKeysDataStore);
        return bookingInteractorImpl;
    }

    public BookingInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<TableReservationService> apiV1Provider, a<UployalDatabase> databaseProvider, a<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
