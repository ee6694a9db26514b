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
public interface OrderDao {

    Object updateShop(Shop shop, Continuation<? super Integer> continuation);

    Flow<Chain> observeChain(int chainId);

    /**
     * The nullable filter and the flag are passed through unchanged; the shop-listing, search and
     * paging methods take the same pair.
     */
    Flow<List<Shop>> observeChainShops(int chainId, Integer filter, boolean flag);

    Object insertShopChain(ShopChain shopChain, Continuation<? super Unit> continuation);

    Object getChain(int chainId, Continuation<? super Chain> continuation);

    Object hasShops(Continuation<? super Boolean> continuation);

    Object getShop(int shopId, Continuation<? super Shop> continuation);

    Object getShopChain(int id, Continuation<? super ShopChain> continuation);

    Flow<List<Shop>> observeShops(Integer filter, boolean flag);

    /**
     * Search methods return a PagingSource keyed by Integer instead of a Flow, to be loaded page by page;
     * the query string is passed through as given.
     */
    PagingSource<Integer, Shop> searchShops(Integer filter, boolean flag, String query);

    PagingSource<Integer, Shop> searchChainShops(int chainId, Integer filter, boolean flag, String query);

    Object hasShop(int shopId, Continuation<? super Boolean> continuation);

    Object hasChain(int chainId, Continuation<? super Boolean> continuation);

    /**
     * The two booleans select which shop-chain record is checked; the same pair appears on the
     * find, count and observe methods for ShopChain.
     */
    Object hasShopChain(boolean flag, boolean otherFlag, Continuation<? super Boolean> continuation);

    Object countShops(Continuation<? super Integer> continuation);

    PagingSource<Integer, Shop> pagedChainShops(int chainId, Integer filter, boolean flag);

    Object hasAnyShopChain(boolean flag, boolean otherFlag, Continuation<? super Boolean> continuation);

    Object updateChain(Chain chain, Continuation<? super Integer> continuation);

    /**
     * Deletes through this DAO; callers can suspend on it before reinserting shops and chains.
     */
    Object deleteAll(Continuation<? super Unit> continuation);

    Object findShopChain(boolean flag, boolean otherFlag, Continuation<? super ShopChain> continuation);

    /**
     * pagedChains and allChainsPaged share the same signature and both page over Chain rows.
     */
    PagingSource<Integer, Chain> pagedChains();

    Object getFirstShopChain(Continuation<? super ShopChain> continuation);

    Object insertShop(Shop shop, Continuation<? super Unit> continuation);

    Object insertChain(Chain chain, Continuation<? super Unit> continuation);

    PagingSource<Integer, Chain> allChainsPaged();

    Object countChainShops(int chainId, boolean flag, boolean otherFlag, Continuation<? super Integer> continuation);

    Flow<Shop> observeShop(int shopId);

    Object countShopChains(boolean flag, boolean otherFlag, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeShopChain(boolean flag, boolean otherFlag);

    Object hasChainShops(int chainId, Continuation<? super Boolean> continuation);

    Object saveShopChain(ShopChain shopChain, Continuation<? super Unit> continuation);

    PagingSource<Integer, Shop> pagedShops(Integer filter, boolean flag);

    Object deleteShop(int shopId, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeAnyShopChain();
}
