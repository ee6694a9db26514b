/*
 * Implements CitiesDao on Room for a cities table whose columns are id, name and is_native, with
 * is_native stored as 0 or 1. Writes use adapters and shared statements that are built once in
 * init. Each write runs inside CoroutinesRoom.execute with begin, successful and end transaction
 * steps, so a failure rolls back. One-shot reads acquire a pooled RoomSQLiteQuery, bind it, read a
 * cursor and release both in finally. observeCities keeps its query alive for a Flow that re-runs
 * when cities changes, and the paged reads hand their query to LimitOffsetPagingSource.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.entities.shop.City
import java.util.concurrent.Callable

/**
 * Holds one UployalDatabase_Impl and builds every reusable statement against it once, in init, so
 * later calls reuse the same compiled SQL instead of preparing it again.
 */
@Suppress("unused")
class CitiesDao_Impl(
  private val __db: UployalDatabase_Impl,
) : CitiesDao {
  /**
   * Inserts by id with OR REPLACE, so a City whose id already exists overwrites that row instead
   * of failing.
   */
  private val __insertionAdapterOfCity: EntityInsertionAdapter<City>

  /**
   * Updates the row whose id matches the City's id. The id is bound twice: once as the new value
   * and once in the WHERE clause.
   */
  private val __updateAdapterOfCity: EntityDeletionOrUpdateAdapter<City>

  /**
   * Rewrites is_native on every row in one pass, setting it to 1 only where the row's id equals
   * the bound value.
   */
  private val __setNativeStatement: SharedSQLiteStatement

  private val __deleteAllStatement: SharedSQLiteStatement

  /**
   * Deletes every row except the one whose id is bound. If that id is not in the table, the table
   * ends up empty.
   */
  private val __deleteExceptIdStatement: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfCity = object : EntityInsertionAdapter<City>(__db) {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `cities` (`id`,`name`,`is_native`) VALUES (?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: City) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        // Booleans are stored as integers, true as 1 and false as 0, which is what the is_native =
        // 1 filters below rely on.
        val _tmp: Int = if (entity.isNative) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__updateAdapterOfCity = object : EntityDeletionOrUpdateAdapter<City>(__db) {
      // OR ABORT stops only this statement on a constraint conflict. A City with no matching id
      // updates zero rows and raises nothing.
      override fun createQuery(): String = "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`is_native` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: City) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        val _tmp: Int = if (entity.isNative) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.id)
      }
    }
    this.__setNativeStatement = object : SharedSQLiteStatement(__db) {
      // (SELECT id = ?) evaluates per row to 1 or 0. With 5 bound, row 5 gets 1 and rows 3 and 7
      // get 0. If no row has id 5, every row ends with 0.
      override fun createQuery(): String = "UPDATE cities SET is_native = (SELECT id = ?)"
    }
    this.__deleteAllStatement = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM cities"
    }
    this.__deleteExceptIdStatement = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM cities WHERE id != ?"
    }
  }

  override suspend fun insert(city: City) {
    // The true flag asks Room to run the callable in its transaction context. The explicit begin
    // and end below still wrap the write, so an exception skips setTransactionSuccessful and
    // endTransaction rolls the insert back.
    CoroutinesRoom.execute(__db, true, object : java.util.concurrent.Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfCity.insert(city)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  override suspend fun update(city: City) {
    CoroutinesRoom.execute(__db, true, object : java.util.concurrent.Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // handle returns the number of rows changed. That value is not used, so an id with no
          // row completes without error.
          __updateAdapterOfCity.handle(city)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, object : java.util.concurrent.Callable<Unit> {
      override fun call() {
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore goes back to the shared pool even if beginTransaction throws.
        val _stmt: SupportSQLiteStatement = __deleteAllStatement.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __deleteAllStatement.release(_stmt)
        }
      }
    })
  }

  override suspend fun getCity(cityId: Long): Boolean {
    // EXISTS yields one row holding 0 or 1, so the result depends only on whether a row with this
    // id is present.
    val _sql: String = "SELECT EXISTS(SELECT * FROM cities WHERE id = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // binds cityId at _argIndex and creates the cancellation signal
    _statement.bindLong(_argIndex, cityId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      override fun call(): Boolean {
        // The cursor and the pooled query are both released in finally, whether reading succeeds
        // or throws. The query object must not be touched after release.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // EXISTS returns one row, so the else branch is only a fallback that yields false.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun getCities(): City? {
    // Reads the row flagged is_native = 1. Without ORDER BY, LIMIT 1 takes whichever flagged row
    // SQLite returns first, and the result is null when no row is flagged.
    val _sql: String = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<City?> {
      override fun call(): City? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name because SELECT * does not fix their order here.
          // A missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(_cursor, "is_native")
          val _result: City?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsNative: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsNative)
            // Any non-zero stored value reads back as true.
            _tmpIsNative = _tmp != 0
            _result = City(_tmpId, _tmpName, _tmpIsNative)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun getCityById(cityId: Long): Boolean {
    // True only when the row with this id exists and also has is_native = 1. An existing but
    // unflagged id gives false.
    val _sql: String = "SELECT EXISTS(SELECT * FROM cities WHERE id = ? AND is_native = 1)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // binds cityId at _argIndex and creates the cancellation signal
    _statement.bindLong(_argIndex, cityId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun getCount(): ArrayList<City> {
    // Returns every row sorted by name. An empty table gives an empty list.
    val _sql: String = "SELECT * FROM cities ORDER BY name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ArrayList<City>> {
      override fun call(): ArrayList<City> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(_cursor, "is_native")
          // The list is pre-sized to the cursor's row count before the loop reads the rows.
          val _result: ArrayList<City> = ArrayList<City>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: City
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsNative: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsNative)
            _tmpIsNative = _tmp != 0
            _item = City(_tmpId, _tmpName, _tmpIsNative)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override fun observeCities(): Flow<City?> {
    val _sql: String = "SELECT * FROM cities WHERE is_native = 1 LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow re-runs the callable and emits a new value each time the cities table is written.
    // For example, a deleteCity call that moves the flag produces a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("cities"), object : Callable<City?> {
      override fun call(): City? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(_cursor, "is_native")
          val _result: City?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsNative: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsNative)
            _tmpIsNative = _tmp != 0
            _result = City(_tmpId, _tmpName, _tmpIsNative)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here; the query stays bound for the next emission.
          _cursor.close()
        }
      }

      // the query is reused on every emission, so it is only released when this callable is collected
      fun finalize() {
        _statement.release()
      }
    })
  }

  override fun searchCities(searchText: String): PagingSource<Int, City> {
    // The bound text is wrapped in % on both sides, so it matches anywhere in name. An empty
    // string matches every non-null name, and a % or _ inside searchText acts as a wildcard.
    val _sql: String =
        "\n        SELECT * FROM cities \n        WHERE (name LIKE '%' || ? || '%')\n        ORDER BY CASE WHEN is_native = 1 THEN 0 ELSE 1 END,name\n        "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, searchText)
    // LimitOffsetPagingSource pages this query with LIMIT and OFFSET and invalidates itself when
    // cities changes. convertRows turns each page's cursor into City objects.
    return object : LimitOffsetPagingSource<City>(_statement, __db, "cities") {
      override fun convertRows(cursor: Cursor): ArrayList<City> {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(cursor, "is_native")
        val _result: ArrayList<City> = ArrayList<City>(cursor.count)
        while (cursor.moveToNext()) {
          val _item: City
          val _tmpId: Long
          _tmpId = cursor.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = cursor.getString(_cursorIndexOfName)
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = cursor.getInt(_cursorIndexOfIsNative)
          _tmpIsNative = _tmp != 0
          _item = City(_tmpId, _tmpName, _tmpIsNative)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  override fun getAllPaged(): PagingSource<Int, City> {
    val _sql: String =
        "SELECT * FROM cities ORDER BY CASE WHEN is_native = 1 THEN 0 ELSE 1 END,name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : LimitOffsetPagingSource<City>(_statement, __db, "cities") {
      override fun convertRows(cursor: Cursor): ArrayList<City> {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(cursor, "is_native")
        val _result: ArrayList<City> = ArrayList<City>(cursor.count)
        while (cursor.moveToNext()) {
          val _item: City
          val _tmpId: Long
          _tmpId = cursor.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = cursor.getString(_cursorIndexOfName)
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = cursor.getInt(_cursorIndexOfIsNative)
          _tmpIsNative = _tmp != 0
          _item = City(_tmpId, _tmpName, _tmpIsNative)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  override fun getAllPagedSelectedFirst(cityId: Long?): PagingSource<Int, City> {
    // Binding null makes id = NULL evaluate to NULL on every row. CASE then falls through to 1
    // everywhere, and the order is by name alone.
    val _sql: String = "SELECT * FROM cities ORDER BY CASE WHEN id = ? THEN 0 ELSE 1 END, name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (cityId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, cityId)
    }
    return object : LimitOffsetPagingSource<City>(_statement, __db, "cities") {
      override fun convertRows(cursor: Cursor): ArrayList<City> {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(cursor, "is_native")
        val _result: ArrayList<City> = ArrayList<City>(cursor.count)
        while (cursor.moveToNext()) {
          val _item: City
          val _tmpId: Long
          _tmpId = cursor.getLong(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = cursor.getString(_cursorIndexOfName)
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = cursor.getInt(_cursorIndexOfIsNative)
          _tmpIsNative = _tmp != 0
          _item = City(_tmpId, _tmpName, _tmpIsNative)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  override suspend fun setSelected(cityId: Long) {
    CoroutinesRoom.execute(__db, true, object : java.util.concurrent.Callable<Unit> {
      override fun call() {
        // Binds cityId into the shared delete that removes every other row, leaving at most the
        // row with this id.
        val _stmt: SupportSQLiteStatement = __deleteExceptIdStatement.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cityId)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __deleteExceptIdStatement.release(_stmt)
        }
      }
    })
  }

  override suspend fun deleteAllCities(): Boolean {
    // Runs only a SELECT and reports whether any row has is_native = 1. An empty table gives
    // false.
    val _sql: String = "SELECT EXISTS(SELECT * FROM cities WHERE is_native = 1)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun deleteById(cityId: Long): City? {
    // Runs only a SELECT and returns the row with this id, or null when no such row exists.
    val _sql: String = "SELECT * FROM cities WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // binds cityId at _argIndex and creates the cancellation signal
    _statement.bindLong(_argIndex, cityId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<City?> {
      override fun call(): City? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsNative: Int = getColumnIndexOrThrow(_cursor, "is_native")
          val _result: City?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsNative: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsNative)
            _tmpIsNative = _tmp != 0
            _result = City(_tmpId, _tmpName, _tmpIsNative)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  override suspend fun deleteCity(cityId: Long) {
    CoroutinesRoom.execute(__db, true, object : java.util.concurrent.Callable<Unit> {
      override fun call() {
        // Uses the shared statement that sets is_native per row. Afterwards the row with cityId,
        // if present, is the only flagged one, and no rows are removed.
        val _stmt: SupportSQLiteStatement = __setNativeStatement.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cityId)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __setNativeStatement.release(_stmt)
        }
      }
    })
  }
}
