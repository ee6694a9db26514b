/*
 * Supplies completed orders to the shared remote-mediator base class, which is typed on
 * CompletedOrder responses and Order entities. Page loading goes straight to the repository's
 * completed-orders call. The next page number is read, saved and cleared in the orders slot of the
 * shared paging-keys record. Unlike the other mediators, it passes -1 and a new CacheConfig to the
 * base constructor explicitly.
 */
package app.paging.keys.remote.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.domain.repository.OrdersRepository;
import app.cache.config.CacheConfig;
import app.response.PagedResponse;
import app.orders.completed.CompletedOrder;
import app.order.Order;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Pages completed orders from the orders source and keeps the next page number in the shared
 * paging-keys record, under the orders field only.
 */
public final class OrdersRemoteMediator extends AbsRemoteMediator<PagedResponse<CompletedOrder>, CompletedOrder, Order> {

    public final OrdersRepository interactor;
    public final PagingKeysDataStore keysDataStore;

    @Override
    public Object getLoadingResult(
            int page, int pageSize,
            Continuation<? super Result<? extends PagedResponse<CompletedOrder>>> $completion
    ) {
        // Only page and size are sent, so every instance loads the same list.
        return interactor.getCompletedOrdersPage(page, pageSize, $completion);
    }

    @Override
    public Object resetKeys(Continuation<? super Unit> $completion) {
        // Rebuilding from the current record keeps the other lists' keys; only the orders key is
        // cleared.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .clearOrdersNextKey()
                .build()
        );
        // Finishes at once without suspending, so the caller gets the result directly instead of
        // through the continuation.
        return Unit.INSTANCE;
    }

    @Override
    public Object getStoredPage(Continuation<? super Integer> $completion) {
        // After a reset this reads whatever the cleared field defaults to, not a saved page.
        return keysDataStore.getPagingKeys().getOrdersNextKey();
    }

    @Override
    public Object saveKey(
            int nextKey, Continuation<? super Unit> $completion
    ) {
        // Read-modify-write on the shared record: writing a fresh record here would wipe the other
        // lists' keys.
        keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
                .setOrdersNextKey(nextKey)
                .build()
        );
        // Example: saveKey(4) makes the next getStoredPage return 4.
        return Unit.INSTANCE;
    }

    /**
     * Each instance gets its own CacheConfig object. It and -1 follow firstPage in the base call,
     * and the base class decides what they mean.
     */
    public OrdersRemoteMediator(
            int firstPage,
            OrdersRepository interactor,
            PagingKeysDataStore keysDataStore
    ) {
        // the remaining base arguments keep their defaults
        super(firstPage, -1, new CacheConfig());
        this.interactor = interactor;
        this.keysDataStore = keysDataStore;
    }

}
