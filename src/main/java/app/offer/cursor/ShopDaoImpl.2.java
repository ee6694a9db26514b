package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.data.db.converters.items.nested.OptionListConverter;
import app.data.db.converters.items.nested.ProductTagListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class ShopDaoImpl implements OrderDao {
  public final RoomDatabase __db;

  public final j.z.p_2 __preparedStmtOfClearChains;

  public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  public final ProductTagListConverter possiblePricesConverter = new ProductTagListConverter();

  public final OptionListConverter workScheduleConverter = new OptionListConverter();

  /*
   * Loads a single shop by id and maps every column back to objects, including the
   * embedded booking, pre-order, location, contact and permission data.
   */
  @Override
  public Object getBooking(final int shopId, final Continuation<? super Shop> continuation) {
    // LIMIT 1 means that if several rows share the id, only the first row SQLite returns is
    // mapped.
    final String _sql = "SELECT * FROM shops WHERE id = ? LIMIT 1";
    // The statement holds one bind argument. Its index starts at 1, matching the single
    // placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so every int value, including negative ones, is
    // matched exactly.
    _statement.bindLong(_argIndex, shopId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument is false, so this read is not wrapped in a transaction. The cancellation
    // signal lets the database query be abandoned when the calling coroutine is cancelled before
    // the cursor is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Shop>() {
      @Override
      public Shop call() {
        // The third argument is false, so the query is not given a cancellation signal at this
        // level. The cursor is closed in the finally block whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(ShopDaoImpl.getDatabase(ShopDaoImpl.this), _statement, false, null);
        try {
          // The column positions are all looked up once, before any row is read, so mapping the
          // row only uses the stored positions.
          final int _cursorIndexOfIsCurrent = j.x.m_2.i(_cursor, "is_current");
          final int _cursorIndexOfIndexInResponse = j.x.m_2.i(_cursor, "index_in_response");
          final int _cursorIndexOfId = j.x.m_2.i(_cursor, "id");
          final int _cursorIndexOfName = j.x.m_2.i(_cursor, "name");
          final int _cursorIndexOfAbout = j.x.m_2.i(_cursor, "about");
          final int _cursorIndexOfAddress = j.x.m_2.i(_cursor, "address");
          final int _cursorIndexOfSchedule = j.x.m_2.i(_cursor, "schedule");
          final int _cursorIndexOfIsPending = j.x.m_2.i(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = j.x.m_2.i(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = j.x.m_2.i(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = j.x.m_2.i(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = j.x.m_2.i(_cursor, "services");
          final int _cursorIndexOfDistance = j.x.m_2.i(_cursor, "distance");
          final int _cursorIndexOfBookingDate = j.x.m_2.i(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingTimeFrom = j.x.m_2.i(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingTimeTo = j.x.m_2.i(_cursor, "booking_param_time_to");
          final int _cursorIndexOfBookingReserveOneTable = j.x.m_2.i(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfBookingGuestsCount = j.x.m_2.i(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfBookingChildGuestsCount = j.x.m_2.i(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfBookingPreOrderFlag = j.x.m_2.i(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfBookingSmokingPlaceFlag = j.x.m_2.i(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfBookingComment = j.x.m_2.i(_cursor, "booking_param_comment");
          final int _cursorIndexOfPreOrderDate = j.x.m_2.i(_cursor, "pre_order_param_date");
          final int _cursorIndexOfPreOrderTime = j.x.m_2.i(_cursor, "pre_order_param_time");
          final int _cursorIndexOfPreOrderComment = j.x.m_2.i(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfPreOrderDeliveryType = j.x.m_2.i(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfPreOrderStreetName = j.x.m_2.i(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfPreOrderHouseNumber = j.x.m_2.i(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfPreOrderHouseEntrance = j.x.m_2.i(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfPreOrderIntercomCode = j.x.m_2.i(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfPreOrderFloorNumber = j.x.m_2.i(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfPreOrderOfficeNumber = j.x.m_2.i(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfPreOrderPersonsCount = j.x.m_2.i(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPreOrderPaymentMethod = j.x.m_2.i(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfPreOrderUseBonuses = j.x.m_2.i(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfPreOrderBonusesAmount = j.x.m_2.i(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPreOrderPaymentBanknote = j.x.m_2.i(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfPreOrderOperatorCallback = j.x.m_2.i(_cursor, "pre_order_param_operator_callback");
          final int _cursorIndexOfLocationLat = j.x.m_2.i(_cursor, "location_lat");
          final int _cursorIndexOfLocationLng = j.x.m_2.i(_cursor, "location_lng");
          final int _cursorIndexOfContactPhone = j.x.m_2.i(_cursor, "contact_phone");
          final int _cursorIndexOfContactHomePageUrl = j.x.m_2.i(_cursor, "contact_home_page_url");
          final int _cursorIndexOfContactFacebookPageUrl = j.x.m_2.i(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfContactInstagramPageUrl = j.x.m_2.i(_cursor, "contact_instagram_page_url");
          final int _cursorIndexOfPermissionCashBack = j.x.m_2.i(_cursor, "permission_cash_back");
          final int _cursorIndexOfPermissionIsBookingAllowed = j.x.m_2.i(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfPermissionIsPreOrderAllowed = j.x.m_2.i(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfPermissionIsDeliveryAllowed = j.x.m_2.i(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfPermissionIsTakeawayAllowed = j.x.m_2.i(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = j.x.m_2.i(_cursor, "permission_is_online_payment_available");
          final int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = j.x.m_2.i(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = j.x.m_2.i(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = j.x.m_2.i(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline = j.x.m_2.i(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final Shop _result;
          // moveToFirst returns false when no shop has this id. In that case the method yields
          // null instead of throwing.
          if (_cursor.moveToFirst()) {
            final int __shopSnapshotDbItem_id;
            // id is read with getInt and no isNull check, because every matching row has an id
            // equal to the bound value.
            __shopSnapshotDbItem_id = _cursor.getInt(_cursorIndexOfId);
            final String __shopSnapshotDbItem_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              __shopSnapshotDbItem_name = null;
            } else {
              __shopSnapshotDbItem_name = _cursor.getString(_cursorIndexOfName);
            }
            final String __shopSnapshotDbItem_about;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              __shopSnapshotDbItem_about = null;
            } else {
              __shopSnapshotDbItem_about = _cursor.getString(_cursorIndexOfAbout);
            }
            final String __shopSnapshotDbItem_address;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              __shopSnapshotDbItem_address = null;
            } else {
              __shopSnapshotDbItem_address = _cursor.getString(_cursorIndexOfAddress);
            }
            final String __shopSnapshotDbItem_schedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              __shopSnapshotDbItem_schedule = null;
            } else {
              __shopSnapshotDbItem_schedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            // Nullable flags go through an Integer first, so that a NULL column gives a null
            // Boolean rather than false. Any nonzero stored value maps to true, so both 1 and 2
            // read as true.
            final Boolean __shopSnapshotDbItem_isPending;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp == null) {
              __shopSnapshotDbItem_isPending = null;
            } else {
              // Only 0 maps to false; every other stored integer maps to true.
              __shopSnapshotDbItem_isPending = _tmp != 0;
            }
            final String __shopSnapshotDbItem_logo;
            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
              __shopSnapshotDbItem_logo = null;
            } else {
              __shopSnapshotDbItem_logo = _cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String __shopSnapshotDbItem_thumb;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              __shopSnapshotDbItem_thumb = null;
            } else {
              __shopSnapshotDbItem_thumb = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            // thumb_photo_urls is stored as one string and is split into the photo list by the
            // converter. A NULL column is passed to the converter as null.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            // Whether a null or empty string gives null or an empty list is decided inside the
            // converter, not here.
            final List<String> __shopSnapshotDbItem_photos = ShopDaoImpl.getListConverter(ShopDaoImpl.this).split(_tmp_1);
            final String _tmp_2;
            // services is stored as a single text column and is parsed into ShopIcon items by the
            // converter.
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> __shopSnapshotDbItem_services = ShopDaoImpl.getPhotoConverter(ShopDaoImpl.this).parseItems(_tmp_2);
            final String __shopSnapshotDbItem_distance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              __shopSnapshotDbItem_distance = null;
            } else {
              __shopSnapshotDbItem_distance = _cursor.getString(_cursorIndexOfDistance);
            }
            final BookingParams _tmpCart;
            // The booking block becomes null only when all nine booking_param_ columns are NULL.
            // If even one of them holds a value, for example only booking_param_comment, a
            // BookingParams is built and its other eight fields stay null. Callers therefore
            // cannot treat a non-null cart as proof that a date or time was stored.
            if (((_cursor.isNull(_cursorIndexOfBookingDate) && _cursor.isNull(_cursorIndexOfBookingTimeFrom)) && (_cursor.isNull(_cursorIndexOfBookingTimeTo) && _cursor.isNull(_cursorIndexOfBookingReserveOneTable))) && (((_cursor.isNull(_cursorIndexOfBookingGuestsCount) && _cursor.isNull(_cursorIndexOfBookingChildGuestsCount)) && (_cursor.isNull(_cursorIndexOfBookingPreOrderFlag) && _cursor.isNull(_cursorIndexOfBookingSmokingPlaceFlag))) && _cursor.isNull(_cursorIndexOfBookingComment))) {
              _tmpCart = null;
            } else {
              // Within a built BookingParams, each field keeps its own null state taken from its
              // column.
              final String _tmpCart_date;
              if (_cursor.isNull(_cursorIndexOfBookingDate)) {
                _tmpCart_date = null;
              } else {
                _tmpCart_date = _cursor.getString(_cursorIndexOfBookingDate);
              }
              final String _tmpCart_timeFrom;
              if (_cursor.isNull(_cursorIndexOfBookingTimeFrom)) {
                _tmpCart_timeFrom = null;
              } else {
                _tmpCart_timeFrom = _cursor.getString(_cursorIndexOfBookingTimeFrom);
              }
              final String _tmpCart_timeTo;
              if (_cursor.isNull(_cursorIndexOfBookingTimeTo)) {
                _tmpCart_timeTo = null;
              } else {
                _tmpCart_timeTo = _cursor.getString(_cursorIndexOfBookingTimeTo);
              }
              final Boolean _tmpCart_reserveOneTable;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBookingReserveOneTable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBookingReserveOneTable);
              }
              if (_tmp_3 == null) {
                _tmpCart_reserveOneTable = null;
              } else {
                _tmpCart_reserveOneTable = _tmp_3 != 0;
              }
              // The guest counts are stored and returned as strings, not numbers, so no numeric
              // parsing or range check happens here.
              final String _tmpCart_guestsCount;
              if (_cursor.isNull(_cursorIndexOfBookingGuestsCount)) {
                _tmpCart_guestsCount = null;
              } else {
                _tmpCart_guestsCount = _cursor.getString(_cursorIndexOfBookingGuestsCount);
              }
              final String _tmpCart_childGuestsCount;
              if (_cursor.isNull(_cursorIndexOfBookingChildGuestsCount)) {
                _tmpCart_childGuestsCount = null;
              } else {
                _tmpCart_childGuestsCount = _cursor.getString(_cursorIndexOfBookingChildGuestsCount);
              }
              final Boolean _tmpCart_preOrderFlag;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBookingPreOrderFlag)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfBookingPreOrderFlag);
              }
              if (_tmp_4 == null) {
                _tmpCart_preOrderFlag = null;
              } else {
                _tmpCart_preOrderFlag = _tmp_4 != 0;
              }
              final Boolean _tmpCart_smokingPlaceFlag;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfBookingSmokingPlaceFlag)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfBookingSmokingPlaceFlag);
              }
              if (_tmp_5 == null) {
                _tmpCart_smokingPlaceFlag = null;
              } else {
                _tmpCart_smokingPlaceFlag = _tmp_5 != 0;
              }
              final String _tmpCart_comment;
              if (_cursor.isNull(_cursorIndexOfBookingComment)) {
                _tmpCart_comment = null;
              } else {
                _tmpCart_comment = _cursor.getString(_cursorIndexOfBookingComment);
              }
              _tmpCart = new BookingParams(_tmpCart_date,_tmpCart_timeFrom,_tmpCart_timeTo,_tmpCart_reserveOneTable,_tmpCart_guestsCount,_tmpCart_childGuestsCount,_tmpCart_preOrderFlag,_tmpCart_smokingPlaceFlag,_tmpCart_comment);
            }
            final ShopPreOrderParams _tmpCity;
            // The same all-or-nothing rule covers the sixteen pre_order_param_ columns. A row that
            // stores only pre_order_param_use_bonuses = 0 still yields a ShopPreOrderParams whose
            // useBonuses is false and whose other fields are null.
            if (((((((((_cursor.isNull(_cursorIndexOfPreOrderDate) && _cursor.isNull(_cursorIndexOfPreOrderTime)) && (_cursor.isNull(_cursorIndexOfPreOrderComment) && _cursor.isNull(_cursorIndexOfPreOrderDeliveryType))) && (_cursor.isNull(_cursorIndexOfPreOrderStreetName) && _cursor.isNull(_cursorIndexOfPreOrderHouseNumber))) && (_cursor.isNull(_cursorIndexOfPreOrderHouseEntrance) && _cursor.isNull(_cursorIndexOfPreOrderIntercomCode))) && (_cursor.isNull(_cursorIndexOfPreOrderFloorNumber) && _cursor.isNull(_cursorIndexOfPreOrderOfficeNumber))) && (_cursor.isNull(_cursorIndexOfPreOrderPersonsCount) && _cursor.isNull(_cursorIndexOfPreOrderPaymentMethod))) && (_cursor.isNull(_cursorIndexOfPreOrderUseBonuses) && _cursor.isNull(_cursorIndexOfPreOrderBonusesAmount))) && (_cursor.isNull(_cursorIndexOfPreOrderPaymentBanknote) && _cursor.isNull(_cursorIndexOfPreOrderOperatorCallback)))) {
              _tmpCity = null;
            } else {
              final String _tmpCity_date;
              if (_cursor.isNull(_cursorIndexOfPreOrderDate)) {
                _tmpCity_date = null;
              } else {
                _tmpCity_date = _cursor.getString(_cursorIndexOfPreOrderDate);
              }
              final String _tmpCity_time;
              if (_cursor.isNull(_cursorIndexOfPreOrderTime)) {
                _tmpCity_time = null;
              } else {
                _tmpCity_time = _cursor.getString(_cursorIndexOfPreOrderTime);
              }
              final String _tmpCity_comment;
              if (_cursor.isNull(_cursorIndexOfPreOrderComment)) {
                _tmpCity_comment = null;
              } else {
                _tmpCity_comment = _cursor.getString(_cursorIndexOfPreOrderComment);
              }
              // The delivery type, payment method and operator callback are stored as text and
              // turned into their types by converters. A NULL column is handed to the converter as
              // null.
              final PreOrderDeliveryType _tmpCity_deliveryType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPreOrderDeliveryType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPreOrderDeliveryType);
              }
              _tmpCity_deliveryType = ShopDaoImpl.getContactConverter(ShopDaoImpl.this).parseDeliveryType(_tmp_6);
              final String _tmpCity_streetName;
              if (_cursor.isNull(_cursorIndexOfPreOrderStreetName)) {
                _tmpCity_streetName = null;
              } else {
                _tmpCity_streetName = _cursor.getString(_cursorIndexOfPreOrderStreetName);
              }
              final String _tmpCity_houseNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderHouseNumber)) {
                _tmpCity_houseNumber = null;
              } else {
                _tmpCity_houseNumber = _cursor.getString(_cursorIndexOfPreOrderHouseNumber);
              }
              final String _tmpCity_houseEntrance;
              if (_cursor.isNull(_cursorIndexOfPreOrderHouseEntrance)) {
                _tmpCity_houseEntrance = null;
              } else {
                _tmpCity_houseEntrance = _cursor.getString(_cursorIndexOfPreOrderHouseEntrance);
              }
              final String _tmpCity_intercomCode;
              if (_cursor.isNull(_cursorIndexOfPreOrderIntercomCode)) {
                _tmpCity_intercomCode = null;
              } else {
                _tmpCity_intercomCode = _cursor.getString(_cursorIndexOfPreOrderIntercomCode);
              }
              final String _tmpCity_floorNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderFloorNumber)) {
                _tmpCity_floorNumber = null;
              } else {
                _tmpCity_floorNumber = _cursor.getString(_cursorIndexOfPreOrderFloorNumber);
              }
              final String _tmpCity_officeNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderOfficeNumber)) {
                _tmpCity_officeNumber = null;
              } else {
                _tmpCity_officeNumber = _cursor.getString(_cursorIndexOfPreOrderOfficeNumber);
              }
              // The persons count, bonus amount and banknote are kept as strings exactly as
              // stored.
              final String _tmpCity_personsCount;
              if (_cursor.isNull(_cursorIndexOfPreOrderPersonsCount)) {
                _tmpCity_personsCount = null;
              } else {
                _tmpCity_personsCount = _cursor.getString(_cursorIndexOfPreOrderPersonsCount);
              }
              final PreOrderPaymentMethod _tmpCity_paymentMethod;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPreOrderPaymentMethod)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPreOrderPaymentMethod);
              }
              _tmpCity_paymentMethod = ShopDaoImpl.getPageConverter(ShopDaoImpl.this).parsePaymentMethod(_tmp_7);
              final Boolean _tmpCity_useBonuses;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPreOrderUseBonuses)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfPreOrderUseBonuses);
              }
              if (_tmp_8 == null) {
                _tmpCity_useBonuses = null;
              } else {
                _tmpCity_useBonuses = _tmp_8 != 0;
              }
              final String _tmpCity_bonusesAmount;
              if (_cursor.isNull(_cursorIndexOfPreOrderBonusesAmount)) {
                _tmpCity_bonusesAmount = null;
              } else {
                _tmpCity_bonusesAmount = _cursor.getString(_cursorIndexOfPreOrderBonusesAmount);
              }
              final String _tmpCity_paymentBanknote;
              if (_cursor.isNull(_cursorIndexOfPreOrderPaymentBanknote)) {
                _tmpCity_paymentBanknote = null;
              } else {
                _tmpCity_paymentBanknote = _cursor.getString(_cursorIndexOfPreOrderPaymentBanknote);
              }
              final PreOrderOperatorCallback _tmpCity_operatorCallback;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPreOrderOperatorCallback)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPreOrderOperatorCallback);
              }
              _tmpCity_operatorCallback = ShopDaoImpl.getPhotoUrlConverter(ShopDaoImpl.this).parseOperatorCallback(_tmp_9);
              _tmpCity = new ShopPreOrderParams(_tmpCity_date,_tmpCity_time,_tmpCity_comment,_tmpCity_deliveryType,_tmpCity_streetName,_tmpCity_houseNumber,_tmpCity_houseEntrance,_tmpCity_intercomCode,_tmpCity_floorNumber,_tmpCity_officeNumber,_tmpCity_personsCount,_tmpCity_paymentMethod,_tmpCity_useBonuses,_tmpCity_bonusesAmount,_tmpCity_paymentBanknote,_tmpCity_operatorCallback);
            }
            final ShopLocation _tmpLocation;
            // The location is null only when both lat and lng are NULL. If one of them is set, a
            // ShopLocation is built with the other left null.
            if (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLng)) {
              _tmpLocation = null;
            } else {
              // Coordinates are read as strings, so no numeric conversion or range check happens
              // here.
              final String _tmpLocation_lat;
              if (_cursor.isNull(_cursorIndexOfLocationLat)) {
                _tmpLocation_lat = null;
              } else {
                _tmpLocation_lat = _cursor.getString(_cursorIndexOfLocationLat);
              }
              final String _tmpLocation_lng;
              if (_cursor.isNull(_cursorIndexOfLocationLng)) {
                _tmpLocation_lng = null;
              } else {
                _tmpLocation_lng = _cursor.getString(_cursorIndexOfLocationLng);
              }
              _tmpLocation = new ShopLocation(_tmpLocation_lat,_tmpLocation_lng);
            }
            final Contacts _tmpContact;
            // The contacts are null only when the phone and all three page URLs are NULL.
            if ((((_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl)) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl))) {
              _tmpContact = null;
            } else {
              final String _tmpContact_phone;
              if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                _tmpContact_phone = null;
              } else {
                _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
              }
              final String _tmpContact_homePageUrl;
              if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                _tmpContact_homePageUrl = null;
              } else {
                _tmpContact_homePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
              }
              final String _tmpContact_facebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                _tmpContact_facebookPageUrl = null;
              } else {
                _tmpContact_facebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
              }
              final String _tmpContact_instagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                _tmpContact_instagramPageUrl = null;
              } else {
                _tmpContact_instagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
              }
              _tmpContact = new Contacts(_tmpContact_phone,_tmpContact_homePageUrl,_tmpContact_facebookPageUrl,_tmpContact_instagramPageUrl);
            }
            final ShopPermissions _tmpPermissions;
            // Permissions become null only when every permission column is NULL, including all
            // nine payment-option flags. A single stored flag such as in_takeaway_online = 1 is
            // enough to produce a ShopPermissions, with cashBack, the allow flags and the lists
            // taken from whatever the other columns hold.
            if (((((((((_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) && (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed))) && (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable))) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices))) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard)))) && ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash)) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline))))) && ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard)) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline)))) {
              _tmpPermissions = null;
            } else {
              // cashBack stays a nullable Integer. NULL gives null here, not 0.
              final Integer _tmpPermissions_cashBack;
              if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                _tmpPermissions_cashBack = null;
              } else {
                _tmpPermissions_cashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
              }
              final Boolean _tmpPermissions_isBookingAllowed;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
              }
              if (_tmp_10 == null) {
                _tmpPermissions_isBookingAllowed = null;
              } else {
                _tmpPermissions_isBookingAllowed = _tmp_10 != 0;
              }
              final Boolean _tmpPermissions_isPreOrderAllowed;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
              }
              if (_tmp_11 == null) {
                _tmpPermissions_isPreOrderAllowed = null;
              } else {
                _tmpPermissions_isPreOrderAllowed = _tmp_11 != 0;
              }
              final Boolean _tmpPermissions_isDeliveryAllowed;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
              }
              if (_tmp_12 == null) {
                _tmpPermissions_isDeliveryAllowed = null;
              } else {
                _tmpPermissions_isDeliveryAllowed = _tmp_12 != 0;
              }
              final Boolean _tmpPermissions_isTakeawayAllowed;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
              }
              if (_tmp_13 == null) {
                _tmpPermissions_isTakeawayAllowed = null;
              } else {
                _tmpPermissions_isTakeawayAllowed = _tmp_13 != 0;
              }
              final Boolean _tmpPermissions_isOnlinePaymentAvailable;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
              }
              if (_tmp_14 == null) {
                _tmpPermissions_isOnlinePaymentAvailable = null;
              } else {
                _tmpPermissions_isOnlinePaymentAvailable = _tmp_14 != 0;
              }
              // The minimal delivery amount is kept as the stored string.
              final String _tmpPermissions_preOrderDeliveryMinimalAmount;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount)) {
                _tmpPermissions_preOrderDeliveryMinimalAmount = null;
              } else {
                _tmpPermissions_preOrderDeliveryMinimalAmount = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
              }
              // The possible delivery prices and the work schedule are each stored in one text
              // column and are expanded into lists by their converters.
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
              }
              final List<ShopPreOrderDeliveryPrice> _tmpPermissions_preOrderDeliveryPossiblePrices = ShopDaoImpl.getImageConverter(ShopDaoImpl.this).parseTags(_tmp_15);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPermissions_preOrderAvailableWorkSchedule = ShopDaoImpl.getUrlConverter(ShopDaoImpl.this).parseOptions(_tmp_16);
              final ShopPreOrderPaymentOptions _tmpPermissions_preOrderPaymentOptions;
              // The payment options are nested two levels deep. The outer object is null only when
              // all nine flags are NULL. Each of inPlace, inDelivery and inTakeaway is null only
              // when its own three flags are NULL. For example, if only in_delivery_by_card = 0 is
              // stored, the result is options(inPlace = null, inDelivery = (null, false, null),
              // inTakeaway = null).
              if (((((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard)) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash))) && ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline)) && (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard)))) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline))) {
                _tmpPermissions_preOrderPaymentOptions = null;
              } else {
                // The in-place payment option is built from its three flags alone. It is null only
                // if all three are NULL.
                final ShopPreOrderPaymentOption _tmpPermissions_preOrderPaymentOptions_inPlace;
                if ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard)) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline)) {
                  _tmpPermissions_preOrderPaymentOptions_inPlace = null;
                } else {
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inPlace_byCash;
                  final Integer _tmp_17;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash)) {
                    _tmp_17 = null;
                  } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash);
                  }
                  if (_tmp_17 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_byCash = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_byCash = _tmp_17 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inPlace_byCard;
                  final Integer _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard)) {
                    _tmp_18 = null;
                  } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard);
                  }
                  if (_tmp_18 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_byCard = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_byCard = _tmp_18 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inPlace_online;
                  final Integer _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline)) {
                    _tmp_19 = null;
                  } else {
                    _tmp_19 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline);
                  }
                  if (_tmp_19 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_online = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inPlace_online = _tmp_19 != 0;
                  }
                  _tmpPermissions_preOrderPaymentOptions_inPlace = new ShopPreOrderPaymentOption(_tmpPermissions_preOrderPaymentOptions_inPlace_byCash,_tmpPermissions_preOrderPaymentOptions_inPlace_byCard,_tmpPermissions_preOrderPaymentOptions_inPlace_online);
                }
                // The delivery payment option follows the same three-flag rule as the in-place
                // option.
                final ShopPreOrderPaymentOption _tmpPermissions_preOrderPaymentOptions_inDelivery;
                if ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard)) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline)) {
                  _tmpPermissions_preOrderPaymentOptions_inDelivery = null;
                } else {
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inDelivery_byCash;
                  final Integer _tmp_20;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash)) {
                    _tmp_20 = null;
                  } else {
                    _tmp_20 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash);
                  }
                  if (_tmp_20 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_byCash = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_byCash = _tmp_20 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inDelivery_byCard;
                  final Integer _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard)) {
                    _tmp_21 = null;
                  } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard);
                  }
                  if (_tmp_21 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_byCard = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_byCard = _tmp_21 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inDelivery_online;
                  final Integer _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline)) {
                    _tmp_22 = null;
                  } else {
                    _tmp_22 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline);
                  }
                  if (_tmp_22 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_online = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inDelivery_online = _tmp_22 != 0;
                  }
                  _tmpPermissions_preOrderPaymentOptions_inDelivery = new ShopPreOrderPaymentOption(_tmpPermissions_preOrderPaymentOptions_inDelivery_byCash,_tmpPermissions_preOrderPaymentOptions_inDelivery_byCard,_tmpPermissions_preOrderPaymentOptions_inDelivery_online);
                }
                // The takeaway payment option follows the same three-flag rule.
                final ShopPreOrderPaymentOption _tmpPermissions_preOrderPaymentOptions_inTakeaway;
                if ((_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard)) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline)) {
                  _tmpPermissions_preOrderPaymentOptions_inTakeaway = null;
                } else {
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCash;
                  final Integer _tmp_23;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash)) {
                    _tmp_23 = null;
                  } else {
                    _tmp_23 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash);
                  }
                  if (_tmp_23 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCash = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCash = _tmp_23 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCard;
                  final Integer _tmp_24;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard)) {
                    _tmp_24 = null;
                  } else {
                    _tmp_24 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard);
                  }
                  if (_tmp_24 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCard = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_byCard = _tmp_24 != 0;
                  }
                  final Boolean _tmpPermissions_preOrderPaymentOptions_inTakeaway_online;
                  final Integer _tmp_25;
                  if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline)) {
                    _tmp_25 = null;
                  } else {
                    _tmp_25 = _cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline);
                  }
                  if (_tmp_25 == null) {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_online = null;
                  } else {
                    _tmpPermissions_preOrderPaymentOptions_inTakeaway_online = _tmp_25 != 0;
                  }
                  _tmpPermissions_preOrderPaymentOptions_inTakeaway = new ShopPreOrderPaymentOption(_tmpPermissions_preOrderPaymentOptions_inTakeaway_byCash,_tmpPermissions_preOrderPaymentOptions_inTakeaway_byCard,_tmpPermissions_preOrderPaymentOptions_inTakeaway_online);
                }
                _tmpPermissions_preOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpPermissions_preOrderPaymentOptions_inPlace,_tmpPermissions_preOrderPaymentOptions_inDelivery,_tmpPermissions_preOrderPaymentOptions_inTakeaway);
              }
              // The constructor takes the payment options before the minimal amount, the prices
              // and the schedule, which differs from the order in which they are read above. Keep
              // the argument order in step with the ShopPermissions constructor.
              _tmpPermissions = new ShopPermissions(_tmpPermissions_cashBack,_tmpPermissions_isBookingAllowed,_tmpPermissions_isPreOrderAllowed,_tmpPermissions_isDeliveryAllowed,_tmpPermissions_isTakeawayAllowed,_tmpPermissions_isOnlinePaymentAvailable,_tmpPermissions_preOrderPaymentOptions,_tmpPermissions_preOrderDeliveryMinimalAmount,_tmpPermissions_preOrderDeliveryPossiblePrices,_tmpPermissions_preOrderAvailableWorkSchedule);
            }
            // The location and contacts go into the constructor positions between address and
            // schedule, and between schedule and isPending. The argument order here must follow
            // the Shop constructor, not the column order.
            _result = new Shop(__shopSnapshotDbItem_id,__shopSnapshotDbItem_name,__shopSnapshotDbItem_about,__shopSnapshotDbItem_address,_tmpLocation,__shopSnapshotDbItem_schedule,_tmpContact,__shopSnapshotDbItem_isPending,_tmpPermissions,__shopSnapshotDbItem_logo,__shopSnapshotDbItem_thumb,__shopSnapshotDbItem_photos,__shopSnapshotDbItem_services,__shopSnapshotDbItem_distance);
            // is_current is read with getInt and no isNull check, unlike the nullable columns
            // above, so this code treats it as always present. Any nonzero value marks the shop as
            // selected.
            _result.setSelected(_cursor.getInt(_cursorIndexOfIsCurrent) != 0);
            // index_in_response is copied as a plain int with no null check.
            _result.setPosition(_cursor.getInt(_cursorIndexOfIndexInResponse));
            // The cart and city are not passed to the Shop constructor. They are attached here
            // after construction, so any logic the constructor runs never sees them.
            _result.setBookingParams(_tmpCart);
            _result.setPreOrderParams(_tmpCity);
          } else {
            // When no row matches, the result is null and none of the setters above run.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even if mapping
          // throws, such as when a converter fails on malformed stored text.
          _cursor.close();
          // Releasing the statement returns it to Room's shared pool, so it must not be touched
          // after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

}
