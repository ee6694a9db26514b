/*
 * Stores Booking objects as rows of the bookings table through Room and reads them back, with the
 * embedded shop flattened into five shop_ columns. The constructor builds three statement holders
 * once: an insert, an update keyed on id, and a delete of all rows. Each write method runs one of
 * them inside its own transaction through CoroutinesRoom.execute. The read methods all turn a
 * cursor row into a Booking the same way, finding columns by name and rebuilding nullable fields,
 * booleans and the shop from their stored forms. Paging is handed to BookingsDataSource with a
 * query ordered by index_in_response.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.booking.Booking;
import app.booking.converter.BookingStatusConverter;
import app.booking.model.shop.BookingShop;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

/**
 * Room DAO for bookings. Each suspend method takes the Kotlin Continuation as its last parameter
 * and returns Object, which is how a Kotlin suspend function looks from Java, so Kotlin callers
 * simply suspend on it. The database, the converter and the three statement holders are fixed at
 * construction and shared by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDaoImpl implements BookingDao {

    // Every statement and query runs against this database, and the write methods use it to begin,
    // mark and end their transactions.
    public final RoomDatabase database;
    // Holds the 18-placeholder INSERT statement; insert binds one Booking through the bind method
    // defined in the constructor and executes it.
    public final androidx.room.EntityInsertionAdapter<Booking> insertionAdapter;
    // Holds the UPDATE statement; handle binds all 18 columns plus the id for the WHERE clause and
    // executes it for one Booking.
    public final androidx.room.EntityDeletionOrUpdateAdapter<Booking> updateAdapter;
    // Parameterless statement that empties the table; deleteAll acquires it before its transaction
    // and releases it after.
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    // On read, fromString turns the stored status text back into a BookingStatus. Writes do not
    // call it; they store the enum constant's name() directly, so fromString receives that name
    // text, or null for a NULL column.
    public final BookingStatusConverter statusConverter = new BookingStatusConverter();

    // Keeps the database and builds the three statement holders around it. Each holder gets its
    // SQL from its own createQuery override.
    public BookingDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Insert adapter. The column order in createQuery and the bind indexes must match one for
        // one, because placeholder n receives whatever bind writes at index n; adding a column
        // means adding it to both and renumbering.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Booking>(database) {
            // INSERT into eighteen columns with eighteen placeholders. OR ABORT makes any
            // constraint violation abort this statement and throw, rather than replace or skip the
            // conflicting row.
            @Override
            public String createQuery() {
                StringBuilder _builder = new StringBuilder();
                _builder.append("INSERT OR ABORT INTO `bookings` (");
                _builder.append("`index_in_response`,`id`,`status`,`date`,`time_from`,`time_until`,`tables_count`,`is_single_table`,`guests_count`,`child_guests_count`,`is_pre_order_exists`,`is_smoking_place_needs`,`comment`,`shop_id`,`shop_name`,`shop_city`,`shop_address`,`shop_thumb_logo_url`");
                _builder.append(") VALUES (");
                _builder.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
                _builder.append(")");
                return _builder.toString();
            }

            // Fills placeholders 1 to 18 from one Booking. index and bookingId are bound with no
            // null check. Every other field is bound as SQL NULL when null, so a missing value is
            // stored as NULL and never as 0 or empty text.
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Booking entity) {
                statement.bindLong(1, entity.index);
                statement.bindLong(2, entity.bookingId);
                String _tmp;
                // Status goes in as the enum constant's name, so a constant named X is stored as
                // the text "X", and a null status is stored as NULL. The converter is fetched only
                // for the non-null check below and is not called while binding.
                BookingStatusConverter statusConverter = BookingDaoImpl.this.statusConverter;
                BookingStatus status = entity.status;
                // This checks the converter field, not the status. The field is final and
                // initialised at declaration, so the check passes.
                Objects.requireNonNull(statusConverter);
                if (status != null) {
                    _tmp = status.name();
                } else {
                    _tmp = null;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // date, time_from and time_until are bound as the strings held on the Booking,
                // with no parsing or format check, and read back the same way.
                if (entity.date == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.date);
                }
                if (entity.timeFrom == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.timeFrom);
                }
                if (entity.timeUntil == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.timeUntil);
                }
                // Nullable counts: an Integer value widens to long for bindLong, and null becomes
                // NULL. For example, tablesCount 2 stores 2, and tablesCount null stores NULL, not
                // 0.
                if (entity.tablesCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.tablesCount);
                }
                // Booleans are stored as integers: true as 1, false as 0 and null as NULL, so all
                // three states survive a round trip. The readers map any non-zero integer back to
                // true.
                Integer _tmp_1;
                if (entity.singleTable == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.singleTable ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                if (entity.guestsCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.guestsCount);
                }
                if (entity.childGuestsCount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.childGuestsCount);
                }
                Integer _tmp_2;
                if (entity.preOrderedExists == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.preOrderedExists ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_2);
                }
                Integer _tmp_3;
                if (entity.smokingPlaceNeeded == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.smokingPlaceNeeded ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_3);
                }
                // The comment is stored as given. An empty string stays empty text; only null
                // becomes NULL.
                if (entity.comment == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.comment);
                }
                // Embedded shop: each of its five fields goes to its own column, and an individual
                // null field becomes NULL.
                if (entity.shop != null) {
                    if (entity.shop.id == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, entity.shop.id);
                    }
                    if (entity.shop.name == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.shop.name);
                    }
                    if (entity.shop.city == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.shop.city);
                    }
                    if (entity.shop.address == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, entity.shop.address);
                    }
                    if (entity.shop.thumbLogoUrl == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, entity.shop.thumbLogoUrl);
                    }
                } else {
                    // With no shop, all five shop columns get NULL. A shop whose five fields are
                    // all null is stored the same way, and the readers then rebuild it as a null
                    // shop rather than an empty one.
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
            }
        };
        // Update adapter. It rewrites every stored column of the row whose id matches, including
        // id itself, which receives the same value it is matched on.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Booking>(database) {
            // SET lists the eighteen columns in the insert's order, and WHERE id = ? adds a
            // nineteenth placeholder. OR ABORT makes a constraint violation throw. If no row has
            // the id, nothing changes and no error is raised.
            @Override
            public String createQuery() {
                StringBuilder _builder = new StringBuilder();
                _builder.append("UPDATE OR ABORT `bookings` SET ");
                _builder.append("`index_in_response` = ?");
                _builder.append(",");
                _builder.append("`id` = ?");
                _builder.append(",");
                _builder.append("`status` = ?");
                _builder.append(",");
                _builder.append("`date` = ?");
                _builder.append(",");
                _builder.append("`time_from` = ?");
                _builder.append(",");
                _builder.append("`time_until` = ?");
                _builder.append(",");
                _builder.append("`tables_count` = ?");
                _builder.append(",");
                _builder.append("`is_single_table` = ?");
                _builder.append(",");
                _builder.append("`guests_count` = ?");
                _builder.append(",");
                _builder.append("`child_guests_count` = ?");
                _builder.append(",");
                _builder.append("`is_pre_order_exists` = ?");
                _builder.append(",");
                _builder.append("`is_smoking_place_needs` = ?");
                _builder.append(",");
                _builder.append("`comment` = ?");
                _builder.append(",");
                _builder.append("`shop_id` = ?");
                _builder.append(",");
                _builder.append("`shop_name` = ?");
                _builder.append(",");
                _builder.append("`shop_city` = ?");
                _builder.append(",");
                _builder.append("`shop_address` = ?");
                _builder.append(",");
                _builder.append("`shop_thumb_logo_url` = ?");
                _builder.append(" WHERE `id` = ?");
                return _builder.toString();
            }

            // Placeholders 1 to 18 are bound exactly as in the insert adapter; only the trailing
            // id binding differs. Any change to a column's conversion must be made in both bind
            // methods to keep writes consistent.
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Booking entity) {
                statement.bindLong(1, entity.index);
                statement.bindLong(2, entity.bookingId);
                String _tmp;
                BookingStatusConverter statusConverter = BookingDaoImpl.this.statusConverter;
                BookingStatus status = entity.status;
                Objects.requireNonNull(statusConverter);
                if (status != null) {
                    _tmp = status.name();
                } else {
                    _tmp = null;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.date == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.date);
                }
                if (entity.timeFrom == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.timeFrom);
                }
                if (entity.timeUntil == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.timeUntil);
                }
                if (entity.tablesCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.tablesCount);
                }
                Integer _tmp_1;
                if (entity.singleTable == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.singleTable ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                if (entity.guestsCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.guestsCount);
                }
                if (entity.childGuestsCount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.childGuestsCount);
                }
                Integer _tmp_2;
                if (entity.preOrderedExists == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.preOrderedExists ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_2);
                }
                Integer _tmp_3;
                if (entity.smokingPlaceNeeded == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.smokingPlaceNeeded ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_3);
                }
                if (entity.comment == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.comment);
                }
                // Same shop flattening as the insert: five separate columns, or five NULLs when
                // there is no shop.
                if (entity.shop != null) {
                    if (entity.shop.id == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, entity.shop.id);
                    }
                    if (entity.shop.name == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.shop.name);
                    }
                    if (entity.shop.city == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.shop.city);
                    }
                    if (entity.shop.address == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, entity.shop.address);
                    }
                    if (entity.shop.thumbLogoUrl == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, entity.shop.thumbLogoUrl);
                    }
                } else {
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                // WHERE `id` = ?
                statement.bindLong(19, entity.bookingId);
            }
        };
        // Statement for deleteAll. WHERE 1 = 1 matches every row, so each run empties the bookings
        // table, and with no placeholders nothing needs binding after acquire.
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookings WHERE 1 = 1";
            }
        };
    }

    // Suspends until the UPDATE has run and then resolves to Unit. The true argument marks this as
    // a transaction call for Room. The callable also opens its own transaction, so a failure
    // inside handle rolls the change back.
    @Override
    public Object update(final Booking booking, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Room's guard against running this blocking transaction on a thread that already
                // holds a suspending transaction.
                BookingDaoImpl.this.database.assertNotSuspendingTransaction();
                BookingDaoImpl.this.database.beginTransaction();
                // Order matters. setTransactionSuccessful is reached only if handle returns, and
                // endTransaction runs in finally either way. If handle throws, the transaction
                // ends unmarked and is rolled back, and the exception reaches the caller through
                // the continuation.
                try {
                    BookingDaoImpl.this.updateAdapter.handle(booking);
                    BookingDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    BookingDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending insert of one Booking in its own transaction. Because the statement uses OR
    // ABORT, a row that breaks a table constraint makes insert throw, the transaction rolls back,
    // nothing is written and the caller's coroutine sees the exception.
    @Override
    public Object insert(final Booking booking, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                BookingDaoImpl.this.database.assertNotSuspendingTransaction();
                // Same begin, mark successful, end-in-finally sequence as update; skipping
                // setTransactionSuccessful would roll back every insert even when it succeeded.
                BookingDaoImpl.this.database.beginTransaction();
                try {
                    BookingDaoImpl.this.insertionAdapter.insert(booking);
                    BookingDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    BookingDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending removal of every booking row in one transaction. It resolves to Unit whether the
    // table held rows or was already empty.
    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it is returned to its holder whether or not the delete
                // succeeds.
                androidx.sqlite.db.SupportSQLiteStatement stmt = BookingDaoImpl.this.deleteAdapter.acquire();
                BookingDaoImpl.this.database.assertNotSuspendingTransaction();
                BookingDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count returned here is not used; callers learn only that
                    // the delete finished.
                    stmt.executeUpdateDelete();
                    BookingDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    BookingDaoImpl.this.database.endTransaction();
                    BookingDaoImpl.this.deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    // Suspending lookup of one booking by id that resolves to null when no row matches. The false
    // argument means no transaction is opened for the read. The pooled query is released in the
    // callable's finally, after the cursor is closed.
    @Override
    public Object getItemById(final int id, kotlin.coroutines.Continuation<? super Booking> continuation) {
        // LIMIT 1 makes the read stop at the first matching row, so at most one Booking comes
        // back.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM bookings WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        // The signal is handed to CoroutinesRoom.execute together with the continuation. The
        // cursor query below is opened with no signal of its own.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Booking>() {
            @Override
            public Booking call() {
                int _cursorIndexOfIndex;
                int _cursorIndexOfBookingId;
                int _cursorIndexOfStatus;
                int _cursorIndexOfDate;
                int _cursorIndexOfTimeFrom;
                int _cursorIndexOfTimeUntil;
                int _cursorIndexOfTablesCount;
                int _cursorIndexOfIsSingleTable;
                int _cursorIndexOfGuestsCount;
                int _cursorIndexOfChildGuestsCount;
                int _cursorIndexOfIsPreOrderExists;
                int _cursorIndexOfIsSmokingPlaceNeeds;
                int _cursorIndexOfComment;
                int _cursorIndexOfShopId;
                int _cursorIndexOfShopName;
                int _cursorIndexOfShopCity;
                int _cursorIndexOfShopAddress;
                int _cursorIndexOfShopThumbLogoUrl;
                Booking _result = null;
                // Opens a cursor over the bound query. The false and null arguments mean the
                // cursor is not copied into memory first and no cancellation signal is attached to
                // the query itself.
                Cursor _cursor = androidx.room.util.DBUtil.query(BookingDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are found by name rather than position, so SELECT * keeps mapping
                    // correctly if the table's column order changes. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read, and the finally still
                    // closes the cursor and releases the query.
                    _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    _cursorIndexOfBookingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    _cursorIndexOfTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
                    _cursorIndexOfTimeUntil = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
                    _cursorIndexOfTablesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    _cursorIndexOfIsSingleTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    _cursorIndexOfGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    _cursorIndexOfIsPreOrderExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    _cursorIndexOfIsSmokingPlaceNeeds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    _cursorIndexOfShopName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    _cursorIndexOfShopCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city");
                    _cursorIndexOfShopAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    _cursorIndexOfShopThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    // moveToFirst is false for an empty result, which leaves _result null and
                    // makes the method resolve to null.
                    if (_cursor.moveToFirst()) {
                        // The booking id is read as a plain int with no isNull check, unlike the
                        // nullable columns that follow.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfBookingId);
                        final String _tmpStatus;
                        // Each nullable text column is checked with isNull first, so a NULL column
                        // yields a Java null rather than whatever getString would return for it.
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // The stored status text, or null, is passed straight to the converter;
                        // what comes back for null or unrecognised text depends on fromString.
                        final BookingStatus _tmpStatus_1 = statusConverter.fromString(_tmpStatus);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                            _tmpTimeFrom = null;
                        } else {
                            _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
                        }
                        final String _tmpTimeUntil;
                        if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
                            _tmpTimeUntil = null;
                        } else {
                            _tmpTimeUntil = _cursor.getString(_cursorIndexOfTimeUntil);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        // Boolean columns are read in two steps: the integer or null, then the
                        // Boolean. For example, a stored 1 gives true, 0 gives false and NULL
                        // gives null; a stored 5 would also give true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        final Boolean _tmpIsSingleTable;
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingShop _tmpBookingShop;
                        // The shop is rebuilt when at least one of its five columns is non-null;
                        // only when all five are NULL does the Booking get a null shop. For
                        // example, a row with just shop_name set still produces a BookingShop
                        // whose id, city, address and logo are null.
                        if (!((_cursor.isNull(_cursorIndexOfShopId) != false) && (_cursor.isNull(_cursorIndexOfShopName) != false) && (_cursor.isNull(_cursorIndexOfShopCity) != false) && (_cursor.isNull(_cursorIndexOfShopAddress) != false) & (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl) != false))) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpCity;
                            if (_cursor.isNull(_cursorIndexOfShopCity)) {
                                _tmpCity = null;
                            } else {
                                _tmpCity = _cursor.getString(_cursorIndexOfShopCity);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                            }
                            // Any of the five shop values may be null here; only the all-null case
                            // was turned away above.
                            _tmpBookingShop = new BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                        } else {
                            _tmpBookingShop = null;
                        }
                        // The constructor takes every column except index_in_response, which is
                        // assigned on the new object straight afterwards.
                        _result = new Booking(_tmpId, _tmpStatus_1, _tmpDate, _tmpTimeFrom, _tmpTimeUntil, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpBookingShop);
                        _result.index = _cursor.getInt(_cursorIndexOfIndex);
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally keeps both from
                    // leaking when mapping throws, for example on a missing column.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, continuation);
    }

    // Returns a Flow that runs the query when collected and again whenever Room reports a change
    // to the bookings table. Each run emits the current Booking, or null once no row has that id.
    // The query is acquired and bound once here and reused by every re-run.
    @Override
    public kotlinx.coroutines.flow.Flow<Booking> observeItem(final int id) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM bookings WHERE id = ? LIMIT 1", 1);
        // The id is bound once, so every emission of this Flow is for the same booking.
        _statement.bindLong(1, id);
        // The table-name array tells Room which table's changes trigger a re-run. false means each
        // run is read without opening a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"bookings"}, new Callable<Booking>() {
            // The query is re-run on every table change, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            // Maps the row exactly as getItemById does. The difference is that the statement is
            // left unreleased so the next run can reuse it; only the cursor is closed here.
            @Override
            public Booking call() {
                int _cursorIndexOfIndex;
                int _cursorIndexOfBookingId;
                int _cursorIndexOfStatus;
                int _cursorIndexOfDate;
                int _cursorIndexOfTimeFrom;
                int _cursorIndexOfTimeUntil;
                int _cursorIndexOfTablesCount;
                int _cursorIndexOfIsSingleTable;
                int _cursorIndexOfGuestsCount;
                int _cursorIndexOfChildGuestsCount;
                int _cursorIndexOfIsPreOrderExists;
                int _cursorIndexOfIsSmokingPlaceNeeds;
                int _cursorIndexOfComment;
                int _cursorIndexOfShopId;
                int _cursorIndexOfShopName;
                int _cursorIndexOfShopCity;
                int _cursorIndexOfShopAddress;
                int _cursorIndexOfShopThumbLogoUrl;
                Booking _result = null;
                Cursor _cursor = androidx.room.util.DBUtil.query(BookingDaoImpl.this.database, _statement, false, null);
                try {
                    _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    _cursorIndexOfBookingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    _cursorIndexOfTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
                    _cursorIndexOfTimeUntil = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
                    _cursorIndexOfTablesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    _cursorIndexOfIsSingleTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    _cursorIndexOfGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    _cursorIndexOfIsPreOrderExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    _cursorIndexOfIsSmokingPlaceNeeds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    _cursorIndexOfShopName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    _cursorIndexOfShopCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city");
                    _cursorIndexOfShopAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    _cursorIndexOfShopThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    // With no matching row, moveToFirst is false and the Flow emits null for this
                    // run.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfBookingId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final BookingStatus _tmpStatus_1 = statusConverter.fromString(_tmpStatus);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                            _tmpTimeFrom = null;
                        } else {
                            _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
                        }
                        final String _tmpTimeUntil;
                        if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
                            _tmpTimeUntil = null;
                        } else {
                            _tmpTimeUntil = _cursor.getString(_cursorIndexOfTimeUntil);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        final Boolean _tmpIsSingleTable;
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingShop _tmpBookingShop;
                        // Same rule as the single lookup: the shop is null only when all five shop
                        // columns are NULL.
                        if (!((_cursor.isNull(_cursorIndexOfShopId) != false) && (_cursor.isNull(_cursorIndexOfShopName) != false) && (_cursor.isNull(_cursorIndexOfShopCity) != false) && (_cursor.isNull(_cursorIndexOfShopAddress) != false) & (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl) != false))) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpCity;
                            if (_cursor.isNull(_cursorIndexOfShopCity)) {
                                _tmpCity = null;
                            } else {
                                _tmpCity = _cursor.getString(_cursorIndexOfShopCity);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                            }
                            _tmpBookingShop = new BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                        } else {
                            _tmpBookingShop = null;
                        }
                        // index_in_response is not a constructor argument, so it is set on the
                        // Booking after it is built.
                        _result = new Booking(_tmpId, _tmpStatus_1, _tmpDate, _tmpTimeFrom, _tmpTimeUntil, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpBookingShop);
                        _result.index = _cursor.getInt(_cursorIndexOfIndex);
                    }
                    // Returning inside try still runs the finally, so the cursor is closed after
                    // the result has been built from it.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Suspending check for a row with this id, run without a transaction. SQL EXISTS always yields
    // exactly one row holding 0 or 1, so in practice the result is false or true.
    @Override
    public Object hasItem(final int id, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // EXISTS lets the database stop at the first match and returns only a flag, so no booking
        // columns are read.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM bookings WHERE id = ?)", 1);
        _statement.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean _result = null;
                Cursor _cursor = androidx.room.util.DBUtil.query(BookingDaoImpl.this.database, _statement, false, null);
                try {
                    // Column 0 is the EXISTS flag, the only column of the result; 1 maps to true
                    // and 0 to false.
                    if (_cursor.moveToFirst()) {
                        Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // _result stays null only if the flag were NULL or no row came back.
                        if (_tmp != null) {
                            _result = _tmp != 0;
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is released right after the cursor closes, since this query
                    // runs only once.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Suspending load of all bookings, run without a transaction. The query has no ORDER BY, so
    // the list follows whatever order SQLite returns. An empty table yields an empty list, not
    // null.
    @Override
    public Object getAllItems(kotlin.coroutines.Continuation<? super List<Booking>> continuation) {
        // Zero arguments: the statement has no placeholders to bind.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM bookings", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Booking>>() {
            @Override
            public List<Booking> call() {
                int _cursorIndexOfIndex;
                int _cursorIndexOfBookingId;
                int _cursorIndexOfStatus;
                int _cursorIndexOfDate;
                int _cursorIndexOfTimeFrom;
                int _cursorIndexOfTimeUntil;
                int _cursorIndexOfTablesCount;
                int _cursorIndexOfIsSingleTable;
                int _cursorIndexOfGuestsCount;
                int _cursorIndexOfChildGuestsCount;
                int _cursorIndexOfIsPreOrderExists;
                int _cursorIndexOfIsSmokingPlaceNeeds;
                int _cursorIndexOfComment;
                int _cursorIndexOfShopId;
                int _cursorIndexOfShopName;
                int _cursorIndexOfShopCity;
                int _cursorIndexOfShopAddress;
                int _cursorIndexOfShopThumbLogoUrl;
                Cursor _cursor = androidx.room.util.DBUtil.query(BookingDaoImpl.this.database, _statement, false, null);
                ArrayList _result = null;
                try {
                    _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    _cursorIndexOfBookingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    _cursorIndexOfTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
                    _cursorIndexOfTimeUntil = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
                    _cursorIndexOfTablesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    _cursorIndexOfIsSingleTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    _cursorIndexOfGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    _cursorIndexOfIsPreOrderExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    _cursorIndexOfIsSmokingPlaceNeeds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    _cursorIndexOfShopName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    _cursorIndexOfShopCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city");
                    _cursorIndexOfShopAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    _cursorIndexOfShopThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    // The list is created before the loop, which is why an empty result still
                    // gives an empty list. Its initial capacity is the cursor's row count, so
                    // adding rows does not grow it.
                    _result = new ArrayList(_cursor.getCount());
                    // moveToNext advances one row per pass and returns false after the last row,
                    // which breaks the loop. Each pass maps one row with the same rules as
                    // getItemById.
                    while (true) {
                        if (_cursor.moveToNext()) {
                            final Booking _item;
                            final int _tmpId = _cursor.getInt(_cursorIndexOfBookingId);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final BookingStatus _tmpStatus_1 = statusConverter.fromString(_tmpStatus);
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            }
                            final String _tmpTimeFrom;
                            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
                            }
                            final String _tmpTimeUntil;
                            if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
                                _tmpTimeUntil = null;
                            } else {
                                _tmpTimeUntil = _cursor.getString(_cursorIndexOfTimeUntil);
                            }
                            final Integer _tmpTablesCount;
                            if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                                _tmpTablesCount = null;
                            } else {
                                _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                            }
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                            }
                            final Boolean _tmpIsSingleTable;
                            if (_tmp == null) {
                                _tmpIsSingleTable = null;
                            } else {
                                _tmpIsSingleTable = _tmp != 0;
                            }
                            final Integer _tmpGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                            }
                            final Integer _tmpChildGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                            }
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                            }
                            final Boolean _tmpIsPreOrderExists;
                            if (_tmp_1 == null) {
                                _tmpIsPreOrderExists = null;
                            } else {
                                _tmpIsPreOrderExists = _tmp_1 != 0;
                            }
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                            }
                            final Boolean _tmpIsSmokingPlaceNeeds;
                            if (_tmp_2 == null) {
                                _tmpIsSmokingPlaceNeeds = null;
                            } else {
                                _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                            }
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                            }
                            final BookingShop _tmpBookingShop;
                            // The shop is null only when all five shop columns are NULL in this
                            // row; otherwise a BookingShop is built from whatever values are
                            // present.
                            if (!((_cursor.isNull(_cursorIndexOfShopId) != false) && (_cursor.isNull(_cursorIndexOfShopName) != false) && (_cursor.isNull(_cursorIndexOfShopCity) != false) && (_cursor.isNull(_cursorIndexOfShopAddress) != false) & (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl) != false))) {
                                final Integer _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfShopId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getInt(_cursorIndexOfShopId);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfShopName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfShopName);
                                }
                                final String _tmpCity;
                                if (_cursor.isNull(_cursorIndexOfShopCity)) {
                                    _tmpCity = null;
                                } else {
                                    _tmpCity = _cursor.getString(_cursorIndexOfShopCity);
                                }
                                final String _tmpAddress;
                                if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                    _tmpAddress = null;
                                } else {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfShopAddress);
                                }
                                final String _tmpThumbLogoUrl;
                                if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                                    _tmpThumbLogoUrl = null;
                                } else {
                                    _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                                }
                                _tmpBookingShop = new BookingShop(_tmpId_1, _tmpName, _tmpCity, _tmpAddress, _tmpThumbLogoUrl);
                            } else {
                                _tmpBookingShop = null;
                            }
                            _item = new Booking(_tmpId, _tmpStatus_1, _tmpDate, _tmpTimeFrom, _tmpTimeUntil, _tmpTablesCount, _tmpIsSingleTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrderExists, _tmpIsSmokingPlaceNeeds, _tmpComment, _tmpBookingShop);
                            // index_in_response is copied onto the item after construction, as in
                            // the single-row readers, and the item is then appended.
                            _item.index = _cursor.getInt(_cursorIndexOfIndex);
                            _result.add(_item);
                        } else {
                            break;
                        }
                    }
                } finally {
                    // The cursor is closed and the pooled query released even if mapping a later
                    // row throws, in which case no partial list is returned.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, continuation);
    }

    // Builds a paging source over all bookings ordered by index_in_response. Each call acquires a
    // new query and a new factory, so the returned source is independent of those from earlier
    // calls.
    @Override
    public PagingSource<Integer, Booking> getPagingSource() {
        // ASC gives pages in increasing index_in_response; rows with equal index values have no
        // fixed order between them.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM bookings ORDER BY index_in_response ASC", 0);
        DataSource.Factory<Integer, Booking> factory = new DataSource.Factory<Integer, Booking>() {
            @Override
            public DataSource<Integer, Booking> create() {
                return new BookingsDataSource(BookingDaoImpl.this, BookingDaoImpl.this.database, statement, false, "bookings");
            }
        };
        // The data source factory is turned into a paging source factory and invoked once.
        return factory.asPagingSourceFactory().invoke();
    }
}
