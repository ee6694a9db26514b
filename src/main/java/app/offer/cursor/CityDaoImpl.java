/*
 * Implements city storage over a Room database. Each read builds a SQL query, runs it on a cursor
 * and maps the id, name and is_native columns into City objects. Writes go through two entity
 * adapters and one shared statement, all created once in the constructor. Suspending methods hand
 * a Callable to CoroutinesRoom.execute, which resumes the continuation with its result.
 * observeNativeCity instead returns a Flow that re-runs its query whenever the cities table
 * changes, and pagedCities wraps the name-ordered query in a PagingSource.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.data.db.model.shop.City;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-call state besides the database and the three prepared write helpers, so one
 * instance can serve every call.
 */
public final class CityDaoImpl implements CityDao {

    /**
     * Writes one City as a new row. Its bind order must match the three placeholders in its INSERT
     * text.
     */
    public final androidx.room.EntityInsertionAdapter<City> __insertionAdapterOfCity;

    /**
     * Rewrites an existing row located by its id, using four placeholders where the last one feeds
     * the WHERE clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<City> __updateAdapterOfCity;

    /**
     * Reusable single UPDATE that touches every row of cities. It is acquired and released around
     * each setNativeCity call.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfSetNativeCity;

    public CityDaoImpl(final RoomDatabase __db) {
        // The database is stored before the adapters are built because each adapter and the shared
        // statement is constructed against it.
        this.__db = __db;
        this.__insertionAdapterOfCity = new androidx.room.EntityInsertionAdapter<City>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as a duplicate key, fail the statement
                // with an exception rather than replace or skip the row.
                return "INSERT OR ABORT INTO `cities` (`id`,`name`,`is_native`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final City value) {
                // Placeholders are numbered from 1, in the same order as the column list: id,
                // name, is_native.
                stmt.bindLong(1, value.id);
                // A null name is bound as SQL NULL, since bindString is not given a null value
                // here.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // The boolean is stored as an integer. Readers turn any non-zero value back into
                // true.
                final int _tmp = value.isNative ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__updateAdapterOfCity = new androidx.room.EntityDeletionOrUpdateAdapter<City>(__db) {
            @Override
            public String createQuery() {
                // Since SET id uses the same value as WHERE id, the row keeps its id. A City whose
                // id has no row changes nothing and raises no error.
                return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`is_native` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final City value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final int _tmp = value.isNative ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // Fourth placeholder is the WHERE id, bound from the same field as placeholder 1.
                stmt.bindLong(4, value.id);
            }
        };
        this.__preparedStmtOfSetNativeCity = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For each row, the comparison id = ? yields 1 or 0. With rows 3, 7 and 9 and the
                // argument 7, is_native becomes 0, 1, 0.
                final String _query = "UPDATE cities SET is_native = (SELECT id = ?)";
                return _query;
            }
        };
    }

    @Override
    public kotlinx.coroutines.flow.Flow<City> observeNativeCity() {
        // LIMIT 1 keeps the result to one row even if several rows carry the flag. Which row comes
        // first is not fixed by the query.
        final String _sql = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1";
        // The second argument is the number of bind arguments, here zero.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // The table name list tells Room which table's changes should re-run the Callable and emit
        // a new value.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"cities"}, new Callable<City>() {
            @Override
            public City call() throws Exception {
                // The Callable runs once per emission, so the statement is reused across runs and
                // not released here.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the row mapping does
                    // not depend on the order of columns in SELECT *.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    // With no native city, the Flow emits null rather than skipping the emission.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the Callable is garbage collected, because
            // earlier release would break later re-runs of the Flow.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object hasCity(final int id, final kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // EXISTS returns exactly one row holding 0 or 1, so a city with the given id gives 1,
        // which maps to true.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE id = ?)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs this read outside a transaction. The returned Object is either the
        // result or the coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // Converts the integer column to a Boolean, so 0 maps to false and 1 maps
                        // to true.
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // One-shot reads release the pooled query right after the cursor closes, so
                    // the statement is not used again after this call.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCity(final int id, final kotlin.coroutines.Continuation<? super City> continuation) {
        // Returns at most one row. The caller receives null when no row has this id.
        final String _sql = "SELECT * FROM cities WHERE id = ? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<City>() {
            @Override
            public City call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        // Same mapping as in the other City readers. Any change to the columns
                        // must be made in every copy.
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object isNativeCity(final int id, final kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Both conditions must hold: a row with this id that is not native yields 0, and therefore
        // false.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE id = ? AND is_native = 1)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if(_cursor.moveToFirst()) {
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
        }, continuation);
    }

    @Override
    public Object getNativeCity(final kotlin.coroutines.Continuation<? super City> continuation) {
        // One-shot form of observeNativeCity's query. It reads once and does not follow later
        // table changes.
        final String _sql = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<City>() {
            @Override
            public City call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    final City _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _result = new City(_tmpId,_tmpName,_tmpIsNative);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllCities(final kotlin.coroutines.Continuation<? super List<City>> continuation) {
        // In SQLite ordering, rows with a null name sort before named ones.
        final String _sql = "SELECT * FROM cities ORDER BY name";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsNative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_native");
                    // The list is sized from the row count up front. An empty table gives an empty
                    // list, not null.
                    final List<City> _result = new ArrayList<City>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row, including the first,
                    // is read by the loop.
                    while(_cursor.moveToNext()) {
                        final City _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsNative;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNative);
                        _tmpIsNative = _tmp != 0;
                        _item = new City(_tmpId,_tmpName,_tmpIsNative);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * True when any city is native, which after the native-city statement means exactly one.
     */
    @Override
    public Object hasNativeCity(final kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Checks only whether a flagged row exists. It does not count how many rows carry the
        // flag.
        final String _sql = "SELECT EXISTS(SELECT * FROM cities WHERE is_native = 1)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if(_cursor.moveToFirst()) {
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
        }, continuation);
    }

    @Override
    public Object updateCity(final City city, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // True marks this as a write, so Room runs it in its transaction context.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Blocking transaction calls must not run while the current thread already holds a
                // suspending transaction. This assertion checks that before beginTransaction.
                __db.assertNotSuspendingTransaction();
                // Wrapping the single update in a transaction makes an exception from the adapter
                // roll it back.
                __db.beginTransaction();
                try {
                    __updateAdapterOfCity.handle(city);
                    // Only marked successful after the update returns. If handle throws,
                    // endTransaction rolls the change back.
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is always closed.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCity(final City city, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Same transaction pattern as updateCity. A constraint failure from INSERT OR ABORT
        // propagates to the caller as an exception.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCity.insert(city);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No row is removed: it runs the shared native-city statement, which marks cityId as the only
     * native city and clears the flag on every other row. An id with no row leaves all rows at 0.
     */
    @Override
    public Object setNativeCity(final int cityId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Borrows the shared compiled statement. The id is bound before the transaction
                // starts because binding does not touch the table.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfSetNativeCity.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, cityId);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Updates every row in one statement, so the old native city is cleared and
                    // the new one is set together.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // hand the shared statement back so it can be reused
                    final androidx.room.SharedSQLiteStatement _preparedStmt = __preparedStmtOfSetNativeCity;
                    // Runs after endTransaction and also on failure, so a failed update still
                    // returns the statement for the next call.
                    _preparedStmt.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, City> pagedCities() {
        // Each call acquires its own query, which the data source created below receives.
        final String _sql = "SELECT * FROM cities ORDER BY name";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final DataSource.Factory<Integer, City> _dataSourceFactory = new DataSource.Factory<Integer, City>() {
            @Override
            public DataSource<Integer, City> create() {
                // Hands the factory, database, query and table name to CitiesDataSource. The false
                // flag is passed through as given.
                return new CitiesDataSource(this,__db,_statement,false,"cities");
            }
        };
        // Turns the DataSource factory into a PagingSource factory and calls it once, so each
        // pagedCities call returns a fresh PagingSource.
        return _dataSourceFactory.asPagingSourceFactory().invoke();
    }

    /**
     * Used by every method here to run queries and transactions. Assigned first in the
     * constructor, before the adapters that depend on it.
     */
    public final RoomDatabase __db;
}
