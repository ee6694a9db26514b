/*
 * Reads and writes a local Room database of shops, chains and the cities_chains_shops link table
 * for coroutine and Paging callers. Each read method binds its filter values into a
 * RoomSQLiteQuery, then wraps a custom DataSource in a DataSource.Factory and converts it into a
 * PagingSource. Each write method runs through CoroutinesRoom.execute inside a database
 * transaction and marks it successful only after its statement or adapter call returns, so an
 * exception ends the transaction uncommitted. Shared statements are acquired per call and released
 * in a finally block, and their bindings must follow the placeholder order of their SQL.
 */
package app.offer.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import java.util.concurrent.Callable;

// Room access to the stored shops, chains and their city links.
public final class ShopDaoImpl implements ShopDao {
    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    /**
     * Database that every query runs against and whose transactions the write methods open and
     * close.
     */
    public final RoomDatabase database;
    /**
     * Used by updateChain, which returns the row count this adapter's handle call reports.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Chain> chainDeleteAdapter;
    public final androidx.room.EntityInsertionAdapter<Chain> chainInsertAdapter;
    /**
     * Shared statement acquired by clearCurrentShop and released after each use, including on
     * failure.
     */
    public final androidx.room.SharedSQLiteStatement clearCityChainsStatement;
    public final androidx.room.SharedSQLiteStatement clearChainsStatement;
    /**
     * Shared statement with four placeholders, bound by setCurrentShop as shop id, chain flag and
     * the pending flag twice.
     */
    public final androidx.room.SharedSQLiteStatement clearShopsStatement;
    /**
     * Used by insertShop to write a Shop row.
     */
    public final androidx.room.EntityInsertionAdapter<Shop> cityChainInsertAdapter;
    /**
     * Shared statement run by deleteAllShops.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllShopsStatement;
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();
    public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();

    /**
     * Lists shops from every city that match a text query, nearest first, with ties on distance
     * going to the higher id. The LEFT JOIN yields one row per link row, so a shop linked to
     * several chains or cities can appear more than once, and a shop with no link row has NULL
     * link columns.
     */
    @Override
    public PagingSource<Integer, Shop> pagedShopsByQuery(Integer chainId, boolean includePending, String query) {
        String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 6);
        // The chain id fills both slots of "? IS NULL OR chain_id = ?". With null the first test
        // is true and every chain passes; with 5 only rows whose chain_id is 5 remain.
        if (chainId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        // a true flag lets pending shops through as well
        _statement.bindLong(3, (long) (includePending ? 1 : 0));
        // Slot 4 repeats the flag. When it is false the test becomes 0 OR is_pending_shop = 0,
        // which keeps only non-pending links, and a shop with no link row drops out because its
        // NULL comparison is not true.
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        // The query fills both LIKE patterns, so "park" matches an address or a name containing
        // park anywhere. An empty string gives '%%' and matches every non-null address or name; a
        // null concatenates to NULL, so no row matches.
        if (query == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, query);
        }
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        // The factory's PagingSource conversion yields a Function0 that is invoked at once, and
        // each DataSource it creates reuses the single statement bound above.
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new ShopSearchDataSource(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Same search as pagedShopsByQuery but limited to one city, with an is_current column read
     * from the link row and reported as 0 when that column is NULL. Because the city test is on
     * the joined table, shops with no link row are dropped and the LEFT JOIN acts like an inner
     * join.
     */
    @Override
    public PagingSource<Integer, Shop> pagedCityShopsByQuery(int cityId, Integer chainId, boolean includePending, String query) {
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 7);
        // The city id takes slot 1, so the chain, pending and query pairs each move one slot later
        // than in pagedShopsByQuery, following the SQL's placeholder order.
        _statement.bindLong(1, (long) cityId);
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, (long) chainId.intValue());
        }
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        _statement.bindLong(5, (long) (includePending ? 1 : 0));
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        if (query == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, query);
        }
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new CityShopSearchDataSource(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Runs clearCityChainsStatement in a write transaction and returns the number of rows it
     * changed.
     */
    @Override
    public Object clearCurrentShop(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.clearCityChainsStatement.acquire();
                // Checks that this blocking work is not running inside a suspending transaction
                // before opening its own.
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _tmp = Integer.valueOf(_stmt.executeUpdateDelete());
                    // Reached only if the update returns, so a thrown exception ends the
                    // transaction without committing.
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    // Releasing in finally hands the statement back even on failure, so the next
                    // call can acquire it again.
                    ShopDaoImpl.this.clearCityChainsStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * City listing without the text filter, so its five slots are the city, the chain twice and
     * the pending flag twice; ordering and the null-chain and pending rules match
     * pagedCityShopsByQuery.
     */
    @Override
    public PagingSource<Integer, Shop> pagedCityShops(int cityId, Integer chainId, boolean includePending) {
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, (long) cityId);
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, (long) chainId.intValue());
        }
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        _statement.bindLong(5, (long) (includePending ? 1 : 0));
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new CityShopsDataSource(this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Passes the chain to chainDeleteAdapter.handle inside a write transaction and returns the row
     * count that call reports; the 0 + form only starts the sum at zero.
     */
    @Override
    public Object updateChain(Chain chain, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    int _total = 0 + ShopDaoImpl.this.chainDeleteAdapter.handle(chain);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Executes deleteAllShopsStatement in a write transaction; the affected row count is discarded
     * and Unit is returned.
     */
    @Override
    public Object deleteAllShops(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.deleteAllShopsStatement.acquire();
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    ShopDaoImpl.this.deleteAllShopsStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Pages every chain in index_in_response order; the SQL has no placeholders, so acquire is
     * given 0.
     */
    @Override
    public PagingSource<Integer, Chain> pagedChains() {
        String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> create() {
                return new AllChainsDataSource(this, ShopDaoImpl.this.database, _statement, false, "chains");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Inserts one shop through cityChainInsertAdapter in its own transaction; behaviour on a
     * conflicting key depends on that adapter's insert SQL.
     */
    @Override
    public Object insertShop(Shop shop, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    ShopDaoImpl.this.cityChainInsertAdapter.insert(shop);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one chain through chainInsertAdapter in its own transaction; behaviour on a
     * conflicting key depends on that adapter's insert SQL.
     */
    @Override
    public Object insertChain(Chain chain, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    ShopDaoImpl.this.chainInsertAdapter.insert(chain);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Chain> pagedChainsWithCurrentFlag(int cityId) {
        // Only chains with a shop link in the city are listed. GROUP BY name collapses chains that
        // share a name into one row, together with one of their link rows. Which row's
        // is_current_chain is reported for such a group is not fixed by the query.
        String _sql = "\n        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON chain.id = shopChain.chain_id\n        WHERE shopChain.city_id = ?\n        GROUP BY name\n        ORDER BY index_in_response ASC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // cityId fills the only placeholder. Because the test is on the link table, the LEFT JOIN
        // behaves as an inner join, and is_current is 0 only when is_current_chain itself is NULL.
        _statement.bindLong(1, cityId);
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> create() {
                // Both the chains and the link table are named, since the query reads from both.
                return new ChainsWithCurrentFlagDataSource(this, ShopDaoImpl.this.database, _statement, false, "chains", "cities_chains_shops");
            }
        }.asPagingSourceFactory()).invoke();
    }

    /**
     * Runs clearShopsStatement with the shop id and two flags in a write transaction and returns
     * how many rows it changed.
     */
    @Override
    public Object setCurrentShop(int shopId, boolean isCurrentChain, boolean includePending, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.clearShopsStatement.acquire();
                // Both slot 3 and slot 4 take the same includePending flag. The binding order has to
                // match the placeholder order in clearShopsStatement's SQL.
                _stmt.bindLong(1, (long) shopId);
                _stmt.bindLong(2, (long) (isCurrentChain ? 1 : 0));
                _stmt.bindLong(3, (long) (includePending ? 1 : 0));
                _stmt.bindLong(4, (long) (includePending ? 1 : 0));
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _tmp = Integer.valueOf(_stmt.executeUpdateDelete());
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    // Released in finally alongside endTransaction, so a failed update still frees
                    // the shared statement.
                    ShopDaoImpl.this.clearShopsStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
