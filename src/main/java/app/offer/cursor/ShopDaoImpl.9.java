/*
 * Reads one row of the shops table by id and turns it into a Shop object, which is re-emitted
 * through a Kotlin Flow each time Room reports a change to that table. observeShop binds the id
 * into one prepared statement. It then gives CoroutinesRoom.createFlow a Callable that runs the
 * statement, looks up every column index by name and assembles the nested objects. Prefixed flat
 * columns are grouped back into embedded objects: booking parameters, pre-order parameters,
 * location, contacts, and permissions with their payment options. Text columns holding lists or
 * enum-like values pass through converter objects, and integer flag columns become nullable
 * Booleans. The statement lives as long as the Callable and is released in its finalize method.
 */
package app.offer.cursor;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.ShopIcon;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Read side of ShopDao for a single shop. The converter fields are built with no arguments when
 * the DAO is constructed, so they exist before any query callable can run.
 */
public final class ShopDaoImpl implements ShopDao {
  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
  public final DeliveryPriceListConverter deliveryPricesConverter = new DeliveryPriceListConverter();
  public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();
  /**
   * Database handed to createFlow; the flow watches it for invalidations of the shops table and
   * re-runs the query callable on it.
   */
  public final RoomDatabase __db;
  public final androidx.room.EntityDeletionOrUpdateAdapter<ShopChain> shopChainAdapter;

  /**
   * Collecting the flow runs the query once and then again after every reported change to shops,
   * emitting a fresh Shop each time. If no row has the given id the emitted value is null, so
   * collectors must handle null even after a shop was seen earlier, for example after a delete.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<Shop> observeShop(int id) {
    // LIMIT 1 keeps the cursor to at most one row, and the mapping below reads only the first row
    // anyway. SELECT * means the column set is whatever the shops table holds; the names looked up
    // below must all be among those columns.
    final String _sql = "SELECT * FROM shops WHERE id = ? LIMIT 1";
    // The second argument is the number of bind placeholders, which is one here for the single
    // question mark. The acquired statement is reused by every run of the callable and is only
    // given back in finalize, not after each query.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions are 1-based, so the only placeholder is at index 1.
    int _argIndex = 1;
    // The int id is widened to long for binding, so every int value, including negative ones,
    // binds unchanged. Binding happens once, when observeShop is called, and is not repeated on
    // later re-queries.
    _statement.bindLong(_argIndex, id);
    // The false flag runs the callable outside a transaction. The table array lists only shops, so
    // changes to other tables do not make the flow emit again, even when they relate to the shop.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"shops"}, new Callable<Shop>() {
      @Override
      public Shop call() {
        // Runs the bound statement with no cancellation signal. The cursor opened here must be
        // closed by the finally block below on every path, including exceptions thrown while
        // mapping.
        final Cursor _cursor = androidx.room.util.DBUtil.query(ShopDaoImpl.accessDb(ShopDaoImpl.this), _statement, false, null);
        try {
          // Indices are looked up by column name, so the order of columns in SELECT * does not
          // matter. getColumnIndexOrThrow throws if a name is absent, which fails the whole
          // emission rather than producing a partly filled Shop. All lookups happen before
          // moveToFirst, so an empty result still needs every column to exist.
          final int _cursorIndexOfIsCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfIndexInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfIsPending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfBookingParamDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingParamTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingParamTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
          final int _cursorIndexOfBookingParamReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfBookingParamGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfBookingParamChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfBookingParamPreOrderFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfBookingParamSmokingPlaceFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfBookingParamComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
          final int _cursorIndexOfPreOrderParamDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
          final int _cursorIndexOfPreOrderParamTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
          final int _cursorIndexOfPreOrderParamComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfPreOrderParamDeliveryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfPreOrderParamStreetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfPreOrderParamHouseNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfPreOrderParamHouseEntrance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfPreOrderParamIntercomCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfPreOrderParamFloorNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfPreOrderParamOfficeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfPreOrderParamPersonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPreOrderParamPaymentMethod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfPreOrderParamUseBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfPreOrderParamBonusesAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPreOrderParamPaymentBanknote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfPreOrderParamOperatorCallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
          final int _cursorIndexOfLocationLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
          final int _cursorIndexOfLocationLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
          final int _cursorIndexOfContactPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfContactHomePageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
          final int _cursorIndexOfContactFacebookPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfContactInstagramPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
          final int _cursorIndexOfPermissionCashBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
          final int _cursorIndexOfPermissionIsBookingAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfPermissionIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfPermissionIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfPermissionIsTakeawayAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
          final int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          // Declared final and assigned on both branches of the moveToFirst check, so the callable
          // always returns either a fully built Shop or null.
          final Shop _result;
          // moveToFirst returns false when the cursor is empty, which is the only case in which no
          // Shop is built.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as a primitive with no isNull check, unlike most columns that follow.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable text column follows this pattern: isNull is checked first so a SQL
            // NULL becomes a Java null rather than whatever getString would give for it.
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            // Flag columns are first read into a nullable Integer so that NULL can be told apart
            // from 0 before the Boolean conversion.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPending);
            }
            final Boolean _tmpIsPending;
            // Any non-zero value maps to true and only 0 maps to false, so a stored 2 gives true,
            // a stored 0 gives false and NULL gives null. The same three-way mapping is used for
            // every flag in this method.
            _tmpIsPending = _tmp == null ? null : _tmp != 0;
            final String _tmpThumbLogoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
              _tmpThumbLogoUrl = null;
            } else {
              _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              _tmpThumbPhotoUrl = null;
            } else {
              _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpThumbPhotoUrls;
            // The raw text, or null when the column is NULL, is handed to split. The resulting
            // list is whatever that converter makes of the string; this method does not check it
            // for null.
            _tmpThumbPhotoUrls = ShopDaoImpl.accessStringListConverter(ShopDaoImpl.this).split(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices;
            // Services are stored as one text value and rebuilt into a list of ShopIcon by
            // parseItems. When the column is NULL the converter receives null.
            _tmpServices = ShopDaoImpl.accessItemListConverter(ShopDaoImpl.this).parseItems(_tmp_2);
            final String _tmpDistance;
            // Distance is read and passed on as text. No numeric parsing or unit handling happens
            // here.
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // Each embedded object stays null when all of its columns are null.
            final BookingParams _tmpCart;
            // All nine booking columns must be NULL for the result to be null. For example, if
            // only booking_param_comment holds a value, a BookingParams is still built with eight
            // null fields and that comment.
            if (_cursor.isNull(_cursorIndexOfBookingParamDate) && _cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && _cursor.isNull(_cursorIndexOfBookingParamTimeTo) && _cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) && _cursor.isNull(_cursorIndexOfBookingParamGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) && _cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) && _cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) && _cursor.isNull(_cursorIndexOfBookingParamComment)) {
              _tmpCart = null;
            } else {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfBookingParamDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfBookingParamDate);
              }
              final String _tmpTimeFrom;
              if (_cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                _tmpTimeFrom = null;
              } else {
                _tmpTimeFrom = _cursor.getString(_cursorIndexOfBookingParamTimeFrom);
              }
              final String _tmpTimeTo;
              if (_cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                _tmpTimeTo = null;
              } else {
                _tmpTimeTo = _cursor.getString(_cursorIndexOfBookingParamTimeTo);
              }
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBookingParamReserveOneTable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
              }
              final Boolean _tmpReserveOneTable;
              // Same non-zero-is-true mapping as is_pending, so the flag keeps three states: true,
              // false or unknown.
              _tmpReserveOneTable = _tmp_3 == null ? null : _tmp_3 != 0;
              // Guest counts are stored and read as text, not integers, so no conversion or range
              // check happens here.
              final String _tmpGuestsCount;
              if (_cursor.isNull(_cursorIndexOfBookingParamGuestsCount)) {
                _tmpGuestsCount = null;
              } else {
                _tmpGuestsCount = _cursor.getString(_cursorIndexOfBookingParamGuestsCount);
              }
              final String _tmpChildGuestsCount;
              if (_cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount)) {
                _tmpChildGuestsCount = null;
              } else {
                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
              }
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
              }
              final Boolean _tmpPreOrderFlag;
              _tmpPreOrderFlag = _tmp_4 == null ? null : _tmp_4 != 0;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
              }
              final Boolean _tmpSmokingPlaceFlag;
              _tmpSmokingPlaceFlag = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfBookingParamComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfBookingParamComment);
              }
              // Constructor arguments are positional and follow the column order read above.
              // Reordering either side would silently put values into the wrong fields, because
              // most of them share the same String type.
              _tmpCart = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
            }
            final ShopPreOrderParams _tmpCity;
            // Sixteen columns decide whether pre-order parameters exist, and any one non-NULL
            // column among them is enough to build the object.
            if (_cursor.isNull(_cursorIndexOfPreOrderParamDate) && _cursor.isNull(_cursorIndexOfPreOrderParamTime) && _cursor.isNull(_cursorIndexOfPreOrderParamComment) && _cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) && _cursor.isNull(_cursorIndexOfPreOrderParamStreetName) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) && _cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) && _cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) && _cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) && _cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) && _cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
              _tmpCity = null;
            } else {
              final String _tmpDate_1;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getString(_cursorIndexOfPreOrderParamDate);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfPreOrderParamTime);
              }
              final String _tmpComment_1;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                _tmpComment_1 = null;
              } else {
                _tmpComment_1 = _cursor.getString(_cursorIndexOfPreOrderParamComment);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
              }
              final PreOrderDeliveryType _tmpDeliveryType;
              // The delivery type converter is called even when the column is NULL, with a null
              // argument. The field gets whatever parseDeliveryType returns for that input,
              // including for text it does not recognise.
              _tmpDeliveryType = ShopDaoImpl.accessDeliveryTypeConverter(ShopDaoImpl.this).parseDeliveryType(_tmp_6);
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfPreOrderParamStreetName);
              }
              final String _tmpHouseNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber)) {
                _tmpHouseNumber = null;
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
              }
              final String _tmpHouseEntrance;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance)) {
                _tmpHouseEntrance = null;
              } else {
                _tmpHouseEntrance = _cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
              }
              final String _tmpIntercomCode;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode)) {
                _tmpIntercomCode = null;
              } else {
                _tmpIntercomCode = _cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
              }
              final String _tmpFloorNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber)) {
                _tmpFloorNumber = null;
              } else {
                _tmpFloorNumber = _cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
              }
              final String _tmpOfficeNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber)) {
                _tmpOfficeNumber = null;
              } else {
                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
              }
              final String _tmpPersonsCount;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount)) {
                _tmpPersonsCount = null;
              } else {
                _tmpPersonsCount = _cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
              }
              final PreOrderPaymentMethod _tmpPaymentMethod;
              // As with delivery type, a NULL payment method column reaches parsePaymentMethod as
              // null rather than being skipped.
              _tmpPaymentMethod = ShopDaoImpl.accessPaymentMethodConverter(ShopDaoImpl.this).parsePaymentMethod(_tmp_7);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
              }
              final Boolean _tmpUseBonuses;
              // The bonus flag uses the same integer-to-Boolean mapping; the bonus amount next to
              // it stays text.
              _tmpUseBonuses = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpBonusesAmount;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount)) {
                _tmpBonusesAmount = null;
              } else {
                _tmpBonusesAmount = _cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
              }
              final String _tmpPaymentBanknote;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote)) {
                _tmpPaymentBanknote = null;
              } else {
                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
              }
              final PreOrderOperatorCallback _tmpOperatorCallback;
              // A NULL operator callback column is passed to parseOperatorCallback as null.
              _tmpOperatorCallback = ShopDaoImpl.accessOperatorCallbackConverter(ShopDaoImpl.this).parseOperatorCallback(_tmp_9);
              // Positional order again mirrors the read order. The delivery type, payment method
              // and operator callback arguments are converter results rather than raw strings.
              _tmpCity = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
            }
            final ShopLocation _tmpLocation;
            // A location is built when either coordinate is present, so a shop with only a
            // latitude gets a ShopLocation whose longitude is null.
            if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
              _tmpLocation = null;
            } else {
              final String _tmpLat;
              if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getString(_cursorIndexOfLocationLat);
              }
              final String _tmpLng;
              if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getString(_cursorIndexOfLocationLng);
              }
              // Coordinates are kept as strings, exactly as stored, with no numeric parsing.
              _tmpLocation = new ShopLocation(_tmpLat,_tmpLng);
            }
            final Contacts _tmpContacts;
            // Contacts is null only when all four contact columns are NULL; a single phone number
            // is enough to create it.
            if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
              }
              final String _tmpHomePageUrl;
              if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                _tmpHomePageUrl = null;
              } else {
                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
              }
              final String _tmpFacebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                _tmpFacebookPageUrl = null;
              } else {
                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
              }
              final String _tmpInstagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                _tmpInstagramPageUrl = null;
              } else {
                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
            }
            final ShopPermissions _tmpPermissions;
            // Eighteen columns decide whether permissions exist: cash back, five allow flags, the
            // minimal amount, two list columns and the nine payment option flags. Any non-NULL one
            // among them yields a ShopPermissions object.
            if (_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmpCashBack;
              if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                _tmpCashBack = null;
              } else {
                // Cash back stays a nullable Integer; unlike the flags after it, it is not turned
                // into a Boolean.
                _tmpCashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
              }
              final Boolean _tmpIsBookingAllowed;
              // Each allow flag follows the same pattern: NULL stays null, 0 becomes false,
              // anything else becomes true.
              _tmpIsBookingAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
              }
              final Boolean _tmpIsPreOrderAllowed;
              _tmpIsPreOrderAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
              }
              final Boolean _tmpIsDeliveryAllowed;
              _tmpIsDeliveryAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
              }
              final Boolean _tmpIsTakeawayAllowed;
              _tmpIsTakeawayAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
              }
              final Boolean _tmpIsOnlinePaymentAvailable;
              _tmpIsOnlinePaymentAvailable = _tmp_14 == null ? null : _tmp_14 != 0;
              // The minimal delivery amount stays text; it is not parsed into a number here.
              final String _tmpPreOrderDeliveryMinimalAmount;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount)) {
                _tmpPreOrderDeliveryMinimalAmount = null;
              } else {
                _tmpPreOrderDeliveryMinimalAmount = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
              }
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
              }
              final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
              // The converter is called even when the column is NULL, with a null argument. The
              // list field's value in that case is whatever parseDeliveryPrices returns for null.
              _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.accessDeliveryPricesConverter(ShopDaoImpl.this).parseDeliveryPrices(_tmp_15);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
              // As above, parseWorkSchedule gets null when the schedule column is NULL. The result is
              // still passed into ShopPermissions.
              _tmpPreOrderAvailableWorkSchedule = ShopDaoImpl.accessWorkScheduleConverter(ShopDaoImpl.this).parseWorkSchedule(_tmp_16);
              final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
              // Payment options form a second nested level. The outer object is null only when all
              // nine flags are NULL, while each of the three groups below is checked on its own
              // three columns.
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
                _tmpPreOrderPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmpInPlace;
                // With only takeaway_by_cash set to 1, this group and the delivery group are null
                // and the takeaway group becomes (true, null, null), so callers must expect a
                // non-null options object with null members.
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline)) {
                  _tmpInPlace = null;
                } else {
                  final Boolean _tmpInPlaceByCash;
                  final Integer _tmp_17;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash)) {
                    _tmp_17 = null;
                  } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash);
                  }
                  _tmpInPlaceByCash = _tmp_17 == null ? null : _tmp_17 != 0;
                  final Boolean _tmpInPlaceByCard;
                  final Integer _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard)) {
                    _tmp_18 = null;
                  } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard);
                  }
                  _tmpInPlaceByCard = _tmp_18 == null ? null : _tmp_18 != 0;
                  final Boolean _tmpInPlaceOnline;
                  final Integer _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline)) {
                    _tmp_19 = null;
                  } else {
                    _tmp_19 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline);
                  }
                  _tmpInPlaceOnline = _tmp_19 == null ? null : _tmp_19 != 0;
                  // Argument order is by cash, by card, online, matching the order of the three
                  // reads above. The same order is used for the delivery and takeaway groups.
                  _tmpInPlace = new ShopPreOrderPaymentOption(_tmpInPlaceByCash,_tmpInPlaceByCard,_tmpInPlaceOnline);
                }
                final ShopPreOrderPaymentOption _tmpInDelivery;
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline)) {
                  _tmpInDelivery = null;
                } else {
                  final Boolean _tmpInDeliveryByCash;
                  final Integer _tmp_20;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash)) {
                    _tmp_20 = null;
                  } else {
                    _tmp_20 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash);
                  }
                  _tmpInDeliveryByCash = _tmp_20 == null ? null : _tmp_20 != 0;
                  final Boolean _tmpInDeliveryByCard;
                  final Integer _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard)) {
                    _tmp_21 = null;
                  } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard);
                  }
                  _tmpInDeliveryByCard = _tmp_21 == null ? null : _tmp_21 != 0;
                  final Boolean _tmpInDeliveryOnline;
                  final Integer _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline)) {
                    _tmp_22 = null;
                  } else {
                    _tmp_22 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline);
                  }
                  _tmpInDeliveryOnline = _tmp_22 == null ? null : _tmp_22 != 0;
                  _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpInDeliveryByCash,_tmpInDeliveryByCard,_tmpInDeliveryOnline);
                }
                final ShopPreOrderPaymentOption _tmpTakeAway;
                // The takeaway group is checked on its own three columns, independent of the
                // in-place and delivery groups.
                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
                  _tmpTakeAway = null;
                } else {
                  final Boolean _tmpTakeAwayByCash;
                  final Integer _tmp_23;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash)) {
                    _tmp_23 = null;
                  } else {
                    _tmp_23 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash);
                  }
                  _tmpTakeAwayByCash = _tmp_23 == null ? null : _tmp_23 != 0;
                  final Boolean _tmpTakeAwayByCard;
                  final Integer _tmp_24;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard)) {
                    _tmp_24 = null;
                  } else {
                    _tmp_24 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard);
                  }
                  _tmpTakeAwayByCard = _tmp_24 == null ? null : _tmp_24 != 0;
                  final Boolean _tmpTakeAwayOnline;
                  final Integer _tmp_25;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
                    _tmp_25 = null;
                  } else {
                    _tmp_25 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline);
                  }
                  _tmpTakeAwayOnline = _tmp_25 == null ? null : _tmp_25 != 0;
                  _tmpTakeAway = new ShopPreOrderPaymentOption(_tmpTakeAwayByCash,_tmpTakeAwayByCard,_tmpTakeAwayOnline);
                }
                // Groups are passed in place, delivery, takeaway order; any of them may be null
                // while the wrapper itself is not.
                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpTakeAway);
              }
              // The constructor order differs from the read order. The payment options go before
              // the minimal amount and the two lists, so this call cannot be checked against the
              // column sequence alone.
              _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsOnlinePaymentAvailable,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule);
            }
            // Shop takes location and contacts in between the flat fields, not at the end, and the
            // booking and pre-order objects are not constructor arguments at all.
            _result = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
            // is_current is read with no isNull check and counts as selected for any non-zero
            // value. It is applied through a setter because the constructor has no parameter for
            // it.
            _result.setSelected((_cursor.getInt(_cursorIndexOfIsCurrent) != 0));
            // The position comes straight from index_in_response as an int, also without an isNull
            // check.
            _result.setPosition(_cursor.getInt(_cursorIndexOfIndexInResponse));
            // The BookingParams and ShopPreOrderParams built above are attached only here, after
            // construction, and either may be null.
            _result.setCart(_tmpCart);
            _result.setCity(_tmpCity);
          } else {
            // Reached when no row matches the id, which the flow then emits as null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup, a converter or a
          // constructor throws. The statement itself is not released here, so later re-queries can
          // reuse it.
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is garbage-collected.
      @Override
      public void finalize() {
        // Returns the shared statement to Room's pool. It runs only when the Callable is collected
        // by the garbage collector, so the statement stays held while the flow can still re-query.
        _statement.release();
      }
    });
  }
}
