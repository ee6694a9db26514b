/*
 * Builds an orders interactor for injection. get fetches an error parser, an order rating service,
 * an order service, a database and a paging-keys store from their providers, checks each one and
 * the module for null, and passes them to OrdersInteractorImpl. No event center is involved, and
 * each call to get constructs a new interactor.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.OrderRateService;
import app.network.api.OrderService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl;

public final class OrdersInteractorFactory implements Factory {
    /**
     * Supplies the order service; its null check reports the name apiV2.
     */
    public final Provider<OrderService> apiV2Provider;
    /**
     * Supplies the order rating service; its null check reports the name apiV1.
     */
    public final Provider<OrderRateService> apiV1Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final Provider<PagingKeysDataStore> pagingKeysDataStoreProvider;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        OrderRateService orderRateService = this.apiV1Provider.get();
        OrderService orderService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        PagingKeysDataStore pagingKeysDataStore = this.pagingKeysDataStoreProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(orderRateService, "apiV1");
        Intrinsics.checkNotNullParameter(orderService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        // If the paging store is null, the exception names pagingKeysDataStore, and only after all
        // earlier checks have passed.
        Intrinsics.checkNotNullParameter(pagingKeysDataStore, "pagingKeysDataStore");
        // The constructor takes the rating service first, then the order service; both are
        // UployalDatabase-free service types, so Provider swap would not compile.
        return new OrdersInteractorImpl(apiErrorParser, orderRateService, orderService, uployalDatabase, pagingKeysDataStore);
    }

    /**
     * The providers are taken with the rating service before the order service, which is the
     * reverse of the field declarations. Generated wiring must follow this parameter order.
     */
    public OrdersInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<OrderRateService> apiV1Provider, Provider<OrderService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<PagingKeysDataStore> pagingKeysDataStoreProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.pagingKeysDataStoreProvider = pagingKeysDataStoreProvider;
    }
}
