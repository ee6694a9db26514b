/*
 * Answers lookups about shops, chains and their links to cities using SQLite queries through Room,
 * each method returning through a Kotlin continuation. Every method follows the same path: it
 * acquires a pooled statement, binds its arguments, and hands a Callable to
 * CoroutinesRoom.execute. That Callable runs the query, maps the first cursor row, and closes the
 * cursor and releases the statement in a finally block. The ShopChain readers map the columns of
 * cities_chains_shops into a ShopChain object, or return null when no row matches. The has*
 * methods read a single EXISTS value and return it as a Boolean. The only state the methods share
 * is the database field.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.shop.ShopChain;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ShopDaoImpl implements ShopDao {
    /**
     * Every query in this class runs against this database, both when the Callable is handed to
     * CoroutinesRoom.execute and when DBUtil.query opens the cursor.
     */
    public final RoomDatabase database;

    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

    public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();

    public final androidx.room.SharedSQLiteStatement clearChainsStatement;

    /**
     * Each method builds its statement per call, so the only value the queries take from
     * construction is the database.
     */
    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        this.clearChainsStatement = null;
    }

    /**
     * Looks up the single link row for shopId in cities_chains_shops, whether or not its city is
     * native or its flags are set. LIMIT 1 caps the result, and when no row matches the
     * continuation gets null, not an exception.
     */
    @Override
    public Object getShopChain(int shopId, Continuation<? super ShopChain> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cities_chains_shops WHERE shop_id = ? LIMIT 1", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the Callable outside a transaction. The cancellation signal is
        // passed so that cancelling the calling coroutine can also cancel the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                // The cursor is read directly rather than copied into memory first, so it must be
                // closed by the finally block below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // order of columns in SELECT * does not matter. If a column is missing,
                    // getColumnIndexOrThrow throws instead of reading the wrong field.
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // An empty result leaves moveToFirst false, and that is the only way the
                    // method produces null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id is nullable, so it is checked with isNull first: getInt on a
                        // NULL returns 0, which would look like a real chain id 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final Integer _tmp;
                        // is_pending_shop is read without a null check, so any nonzero value maps
                        // to true and 0 maps to false. For example, a stored 1 or 2 gives true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain keeps three states: NULL stays null, 0 becomes false,
                        // and any other integer becomes true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        _tmpIsCurrentChain = _tmp_2 == null ? null : _tmp_2 != 0;
                        // The values are passed positionally, so this order must match the
                        // parameter order of the ShopChain constructor.
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasChain(int vendorId, Continuation<? super Boolean> $completion) {
        // SELECT EXISTS always yields exactly one row holding 0 or 1, so this query always sets
        // the result to true or false and never reaches the null branches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM chains WHERE id = ?)", 1);
        // The vendorId argument is matched against chains.id, so this only checks that the chain
        // record exists, not that any shop links to it.
        _statement.bindLong(1, vendorId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasShop(int shopId, Continuation<? super Boolean> $completion) {
        // This checks the shops table itself; hasShopChain, by contrast, checks whether the shop
        // has a row in cities_chains_shops.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM shops WHERE id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasCurrentShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super Boolean> $completion) {
        // The WHERE clause here must stay in step with getCurrentShop: both apply the same
        // native-city, current-chain, pending and current-shop filters, so this returns true
        // exactly when getCurrentShop would find a row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT * FROM cities_chains_shops AS shopChain\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "            AND shopChain.is_current_shop = 1\n"
                + "        )\n"
                + "    ", 3);
        // Each placeholder is bound by its position in the SQL, from 1 to 3, so reordering the
        // WHERE clause means rebinding these in the new order.
        int _argIndex = 1;
        // Binds the same flag into the COALESCE comparison, so isCurrentChain=true matches only rows
        // whose is_current_chain is 1, and false matches 0 or NULL, because COALESCE folds a NULL
        // current-chain flag into 0.
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Placeholders 2 and 3 both take isPendingShop. With true, the clause becomes (1 OR ...),
        // which passes every row whatever its pending flag. With false, it becomes (0 OR
        // is_pending_shop = 0), which keeps only non-pending rows. So true means "do not filter by
        // pending", not "only pending shops".
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs outside a transaction like the other reads; the query only reads, and the cursor is
        // closed in finally.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        // The value can only be 0 or 1 here, so false means no native,
                        // current-shop row matched the chain and pending filters.
                        _result = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Takes the same arguments as hasCurrentShop, but the SQL joins through shops, so a link row
     * whose shop_id has no shops row does not count.
     */
    @Override
    public Object hasNativeShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super Boolean> $completion) {
        // Unlike hasCurrentShop, this query starts from shops and needs a matching shops row, and it
        // does not require is_current_shop = 1, so it can be true for a shop that is not marked
        // current.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT shop.* FROM shops AS shop\n"
                + "            INNER JOIN cities_chains_shops AS shopChain\n"
                + "            ON shop.id = shopChain.shop_id\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        )\n"
                + "    ", 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Binding follows the same scheme as hasCurrentShop: isPendingShop=true drops the pending
        // filter, and false keeps only rows whose is_pending_shop is 0.
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cursor holds one EXISTS column at index 0, which is why the value is read by
                // position rather than by a column name.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        // Returns true when at least one joined shop in a native city matches the
                        // filters; duplicate link rows for the same shop do not change the result.
                        _result = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the link row that hasCurrentShop tests for, with the same native-city,
     * current-chain, pending and current-shop filters, or null when none matches.
     */
    @Override
    public Object getCurrentShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super ShopChain> $completion) {
        // There is no LIMIT or ORDER BY, so several rows can match, and only the first one the
        // cursor yields is mapped. Which row comes first is left to SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n"
                + "    ", 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        // Placeholder 1 takes isCurrentChain as 1 or 0, compared against
        // COALESCE(is_current_chain, 0). With false, rows whose current-chain flag is NULL also
        // match.
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        // Placeholders 2 and 3 repeat isPendingShop; when it is true the OR short-circuits the
        // pending comparison for every row.
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Selecting only shopChain.* keeps the city columns out of the cursor, so
                    // these names resolve to the cities_chains_shops columns alone, even though
                    // the query joins cities.
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // Only the first row is mapped; any further matching rows stay unread and are
                    // discarded when the cursor closes.
                    if (_cursor.moveToFirst()) {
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
                        final Integer _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp_3 != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_4 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        // For isCurrentChain=true, a row can only reach here with is_current_chain
                        // equal to 1, so this yields true; for false, it yields false or null.
                        _tmpIsCurrentChain = _tmp_5 == null ? null : _tmp_5 != 0;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds any link row in a native city whose chain is marked current, ignoring the pending and
     * current-shop flags that getCurrentShop checks.
     */
    @Override
    public Object getCurrentChain(Continuation<? super ShopChain> $completion) {
        // The 0 passed to acquire matches the absence of placeholders, so nothing is bound before
        // the statement runs. LIMIT 1 picks one row when several links share the current chain.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n"
                + "        LIMIT 1\n"
                + "    ", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The path is the same as the other ShopChain readers: run off the caller, map the first
        // row, and return null when the native current-chain filter matches nothing.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // A NULL is_current_chain can never reach this mapping, because COALESCE turns
                    // NULL into 0, which fails the "= 1" test. So any row mapped here has true in
                    // that field.
                    if (_cursor.moveToFirst()) {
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
                        final Integer _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        _tmpIsCurrentChain = _tmp_2 == null ? null : _tmp_2 != 0;
                        // The result carries the shop and city of whichever row SQLite returned
                        // first, not necessarily the row marked as the current shop.
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reports whether shopId has any link row at all, in any city, native or not, and whatever its
     * flags.
     */
    @Override
    public Object hasShopChain(int shopId, Continuation<? super Boolean> $completion) {
        // EXISTS stops at the first matching link, so several rows for one shop still give true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM cities_chains_shops WHERE shop_id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // The 0 or 1 from EXISTS becomes false or true; the null branch is kept
                        // only for the Boolean type and is not reached for this query.
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and pooled statement are released on every path, including
                    // failures, so each call uses its own statement once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
