/*
 * Reads and writes shop-chain rows and shops for a Room database. Two suspending methods bind
 * booleans or an id into shared UPDATE/DELETE statements and return the affected-row count, and
 * one writes a ShopChain through the insertion adapter. Two methods return Flows that re-query
 * cities_chains_shops joined with cities whenever either table changes, and one builds a paging
 * source over shops. Every call goes through __db. Each shared statement is acquired, bound, run
 * in a transaction and released in a finally block, so it is handed back even when the statement
 * fails.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each query and write runs against __db. The two SharedSQLiteStatement fields are reused across
 * calls instead of being compiled each time.
 */
public final class ShopDaoImpl implements ShopDao {
    public final RoomDatabase __db;

    /**
     * Used only by updateShopChain to write a ShopChain entity.
     */
    public final EntityInsertionAdapter<ShopChain> __insertionAdapterOfShopChain;

    public final PreOrderDeliveryTypeConverter __preOrderDeliveryTypeConverter = new PreOrderDeliveryTypeConverter();

    public final PreOrderPaymentMethodConverter __preOrderPaymentMethodConverter = new PreOrderPaymentMethodConverter();

    public final PreOrderOperatorCallbackConverter __preOrderOperatorCallbackConverter = new PreOrderOperatorCallbackConverter();

    public final DeliveryPriceListConverter __deliveryPriceListConverter = new DeliveryPriceListConverter();

    public final ScheduleListConverter __scheduleListConverter = new ScheduleListConverter();

    /**
     * Shared statement run by setCurrentChain. Every acquire must be paired with a release so the
     * cached statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearChains;

    /**
     * Shared statement run by selectFirstShop, which binds six boolean arguments into it.
     */
    public final SharedSQLiteStatement __preparedStmtOfChainCount;

    @Override
    public Object selectFirstShop(final boolean isCurrent, final boolean includePending,
            Continuation<? super Integer> continuation) {
        // Passing true marks the Callable as transactional, so Room runs it on its transaction
        // executor and resumes the continuation with the returned count.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfChainCount.acquire();
                // The six slots repeat the triple (isCurrent, includePending, includePending)
                // twice, so positions 1 and 4 get isCurrent and the other four get includePending,
                // each as 1 or 0.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, isCurrent ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, isCurrent ? 1 : 0);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                // The blocking transaction calls below must not run on a thread already inside a
                // suspending Room transaction, and this call checks that first.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows changed, and the int is boxed
                    // into the Integer result, so 0 means nothing matched.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // If the statement threw, setTransactionSuccessful was never reached and
                    // endTransaction rolls the write back; the statement is still released.
                    __db.endTransaction();
                    __preparedStmtOfChainCount.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeCurrentShop(final boolean isCurrentChain,
            final boolean includePending) {
        // COALESCE maps a NULL is_current_chain to 0, so isCurrentChain=false matches rows with 0
        // or NULL. With includePending=true the clause reads "1 OR …" and keeps every row; with
        // false it reads "0 OR is_pending_shop = 0" and keeps only non-pending rows.
        final String _sql = "\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n        LIMIT 1\n    ";
        // The statement is built once per Flow and reused by every re-query, so it must not be
        // released until the Flow's Callable is dropped.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isCurrentChain ? 1 : 0);
        _argIndex = 2;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        _argIndex = 3;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        // Listing both tables makes the Flow run the query again whenever either table is
        // invalidated; false means the query does not open its own transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema rename fails here rather than reading a wrong column.
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // At most one row is read. With no matching row the Flow emits null, so
                    // collectors must handle an absent current shop.
                    if(_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id is nullable and stays null instead of becoming 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        // Any nonzero stored value reads as true, for example 2 gives true and 0
                        // gives false.
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain keeps three states: NULL maps to a null Boolean, 0 to
                        // false, and anything else to true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmp_3;
                        if (_tmp_2 == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmp_2 != 0;
                        }
                        _tmpIsCurrentChain = _tmp_3;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared query is handed back only when this Callable is finalized, that is,
                // after the Flow and its Callable are no longer referenced.
                _statement.release();
            }
        });
    }

    @Override
    public Object updateShopChain(final ShopChain chain, Continuation<? super Unit> continuation) {
        // The write runs as one transaction on Room's transaction executor and resumes the caller
        // with Unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The adapter binds the entity's fields and runs its insert; if it throws, the
                    // transaction is rolled back by endTransaction.
                    __insertionAdapterOfShopChain.insert(chain);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Shop> pagedShops(Integer chainId, boolean includePending) {
        // The chain id is bound twice so a null id turns "? IS NULL" true and drops the chain
        // filter. With a non-null id, shops that have no row in cities_chains_shops are left out,
        // because the joined chain_id is NULL there. The pending filter works the same way as in
        // observeCurrentShop.
        final String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON shop.id = shopChain.shop_id\n"
                + "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        ORDER BY shop.distance, shop.id DESC\n        ";
        // Four slots: the chain id twice, then includePending twice.
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null chainId is bound as SQL NULL, not 0, because "? IS NULL" is what switches the
        // chain filter off.
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 2;
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 3;
        // Results are ordered by distance ascending, then id descending on ties, so two shops at
        // distance 2 with ids 5 and 9 come out 9 first.
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        _argIndex = 4;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        // The DataSource.Factory is turned into a PagingSource factory function and invoked once,
        // giving the PagingSource returned to the caller.
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource create() {
                // The data source gets the bound statement and both table names, so changes to
                // either table can invalidate the paged data.
                return new ShopLimitOffsetDataSource(this, __db, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory()).invoke();
    }

    @Override
    public Object setCurrentChain(final int chainId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // This runs the shared __preparedStmtOfClearChains
                // statement with chainId as its only argument. It returns how many rows were
                // affected, and that is 0 when no row matches.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearChains.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, chainId);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // A failed update leaves the transaction unmarked, so it is rolled back before
                    // the statement is released.
                    __db.endTransaction();
                    __preparedStmtOfClearChains.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeCurrentChain() {
        // This has no arguments: it is observeCurrentShop with the current-chain flag fixed to 1 and
        // no pending filter. A NULL is_current_chain never matches here.
        final String _sql = "\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n        LIMIT 1\n    ";
        // Zero arguments are bound; as with observeCurrentShop, this one statement serves every
        // re-query of the Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // It observes the same two tables, so a change to either one makes the Flow run the query
        // again.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                // Row mapping is identical to observeCurrentShop. If the columns of ShopChain change,
                // both methods need the same change.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmp_3;
                        if (_tmp_2 == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmp_2 != 0;
                        }
                        _tmpIsCurrentChain = _tmp_3;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        // No native-city row with a current chain gives a null emission.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement only after the Flow's Callable has been finalized.
                _statement.release();
            }
        });
    }
}
