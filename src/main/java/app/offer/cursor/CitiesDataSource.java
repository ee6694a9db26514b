/*
 * LimitOffsetDataSource runs the city query in limit/offset windows and calls convertRows for each
 * one. That method reads id, name and is_native by column name and returns one City per row in
 * cursor order. No converters or other state are held, and each call builds a fresh list.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.db.model.shop.City;

/**
 * Maps rows of id, name and is_native to City objects.
 */
public class CitiesDataSource extends androidx.room.paging.LimitOffsetDataSource<City> {
    /**
     * The factory argument is not stored or used; only the database, query, transaction flag and
     * table names go to the superclass.
     */
    public CitiesDataSource(androidx.paging.DataSource.Factory<Integer, City> loaderFactory, RoomDatabase db, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        super(db, query, inTransaction, tableNames);
    }

    @Override
    public List<City> convertRows(Cursor cursor) {
        // A missing id, name or is_native column makes getColumnIndexOrThrow throw, so the page
        // fails instead of producing partial cities.
        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int _cursorIndexOfIsNative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_native");
        final List<City> _result = new ArrayList<City>(cursor.getCount());
        while(cursor.moveToNext()) {
            final City _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // name is the only field whose NULL is kept as null; id and is_native are read as
            // primitives.
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsNativeCity;
            final int _tmp;
            // is_native is read without a null check, so a null value comes through as whatever
            // getInt returns for null; any nonzero value counts as true.
            _tmp = cursor.getInt(_cursorIndexOfIsNative);
            _tmpIsNativeCity = _tmp != 0;
            // Example: the row (5, NULL, 1) becomes City(5, null, true).
            _item = new City(_tmpId,_tmpName,_tmpIsNativeCity);
            _result.add(_item);
        }
        return _result;
    }
}
