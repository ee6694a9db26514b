/*
 * Declares storage operations on three row types, Shop, Chain and ShopChain, in three forms.
 * Continuation methods read, test for, insert, update or delete rows. Flow methods observe one
 * shop, a shop list, or a current ShopChain. PagingSource factories keyed by Integer page shops or
 * chains. The getters, testers and observer named for a current shop take a pair of boolean flags,
 * and setCurrentShop and selectFirstShop take a pair of the same kind.
 */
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
    /**
     * Each Continuation method returns Object, as a Kotlin suspend function does when called from
     * Java: the call gives back either its result or the coroutine suspension marker, and in the
     * second case it resumes the continuation with the result later.
     */
    Object getChain(int chainId, Continuation<? super Chain> continuation);

    Object hasCurrentChain(Continuation<? super Boolean> continuation);

    Object getShop(int shopId, Continuation<? super Shop> continuation);

    Object getShopChain(int shopId, Continuation<? super ShopChain> continuation);

    Object hasChain(int vendorId, Continuation<? super Boolean> continuation);

    Object hasShop(int shopId, Continuation<? super Boolean> continuation);

    Object hasCurrentShop(boolean isCurrentChain, boolean isPendingShop, Continuation<? super Boolean> continuation);

    Object hasNativeShop(boolean isCurrentChain, boolean isPendingShop, Continuation<? super Boolean> continuation);

    Object getCurrentShop(boolean isCurrentChain, boolean isPendingShop, Continuation<? super ShopChain> continuation);

    Object getCurrentChain(Continuation<? super ShopChain> continuation);

    Object hasShopChain(int shopId, Continuation<? super Boolean> continuation);

    /**
     * cityId is a primitive int and cannot be null, while brandId, standing where the other shop
     * queries take chainId, is a boxed Integer that can be.
     */
    kotlinx.coroutines.flow.Flow<List<Shop>> observeCityShops(int cityId, Integer brandId, boolean includePending);

    Object insertShopChain(ShopChain chain, Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<Shop>> observeShops(Integer chainId, boolean includePending);

    /**
     * Of the four shop PagingSource factories, the City ones need an int cityId and the ByQuery
     * ones add a query string; all four take a nullable Integer chainId and the pending flag.
     */
    PagingSource<Integer, Shop> pagedShopsByQuery(Integer chainId, boolean includePending, String query);

    PagingSource<Integer, Shop> pagedCityShopsByQuery(int cityId, Integer chainId, boolean includePending, String query);

    Object clearCurrentShop(kotlin.coroutines.Continuation<? super Integer> continuation);

    PagingSource<Integer, Shop> pagedCityShops(int cityId, Integer chainId, boolean includePending);

    Object updateChain(Chain chain, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteAllShops(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    PagingSource<Integer, Chain> pagedChains();

    Object insertShop(Shop shop, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateItem(Shop shop, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object insertChain(Chain chain, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    PagingSource<Integer, Chain> pagedChainsWithCurrentFlag(int cityId);

    Object setCurrentShop(int shopId, boolean isCurrentChain, boolean includePending, kotlin.coroutines.Continuation<? super Integer> continuation);

    kotlinx.coroutines.flow.Flow<Shop> observeShop(int id);

    Object selectFirstShop(boolean isCurrent, boolean includePending, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeCurrentShop(boolean isCurrentChain, boolean includePending);

    Object updateShopChain(ShopChain chain, Continuation<? super Unit> continuation);

    PagingSource<Integer, Shop> pagedShops(Integer chainId, boolean includePending);

    Object setCurrentChain(int chainId, Continuation<? super Integer> continuation);

    Flow<ShopChain> observeCurrentChain();
}
