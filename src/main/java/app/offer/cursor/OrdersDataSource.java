/*
 * Converts the rows of a Room limit/offset paged query into Order objects. LimitOffsetDataSource
 * runs the query for each page and passes the cursor to convertRows. convertRows resolves every
 * column index by name once, then walks the rows, building an Order with an optional rate, shop,
 * staff member, RS order and receipt. The OrderDaoImpl given at construction is the only shared
 * state; its promotions, trade item and product item converters decode the serialized list
 * columns. After each Order is built, its version is filled from the index_in_response column.
 */
package app.offer.cursor;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import app.order.Order;
import app.order.model.OrderShop;
import app.order.model.OrderStaffMember;
import app.order.model.rate.OrderRate;
import app.order.model.RsOrder;
import app.order.model.promotion.OrderPromotion;
import app.order.model.receipt.OrderReceipt;
import app.order.model.receipt.product.OrderProductItem;
import app.data.order.OrderTradeItem;

/**
 * Paged source that turns each Room cursor row into an Order, rebuilding the nested rate, shop,
 * staff, RS order and receipt objects from prefixed flat columns.
 */
public class OrdersDataSource extends LimitOffsetDataSource<Order> {
  /**
   * convertRows reads this only for its three list converters; being final, it stays the same for
   * the life of this source.
   */
  public final OrderDaoImpl holder;

  /**
   * The holder supplies the list converters for promotions, trade items and products; the other
   * arguments pass to LimitOffsetDataSource, and tableNames are the tables whose changes
   * invalidate loaded pages.
   */
  public OrdersDataSource(OrderDaoImpl holder, RoomDatabase db, RoomSQLiteQuery sourceQuery,
      boolean inTransaction, String... tableNames) {
    // super must run before the field is set; LimitOffsetDataSource keeps the query and watches
    // the given tables, so a change to any of them invalidates the pages already loaded.
    super(db, sourceQuery, inTransaction, tableNames);
    this.holder = holder;
  }

  /**
   * Receives a cursor over one page and returns one Order per row, in cursor order. All 28 column
   * lookups run before the loop, so a query missing any of these names throws from
   * getColumnIndexOrThrow before a single row is read, even when the page is empty. Every column
   * is read behind an isNull check except id and index_in_response.
   */
  @Override
  public List<Order> convertRows(Cursor cursor) {
    // index_in_response is resolved with the others but read only at the end of each row, once the
    // Order exists.
    final int _indexColumnIndex = getColumnIndexOrThrow(cursor, "index_in_response");
    final int _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOpenedAt = getColumnIndexOrThrow(cursor, "opened_at");
    final int _cursorIndexOfClosedAt = getColumnIndexOrThrow(cursor, "closed_at");
    final int _cursorIndexOfMoneyCashBack = getColumnIndexOrThrow(cursor, "money_cash_back");
    final int _cursorIndexOfBonusesCashBack = getColumnIndexOrThrow(cursor, "bonuses_cash_back");
    final int _cursorIndexOfComment = getColumnIndexOrThrow(cursor, "comment");
    final int _cursorIndexOfPromotions = getColumnIndexOrThrow(cursor, "promotions");
    // The two rate columns and the shop, staff, rs and receipt columns carry prefixes because they
    // sit in the same row as the order's own id and comment.
    final int _cursorIndexOfValue = getColumnIndexOrThrow(cursor, "rate_value");
    final int _cursorIndexOfComment_1 = getColumnIndexOrThrow(cursor, "rate_comment");
    final int _cursorIndexOfId_1 = getColumnIndexOrThrow(cursor, "shop_id");
    final int _cursorIndexOfName = getColumnIndexOrThrow(cursor, "shop_name");
    final int _cursorIndexOfAddress = getColumnIndexOrThrow(cursor, "shop_address");
    final int _cursorIndexOfThumbLogoUrl = getColumnIndexOrThrow(cursor, "shop_thumb_logo_url");
    final int _cursorIndexOfId_2 = getColumnIndexOrThrow(cursor, "staff_id");
    final int _cursorIndexOfFullName = getColumnIndexOrThrow(cursor, "staff_full_name");
    final int _cursorIndexOfRsOrderId = getColumnIndexOrThrow(cursor, "rs_order_id");
    final int _cursorIndexOfPriceInMoney = getColumnIndexOrThrow(cursor, "rs_price_in_money");
    final int _cursorIndexOfPriceInBonuses = getColumnIndexOrThrow(cursor, "rs_price_in_bonuses");
    final int _cursorIndexOfChangeInBonuses = getColumnIndexOrThrow(cursor, "rs_change_in_bonuses");
    final int _cursorIndexOfChangeInMoney = getColumnIndexOrThrow(cursor, "rs_change_in_money");
    final int _cursorIndexOfTotalPriceInMoney = getColumnIndexOrThrow(cursor, "receipt_total_price_in_money");
    final int _cursorIndexOfTotalPriceInBonuses = getColumnIndexOrThrow(cursor, "receipt_total_price_in_bonuses");
    final int _cursorIndexOfTotalPriceInBonusesMoney = getColumnIndexOrThrow(cursor, "receipt_total_price_in_bonuses_money");
    final int _cursorIndexOfTradeItems = getColumnIndexOrThrow(cursor, "receipt_order_trade_items");
    final int _cursorIndexOfProducts = getColumnIndexOrThrow(cursor, "receipt_order_product_items");
    // Presized to the row count; an empty cursor gives an empty list rather than null.
    final List<Order> _result = new ArrayList<Order>(cursor.getCount());
    // moveToNext advances from the cursor's current position and returns false after the last row,
    // which ends the loop.
    while (cursor.moveToNext()) {
      final Order _item;
      final int _tmpId;
      // Id is read as a primitive int, so a NULL id becomes 0 rather than null.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      final String _tmpOpenedAt;
      // opened_at and closed_at stay raw strings; nothing here parses or compares them, so a
      // closing time earlier than the opening time passes through unchanged.
      if (cursor.isNull(_cursorIndexOfOpenedAt)) {
        _tmpOpenedAt = null;
      } else {
        _tmpOpenedAt = cursor.getString(_cursorIndexOfOpenedAt);
      }
      final String _tmpClosedAt;
      if (cursor.isNull(_cursorIndexOfClosedAt)) {
        _tmpClosedAt = null;
      } else {
        _tmpClosedAt = cursor.getString(_cursorIndexOfClosedAt);
      }
      // Money amounts are kept as strings while bonus amounts are read as longs; the two kinds are
      // never converted into each other here.
      final String _tmpMoneyCashBack;
      if (cursor.isNull(_cursorIndexOfMoneyCashBack)) {
        _tmpMoneyCashBack = null;
      } else {
        _tmpMoneyCashBack = cursor.getString(_cursorIndexOfMoneyCashBack);
      }
      // A boxed Long, so a NULL bonus cash back stays null, unlike the primitive id above.
      final Long _tmpBonusesCashBack;
      if (cursor.isNull(_cursorIndexOfBonusesCashBack)) {
        _tmpBonusesCashBack = null;
      } else {
        _tmpBonusesCashBack = cursor.getLong(_cursorIndexOfBonusesCashBack);
      }
      final String _tmpComment;
      // The order's own comment comes from the unprefixed comment column; rate_comment below fills
      // a different field.
      if (cursor.isNull(_cursorIndexOfComment)) {
        _tmpComment = null;
      } else {
        _tmpComment = cursor.getString(_cursorIndexOfComment);
      }
      final List<OrderPromotion> _tmpPromotions;
      // The raw promotions text lives only long enough to reach the converter; the Order keeps the
      // parsed list, not the text.
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfPromotions)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfPromotions);
      }
      // Promotions are one serialized column; the converter receives null for a NULL column and
      // decides whether the Order gets null or an empty list.
      _tmpPromotions = holder.promotionsConverter.parseItems(_tmp);
      final OrderRate _tmpRate;
      // Each nested object is built when at least one of its columns is non-null; only when every
      // one of its columns is NULL does the Order get null for it.
      if (!(cursor.isNull(_cursorIndexOfValue) && cursor.isNull(_cursorIndexOfComment_1))) {
        // Nested numeric fields are boxed Integers, so each can be null on its own even when its
        // object exists.
        final Integer _tmpValue;
        if (cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
        }
        final String _tmpComment_1;
        if (cursor.isNull(_cursorIndexOfComment_1)) {
          _tmpComment_1 = null;
        } else {
          _tmpComment_1 = cursor.getString(_cursorIndexOfComment_1);
        }
        // Example: rate_value 5 with rate_comment NULL gives OrderRate(5, null); with both NULL
        // this branch is skipped and the rate stays null.
        _tmpRate = new OrderRate(_tmpValue,_tmpComment_1);
      } else  {
        _tmpRate = null;
      }
      final OrderShop _tmpShop;
      // With an address but no id, for example, an OrderShop is still built with a null id, so
      // readers must not assume a shop's id is set.
      if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfThumbLogoUrl))) {
        final Integer _tmpId_1;
        if (cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
        }
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpThumbLogoUrl;
        if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
          _tmpThumbLogoUrl = null;
        } else {
          _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
        }
        // Arguments go in column order: id, name, address, thumbnail URL. The three strings are
        // interchangeable to the compiler, so swapping any two would still build.
        _tmpShop = new OrderShop(_tmpId_1,_tmpName,_tmpAddress,_tmpThumbLogoUrl);
      } else  {
        _tmpShop = null;
      }
      final OrderStaffMember _tmpStaff;
      // Staff follows the same rule over its two columns; a row with only staff_full_name set
      // gives OrderStaffMember(null, name).
      if (!(cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfFullName))) {
        final Integer _tmpId_2;
        if (cursor.isNull(_cursorIndexOfId_2)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
        }
        final String _tmpFullName;
        if (cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = cursor.getString(_cursorIndexOfFullName);
        }
        _tmpStaff = new OrderStaffMember(_tmpId_2,_tmpFullName);
      } else  {
        _tmpStaff = null;
      }
      final RsOrder _tmpRsOrder;
      // All five rs columns must be NULL for the RsOrder to be null; any single value, such as a
      // price alone, creates one.
      if (!(cursor.isNull(_cursorIndexOfRsOrderId) && cursor.isNull(_cursorIndexOfPriceInMoney) && cursor.isNull(_cursorIndexOfPriceInBonuses) && cursor.isNull(_cursorIndexOfChangeInBonuses) && cursor.isNull(_cursorIndexOfChangeInMoney))) {
        // The RS order id is text, unlike the integer ids of the order, the shop and the staff
        // member.
        final String _tmpRsOrderId;
        if (cursor.isNull(_cursorIndexOfRsOrderId)) {
          _tmpRsOrderId = null;
        } else {
          _tmpRsOrderId = cursor.getString(_cursorIndexOfRsOrderId);
        }
        final String _tmpPriceInMoney;
        if (cursor.isNull(_cursorIndexOfPriceInMoney)) {
          _tmpPriceInMoney = null;
        } else {
          _tmpPriceInMoney = cursor.getString(_cursorIndexOfPriceInMoney);
        }
        final Long _tmpPriceInBonuses;
        if (cursor.isNull(_cursorIndexOfPriceInBonuses)) {
          _tmpPriceInBonuses = null;
        } else {
          _tmpPriceInBonuses = cursor.getLong(_cursorIndexOfPriceInBonuses);
        }
        // Change in bonuses is read as an int while the other bonus amounts are longs, so values
        // beyond the int range will not survive here.
        final Integer _tmpChangeInBonuses;
        if (cursor.isNull(_cursorIndexOfChangeInBonuses)) {
          _tmpChangeInBonuses = null;
        } else {
          _tmpChangeInBonuses = cursor.getInt(_cursorIndexOfChangeInBonuses);
        }
        final String _tmpChangeInMoney;
        if (cursor.isNull(_cursorIndexOfChangeInMoney)) {
          _tmpChangeInMoney = null;
        } else {
          _tmpChangeInMoney = cursor.getString(_cursorIndexOfChangeInMoney);
        }
        // Arguments go in column order: RS order id, money price, bonus price, bonus change, money
        // change. The id and the money price are both strings, so swapping them would compile.
        _tmpRsOrder = new RsOrder(_tmpRsOrderId,_tmpPriceInMoney,_tmpPriceInBonuses,_tmpChangeInBonuses,_tmpChangeInMoney);
      } else  {
        _tmpRsOrder = null;
      }
      final OrderReceipt _tmpReceipt;
      // The receipt check covers the two serialized lists too, so a row holding only trade items
      // still yields a receipt whose totals are null.
      if (!(cursor.isNull(_cursorIndexOfTotalPriceInMoney) && cursor.isNull(_cursorIndexOfTotalPriceInBonuses) && cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney) && cursor.isNull(_cursorIndexOfTradeItems) && cursor.isNull(_cursorIndexOfProducts))) {
        final String _tmpTotalPriceInMoney;
        if (cursor.isNull(_cursorIndexOfTotalPriceInMoney)) {
          _tmpTotalPriceInMoney = null;
        } else {
          _tmpTotalPriceInMoney = cursor.getString(_cursorIndexOfTotalPriceInMoney);
        }
        // The receipt's bonus total is a Long, the same type as the order-level bonus cash back.
        final Long _tmpTotalPriceInBonuses;
        if (cursor.isNull(_cursorIndexOfTotalPriceInBonuses)) {
          _tmpTotalPriceInBonuses = null;
        } else {
          _tmpTotalPriceInBonuses = cursor.getLong(_cursorIndexOfTotalPriceInBonuses);
        }
        final String _tmpTotalPriceInBonusesInMoney;
        if (cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney)) {
          _tmpTotalPriceInBonusesInMoney = null;
        } else {
          _tmpTotalPriceInBonusesInMoney = cursor.getString(_cursorIndexOfTotalPriceInBonusesMoney);
        }
        final List<OrderTradeItem> _tmpTradeItems;
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfTradeItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfTradeItems);
        }
        // Trade items and products are decoded only inside this branch; when every receipt column
        // is NULL the converters are never called.
        _tmpTradeItems = holder.tradeItemsConverter.parseChoices(_tmp_1);
        final List<OrderProductItem> _tmpProducts;
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfProducts);
        }
        // Products go through a third converter on the holder; like the other two, it receives
        // either the raw text or null.
        _tmpProducts = holder.productItemsConverter.parseOptions(_tmp_2);
        // Totals come first and the two decoded lists last, the same order as the receipt columns.
        _tmpReceipt = new OrderReceipt(_tmpTotalPriceInMoney,_tmpTotalPriceInBonuses,_tmpTotalPriceInBonusesInMoney,_tmpTradeItems,_tmpProducts);
      } else  {
        _tmpReceipt = null;
      }
      // The constructor takes promotions last, although that column is decoded before any nested
      // object; the argument order follows the constructor, not the order of reading.
      _item = new Order(_tmpId,_tmpOpenedAt,_tmpClosedAt,_tmpMoneyCashBack,_tmpBonusesCashBack,_tmpComment,_tmpRate,_tmpShop,_tmpStaff,_tmpRsOrder,_tmpReceipt,_tmpPromotions);
      // The response position is set after construction and read as a plain int, so a NULL index
      // becomes 0.
      _item.version = cursor.getInt(_indexColumnIndex);
      // Rows are appended in cursor order, so the page keeps whatever order the query produced.
      _result.add(_item);
    }
    // LimitOffsetDataSource receives this list as the content of the page.
    return _result;
  }
}
