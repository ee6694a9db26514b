/*
 * Reads and writes rows of the bookings table in UployalDatabase_Impl as Booking objects, offering
 * a live Flow for one id, suspend reads, inserts, updates and a bulk delete, and a PagingSource
 * ordered by index_in_response. Most reads run a SELECT on bookings and turn each row into a
 * Booking through one column-by-column mapping: nullable columns become null, INTEGER flags become
 * Boolean, the nine shop_* columns rebuild an optional BookingShop with optional BookingCity and
 * BookingChain, and index_in_response is assigned to position after construction. Writes go
 * through two adapters and a shared delete statement built in init, which bind the same 21 columns
 * the readers expect. Every write opens its own transaction, which is rolled back when the
 * statement throws because it is then never marked successful.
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
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.entities.booking.Booking
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingChain
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingCity
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingShop

/**
 * The concrete database is kept so it can be passed to Room's query, createFlow and execute
 * helpers and to the adapters. The three write helpers are assigned once in init and then stay
 * fixed for the life of the DAO.
 */
class BookingDao_Impl(val database: UployalDatabase_Impl): BookingDao {
    /**
     * Built in init. It binds all 21 columns in the order its SQL lists them, and an id that
     * already exists aborts the insert with a constraint exception rather than replacing the
     * stored row.
     */
    private val insertAdapter: EntityInsertionAdapter<Booking>
    /**
     * Rewrites every column of the row whose id equals the entity's bookingId. The id is bound
     * both as the new id value and as the WHERE key, so an update keeps the row at the same id.
     */
    private val updateAdapter: EntityDeletionOrUpdateAdapter<Booking>
    /**
     * A reusable compiled DELETE. clearAll acquires it and gives it back after each use, so the
     * next call can take it again.
     */
    private val deleteAllStatement: SharedSQLiteStatement
    /**
     * Returns a Flow that emits the booking with this id, or null while no row matches. It emits
     * again each time Room reports a change to the bookings table. The id is bound once here, and
     * every re-run of the callable reuses that same bound statement.
     */
    override fun observeById(id: Long): Flow<Booking?> {
        val _sql: String =
            "SELECT * FROM bookings WHERE id = ? LIMIT 1"
        // Acquired from Room's shared pool with one argument slot. It is not released after the
        // first query, because the flow re-runs it on each change; release happens in finalize
        // below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, id)
        // false runs the query outside a transaction. The table array tells Room's invalidation
        // tracker which table to watch, so writes to other tables do not trigger a re-query.
        return CoroutinesRoom.createFlow(database, false, arrayOf("bookings"), object : Callable<Booking?> {
                @Suppress("LocalVariableName")
                override fun call(): Booking? {
                    // Runs once per emission. The cursor is opened and closed inside this call, so
                    // no cursor outlives a single emission even though the statement does.
                    val _cursor: Cursor = query(database, _statement, false, null)
                    try {
                        // Column indexes are looked up by name once per query, not once per row. A
                        // missing column throws IllegalArgumentException, which then surfaces to
                        // whoever collects the Flow.
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                        // datetime_from and datetime_to are carried as plain text. Nothing here
                        // parses them, so they come back in exactly the form insert or update
                        // stored.
                        val _cursorIndexOfDatetimeFrom: Int = getColumnIndexOrThrow(_cursor, "datetime_from")
                        val _cursorIndexOfDatetimeTo: Int = getColumnIndexOrThrow(_cursor, "datetime_to")
                        val _cursorIndexOfTablesCount: Int = getColumnIndexOrThrow(_cursor, "tables_count")
                        val _cursorIndexOfIsSingleTable: Int = getColumnIndexOrThrow(_cursor, "is_single_table")
                        val _cursorIndexOfGuestsCount: Int = getColumnIndexOrThrow(_cursor, "guests_count")
                        val _cursorIndexOfChildGuestsCount: Int = getColumnIndexOrThrow(_cursor, "child_guests_count")
                        val _cursorIndexOfIsPreOrderedExists: Int = getColumnIndexOrThrow(_cursor,
                            "is_pre_order_exists")
                        val _cursorIndexOfIsSmokingPlaceNeeds: Int = getColumnIndexOrThrow(_cursor,
                            "is_smoking_place_needs")
                        val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                        // index_in_response is not a Booking constructor argument. Its index is
                        // resolved here and applied to position only after the object exists.
                        val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "index_in_response")
                        // The _1, _2 and _3 suffixes keep the shop, city and chain id and name
                        // columns apart. Swapping them would put, for example, a city id into the
                        // shop.
                        val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "shop_id")
                        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "shop_name")
                        val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "shop_address")
                        val _cursorIndexOfThumbLogoUrl: Int = getColumnIndexOrThrow(_cursor,
                            "shop_thumb_logo_url")
                        val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor, "shop_city_id")
                        val _cursorIndexOfName_1: Int = getColumnIndexOrThrow(_cursor, "shop_city_name")
                        val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor,
                            "shop_city_timezone")
                        val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor, "shop_chain_id")
                        val _cursorIndexOfName_2: Int = getColumnIndexOrThrow(_cursor, "shop_chain_name")
                        val _result: Booking?
                        if (_cursor.moveToFirst()) {
                            val _tmpId: Long
                            // id is read without an isNull check, so the mapping assumes every row
                            // has one; the write adapters bind it unconditionally from bookingId.
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                            val _tmpStatus: String?
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                            }
                            val _tmpDateTimeFrom: String?
                            if (_cursor.isNull(_cursorIndexOfDatetimeFrom)) {
                                _tmpDateTimeFrom = null
                            } else {
                                _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDatetimeFrom)
                            }
                            val _tmpDateTimeTo: String?
                            if (_cursor.isNull(_cursorIndexOfDatetimeTo)) {
                                _tmpDateTimeTo = null
                            } else {
                                _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDatetimeTo)
                            }
                            // Counts are read as Int and stay null for NULL, so an unknown count
                            // and a count of zero remain distinct.
                            val _tmpTablesCount: Int?
                            if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                                _tmpTablesCount = null
                            } else {
                                _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount)
                            }
                            // Flags are stored as INTEGER and go through a nullable Int first.
                            // NULL stays null, 0 becomes false, and any other value becomes true,
                            // so a stored 2 also reads as true. The write adapters only ever store
                            // 1, 0 or NULL.
                            val _tmp: Int?
                            if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable)
                            }
                            val _tmpIsSingleTable: Boolean?
                            if (_tmp == null) {
                                _tmpIsSingleTable = null
                            } else {
                                _tmpIsSingleTable = _tmp != 0
                            }
                            val _tmpGuestsCount: Int?
                            if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                                _tmpGuestsCount = null
                            } else {
                                _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount)
                            }
                            val _tmpChildGuestsCount: Int?
                            if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                                _tmpChildGuestsCount = null
                            } else {
                                _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount)
                            }
                            val _tmp_1: Int?
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderedExists)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderedExists)
                            }
                            val _tmpIsPreOrderedExists: Boolean?
                            if (_tmp_1 == null) {
                                _tmpIsPreOrderedExists = null
                            } else {
                                _tmpIsPreOrderedExists = _tmp_1 != 0
                            }
                            val _tmp_2: Int?
                            if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds)
                            }
                            val _tmpIsSmokingPlaceNeeds: Boolean?
                            if (_tmp_2 == null) {
                                _tmpIsSmokingPlaceNeeds = null
                            } else {
                                _tmpIsSmokingPlaceNeeds = _tmp_2 != 0
                            }
                            val _tmpComment: String?
                            if (_cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfComment)
                            }
                            // A shop is built when at least one of its nine columns holds a value,
                            // and the booking gets no shop when all nine are NULL. A row with only
                            // shop_city_name set yields a BookingShop with null id, name, address
                            // and logo, and a city holding only that name. A shop whose fields are
                            // all null is written as nine NULLs and so reads back as no shop.
                            val _tmpShop: BookingShop?
                            if (!(_cursor.isNull(_cursorIndexOfId_1) &&
                                        _cursor.isNull(_cursorIndexOfName) &&
                                        _cursor.isNull(_cursorIndexOfAddress) &&
                                        _cursor.isNull(_cursorIndexOfThumbLogoUrl) &&
                                        _cursor.isNull(_cursorIndexOfId_2) &&
                                        _cursor.isNull(_cursorIndexOfName_1) &&
                                        _cursor.isNull(_cursorIndexOfTimezone) &&
                                        _cursor.isNull(_cursorIndexOfId_3) &&
                                        _cursor.isNull(_cursorIndexOfName_2))) {
                                // Inside a present shop each field is still nullable on its own,
                                // so a shop can exist without an id.
                                val _tmpId_1: Long?
                                if (_cursor.isNull(_cursorIndexOfId_1)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1)
                                }
                                val _tmpName: String?
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName)
                                }
                                val _tmpAddress: String?
                                if (_cursor.isNull(_cursorIndexOfAddress)) {
                                    _tmpAddress = null
                                } else {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                                }
                                val _tmpThumbLogoUrl: String?
                                if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                    _tmpThumbLogoUrl = null
                                } else {
                                    _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl)
                                }
                                // The city is created only when one of its three columns is
                                // non-null. This test is independent of the chain test below, so a
                                // shop can have a city and no chain, or the reverse.
                                val _tmpCity: BookingCity?
                                if (_cursor.isNull(_cursorIndexOfId_2) &&
                                    _cursor.isNull(_cursorIndexOfName_1) &&
                                    _cursor.isNull(_cursorIndexOfTimezone)
                                ) {
                                    _tmpCity = null
                                } else {
                                    val _tmpId_2: Long?
                                    if (_cursor.isNull(_cursorIndexOfId_2)) {
                                        _tmpId_2 = null
                                    } else {
                                        _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2)
                                    }
                                    val _tmpName_1: String?
                                    if (_cursor.isNull(_cursorIndexOfName_1)) {
                                        _tmpName_1 = null
                                    } else {
                                        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1)
                                    }
                                    val _tmpTimezone: String?
                                    if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                        _tmpTimezone = null
                                    } else {
                                        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
                                    }
                                    _tmpCity = BookingCity(_tmpId_2, _tmpName_1, _tmpTimezone)
                                }
                                // The chain follows the same rule over its two columns: both NULL
                                // means no chain object.
                                val _tmpChain: BookingChain?
                                if (_cursor.isNull(_cursorIndexOfId_3) &&
                                    _cursor.isNull(_cursorIndexOfName_2)
                                ) {
                                    _tmpChain = null
                                } else {
                                    val _tmpId_3: Long?
                                    if (_cursor.isNull(_cursorIndexOfId_3)) {
                                        _tmpId_3 = null
                                    } else {
                                        _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3)
                                    }
                                    val _tmpName_2: String?
                                    if (_cursor.isNull(_cursorIndexOfName_2)) {
                                        _tmpName_2 = null
                                    } else {
                                        _tmpName_2 = _cursor.getString(_cursorIndexOfName_2)
                                    }
                                    _tmpChain = BookingChain(_tmpId_3, _tmpName_2)
                                }
                                // BookingShop takes city and chain before address and logo URL,
                                // which differs from the column order. The arguments must follow
                                // the constructor, not the table.
                                _tmpShop = BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpChain,
                                    _tmpAddress, _tmpThumbLogoUrl)
                            } else {
                                _tmpShop = null
                            }
                            // The eleven scalar values go into Booking in constructor order, with
                            // the shop last.
                            _result = Booking(_tmpId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo,
                                _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount,
                                _tmpChildGuestsCount, _tmpIsPreOrderedExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop)
                            val _tmpPosition: Int
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
                            // position is set on the finished object, which makes it part of every
                            // mapped booking. insert and update write it back to
                            // index_in_response.
                            _result.position = _tmpPosition
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // Only the cursor is closed here. The statement stays acquired because the
                        // flow will call this callable again on the next change.
                        _cursor.close()
                    }
                }

                // finalize runs only when the garbage collector reclaims this callable. The pooled
                // statement is therefore returned at some point after the Flow is no longer
                // referenced, not at the moment collection stops.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Removes every booking inside one transaction. The true argument tells CoroutinesRoom to run
     * the callable in Room's transaction context.
     */
    public override suspend fun clearAll(): Unit {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
                override fun call() {
                    // Acquired before the transaction begins and released in the outer finally.
                    // This returns the statement to the shared slot even when the delete or the
                    // transaction calls throw.
                    val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
                    try {
                        database.beginTransaction()
                        try {
                            // Once this commits, observers of the bookings table are invalidated,
                            // including the Flow from observeById and the PagingSource from
                            // getPagedBookings.
                            _stmt.executeUpdateDelete()
                            // Skipping this line leaves the transaction unmarked, and
                            // endTransaction then rolls it back. An exception from
                            // executeUpdateDelete skips it, so a failed delete leaves every row in
                            // place.
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } finally {
                        deleteAllStatement.release(_stmt)
                    }
                }
            })
    }

    /**
     * Adds one booking in its own transaction. If the id already exists, the OR ABORT rule throws,
     * the transaction rolls back, the table is unchanged, and the exception reaches the suspending
     * caller.
     */
    public override suspend fun insert(booking: Booking): Unit {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // Runs insertAdapter's bind, which fills all 21 parameters, including
                        // index_in_response from position, and then executes the insert.
                        insertAdapter.insert(booking)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            })
    }

    /**
     * Runs only the SELECT below. It returns the booking whose id matches, mapped as in
     * observeById, or null when no row has this id.
     */
    public override suspend fun deleteById(id: Long): Booking? {
        val _sql: String =
            "SELECT * FROM bookings WHERE id = ? LIMIT 1"
        // Unlike observeById, this statement serves a single query and is released in the finally
        // block right after its cursor closes.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        // false runs the read without a transaction. Whatever the callable returns, or throws,
        // becomes the outcome of this suspend call.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<Booking?> {
            @Suppress("LocalVariableName")
            override fun call(): Booking? {
                // LIMIT 1 means the cursor holds zero or one row, so only moveToFirst is needed.
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Columns are found by name, so their physical order in the table does not
                    // affect this mapping, but every name listed must exist in the result.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                    val _cursorIndexOfDatetimeFrom: Int = getColumnIndexOrThrow(_cursor, "datetime_from")
                    val _cursorIndexOfDatetimeTo: Int = getColumnIndexOrThrow(_cursor, "datetime_to")
                    val _cursorIndexOfTablesCount: Int = getColumnIndexOrThrow(_cursor, "tables_count")
                    val _cursorIndexOfIsSingleTable: Int = getColumnIndexOrThrow(_cursor, "is_single_table")
                    val _cursorIndexOfGuestsCount: Int = getColumnIndexOrThrow(_cursor, "guests_count")
                    val _cursorIndexOfChildGuestsCount: Int = getColumnIndexOrThrow(_cursor, "child_guests_count")
                    val _cursorIndexOfIsPreOrderedExists: Int = getColumnIndexOrThrow(_cursor,
                        "is_pre_order_exists")
                    val _cursorIndexOfIsSmokingPlaceNeeds: Int = getColumnIndexOrThrow(_cursor,
                        "is_smoking_place_needs")
                    val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                    val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "index_in_response")
                    val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "shop_id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "shop_name")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "shop_address")
                    val _cursorIndexOfThumbLogoUrl: Int = getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url")
                    val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor, "shop_city_id")
                    val _cursorIndexOfName_1: Int = getColumnIndexOrThrow(_cursor, "shop_city_name")
                    val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor, "shop_city_timezone")
                    val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor, "shop_chain_id")
                    val _cursorIndexOfName_2: Int = getColumnIndexOrThrow(_cursor, "shop_chain_name")
                    val _result: Booking?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpStatus: String?
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                        }
                        val _tmpDateTimeFrom: String?
                        if (_cursor.isNull(_cursorIndexOfDatetimeFrom)) {
                            _tmpDateTimeFrom = null
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDatetimeFrom)
                        }
                        val _tmpDateTimeTo: String?
                        if (_cursor.isNull(_cursorIndexOfDatetimeTo)) {
                            _tmpDateTimeTo = null
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDatetimeTo)
                        }
                        val _tmpTablesCount: Int?
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount)
                        }
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable)
                        }
                        val _tmpIsSingleTable: Boolean?
                        if (_tmp == null) {
                            _tmpIsSingleTable = null
                        } else {
                            _tmpIsSingleTable = _tmp != 0
                        }
                        val _tmpGuestsCount: Int?
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount)
                        }
                        val _tmpChildGuestsCount: Int?
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount)
                        }
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderedExists)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderedExists)
                        }
                        val _tmpIsPreOrderedExists: Boolean?
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderedExists = null
                        } else {
                            _tmpIsPreOrderedExists = _tmp_1 != 0
                        }
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds)
                        }
                        val _tmpIsSmokingPlaceNeeds: Boolean?
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0
                        }
                        val _tmpComment: String?
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment)
                        }
                        // The nine-way null test decides between a shop and no shop before any
                        // shop value is read. A row holding only shop_chain_id and shop_chain_name
                        // produces a shop with null id, name, address and logo, a null city, and a
                        // chain.
                        val _tmpShop: BookingShop?
                        if (!(_cursor.isNull(_cursorIndexOfId_1) &&
                                    _cursor.isNull(_cursorIndexOfName) &&
                                    _cursor.isNull(_cursorIndexOfAddress) &&
                                    _cursor.isNull(_cursorIndexOfThumbLogoUrl) &&
                                    _cursor.isNull(_cursorIndexOfId_2) &&
                                    _cursor.isNull(_cursorIndexOfName_1) &&
                                    _cursor.isNull(_cursorIndexOfTimezone) &&
                                    _cursor.isNull(_cursorIndexOfId_3) &&
                                    _cursor.isNull(_cursorIndexOfName_2))) {
                            val _tmpId_1: Long?
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            val _tmpAddress: String?
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                            }
                            val _tmpThumbLogoUrl: String?
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl)
                            }
                            val _tmpCity: BookingCity?
                            if (_cursor.isNull(_cursorIndexOfId_2) &&
                                _cursor.isNull(_cursorIndexOfName_1) &&
                                _cursor.isNull(_cursorIndexOfTimezone)
                            ) {
                                _tmpCity = null
                            } else {
                                val _tmpId_2: Long?
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_2 = null
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2)
                                }
                                val _tmpName_1: String?
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1)
                                }
                                val _tmpTimezone: String?
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
                                }
                                _tmpCity = BookingCity(_tmpId_2, _tmpName_1, _tmpTimezone)
                            }
                            val _tmpChain: BookingChain?
                            if (_cursor.isNull(_cursorIndexOfId_3) &&
                                _cursor.isNull(_cursorIndexOfName_2)
                            ) {
                                _tmpChain = null
                            } else {
                                val _tmpId_3: Long?
                                if (_cursor.isNull(_cursorIndexOfId_3)) {
                                    _tmpId_3 = null
                                } else {
                                    _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3)
                                }
                                val _tmpName_2: String?
                                if (_cursor.isNull(_cursorIndexOfName_2)) {
                                    _tmpName_2 = null
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfName_2)
                                }
                                _tmpChain = BookingChain(_tmpId_3, _tmpName_2)
                            }
                            _tmpShop = BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpChain,
                                _tmpAddress, _tmpThumbLogoUrl)
                        } else {
                            _tmpShop = null
                        }
                        _result = Booking(_tmpId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo,
                            _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount,
                            _tmpIsPreOrderedExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop)
                        val _tmpPosition: Int
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
                        _result.position = _tmpPosition
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed before the statement goes back to the pool. Both steps
                    // run even if the mapping throws partway through a row.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Reports whether a booking with this id exists, by reading the single 0 or 1 value from
     * SELECT EXISTS. It writes nothing.
     */
    public override suspend fun cancelById(id: Long): Boolean {
        val _sql: String =
            "SELECT EXISTS(SELECT * FROM bookings WHERE id = ?)"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<Boolean> {
            @Suppress("LocalVariableName")
            override fun call(): Boolean {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _result: Boolean
                    // EXISTS yields exactly one row. The else branch only returns false if the
                    // cursor turns out empty.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        // Read by position 0, since the EXISTS expression has no column name to
                        // look up. 1 becomes true and 0 becomes false.
                        _tmp = _cursor.getInt(0)
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // The statement is released in finally, so the pooled slot comes back whether
                    // the read succeeds or throws.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Overwrites the stored row whose id equals booking.bookingId with every field of booking, and
     * null shop parts become NULL columns. If no row has that id, nothing changes and no error is
     * raised.
     */
    public override suspend fun update(booking: Booking): Unit {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
                override fun call() {
                    database.beginTransaction()
                    try {
                        // handle binds the 22 parameters and runs the UPDATE. It returns the
                        // number of changed rows, which is not used here, so a missing row passes
                        // silently.
                        updateAdapter.handle(booking)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            })
    }

    /**
     * Returns a PagingSource over all bookings with the lowest index_in_response first.
     * LimitOffsetPagingSource adds LIMIT and OFFSET for each page and invalidates itself when the
     * bookings table changes, so the pager reloads after insert, update or clearAll.
     */
    public override fun getPagedBookings(): PagingSource<Int, Booking> {
        val _sql: String =
            "SELECT * FROM bookings ORDER BY index_in_response ASC"
        // The statement has no arguments. The paging source runs it with page bounds for each
        // load, so it is handed over rather than released here.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return object : LimitOffsetPagingSource<Booking>(_statement, database, "bookings") {
            // The paging source calls this for each page with a cursor it opened itself. This
            // method only reads rows and never closes that cursor.
            protected override fun convertRows(cursor: Cursor): List<Booking> {
                // The name lookups repeat for every page, once per call, rather than once per row.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(cursor, "status")
                val _cursorIndexOfDatetimeFrom: Int = getColumnIndexOrThrow(cursor, "datetime_from")
                val _cursorIndexOfDatetimeTo: Int = getColumnIndexOrThrow(cursor, "datetime_to")
                val _cursorIndexOfTablesCount: Int = getColumnIndexOrThrow(cursor, "tables_count")
                val _cursorIndexOfIsSingleTable: Int = getColumnIndexOrThrow(cursor, "is_single_table")
                val _cursorIndexOfGuestsCount: Int = getColumnIndexOrThrow(cursor, "guests_count")
                val _cursorIndexOfChildGuestsCount: Int = getColumnIndexOrThrow(cursor, "child_guests_count")
                val _cursorIndexOfIsPreOrderedExists: Int = getColumnIndexOrThrow(cursor,
                    "is_pre_order_exists")
                val _cursorIndexOfIsSmokingPlaceNeeds: Int = getColumnIndexOrThrow(cursor,
                    "is_smoking_place_needs")
                val _cursorIndexOfComment: Int = getColumnIndexOrThrow(cursor, "comment")
                val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(cursor, "index_in_response")
                val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(cursor, "shop_id")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "shop_name")
                val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(cursor, "shop_address")
                val _cursorIndexOfThumbLogoUrl: Int = getColumnIndexOrThrow(cursor, "shop_thumb_logo_url")
                val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(cursor, "shop_city_id")
                val _cursorIndexOfName_1: Int = getColumnIndexOrThrow(cursor, "shop_city_name")
                val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(cursor, "shop_city_timezone")
                val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(cursor, "shop_chain_id")
                val _cursorIndexOfName_2: Int = getColumnIndexOrThrow(cursor, "shop_chain_name")
                // The list is sized to the page's row count. moveToNext starts before the first
                // row and visits each row once, and an empty page returns an empty list.
                val _result: MutableList<Booking> = ArrayList<Booking>(cursor.count)
                while (cursor.moveToNext()) {
                    val _item: Booking
                    val _tmpId: Long
                    _tmpId = cursor.getLong(_cursorIndexOfId)
                    val _tmpStatus: String?
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus)
                    }
                    val _tmpDateTimeFrom: String?
                    if (cursor.isNull(_cursorIndexOfDatetimeFrom)) {
                        _tmpDateTimeFrom = null
                    } else {
                        _tmpDateTimeFrom = cursor.getString(_cursorIndexOfDatetimeFrom)
                    }
                    val _tmpDateTimeTo: String?
                    if (cursor.isNull(_cursorIndexOfDatetimeTo)) {
                        _tmpDateTimeTo = null
                    } else {
                        _tmpDateTimeTo = cursor.getString(_cursorIndexOfDatetimeTo)
                    }
                    val _tmpTablesCount: Int?
                    if (cursor.isNull(_cursorIndexOfTablesCount)) {
                        _tmpTablesCount = null
                    } else {
                        _tmpTablesCount = cursor.getInt(_cursorIndexOfTablesCount)
                    }
                    val _tmp: Int?
                    if (cursor.isNull(_cursorIndexOfIsSingleTable)) {
                        _tmp = null
                    } else {
                        _tmp = cursor.getInt(_cursorIndexOfIsSingleTable)
                    }
                    val _tmpIsSingleTable: Boolean?
                    if (_tmp == null) {
                        _tmpIsSingleTable = null
                    } else {
                        _tmpIsSingleTable = _tmp != 0
                    }
                    val _tmpGuestsCount: Int?
                    if (cursor.isNull(_cursorIndexOfGuestsCount)) {
                        _tmpGuestsCount = null
                    } else {
                        _tmpGuestsCount = cursor.getInt(_cursorIndexOfGuestsCount)
                    }
                    val _tmpChildGuestsCount: Int?
                    if (cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                        _tmpChildGuestsCount = null
                    } else {
                        _tmpChildGuestsCount = cursor.getInt(_cursorIndexOfChildGuestsCount)
                    }
                    val _tmp_1: Int?
                    if (cursor.isNull(_cursorIndexOfIsPreOrderedExists)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = cursor.getInt(_cursorIndexOfIsPreOrderedExists)
                    }
                    val _tmpIsPreOrderedExists: Boolean?
                    if (_tmp_1 == null) {
                        _tmpIsPreOrderedExists = null
                    } else {
                        _tmpIsPreOrderedExists = _tmp_1 != 0
                    }
                    val _tmp_2: Int?
                    if (cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds)
                    }
                    val _tmpIsSmokingPlaceNeeds: Boolean?
                    if (_tmp_2 == null) {
                        _tmpIsSmokingPlaceNeeds = null
                    } else {
                        _tmpIsSmokingPlaceNeeds = _tmp_2 != 0
                    }
                    val _tmpComment: String?
                    if (cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = cursor.getString(_cursorIndexOfComment)
                    }
                    // A row with shop_id 5 and every other shop column NULL maps to a BookingShop
                    // with id 5 and null name, address, logo, city and chain.
                    val _tmpShop: BookingShop?
                    if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfName) &&
                                cursor.isNull(_cursorIndexOfAddress) &&
                                cursor.isNull(_cursorIndexOfThumbLogoUrl) &&
                                cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) &&
                                cursor.isNull(_cursorIndexOfTimezone) && cursor.isNull(_cursorIndexOfId_3) &&
                                cursor.isNull(_cursorIndexOfName_2))) {
                        val _tmpId_1: Long?
                        if (cursor.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = cursor.getLong(_cursorIndexOfId_1)
                        }
                        val _tmpName: String?
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpAddress: String?
                        if (cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = cursor.getString(_cursorIndexOfAddress)
                        }
                        val _tmpThumbLogoUrl: String?
                        if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpThumbLogoUrl = null
                        } else {
                            _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl)
                        }
                        val _tmpCity: BookingCity?
                        if (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) &&
                            cursor.isNull(_cursorIndexOfTimezone)
                        ) {
                            _tmpCity = null
                        } else {
                            val _tmpId_2: Long?
                            if (cursor.isNull(_cursorIndexOfId_2)) {
                                _tmpId_2 = null
                            } else {
                                _tmpId_2 = cursor.getLong(_cursorIndexOfId_2)
                            }
                            val _tmpName_1: String?
                            if (cursor.isNull(_cursorIndexOfName_1)) {
                                _tmpName_1 = null
                            } else {
                                _tmpName_1 = cursor.getString(_cursorIndexOfName_1)
                            }
                            val _tmpTimezone: String?
                            if (cursor.isNull(_cursorIndexOfTimezone)) {
                                _tmpTimezone = null
                            } else {
                                _tmpTimezone = cursor.getString(_cursorIndexOfTimezone)
                            }
                            _tmpCity = BookingCity(_tmpId_2, _tmpName_1, _tmpTimezone)
                        }
                        val _tmpChain: BookingChain?
                        if (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfName_2)) {
                            _tmpChain = null
                        } else {
                            val _tmpId_3: Long?
                            if (cursor.isNull(_cursorIndexOfId_3)) {
                                _tmpId_3 = null
                            } else {
                                _tmpId_3 = cursor.getLong(_cursorIndexOfId_3)
                            }
                            val _tmpName_2: String?
                            if (cursor.isNull(_cursorIndexOfName_2)) {
                                _tmpName_2 = null
                            } else {
                                _tmpName_2 = cursor.getString(_cursorIndexOfName_2)
                            }
                            _tmpChain = BookingChain(_tmpId_3, _tmpName_2)
                        }
                        _tmpShop = BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpChain, _tmpAddress,
                            _tmpThumbLogoUrl)
                    } else {
                        _tmpShop = null
                    }
                    // The item gets its position before it is added, so every element of the page
                    // carries its index_in_response.
                    _item = Booking(_tmpId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo, _tmpTablesCount,
                        _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderedExists,
                        _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop)
                    val _tmpPosition: Int
                    _tmpPosition = cursor.getInt(_cursorIndexOfPosition)
                    _item.position = _tmpPosition
                    _result.add(_item)
                }
                return _result
            }
        }
    }

    /**
     * Loads every booking row into a list in whatever order SQLite returns them, since the query
     * has no ORDER BY. An empty table gives an empty list, so the number of bookings is the size
     * of the result.
     */
    public override suspend fun getCount(): List<Booking> {
        val _sql: String = "SELECT * FROM bookings"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
            Callable<List<Booking>> {
            @Suppress("LocalVariableName")
            override fun call(): List<Booking> {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
                    val _cursorIndexOfDatetimeFrom: Int = getColumnIndexOrThrow(_cursor, "datetime_from")
                    val _cursorIndexOfDatetimeTo: Int = getColumnIndexOrThrow(_cursor, "datetime_to")
                    val _cursorIndexOfTablesCount: Int = getColumnIndexOrThrow(_cursor, "tables_count")
                    val _cursorIndexOfIsSingleTable: Int = getColumnIndexOrThrow(_cursor, "is_single_table")
                    val _cursorIndexOfGuestsCount: Int = getColumnIndexOrThrow(_cursor, "guests_count")
                    val _cursorIndexOfChildGuestsCount: Int = getColumnIndexOrThrow(_cursor, "child_guests_count")
                    val _cursorIndexOfIsPreOrderedExists: Int = getColumnIndexOrThrow(_cursor,
                        "is_pre_order_exists")
                    val _cursorIndexOfIsSmokingPlaceNeeds: Int = getColumnIndexOrThrow(_cursor,
                        "is_smoking_place_needs")
                    val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                    val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "index_in_response")
                    val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "shop_id")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "shop_name")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "shop_address")
                    val _cursorIndexOfThumbLogoUrl: Int = getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url")
                    val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor, "shop_city_id")
                    val _cursorIndexOfName_1: Int = getColumnIndexOrThrow(_cursor, "shop_city_name")
                    val _cursorIndexOfTimezone: Int = getColumnIndexOrThrow(_cursor, "shop_city_timezone")
                    val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor, "shop_chain_id")
                    val _cursorIndexOfName_2: Int = getColumnIndexOrThrow(_cursor, "shop_chain_name")
                    // The capacity matches the cursor's row count, so filling the list never
                    // resizes it. The whole table is held in memory at once.
                    val _result: MutableList<Booking> = ArrayList<Booking>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: Booking
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpStatus: String?
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                        }
                        val _tmpDateTimeFrom: String?
                        if (_cursor.isNull(_cursorIndexOfDatetimeFrom)) {
                            _tmpDateTimeFrom = null
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDatetimeFrom)
                        }
                        val _tmpDateTimeTo: String?
                        if (_cursor.isNull(_cursorIndexOfDatetimeTo)) {
                            _tmpDateTimeTo = null
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDatetimeTo)
                        }
                        val _tmpTablesCount: Int?
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount)
                        }
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable)
                        }
                        val _tmpIsSingleTable: Boolean?
                        if (_tmp == null) {
                            _tmpIsSingleTable = null
                        } else {
                            _tmpIsSingleTable = _tmp != 0
                        }
                        val _tmpGuestsCount: Int?
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount)
                        }
                        val _tmpChildGuestsCount: Int?
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount)
                        }
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderedExists)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderedExists)
                        }
                        val _tmpIsPreOrderedExists: Boolean?
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderedExists = null
                        } else {
                            _tmpIsPreOrderedExists = _tmp_1 != 0
                        }
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds)
                        }
                        val _tmpIsSmokingPlaceNeeds: Boolean?
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0
                        }
                        val _tmpComment: String?
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment)
                        }
                        val _tmpShop: BookingShop?
                        if (!(_cursor.isNull(_cursorIndexOfId_1) &&
                                    _cursor.isNull(_cursorIndexOfName) &&
                                    _cursor.isNull(_cursorIndexOfAddress) &&
                                    _cursor.isNull(_cursorIndexOfThumbLogoUrl) &&
                                    _cursor.isNull(_cursorIndexOfId_2) &&
                                    _cursor.isNull(_cursorIndexOfName_1) &&
                                    _cursor.isNull(_cursorIndexOfTimezone) &&
                                    _cursor.isNull(_cursorIndexOfId_3) &&
                                    _cursor.isNull(_cursorIndexOfName_2))) {
                            val _tmpId_1: Long?
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            val _tmpAddress: String?
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                            }
                            val _tmpThumbLogoUrl: String?
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl)
                            }
                            // A row with only shop_city_timezone set among the city columns yields
                            // a BookingCity with a null id and name and that timezone.
                            val _tmpCity: BookingCity?
                            if (_cursor.isNull(_cursorIndexOfId_2) &&
                                _cursor.isNull(_cursorIndexOfName_1) &&
                                _cursor.isNull(_cursorIndexOfTimezone)
                            ) {
                                _tmpCity = null
                            } else {
                                val _tmpId_2: Long?
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_2 = null
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2)
                                }
                                val _tmpName_1: String?
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1)
                                }
                                val _tmpTimezone: String?
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
                                }
                                _tmpCity = BookingCity(_tmpId_2, _tmpName_1, _tmpTimezone)
                            }
                            val _tmpChain: BookingChain?
                            if (_cursor.isNull(_cursorIndexOfId_3) &&
                                _cursor.isNull(_cursorIndexOfName_2)
                            ) {
                                _tmpChain = null
                            } else {
                                val _tmpId_3: Long?
                                if (_cursor.isNull(_cursorIndexOfId_3)) {
                                    _tmpId_3 = null
                                } else {
                                    _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3)
                                }
                                val _tmpName_2: String?
                                if (_cursor.isNull(_cursorIndexOfName_2)) {
                                    _tmpName_2 = null
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfName_2)
                                }
                                _tmpChain = BookingChain(_tmpId_3, _tmpName_2)
                            }
                            _tmpShop = BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpChain,
                                _tmpAddress, _tmpThumbLogoUrl)
                        } else {
                            _tmpShop = null
                        }
                        _item = Booking(_tmpId, _tmpStatus, _tmpDateTimeFrom, _tmpDateTimeTo,
                            _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount,
                            _tmpIsPreOrderedExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpShop)
                        val _tmpPosition: Int
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
                        _item.position = _tmpPosition
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed and the statement released even when a row fails to
                    // map, so an error does not hold the pooled statement.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Builds the two adapters and the shared delete statement once per DAO. insert, update and
     * clearAll depend on them, and they hold all the SQL text and bind logic for writes.
     */
    init {
        this.insertAdapter = object : EntityInsertionAdapter<Booking>(database) {
            protected override fun createQuery(): String {
                // OR ABORT makes a constraint failure, such as a duplicate id, abort only this
                // statement. The 21 placeholders line up with bind indexes 1 to 21 below.
                return "INSERT OR ABORT INTO `bookings` (`id`,`status`,`datetime_from`,`datetime_to`,`tables_count`,`is_single_table`,`guests_count`,`child_guests_count`,`is_pre_order_exists`,`is_smoking_place_needs`,`comment`,`index_in_response`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`shop_city_id`,`shop_city_name`,`shop_city_timezone`,`shop_chain_id`,`shop_chain_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Binds each Booking field to its placeholder number. Moving a column in the SQL
            // without changing its index here would write values into the wrong columns.
            protected override fun bind(statement: SupportSQLiteStatement, entity: Booking) {
                // bookingId is bound with no null branch, so the id column always receives a value
                // from the entity.
                statement.bindLong(1, entity.bookingId)
                val _tmpStatus: String? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpStatus)
                }
                val _tmpDateTimeFrom: String? = entity.dateTimeFrom
                if (_tmpDateTimeFrom == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDateTimeFrom)
                }
                val _tmpDateTimeTo: String? = entity.dateTimeTo
                if (_tmpDateTimeTo == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDateTimeTo)
                }
                // Nullable Int counts are widened to Long for binding. Null becomes NULL rather
                // than 0, which keeps unknown and zero apart when read back.
                val _tmpTablesCount: Int? = entity.tablesCount
                if (_tmpTablesCount == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpTablesCount.toLong())
                }
                // Each Boolean? flag becomes 1, 0 or null before binding. The readers turn these
                // back into true, false or null.
                val _tmp: Int?
                val _tmpIsSingleTable: Boolean? = entity.isSingleTable
                if (_tmpIsSingleTable == null) {
                    _tmp = null
                } else {
                    _tmp = if (_tmpIsSingleTable) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp.toLong())
                }
                val _tmpGuestsCount: Int? = entity.guestsCount
                if (_tmpGuestsCount == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpGuestsCount.toLong())
                }
                val _tmpChildGuestsCount: Int? = entity.childGuestsCount
                if (_tmpChildGuestsCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpChildGuestsCount.toLong())
                }
                val _tmp_1: Int?
                val _tmpIsPreOrderedExists: Boolean? = entity.isPreOrderedExists
                if (_tmpIsPreOrderedExists == null) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = if (_tmpIsPreOrderedExists) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmp_2: Int?
                val _tmpIsSmokingPlaceNeeds: Boolean? = entity.isSmokingPlaceNeeds
                if (_tmpIsSmokingPlaceNeeds == null) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = if (_tmpIsSmokingPlaceNeeds) 1 else 0
                }
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_2.toLong())
                }
                val _tmpComment: String? = entity.comment
                if (_tmpComment == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpComment)
                }
                // position has no null branch and is written on every insert. Its value is the
                // ordering key that getPagedBookings sorts by.
                statement.bindLong(12, entity.position.toLong())
                val _tmpShop: BookingShop? = entity.shop
                // A null shop binds NULL to all nine shop parameters, 13 to 21, which every reader
                // maps back to a null shop.
                if (_tmpShop != null) {
                    val _tmpId: Long? = _tmpShop.id
                    if (_tmpId == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpId)
                    }
                    val _tmpName: String? = _tmpShop.name
                    if (_tmpName == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, _tmpName)
                    }
                    val _tmpAddress: String? = _tmpShop.address
                    if (_tmpAddress == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, _tmpAddress)
                    }
                    val _tmpThumbLogoUrl: String? = _tmpShop.thumbLogoUrl
                    if (_tmpThumbLogoUrl == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindString(16, _tmpThumbLogoUrl)
                    }
                    // A null city inside a present shop sets only parameters 17 to 19 to NULL,
                    // leaving the shop's own values as bound.
                    val _tmpCity: BookingCity? = _tmpShop.city
                    if (_tmpCity != null) {
                        val _tmpId_1: Long? = _tmpCity.id
                        if (_tmpId_1 == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindLong(17, _tmpId_1)
                        }
                        val _tmpName_1: String? = _tmpCity.name
                        if (_tmpName_1 == null) {
                            statement.bindNull(18)
                        } else {
                            statement.bindString(18, _tmpName_1)
                        }
                        val _tmpTimezone: String? = _tmpCity.timezone
                        if (_tmpTimezone == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindString(19, _tmpTimezone)
                        }
                    } else {
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                    }
                    // A null chain sets only parameters 20 and 21 to NULL, independently of the
                    // city.
                    val _tmpChain: BookingChain? = _tmpShop.chain
                    if (_tmpChain != null) {
                        val _tmpId_2: Long? = _tmpChain.id
                        if (_tmpId_2 == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _tmpId_2)
                        }
                        val _tmpName_2: String? = _tmpChain.name
                        if (_tmpName_2 == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindString(21, _tmpName_2)
                        }
                    } else {
                        statement.bindNull(20)
                        statement.bindNull(21)
                    }
                } else {
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                }
            }
        }
        // The update adapter shares its bind layout with the insert adapter and adds the WHERE
        // key.
        this.updateAdapter = object : EntityDeletionOrUpdateAdapter<Booking>(database) {
            protected override fun createQuery(): String {
                // SET lists the same 21 columns in the same order as the insert, plus a 22nd
                // placeholder for the WHERE id key. OR ABORT lets a constraint violation throw and
                // roll back the caller's transaction.
                return "UPDATE OR ABORT `bookings` SET `id` = ?,`status` = ?,`datetime_from` = ?,`datetime_to` = ?,`tables_count` = ?,`is_single_table` = ?,`guests_count` = ?,`child_guests_count` = ?,`is_pre_order_exists` = ?,`is_smoking_place_needs` = ?,`comment` = ?,`index_in_response` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`shop_city_id` = ?,`shop_city_name` = ?,`shop_city_timezone` = ?,`shop_chain_id` = ?,`shop_chain_name` = ? WHERE `id` = ?"
            }

            // Parameters 1 to 21 are bound exactly as in the insert adapter, and only parameter 22
            // is extra. Any column change has to be made in both adapters and in the readers.
            protected override fun bind(statement: SupportSQLiteStatement, entity: Booking) {
                statement.bindLong(1, entity.bookingId)
                val _tmpStatus: String? = entity.status
                if (_tmpStatus == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpStatus)
                }
                val _tmpDateTimeFrom: String? = entity.dateTimeFrom
                if (_tmpDateTimeFrom == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDateTimeFrom)
                }
                val _tmpDateTimeTo: String? = entity.dateTimeTo
                if (_tmpDateTimeTo == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDateTimeTo)
                }
                val _tmpTablesCount: Int? = entity.tablesCount
                if (_tmpTablesCount == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpTablesCount.toLong())
                }
                val _tmp: Int?
                val _tmpIsSingleTable: Boolean? = entity.isSingleTable
                if (_tmpIsSingleTable == null) {
                    _tmp = null
                } else {
                    _tmp = if (_tmpIsSingleTable) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp.toLong())
                }
                val _tmpGuestsCount: Int? = entity.guestsCount
                if (_tmpGuestsCount == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpGuestsCount.toLong())
                }
                val _tmpChildGuestsCount: Int? = entity.childGuestsCount
                if (_tmpChildGuestsCount == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpChildGuestsCount.toLong())
                }
                val _tmp_1: Int?
                val _tmpIsPreOrderedExists: Boolean? = entity.isPreOrderedExists
                if (_tmpIsPreOrderedExists == null) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = if (_tmpIsPreOrderedExists) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmp_2: Int?
                val _tmpIsSmokingPlaceNeeds: Boolean? = entity.isSmokingPlaceNeeds
                if (_tmpIsSmokingPlaceNeeds == null) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = if (_tmpIsSmokingPlaceNeeds) 1 else 0
                }
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_2.toLong())
                }
                val _tmpComment: String? = entity.comment
                if (_tmpComment == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpComment)
                }
                // index_in_response is overwritten on every update. A Booking passed to update
                // must therefore carry the position it should keep, or its place in the paged
                // order changes.
                statement.bindLong(12, entity.position.toLong())
                val _tmpShop: BookingShop? = entity.shop
                if (_tmpShop != null) {
                    val _tmpId: Long? = _tmpShop.id
                    if (_tmpId == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpId)
                    }
                    val _tmpName: String? = _tmpShop.name
                    if (_tmpName == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, _tmpName)
                    }
                    val _tmpAddress: String? = _tmpShop.address
                    if (_tmpAddress == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, _tmpAddress)
                    }
                    val _tmpThumbLogoUrl: String? = _tmpShop.thumbLogoUrl
                    if (_tmpThumbLogoUrl == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindString(16, _tmpThumbLogoUrl)
                    }
                    val _tmpCity: BookingCity? = _tmpShop.city
                    if (_tmpCity != null) {
                        val _tmpId_1: Long? = _tmpCity.id
                        if (_tmpId_1 == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindLong(17, _tmpId_1)
                        }
                        val _tmpName_1: String? = _tmpCity.name
                        if (_tmpName_1 == null) {
                            statement.bindNull(18)
                        } else {
                            statement.bindString(18, _tmpName_1)
                        }
                        val _tmpTimezone: String? = _tmpCity.timezone
                        if (_tmpTimezone == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindString(19, _tmpTimezone)
                        }
                    } else {
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                    }
                    val _tmpChain: BookingChain? = _tmpShop.chain
                    if (_tmpChain != null) {
                        val _tmpId_2: Long? = _tmpChain.id
                        if (_tmpId_2 == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindLong(20, _tmpId_2)
                        }
                        val _tmpName_2: String? = _tmpChain.name
                        if (_tmpName_2 == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindString(21, _tmpName_2)
                        }
                    } else {
                        statement.bindNull(20)
                        statement.bindNull(21)
                    }
                } else {
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                }
                // The WHERE key uses the same bookingId as parameter 1, so the row is located by
                // its id and that id stays the same.
                statement.bindLong(22, entity.bookingId)
            }
        }
        // Created once and reused by clearAll, which acquires and releases it around each run.
        this.deleteAllStatement = object : SharedSQLiteStatement(database) {
            public override fun createQuery(): String {
                // WHERE 1 = 1 matches every row, so each run empties the bookings table.
                val _query: String = "DELETE FROM bookings WHERE 1 = 1"
                return _query
            }
        }
    }
}
