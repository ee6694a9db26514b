/*
 * Wraps Room access for shops and shop chains, using one RoomDatabase for both its write path and
 * its read path. updateShop runs a single-row update inside a write transaction, as a suspending
 * call through CoroutinesRoom. observeChain binds one id into a pooled query and returns a Flow
 * that re-runs the query whenever the chains table changes, mapping the first row into a Chain.
 * The converter fields hold per-instance state, and the static accessors expose them together with
 * the database. On the read path only the string-list converter is applied, to one text column.
 */
package app.data.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import app.converter.StringListConverter;
import app.data.db.converters.items.ItemListConverter;
import app.data.db.converters.items.nested.NestedListConverter;
import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class OfferDaoImpl implements OfferDao {

    /**
     * Parses the thumb_photo_urls text column into a List<String> while observeChain builds a
     * Chain.
     */
    public final StringListConverter stringListConverter = new StringListConverter();

    public final ItemListConverter itemListConverter = new ItemListConverter();

    public final ScheduleListConverter scheduleListConverter = new ScheduleListConverter();

    public final DeliveryPriceListConverter deliveryPriceListConverter = new DeliveryPriceListConverter();

    public final NestedListConverter nestedListConverter = new NestedListConverter();

    public final PreOrderDeliveryTypeConverter preOrderDeliveryTypeConverter = new PreOrderDeliveryTypeConverter();

    public final PreOrderOperatorCallbackConverter preOrderOperatorCallbackConverter = new PreOrderOperatorCallbackConverter();

    /**
     * Shared by both operations: it owns the write transaction in updateShop and the query and
     * table invalidation tracking behind observeChain's Flow.
     */
    public final RoomDatabase database;

    /**
     * Its handle call returns how many rows the update touched, and updateShop returns that count.
     */
    public final EntityDeletionOrUpdateAdapter<Shop> shopUpdateAdapter;

    public final EntityDeletionOrUpdateAdapter<ShopChain> shopChainUpdateAdapter;

    public final SharedSQLiteStatement preparedStatement;

    // Static accessors to the instance's fields.
    public static StringListConverter getStringListConverter(OfferDaoImpl dao) {
        return dao.stringListConverter;
    }

    public static ItemListConverter getItemListConverter(OfferDaoImpl dao) {
        return dao.itemListConverter;
    }

    public static ScheduleListConverter getScheduleListConverter(OfferDaoImpl dao) {
        return dao.scheduleListConverter;
    }

    public static DeliveryPriceListConverter getDeliveryPriceListConverter(OfferDaoImpl dao) {
        return dao.deliveryPriceListConverter;
    }

    public static NestedListConverter getNestedListConverter(OfferDaoImpl dao) {
        return dao.nestedListConverter;
    }

    public static PreOrderDeliveryTypeConverter getPreOrderDeliveryTypeConverter(OfferDaoImpl dao) {
        return dao.preOrderDeliveryTypeConverter;
    }

    public static PreOrderOperatorCallbackConverter getPreOrderOperatorCallbackConverter(OfferDaoImpl dao) {
        return dao.preOrderOperatorCallbackConverter;
    }

    /**
     * Returns the same RoomDatabase instance the DAO uses, so callers share its transactions and
     * invalidation tracking.
     */
    public static RoomDatabase getDatabase(OfferDaoImpl dao) {
        return dao.database;
    }

    /**
     * Suspends the caller until the update finishes on Room's executor; the true flag marks the
     * work as transactional. The result counts updated rows: 1 when a row matches the shop's key,
     * 0 when none does.
     */
    @Override
    public Object updateShop(final Shop shop, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Fails fast if this thread is already inside a suspending transaction, because a
                // blocking transaction opened inside one would not join it correctly.
                OfferDaoImpl.this.database.assertNotSuspendingTransaction();
                OfferDaoImpl.this.database.beginTransaction();
                // Starts at 0, so a shop whose key matches no row yields 0 instead of an error.
                int _total = 0;

                try {
                    _total += OfferDaoImpl.this.shopUpdateAdapter.handle(shop);
                    // Must run before the return; if it is skipped, endTransaction rolls the
                    // update back.
                    OfferDaoImpl.this.database.setTransactionSuccessful();
                    return _total;
                } finally {
                    // In finally so the transaction always ends: if handle throws,
                    // setTransactionSuccessful was never reached and the update rolls back.
                    OfferDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The id is bound once when this method is called. The Flow emits a fresh Chain, or null when
     * no row has that id, each time the chains table is invalidated.
     */
    @Override
    public Flow<Chain> observeChain(final int id) {
        String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
        // Taken from Room's statement pool with room for one argument; it is returned to the pool
        // in finalize below, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, (long) id);

        // false means no transaction, and only writes to chains trigger a re-query, so updating a
        // Shop does not re-emit here.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"chains"}, new Callable<Chain>() {

            @Override
            public Chain call() throws Exception {
                // Runs without a cancellation signal, so a started query always finishes.
                Cursor _cursor = DBUtil.query(OfferDaoImpl.this.database, _statement, false, null);

                try {
                    // Column positions are resolved by name on every run; getColumnIndexOrThrow
                    // throws if the result lacks a column, for example after a schema change.
                    int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    int _cursorIndexOfHomePageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    int _cursorIndexOfFacebookPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    int _cursorIndexOfInstagramPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    // Stays null unless a row is found, which is how a missing chain reaches
                    // collectors.
                    Chain _result = null;
                    // With LIMIT 1 there is at most one row; on an empty result the whole mapping
                    // block is skipped.
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        // Each nullable text column is checked with isNull first, so a SQL NULL
                        // becomes a Java null rather than a string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }

                        String _tmpThumbImageUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                            _tmpThumbImageUrl = null;
                        } else {
                            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                        }

                        String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }

                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }

                        // The raw text, null included, goes straight to the converter, which alone
                        // decides how it becomes a list.
                        List<String> _tmpThumbPhotoUrls = OfferDaoImpl.this.stringListConverter.toStringList(_tmp);
                        Contacts _tmpContacts = null;
                        // A Contacts object is built only when at least one of the four contact
                        // columns holds a value. If all four are NULL, the chain gets null
                        // contacts instead of an object with four null fields.
                        if (!_cursor.isNull(_cursorIndexOfPhone) || !_cursor.isNull(_cursorIndexOfHomePageUrl) || !_cursor.isNull(_cursorIndexOfFacebookPageUrl) || !_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                            String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                            }

                            String _tmpHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfHomePageUrl)) {
                                _tmpHomePageUrl = null;
                            } else {
                                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfHomePageUrl);
                            }

                            String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfFacebookPageUrl);
                            }

                            String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfInstagramPageUrl);
                            }

                            // Any of the four that are NULL still pass through as null, e.g. a
                            // phone with no URLs gives Contacts(phone, null, null, null).
                            _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                        }

                        _result = new Chain(_cursor.getInt(_cursorIndexOfId), _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls);
                        // is_current is stored as an integer: any nonzero value means selected, so
                        // 1 gives true and 0 gives false.
                        int _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
                        boolean _tmpIsSelectedBool;
                        _tmpIsSelectedBool = (0 != _tmpIsSelected);

                        // isSelected and position are not constructor arguments, so they are
                        // assigned on the built Chain afterwards.
                        _result.isSelected = _tmpIsSelectedBool;
                        _result.position = _cursor.getInt(_cursorIndexOfPosition);
                    }

                    return _result;
                } finally {
                    // In finally so the cursor is closed even when a column lookup or a converter
                    // throws.
                    _cursor.close();
                }
            }

            // Runs only when the Callable is garbage-collected, so the bound statement stays out
            // of the pool for as long as the Flow's Callable is alive.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

}
