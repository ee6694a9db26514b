/*
 * Reads the shops linked to one city from the local Room database and returns them as an
 * observable stream. Each shop row is joined with its city and chain link row, and the nested Shop
 * object is rebuilt from flat columns. observeCityShops binds its filters into one pooled
 * statement and hands a Callable to Room's coroutine flow builder. Room runs call() again whenever
 * the shops or cities_chains_shops tables change. Each run opens a cursor, resolves every column
 * index once, maps each row into a Shop with its embedded booking, pre-order, location, contacts
 * and permissions groups, and closes the cursor. The converter fields are shared by every row and
 * every run.
 */
package app.offer.cursor;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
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
import app.data.db.model.shop.ShopChain;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room DAO implementation. The statement built in each observeCityShops call belongs to the
 * Callable of the returned flow. The database handle and the converter instances are shared by all
 * calls on this object, so the converters must not keep per-row state between calls.
 */
public final class ShopDaoImpl implements ShopDao {
    /**
     * The three pre-order converters turn stored text back into the PreOrderDeliveryType,
     * PreOrderPaymentMethod and PreOrderOperatorCallback values. Each is called once per row that
     * has a pre-order group, including rows where its column is NULL, in which case it receives a
     * Java null.
     */
    public final PreOrderDeliveryTypeConverter __preOrderDeliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    public final PreOrderPaymentMethodConverter __preOrderPaymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter __preOrderOperatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    /**
     * Turns the stored possible-prices text into a list of ShopPreOrderDeliveryPrice. It is called
     * once for every row that has a permissions group, and receives null when that column is NULL.
     */
    public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();
    /**
     * Turns the stored work-schedule text into a list of ShopPreOrderSchedule. It follows the same
     * per-row, null-passing rule as possiblePricesConverter.
     */
    public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();
    /**
     * Database that every query here runs against. createFlow also uses it to register the table
     * observers that trigger each rerun of the query.
     */
    public final RoomDatabase __db;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ShopChain> __insertionAdapterOfShopChain;

    /**
     * Emits the shops linked to cityId, optionally narrowed to one chain and optionally excluding
     * pending links. Example: cityId 3, brandId null and includePending false return every link
     * row with city_id 3 and is_pending_shop 0, each as one Shop. The WHERE clause tests columns
     * of shopChain, so a shop with no link row for the city never passes even though the join is
     * LEFT. A shop linked to the city through several chains appears once per link row when
     * brandId is null.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<Shop>> observeCityShops(final int cityId, final Integer brandId, final boolean includePending) {
        // Five placeholders: the city, the brand twice and the pending flag twice. COALESCE gives
        // is_current the value 0 when the link row's is_current_shop is NULL, so the later getInt
        // on it never meets NULL. acquire takes a statement from Room's shared pool, sized for
        // five arguments, and the finalize method below hands it back.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ", 5);
        // Binding positions are 1-based and must match the order of the question marks in the SQL
        // text above.
        int _argIndex = 1;
        // cityId is bound as a long. Only link rows whose city_id equals it survive the filter.
        _statement.bindLong(_argIndex, cityId);
        _argIndex = 2;
        // The brand filter takes two placeholders because each ? is bound on its own. With brandId
        // null, the first slot makes "? IS NULL" true and the chain test is skipped. With brandId
        // 7, that test is false and "chain_id = 7" decides. Both slots must carry the same value,
        // or the filter mixes the two cases.
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, (long) brandId);
        }
        _argIndex = 3;
        // Same value as slot 2. This copy feeds the chain_id comparison.
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, (long) brandId);
        }
        // The same flag either lifts the pending filter or restricts the result to non-pending shops.
        _argIndex = 4;
        // Booleans are bound as 1 or 0. With includePending true, slot 4 holds 1 and the OR is
        // true for every row. With false, slot 4 holds 0 and a row passes only when
        // is_pending_shop equals 0.
        int __tmp = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, __tmp);
        _argIndex = 5;
        // Recomputed for slot 5 so that both pending placeholders carry the identical 0 or 1
        // value.
        __tmp = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, __tmp);
        // createFlow runs the Callable on Room's query executor, emits its list, and runs it again
        // whenever Room reports a write to either named table. The false argument means no
        // transaction wraps the read. A table left out of this array would no longer refresh the
        // list when it changes. Nothing is queried until the flow is collected.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"shops", "cities_chains_shops"}, new Callable<List<Shop>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Shop> call() {
                final List<Shop> _result;
                // The false argument means the cursor is read directly rather than copied first.
                // The null means there is no cancellation signal, so the query runs to completion.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name once per run, not per row, because
                    // shop.* expands to whatever columns the shops table holds.
                    // getColumnIndexOrThrow fails the whole run if a named column is absent, so a
                    // renamed entity column surfaces here as an exception.
                    final int _cursorIndexOfIsCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    // Resolves the same is_current column under a second name. Both indexes feed
                    // setSelected below.
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    // index_in_response does not appear by name in the query text, so it can only
                    // come from shop.*.
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
                    final int _cursorIndexOfPending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfShopServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
                    final int _cursorIndexOfDistanceValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    // The nine booking_param_ columns make up the embedded BookingParams. They are
                    // checked together further down to decide whether that group is null.
                    final int _cursorIndexOfCartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
                    final int _cursorIndexOfCartTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfCartTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfCartGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfPreOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfSmokingPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
                    // The sixteen pre_order_param_ columns build ShopPreOrderParams. Three of them
                    // are parsed through the converter fields rather than read as plain values.
                    final int _cursorIndexOfCityDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
                    final int _cursorIndexOfCityTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
                    final int _cursorIndexOfComment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
                    final int _cursorIndexOfDeliveryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
                    final int _cursorIndexOfStreetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
                    final int _cursorIndexOfHouseNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
                    final int _cursorIndexOfHouseEntrance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
                    final int _cursorIndexOfIntercomCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
                    final int _cursorIndexOfFloorNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
                    final int _cursorIndexOfOfficeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
                    final int _cursorIndexOfPersonCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
                    final int _cursorIndexOfPaymentMethod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
                    final int _cursorIndexOfUseBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
                    final int _cursorIndexOfBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
                    final int _cursorIndexOfBanknote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
                    final int _cursorIndexOfOperatorCallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
                    // Latitude and longitude are later read as text, not as numbers.
                    final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
                    final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfWeb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfFb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfInsta = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    // Eighteen permission_ columns: cash back and five allowed or available flags,
                    // the minimal amount, two lists parsed by converters, and nine payment-option
                    // flags.
                    final int _cursorIndexOfCashBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
                    final int _cursorIndexOfIsBookingAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
                    final int _cursorIndexOfIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    final int _cursorIndexOfIsTakeawayAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
                    final int _cursorIndexOfIsOnlinePaymentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
                    final int _cursorIndexOfMinimalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
                    final int _cursorIndexOfPossiblePrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
                    final int _cursorIndexOfWorkSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
                    final int _cursorIndexOfPlaceByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int _cursorIndexOfPlaceByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int _cursorIndexOfPlaceOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int _cursorIndexOfDeliveryByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int _cursorIndexOfDeliveryByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int _cursorIndexOfDeliveryOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int _cursorIndexOfTakeawayByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int _cursorIndexOfTakeawayByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int _cursorIndexOfTakeawayOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    // getCount gives the exact row total, so the list is sized once. With no rows,
                    // the loop never runs and the flow emits an empty list rather than null.
                    _result = new ArrayList<Shop>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        // id fills a primitive int and is read directly. The nullable columns
                        // after it are checked with isNull first, because getInt cannot return a
                        // Java null.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Text columns all follow one pattern: SQL NULL becomes a Java null, and
                        // any other value is read as a string.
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
                        final Boolean _tmpIsPending;
                        // Nullable booleans are stored as integers. NULL stays null, 0 becomes
                        // false, and any other value, such as 1 or 2, becomes true. The Integer
                        // step keeps NULL apart from 0, which a primitive int could not do.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfPending)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfPending);
                        }
                        if (_tmp == null) {
                            _tmpIsPending = null;
                        } else {
                            _tmpIsPending = _tmp != 0;
                        }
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
                        final String _tmpThumbPhotoUrls;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmpThumbPhotoUrls = null;
                        } else {
                            _tmpThumbPhotoUrls = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        // The raw photo-URL text, which may be null, is passed to split, and the
                        // returned list becomes the Shop's photos.
                        final List<String> _tmpPhotos = __listConverter.split(_tmpThumbPhotoUrls);
                        final String _tmpShopServices;
                        if (_cursor.isNull(_cursorIndexOfShopServices)) {
                            _tmpShopServices = null;
                        } else {
                            _tmpShopServices = _cursor.getString(_cursorIndexOfShopServices);
                        }
                        // parseServices turns the stored services text into the ShopIcon list for
                        // the Shop. It also receives null when the column is NULL.
                        final List<ShopIcon> _tmpShopServices_1 = __photoConverter.parseServices(_tmpShopServices);
                        final String _tmpDistanceValue;
                        if (_cursor.isNull(_cursorIndexOfDistanceValue)) {
                            _tmpDistanceValue = null;
                        } else {
                            // distance is kept as the stored text. No numeric parsing or unit
                            // handling happens here.
                            _tmpDistanceValue = _cursor.getString(_cursorIndexOfDistanceValue);
                        }
                        final BookingParams _tmpCart;
                        // BookingParams is null only when all nine of its columns are NULL. If any
                        // one column has a value, the object is built and the others stay null.
                        // Example: a row whose only non-NULL booking column is the comment,
                        // holding "window", yields BookingParams with every field null except the
                        // comment.
                        if (_cursor.isNull(_cursorIndexOfCartDate) && _cursor.isNull(_cursorIndexOfCartTimeFrom) && _cursor.isNull(_cursorIndexOfCartTimeTo) && _cursor.isNull(_cursorIndexOfReserveOneTable) && _cursor.isNull(_cursorIndexOfCartGuestsCount) && _cursor.isNull(_cursorIndexOfChildGuestsCount) && _cursor.isNull(_cursorIndexOfPreOrder) && _cursor.isNull(_cursorIndexOfSmokingPlace) && _cursor.isNull(_cursorIndexOfComment)) {
                            _tmpCart = null;
                        } else {
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfCartDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfCartDate);
                            }
                            final String _tmpTimeFrom;
                            if (_cursor.isNull(_cursorIndexOfCartTimeFrom)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = _cursor.getString(_cursorIndexOfCartTimeFrom);
                            }
                            final String _tmpTimeTo;
                            if (_cursor.isNull(_cursorIndexOfCartTimeTo)) {
                                _tmpTimeTo = null;
                            } else {
                                _tmpTimeTo = _cursor.getString(_cursorIndexOfCartTimeTo);
                            }
                            final Boolean _tmp_1;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfReserveOneTable)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfReserveOneTable);
                            }
                            if (_tmp_2 == null) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _tmp_2 != 0;
                            }
                            final String _tmpGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfCartGuestsCount)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = _cursor.getString(_cursorIndexOfCartGuestsCount);
                            }
                            final String _tmpChildGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfChildGuestsCount);
                            }
                            final Boolean _tmpPreOrder;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPreOrder)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfPreOrder);
                            }
                            if (_tmp_3 == null) {
                                _tmpPreOrder = null;
                            } else {
                                _tmpPreOrder = _tmp_3 != 0;
                            }
                            final Boolean _tmpSmokingPlace;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfSmokingPlace)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSmokingPlace);
                            }
                            if (_tmp_4 == null) {
                                _tmpSmokingPlace = null;
                            } else {
                                _tmpSmokingPlace = _tmp_4 != 0;
                            }
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                            }
                            // Six of the nine constructor arguments are Strings, so the compiler
                            // would not catch two of them swapped here. The order must match the
                            // BookingParams constructor exactly.
                            _tmpCart = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeTo, _tmp_1, _tmpGuestsCount, _tmpChildGuestsCount, _tmpPreOrder, _tmpSmokingPlace, _tmpComment);
                        }
                        final ShopPreOrderParams _tmpCity;
                        // ShopPreOrderParams follows the same all-NULL rule, applied to its
                        // sixteen columns. A single non-NULL field, such as the persons count, is
                        // enough to build the whole object.
                        if (_cursor.isNull(_cursorIndexOfCityDate) && _cursor.isNull(_cursorIndexOfCityTime) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfHouseNum) && _cursor.isNull(_cursorIndexOfHouseEntrance) && _cursor.isNull(_cursorIndexOfIntercomCode) && _cursor.isNull(_cursorIndexOfFloorNumber) && _cursor.isNull(_cursorIndexOfOfficeNumber) && _cursor.isNull(_cursorIndexOfPersonCount) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfUseBonuses) && _cursor.isNull(_cursorIndexOfBonuses) && _cursor.isNull(_cursorIndexOfBanknote) && _cursor.isNull(_cursorIndexOfOperatorCallback)) {
                            _tmpCity = null;
                        } else {
                            final String _tmpDate_1;
                            if (_cursor.isNull(_cursorIndexOfCityDate)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = _cursor.getString(_cursorIndexOfCityDate);
                            }
                            final String _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfCityTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _cursor.getString(_cursorIndexOfCityTime);
                            }
                            final String _tmpComment_1;
                            if (_cursor.isNull(_cursorIndexOfComment_1)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryType);
                            }
                            // Called even when the column is NULL, so the converter receives null
                            // and decides what PreOrderDeliveryType results.
                            _tmpDeliveryType = __preOrderDeliveryTypeConverter.parseDeliveryType(_tmp_5);
                            final String _tmpStreetName;
                            if (_cursor.isNull(_cursorIndexOfStreetName)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
                            }
                            final String _tmpHouseNum;
                            if (_cursor.isNull(_cursorIndexOfHouseNum)) {
                                _tmpHouseNum = null;
                            } else {
                                _tmpHouseNum = _cursor.getString(_cursorIndexOfHouseNum);
                            }
                            final String _tmpHouseEntrance;
                            if (_cursor.isNull(_cursorIndexOfHouseEntrance)) {
                                _tmpHouseEntrance = null;
                            } else {
                                _tmpHouseEntrance = _cursor.getString(_cursorIndexOfHouseEntrance);
                            }
                            final String _tmpIntercomCode;
                            if (_cursor.isNull(_cursorIndexOfIntercomCode)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = _cursor.getString(_cursorIndexOfIntercomCode);
                            }
                            final String _tmpFloorNumber;
                            if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
                                _tmpFloorNumber = null;
                            } else {
                                _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
                            }
                            final String _tmpOfficeNumber;
                            if (_cursor.isNull(_cursorIndexOfOfficeNumber)) {
                                _tmpOfficeNumber = null;
                            } else {
                                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfOfficeNumber);
                            }
                            final String _tmpPersonCount;
                            if (_cursor.isNull(_cursorIndexOfPersonCount)) {
                                _tmpPersonCount = null;
                            } else {
                                _tmpPersonCount = _cursor.getString(_cursorIndexOfPersonCount);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethod);
                            }
                            // Same pattern as the delivery type: the payment method text, possibly
                            // null, is passed straight to its converter.
                            _tmpPaymentMethod = __preOrderPaymentMethodConverter.parsePaymentMethod(_tmp_6);
                            final Boolean _tmpUseBonuses;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfUseBonuses)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfUseBonuses);
                            }
                            if (_tmp_7 == null) {
                                _tmpUseBonuses = null;
                            } else {
                                _tmpUseBonuses = _tmp_7 != 0;
                            }
                            final String _tmpBonuses;
                            if (_cursor.isNull(_cursorIndexOfBonuses)) {
                                _tmpBonuses = null;
                            } else {
                                _tmpBonuses = _cursor.getString(_cursorIndexOfBonuses);
                            }
                            final String _tmpBanknote;
                            if (_cursor.isNull(_cursorIndexOfBanknote)) {
                                _tmpBanknote = null;
                            } else {
                                _tmpBanknote = _cursor.getString(_cursorIndexOfBanknote);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfOperatorCallback)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfOperatorCallback);
                            }
                            // The operator callback text, possibly null, is likewise left to its
                            // converter.
                            _tmpOperatorCallback = __preOrderOperatorCallbackConverter.parseOperatorCallback(_tmp_8);
                            // Twelve of the sixteen arguments are Strings, so the order must
                            // follow the ShopPreOrderParams constructor exactly.
                            _tmpCity = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpStreetName, _tmpHouseNum, _tmpHouseEntrance, _tmpIntercomCode, _tmpFloorNumber, _tmpOfficeNumber, _tmpPersonCount, _tmpPaymentMethod, _tmpUseBonuses, _tmpBonuses, _tmpBanknote, _tmpOperatorCallback);
                        }
                        final ShopLocation _tmpLocation;
                        // Location is null only when both coordinates are NULL. A latitude of
                        // "50.4" with a NULL longitude still yields ShopLocation("50.4", null), so
                        // code using it must handle a half-filled location.
                        if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLocation = null;
                        } else {
                            final String _tmpLat;
                            if (_cursor.isNull(_cursorIndexOfLat)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                            }
                            final String _tmpLng;
                            if (_cursor.isNull(_cursorIndexOfLng)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                            }
                            _tmpLocation = new ShopLocation(_tmpLat, _tmpLng);
                        }
                        final Contacts _tmpContacts;
                        // Contacts is null only when all four contact columns are NULL. Otherwise
                        // each missing one is a null field.
                        if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfFb) && _cursor.isNull(_cursorIndexOfInsta)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                            }
                            final String _tmpWeb;
                            if (_cursor.isNull(_cursorIndexOfWeb)) {
                                _tmpWeb = null;
                            } else {
                                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
                            }
                            final String _tmpFb;
                            if (_cursor.isNull(_cursorIndexOfFb)) {
                                _tmpFb = null;
                            } else {
                                _tmpFb = _cursor.getString(_cursorIndexOfFb);
                            }
                            final String _tmpInsta;
                            if (_cursor.isNull(_cursorIndexOfInsta)) {
                                _tmpInsta = null;
                            } else {
                                _tmpInsta = _cursor.getString(_cursorIndexOfInsta);
                            }
                            _tmpContacts = new Contacts(_tmpPhone, _tmpWeb, _tmpFb, _tmpInsta);
                        }
                        final ShopPermissions _tmpPermissions;
                        // Permissions is null only when all eighteen of its columns are NULL, the
                        // nine payment flags included. A row with only one payment flag set
                        // therefore still gets a ShopPermissions whose other fields are null.
                        if (_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfMinimalAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedule) && _cursor.isNull(_cursorIndexOfPlaceByCash) && _cursor.isNull(_cursorIndexOfPlaceByCard) && _cursor.isNull(_cursorIndexOfPlaceOnline) && _cursor.isNull(_cursorIndexOfDeliveryByCash) && _cursor.isNull(_cursorIndexOfDeliveryByCard) && _cursor.isNull(_cursorIndexOfDeliveryOnline) && _cursor.isNull(_cursorIndexOfTakeawayByCash) && _cursor.isNull(_cursorIndexOfTakeawayByCard) && _cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                            _tmpPermissions = null;
                        } else {
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfCashBack)) {
                                _tmpCashBack = null;
                            } else {
                                // cash_back is read as a nullable Integer, not turned into a
                                // boolean like the flags after it.
                                _tmpCashBack = _cursor.getInt(_cursorIndexOfCashBack);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfIsBookingAllowed);
                            }
                            if (_tmp_9 == null) {
                                _tmpIsBookingAllowed = null;
                            } else {
                                _tmpIsBookingAllowed = _tmp_9 != 0;
                            }
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                            }
                            if (_tmp_10 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_10 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                            }
                            if (_tmp_11 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_11 != 0;
                            }
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
                            }
                            if (_tmp_12 == null) {
                                _tmpIsTakeawayAllowed = null;
                            } else {
                                _tmpIsTakeawayAllowed = _tmp_12 != 0;
                            }
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
                            }
                            if (_tmp_13 == null) {
                                _tmpIsOnlinePaymentAvailable = null;
                            } else {
                                _tmpIsOnlinePaymentAvailable = _tmp_13 != 0;
                            }
                            final String _tmpMinimalAmount;
                            if (_cursor.isNull(_cursorIndexOfMinimalAmount)) {
                                _tmpMinimalAmount = null;
                            } else {
                                _tmpMinimalAmount = _cursor.getString(_cursorIndexOfMinimalAmount);
                            }
                            final String _tmpPossiblePrices;
                            if (_cursor.isNull(_cursorIndexOfPossiblePrices)) {
                                _tmpPossiblePrices = null;
                            } else {
                                _tmpPossiblePrices = _cursor.getString(_cursorIndexOfPossiblePrices);
                            }
                            // Parsed even when the text is null, so ShopPermissions receives
                            // whatever the converter returns for null.
                            final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices_1 = possiblePricesConverter.parseList(_tmpPossiblePrices);
                            final String _tmpWorkSchedule;
                            if (_cursor.isNull(_cursorIndexOfWorkSchedule)) {
                                _tmpWorkSchedule = null;
                            } else {
                                _tmpWorkSchedule = _cursor.getString(_cursorIndexOfWorkSchedule);
                            }
                            // The work schedule goes through its own converter under the same
                            // rule.
                            final List<ShopPreOrderSchedule> _tmpWorkSchedule_1 = workScheduleConverter.parseWorkSchedule(_tmpWorkSchedule);
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            // Payment options nest two levels deep. The outer object is null only
                            // when all nine flags are NULL. Each of the in-place, delivery and
                            // takeaway triples is null only when its own three flags are. Example:
                            // if only takeaway by cash is 1, the result is
                            // ShopPreOrderPaymentOptions with in-place null, delivery null and
                            // takeaway (true, null, null).
                            if (_cursor.isNull(_cursorIndexOfPlaceByCash) && _cursor.isNull(_cursorIndexOfPlaceByCard) && _cursor.isNull(_cursorIndexOfPlaceOnline) && _cursor.isNull(_cursorIndexOfDeliveryByCash) && _cursor.isNull(_cursorIndexOfDeliveryByCard) && _cursor.isNull(_cursorIndexOfDeliveryOnline) && _cursor.isNull(_cursorIndexOfTakeawayByCash) && _cursor.isNull(_cursorIndexOfTakeawayByCard) && _cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                                _tmpPreOrderPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpIn;
                                // In-place triple: by cash, by card, online, in the same order as
                                // the ShopPreOrderPaymentOption constructor.
                                if (_cursor.isNull(_cursorIndexOfPlaceByCash) && _cursor.isNull(_cursorIndexOfPlaceByCard) && _cursor.isNull(_cursorIndexOfPlaceOnline)) {
                                    _tmpIn = null;
                                } else {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_14;
                                    if (_cursor.isNull(_cursorIndexOfPlaceByCash)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = _cursor.getInt(_cursorIndexOfPlaceByCash);
                                    }
                                    if (_tmp_14 == null) {
                                        _tmpByCash = null;
                                    } else {
                                        _tmpByCash = _tmp_14 != 0;
                                    }
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_15;
                                    if (_cursor.isNull(_cursorIndexOfPlaceByCard)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = _cursor.getInt(_cursorIndexOfPlaceByCard);
                                    }
                                    if (_tmp_15 == null) {
                                        _tmpByCard = null;
                                    } else {
                                        _tmpByCard = _tmp_15 != 0;
                                    }
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_16;
                                    if (_cursor.isNull(_cursorIndexOfPlaceOnline)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = _cursor.getInt(_cursorIndexOfPlaceOnline);
                                    }
                                    if (_tmp_16 == null) {
                                        _tmpOnline = null;
                                    } else {
                                        _tmpOnline = _tmp_16 != 0;
                                    }
                                    _tmpIn = new ShopPreOrderPaymentOption(_tmpByCash, _tmpByCard, _tmpOnline);
                                }
                                final ShopPreOrderPaymentOption _tmpDelivery;
                                // The delivery triple uses the same null rule and the same cash,
                                // card, online order.
                                if (_cursor.isNull(_cursorIndexOfDeliveryByCash) && _cursor.isNull(_cursorIndexOfDeliveryByCard) && _cursor.isNull(_cursorIndexOfDeliveryOnline)) {
                                    _tmpDelivery = null;
                                } else {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_17;
                                    if (_cursor.isNull(_cursorIndexOfDeliveryByCash)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = _cursor.getInt(_cursorIndexOfDeliveryByCash);
                                    }
                                    if (_tmp_17 == null) {
                                        _tmpByCash_1 = null;
                                    } else {
                                        _tmpByCash_1 = _tmp_17 != 0;
                                    }
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_18;
                                    if (_cursor.isNull(_cursorIndexOfDeliveryByCard)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = _cursor.getInt(_cursorIndexOfDeliveryByCard);
                                    }
                                    if (_tmp_18 == null) {
                                        _tmpByCard_1 = null;
                                    } else {
                                        _tmpByCard_1 = _tmp_18 != 0;
                                    }
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfDeliveryOnline)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getInt(_cursorIndexOfDeliveryOnline);
                                    }
                                    if (_tmp_19 == null) {
                                        _tmpOnline_1 = null;
                                    } else {
                                        _tmpOnline_1 = _tmp_19 != 0;
                                    }
                                    _tmpDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1, _tmpByCard_1, _tmpOnline_1);
                                }
                                final ShopPreOrderPaymentOption _tmpWithdrawal;
                                // The takeaway triple uses the same rule. Its result fills the
                                // third slot of the options object.
                                if (_cursor.isNull(_cursorIndexOfTakeawayByCash) && _cursor.isNull(_cursorIndexOfTakeawayByCard) && _cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                                    _tmpWithdrawal = null;
                                } else {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfTakeawayByCash)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getInt(_cursorIndexOfTakeawayByCash);
                                    }
                                    if (_tmp_20 == null) {
                                        _tmpByCash_2 = null;
                                    } else {
                                        _tmpByCash_2 = _tmp_20 != 0;
                                    }
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_21;
                                    if (_cursor.isNull(_cursorIndexOfTakeawayByCard)) {
                                        _tmp_21 = null;
                                    } else {
                                        _tmp_21 = _cursor.getInt(_cursorIndexOfTakeawayByCard);
                                    }
                                    if (_tmp_21 == null) {
                                        _tmpByCard_2 = null;
                                    } else {
                                        _tmpByCard_2 = _tmp_21 != 0;
                                    }
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_22;
                                    if (_cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                                        _tmp_22 = null;
                                    } else {
                                        _tmp_22 = _cursor.getInt(_cursorIndexOfTakeawayOnline);
                                    }
                                    if (_tmp_22 == null) {
                                        _tmpOnline_2 = null;
                                    } else {
                                        _tmpOnline_2 = _tmp_22 != 0;
                                    }
                                    _tmpWithdrawal = new ShopPreOrderPaymentOption(_tmpByCash_2, _tmpByCard_2, _tmpOnline_2);
                                }
                                // The order is in-place, delivery, takeaway. All three have the
                                // same type, so a swap here would still compile.
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpIn, _tmpDelivery, _tmpWithdrawal);
                            }
                            // The constructor takes the payment options before the minimal amount
                            // and the two lists, which differs from the order the columns were
                            // read above.
                            _tmpPermissions = new ShopPermissions(_tmpCashBack, _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed, _tmpIsTakeawayAllowed, _tmpIsOnlinePaymentAvailable, _tmpPreOrderPaymentOptions, _tmpMinimalAmount, _tmpPossiblePrices_1, _tmpWorkSchedule_1);
                        }
                        // The booking and pre-order groups are not constructor arguments. They are
                        // set on the item below, together with the selection and the position.
                        final Shop _item = new Shop(_tmpId, _tmpName, _tmpAbout, _tmpAddress, _tmpLocation, _tmpSchedule, _tmpContacts, _tmpIsPending, _tmpPermissions, _tmpThumbLogoUrl, _tmpThumbPhotoUrl, _tmpPhotos, _tmpShopServices_1, _tmpDistanceValue);
                        final int _tmp_23;
                        // is_current is never NULL because of COALESCE, so getInt is read without
                        // a check. A nonzero value marks the shop as selected.
                        _tmp_23 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _item.setSelected(_tmp_23 != 0);
                        final int _tmp_24;
                        // Reads the same column again and calls setSelected a second time with the
                        // same value, so the final selected state equals is_current.
                        _tmp_24 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _item.setSelected(_tmp_24 != 0);
                        final int _tmpPosition;
                        // The position comes straight from index_in_response, with no null check.
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        // setCart receives null when every booking column was NULL, and setCity
                        // likewise for the pre-order group.
                        _item.setCart(_tmpCart);
                        _item.setCity(_tmpCity);
                        // Rows are added in cursor order. The query has no ORDER BY, so the list
                        // order is whatever SQLite returns.
                        _result.add(_item);
                    }
                } finally {
                    // The finally block closes the cursor both on normal exit and on any exception
                    // during mapping. The statement stays bound for the next rerun.
                    _cursor.close();
                }
                // Each run builds a new list, so collectors receive a fresh list after every
                // change to the watched tables.
                return _result;
            }
        });
    }
}
