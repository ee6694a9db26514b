package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.network.api.OrderRateService;
import app.network.api.OrderService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl;

/**
 * Builds the orders interactor from both order services; it is not subscribed to events.
 */
public final class OrdersInteractorFactory implements c {
    public final a<OrderService> apiV2Provider;
    public final a<OrderRateService> apiV1Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<PagingKeysDataStore> pagingKeysDataStoreProvider;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        // The rating service is fetched and checked before the order service, matching their order
        // in the constructor.
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        OrderRateService orderRateService = this.apiV1Provider.get();
        OrderService orderService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(orderRateService, "apiV1");
        p_2.e(orderService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(pagingKeysDataStore, "pagingKeysDataStore");
        // The constructor takes the rating service first, then the order service; both are
        // UployalDatabase-free service types, so a swap would not compile.
        OrdersInteractorImpl ordersInteractorImpl = new OrdersInteractorImpl(apiErrorParser, orderRateService, orderService, uployalDatabase, pagingKeysDataStore);
        return ordersInteractorImpl;
    }

    public OrdersInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<OrderRateService> apiV1Provider, a<OrderService> apiV2Provider, a<UployalDatabase> databaseProvider, a<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
