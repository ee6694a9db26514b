/*
 * Maps paged booking query rows into Booking objects, each with an optional nested BookingShop.
 * LimitOffsetDataSource runs the query one limit/offset window at a time and hands each window's
 * cursor to convertRows. That method resolves all eighteen columns by name, walks the rows in
 * cursor order and returns a fresh list. Every row's status string goes through
 * holder.statusConverter, so the holder is shared state read throughout paging. Nullable columns
 * are checked with isNull before reading, while id and index_in_response are read as plain ints.
 */
package app.offer.cursor;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.booking.Booking;
import app.booking.model.shop.BookingShop;
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

/**
 * Paged source that turns each row of a Room query cursor into a Booking; paging, offsets and
 * invalidation come from LimitOffsetDataSource, this class only maps rows.
 */
public class BookingsDataSource extends LimitOffsetDataSource<Booking> {
  /**
   * Supplies the status converter that convertRows calls once per row; it is final and set only by
   * the constructor.
   */
  public final BookingDaoImpl holder;

  /**
   * The holder supplies the type converters used while mapping; the other arguments pass straight
   * to the superclass, and tableNames are the tables whose changes invalidate loaded pages.
   */
  public BookingsDataSource(BookingDaoImpl holder, RoomDatabase db, RoomSQLiteQuery sourceQuery,
      boolean inTransaction, String... tableNames) {
    // Java requires the superclass call to come first, so holder is assigned only after the
    // superclass constructor has returned.
    super(db, sourceQuery, inTransaction, tableNames);
    this.holder = holder;
  }

  /**
   * Called with one page's cursor; the list it returns holds one Booking per row, in the order the
   * cursor yields them, and this method never closes the cursor.
   */
  @Override
  public List<Booking> convertRows(Cursor cursor) {
    // Column positions are looked up once per page by name, so they follow the query's SELECT list
    // and not a fixed order.
    final int _indexColumnIndex = getColumnIndexOrThrow(cursor, "index_in_response");
    // getColumnIndexOrThrow throws when a name is missing, so a query that leaves out any of these
    // eighteen columns fails on its first page instead of producing half-filled bookings.
    final int _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfStatus = getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfDate = getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfTimeFrom = getColumnIndexOrThrow(cursor, "time_from");
    final int _cursorIndexOfTimeUntil = getColumnIndexOrThrow(cursor, "time_until");
    final int _cursorIndexOfTablesCount = getColumnIndexOrThrow(cursor, "tables_count");
    final int _cursorIndexOfIsSingleTable = getColumnIndexOrThrow(cursor, "is_single_table");
    final int _cursorIndexOfGuestsCount = getColumnIndexOrThrow(cursor, "guests_count");
    final int _cursorIndexOfChildGuestsCount = getColumnIndexOrThrow(cursor, "child_guests_count");
    final int _cursorIndexOfIsPreOrderExists = getColumnIndexOrThrow(cursor, "is_pre_order_exists");
    final int _cursorIndexOfIsSmokingPlaceNeeds = getColumnIndexOrThrow(cursor, "is_smoking_place_needs");
    final int _cursorIndexOfComment = getColumnIndexOrThrow(cursor, "comment");
    // The five shop_* columns are the flattened BookingShop; they are read only inside the
    // all-null test further down.
    final int _cursorIndexOfShopId = getColumnIndexOrThrow(cursor, "shop_id");
    final int _cursorIndexOfShopName = getColumnIndexOrThrow(cursor, "shop_name");
    final int _cursorIndexOfShopCity = getColumnIndexOrThrow(cursor, "shop_city");
    final int _cursorIndexOfShopAddress = getColumnIndexOrThrow(cursor, "shop_address");
    final int _cursorIndexOfShopThumbLogoUrl = getColumnIndexOrThrow(cursor, "shop_thumb_logo_url");
    // Capacity is the cursor's row count, so a page never grows the list; an empty cursor gives an
    // empty list.
    final List<Booking> _result = new ArrayList<Booking>(cursor.getCount());
    // Each pass moves one row forward; the loop stops when moveToNext returns false, so a page
    // with zero rows skips it entirely.
    while (cursor.moveToNext()) {
      final Booking _item;
      final int _tmpId;
      // Id is read as a primitive int, so a NULL id becomes 0 rather than null.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      final BookingStatus _tmpStatus;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfStatus);
      }
      // Status goes through the holder's converter, and a NULL column reaches it as a null string,
      // so the converter decides what a missing status becomes.
      _tmpStatus = holder.statusConverter.fromString(_tmp);
      // date, time_from and time_until are copied as raw text; nothing here parses or validates
      // their format, so any string in the column reaches the Booking unchanged.
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      final String _tmpTimeFrom;
      if (cursor.isNull(_cursorIndexOfTimeFrom)) {
        _tmpTimeFrom = null;
      } else {
        _tmpTimeFrom = cursor.getString(_cursorIndexOfTimeFrom);
      }
      final String _tmpTimeUntil;
      if (cursor.isNull(_cursorIndexOfTimeUntil)) {
        _tmpTimeUntil = null;
      } else {
        _tmpTimeUntil = cursor.getString(_cursorIndexOfTimeUntil);
      }
      final Integer _tmpTablesCount;
      if (cursor.isNull(_cursorIndexOfTablesCount)) {
        _tmpTablesCount = null;
      } else {
        // Every optional number is checked for NULL first because getInt returns 0 on NULL, which
        // would make an unset count look like zero.
        _tmpTablesCount = cursor.getInt(_cursorIndexOfTablesCount);
      }
      // A boxed Integer holds the raw flag so a NULL column can be told apart from 0 before it is
      // turned into a Boolean.
      final Boolean _tmpIsSingleTable;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsSingleTable)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsSingleTable);
      }
      // SQLite stores booleans as integers: NULL stays null, 0 is false, and any other value (1,
      // 2, -1) is true.
      _tmpIsSingleTable = _tmp_1 == null ? null : _tmp_1 != 0;
      final Integer _tmpGuestsCount;
      if (cursor.isNull(_cursorIndexOfGuestsCount)) {
        _tmpGuestsCount = null;
      } else {
        _tmpGuestsCount = cursor.getInt(_cursorIndexOfGuestsCount);
      }
      final Integer _tmpChildGuestsCount;
      if (cursor.isNull(_cursorIndexOfChildGuestsCount)) {
        _tmpChildGuestsCount = null;
      } else {
        _tmpChildGuestsCount = cursor.getInt(_cursorIndexOfChildGuestsCount);
      }
      // is_pre_order_exists and is_smoking_place_needs use the same three-way NULL, zero and
      // nonzero mapping as is_single_table.
      final Boolean _tmpIsPreOrderExists;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsPreOrderExists);
      }
      _tmpIsPreOrderExists = _tmp_2 == null ? null : _tmp_2 != 0;
      final Boolean _tmpIsSmokingPlaceNeeds;
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
      }
      _tmpIsSmokingPlaceNeeds = _tmp_3 == null ? null : _tmp_3 != 0;
      final String _tmpComment;
      if (cursor.isNull(_cursorIndexOfComment)) {
        _tmpComment = null;
      } else {
        _tmpComment = cursor.getString(_cursorIndexOfComment);
      }
      final BookingShop _tmpShop;
      // The shop is null only when all five shop columns are NULL; one non-null column, for
      // example a name with no id, still builds a BookingShop whose other fields are null.
      if (!(cursor.isNull(_cursorIndexOfShopId) && cursor.isNull(_cursorIndexOfShopName) && cursor.isNull(_cursorIndexOfShopCity) && cursor.isNull(_cursorIndexOfShopAddress) && cursor.isNull(_cursorIndexOfShopThumbLogoUrl))) {
        // Each shop column is null-checked again because the outer test only proves that one of
        // the five is set; the shop id is boxed, so unlike the booking id a missing shop id stays
        // null.
        final Integer _tmpShopId;
        if (cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = cursor.getInt(_cursorIndexOfShopId);
        }
        final String _tmpShopName;
        if (cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpShopCity;
        if (cursor.isNull(_cursorIndexOfShopCity)) {
          _tmpShopCity = null;
        } else {
          _tmpShopCity = cursor.getString(_cursorIndexOfShopCity);
        }
        final String _tmpShopAddress;
        if (cursor.isNull(_cursorIndexOfShopAddress)) {
          _tmpShopAddress = null;
        } else {
          _tmpShopAddress = cursor.getString(_cursorIndexOfShopAddress);
        }
        final String _tmpShopThumbLogoUrl;
        if (cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
          _tmpShopThumbLogoUrl = null;
        } else {
          _tmpShopThumbLogoUrl = cursor.getString(_cursorIndexOfShopThumbLogoUrl);
        }
        _tmpShop = new BookingShop(_tmpShopId,_tmpShopName,_tmpShopCity,_tmpShopAddress,_tmpShopThumbLogoUrl);
      } else  {
        _tmpShop = null;
      }
      // Arguments must follow the Booking constructor's order; neighbours share types (three
      // Strings for date and times, Integer counts, Boolean flags), so swapping two of them would
      // still compile but put values in the wrong fields.
      _item = new Booking(_tmpId,_tmpStatus,_tmpDate,_tmpTimeFrom,_tmpTimeUntil,_tmpTablesCount,_tmpIsSingleTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderExists,_tmpIsSmokingPlaceNeeds,_tmpComment,_tmpShop);
      // The response position is set after construction and read as a plain int, so a NULL index
      // becomes 0.
      _item.index = cursor.getInt(_indexColumnIndex);
      // Rows are appended in cursor order, so the page keeps whatever ordering the query applied.
      _result.add(_item);
    }
    return _result;
  }
}
