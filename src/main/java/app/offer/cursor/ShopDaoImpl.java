package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.converter.StringListConverter;
import app.data.db.converters.items.ItemListConverter;
import app.data.db.converters.items.nested.OptionListConverter;
import app.data.db.converters.items.nested.ProductTagListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import j.x.m_2;
import j.z.f;
import j.z.g;
import j.z.p_2;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Reads chains and per-city chain state through Room. Each query acquires a pooled statement and
 * releases it when finished.
 */
public final class ShopDaoImpl implements OrderDao {

  /**
   * The converters are created once per DAO and shared by every query that decodes list columns.
   */
  public final StringListConverter listConverter = new StringListConverter();
  public final ItemListConverter chainConverter = new ItemListConverter();
  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
  public final OptionListConverter optionListConverter = new OptionListConverter();
  public final ProductTagListConverter productTagListConverter = new ProductTagListConverter();

  public final RoomDatabase database;

  public final g<Shop> shopInsertAdapter;
  public final g<Chain> chainInsertAdapter;
  public final g<ShopChain> shopChainInsertAdapter;

  public final f<Shop> shopDeleteAdapter;
  public final f<Chain> chainDeleteAdapter;
  public final f<ShopChain> shopChainDeleteAdapter;

  public final p_2 deleteAllShopsStatement;
  public final p_2 clearChainsStatement;
  public final p_2 chainCountStatement;
  public final p_2 clearShopsStatement;
  public final p_2 clearCityChainsStatement;

  @Override
  public Object getReceipt(final int chainId, Continuation<? super Chain> $completion) {
    final String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
    // One bind slot matches the single placeholder, and _argIndex is 1-based as SQLite requires.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the query off the caller's thread as a suspending call. The false flag means no
    // transaction is opened, and the cancellation signal lets the coroutine abort the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Chain>() {
      @Override
      public Chain call() throws Exception {
        // The cursor is closed in finally, so it is released on every path out of the block,
        // thrown errors included.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
          // Column positions are looked up by name once, before any row is read. The order of
          // these lookups has no effect on the result.
          final int _cursorIndexOfIsCurrent = m_2.i(_cursor, "is_current");
          final int _cursorIndexOfIndex = m_2.i(_cursor, "index_in_response");
          final int _cursorIndexOfId = m_2.i(_cursor, "id");
          final int _cursorIndexOfName = m_2.i(_cursor, "name");
          final int _cursorIndexOfAbout = m_2.i(_cursor, "about");
          final int _cursorIndexOfImageUrl = m_2.i(_cursor, "thumb_image_url");
          final int _cursorIndexOfPhotoUrl = m_2.i(_cursor, "thumb_photo_url");
          final int _cursorIndexOfPhotoUrls = m_2.i(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfPhone = m_2.i(_cursor, "contact_phone");
          final int _cursorIndexOfHomePageUrl = m_2.i(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPageUrl = m_2.i(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPageUrl = m_2.i(_cursor, "contact_instagram_page_url");
          final Chain _result;
          // LIMIT 1 gives at most one row, and when no chain has this id the result is null, not
          // an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpPhotoUrlsJsonString;
            if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
              _tmpPhotoUrlsJsonString = null;
            } else {
              _tmpPhotoUrlsJsonString = _cursor.getString(_cursorIndexOfPhotoUrls);
            }
            // A null column reaches the converter as null, so how an absent photo list is
            // represented is left to StringListConverter.
            final String _tmpPhotoUrlsJsonString_1 = _tmpPhotoUrlsJsonString;
            // thumb_photo_urls holds a serialized string list that is turned back into a List
            // here.
            final List<String> _tmpPhotoUrls = listConverter.toList(_tmpPhotoUrlsJsonString_1);
            // The embedded contacts are null only when all of their columns are null
            final Contacts _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePageUrl) && _cursor.isNull(_cursorIndexOfFacebookPageUrl) && _cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpHomePageUrl;
              if (_cursor.isNull(_cursorIndexOfHomePageUrl)) {
                _tmpHomePageUrl = null;
              } else {
                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfHomePageUrl);
              }
              final String _tmpFacebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                _tmpFacebookPageUrl = null;
              } else {
                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfFacebookPageUrl);
              }
              final String _tmpInstagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                _tmpInstagramPageUrl = null;
              } else {
                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
            }
            // isSelected and position are not constructor arguments, so they are set on the built
            // object afterwards from the same row.
            _result = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpImageUrl, _tmpPhotoUrl, _tmpPhotoUrls);
            final boolean _tmpIsSelected;
            final int _tmp;
            // The flag is stored as an integer, and any non-zero value reads as selected.
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsSelected = _tmp != 0;
            _result.isSelected = _tmpIsSelected;
            // position takes the row's index_in_response as stored. It is not recomputed here.
            _result.position = _cursor.getInt(_cursorIndexOfIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, and it is released even if
          // reading a row fails.
          _statement.e();
        }
      }
    }, $completion);
  }

  @Override
  public Object hasPendingBookings(Continuation<? super Boolean> $completion) {
    // Returns true only when some chain row in a native city has a non-null chain and is flagged
    // current. COALESCE treats a NULL is_current_chain as 0, so such rows never count.
    final String _sql = "\n        SELECT EXISTS(\n            SELECT * FROM cities_chains_shops AS shopChain\n            INNER JOIN cities AS city\n            ON shopChain.city_id = city.id\n            WHERE city.is_native = 1\n            AND shopChain.chain_id IS NOT NULL\n            AND COALESCE(shopChain.is_current_chain, 0) = 1\n        )\n    ";
    // No bind arguments are needed because the native-city and current-chain filters are literals
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
          final Boolean _result;
          // EXISTS always yields exactly one row, so the empty-cursor branch and the null branch
          // both give a null Boolean and not false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value is read as true. EXISTS itself yields 0 or 1.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cleanup follows the same order as in getReceipt: the cursor first, then the statement.
          _statement.e();
        }
      }
    }, $completion);
  }
}
