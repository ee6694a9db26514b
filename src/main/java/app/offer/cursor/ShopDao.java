package app.offer.cursor;

import androidx.paging.PagingSource;

import java.util.List;

import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for shops, chains and shop-chain links. Continuation methods are Kotlin suspend
 * functions; Flow methods keep emitting while collected.
 */
public interface ShopDao {
    Object getReceipt(int chainId, Continuation<? super Chain> continuation);

    Object hasPendingBookings(Continuation<? super Boolean> continuation);

    Object getBooking(int shopId, Continuation<? super Shop> continuation);

    Object getSummary(int shopId, Continuation<? super ShopChain> continuation);

    Object isFavorite(int vendorId, Continuation<? super Boolean> continuation);

    Object isClosed(int shopId, Continuation<? super Boolean> continuation);

    Object hasActive(boolean isNative, boolean isPendingShop, Continuation<? super Boolean> continuation);

    Object hasNativeShop(boolean isNative, boolean isPendingShop, Continuation<? super Boolean> continuation);

    Object getLatestSummary(boolean isNative, boolean isPendingShop, Continuation<? super ShopChain> continuation);

    Object getSummaryOrNull(Continuation<? super ShopChain> continuation);

    Object isSettled(int shopId, Continuation<? super Boolean> continuation);

    kotlinx.coroutines.flow.Flow<List<Shop>> observeItems(int cityId, Integer brandId, boolean includePending);

    Object insertSummary(ShopChain chain, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<Shop>> observeShops(Integer chainId, boolean includePending);

    PagingSource<Integer, Shop> pagedBookings(Integer chainId, boolean includePending, String query);

    PagingSource<Integer, Shop> pagedItems(int cityId, Integer chainId, boolean includePending, String query);

    Object countAll(kotlin.coroutines.Continuation<? super Integer> continuation);

    PagingSource<Integer, Shop> pagedReceipts(int cityId, Integer chainId, boolean includePending);

    Object insertReceipt(Chain chain, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    PagingSource<Integer, Chain> pagedReceiptsAll();

    Object saveBooking(Shop shop, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateItem(Shop shop, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object saveReceipt(Chain chain, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    PagingSource<Integer, Chain> pagedReceiptsUnfiltered();

    Object countByFlags(int cityId, boolean isPending, boolean isCurrent, kotlin.coroutines.Continuation<? super Integer> continuation);

    kotlinx.coroutines.flow.Flow<Shop> observeBookingById(int id);

    Object countPending(boolean isCurrent, boolean includePending, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeSummary(boolean isCurrentChain, boolean includePending);

    Object updateSummary(ShopChain chain, Continuation<? super Unit> continuation);

    PagingSource<Integer, Shop> pagedBookingsByShop(Integer chainId, boolean includePending);

    Object countItems(int shopId, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeSummaries();
}
