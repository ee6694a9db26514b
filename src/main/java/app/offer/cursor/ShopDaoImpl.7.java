/*
 * Reads shop rows from a Room SQLite database as a coroutine Flow, filtered by an optional chain
 * id and by whether pending shops are kept. observeShops binds four arguments to one SQL statement
 * and passes a Callable to CoroutinesRoom.createFlow, which runs the query again whenever the
 * shops or cities_chains_shops tables change. Each run resolves column indices once, walks the
 * cursor and rebuilds every Shop, assembling its embedded booking, pre-order, location, contacts
 * and permission objects from prefixed flat columns. Text-encoded enums and lists go through
 * converter fields held by the DAO. The pooled statement is shared by all runs and released only
 * when the Callable is finalized, while each cursor is closed at the end of its own run.
 */
package app.offer.cursor;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.db.converters.shop.permission.preorder.DeliveryPriceListConverter;
import app.data.db.converters.shop.permission.preorder.WorkScheduleListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.ShopService;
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
 * Room DAO implementation that maps the flat columns of the shops table back into nested Shop
 * objects. The converter instances below are created once per DAO and reused for every row of
 * every query run, so any state they hold is shared across emissions of the flow.
 */
public final class ShopDaoImpl implements ShopDao {

    /**
     * Turns the pre_order_param_delivery_type text column into a PreOrderDeliveryType. It is
     * called once per row inside the pre-order block, and only when that block is built.
     */
    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();

    /**
     * Turns the pre_order_param_payment_method text column into a PreOrderPaymentMethod. It is
     * used only while building ShopPreOrderParams.
     */
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

    /**
     * Turns the pre_order_param_operator_callback text column into a PreOrderOperatorCallback. It
     * is the last conversion made before ShopPreOrderParams is constructed.
     */
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

    /**
     * Parses the permission_pre_order_delivery_possible_prices text column into a list of
     * ShopPreOrderDeliveryPrice. It is reached only when the permissions block is built, meaning
     * at least one permission column is non-null.
     */
    public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();

    /**
     * Parses the permission_pre_order_available_work_schedule text column into a list of
     * ShopPreOrderSchedule. Like the prices converter, it runs only inside the permissions block.
     */
    public final WorkScheduleListConverter workScheduleConverter = new WorkScheduleListConverter();

    /**
     * Database handle used both to open each cursor and to register the flow's table observers.
     * Both uses must refer to the same database, or change notifications would not match the data
     * that is read.
     */
    public final RoomDatabase __db;

    public final androidx.room.EntityDeletionOrUpdateAdapter<ShopChain> __insertionAdapterOfShopChain;

    /**
     * Returns a cold Flow that emits the full, ordered list of matching shops on collection and
     * again after each change to either watched table. A null chainId disables the chain filter.
     * includePending decides whether rows whose join flag is not zero are kept. Every emission is
     * a newly built list, so callers receive no shared mutable list between emissions.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<Shop>> observeShops(Integer chainId, boolean includePending) {
        // The LEFT JOIN keeps shops that have no chain row, with their shopChain columns NULL.
        // Because the join can match several chain rows, a shop linked to two chains yields two
        // rows when chainId is null. Only shop.* is selected, so the cursor holds shops columns
        // only and the join serves filtering alone. Rows come back ordered by index_in_response.
        final String _sql =
            "\n" +
            "        SELECT shop.* FROM shops AS shop\n" +
            "        LEFT JOIN cities_chains_shops AS shopChain\n" +
            "        ON shop.id = shopChain.shop_id\n" +
            "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n" +
            "        AND (? OR shopChain.is_pending_shop = ?)\n" +
            "        ORDER BY index_in_response ASC\n" +
            "        ";
        // Takes a pooled statement with four argument slots, one for each placeholder in the SQL.
        // Slots are 1-based, and a slot count that differs from the placeholder count would leave
        // arguments unbound or misplaced.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        // Slot 1 feeds the '? IS NULL' test. A null chainId makes that test true, which turns off
        // the chain filter. For example, chainId = 7 makes it false, so the row must satisfy
        // chain_id = 7.
        if (chainId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, chainId);
        }
        // Slot 2 receives the same chainId for the equality test, because each placeholder needs
        // its own binding. If chainId is null, 'chain_id = NULL' is never true, but the first test
        // already lets the row through.
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, chainId);
        }
        // When includePending is set, pending shops are listed too; otherwise only non-pending ones.
        _statement.bindLong(3, includePending ? 1 : 0);
        // Slot 4 repeats the flag, so the clause reads 'flag OR is_pending_shop = flag'. With
        // false it becomes 'is_pending_shop = 0'. A shop with no chain row has a NULL flag, which
        // makes that comparison NULL and drops the row. With true, such shops stay, because the
        // first operand already holds.
        _statement.bindLong(4, includePending ? 1 : 0);
        // The second argument, false, means the query does not run inside a transaction. The
        // table-name array decides which invalidations trigger a new run: a change to shops or to
        // cities_chains_shops re-executes the Callable and emits a new list. A table missing from
        // this array would leave the flow stale after writes to it.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{
            "shops", "cities_chains_shops" }, new Callable<List<Shop>>() {
            @Override
            public List<Shop> call() {
                // Opens a cursor for the bound statement. The false argument asks for no copy of
                // the cursor, and null means no cancellation signal is passed. The cursor is owned
                // by this run and closed in the finally block below.
                final Cursor _cursor = androidx.room.util.DBUtil.query(ShopDaoImpl.this.__db, _statement, false, null);
                // Everything that can throw, including the column lookups, sits inside this try,
                // so the cursor is closed on failure as well as on success.
                try {
                    // Column indices are resolved once per run instead of once per row.
                    // getColumnIndexOrThrow throws if a named column is absent from the result, so
                    // renaming a shops column without updating these strings fails the whole
                    // emission rather than returning partial data.
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    // index_in_response is the same column used for ORDER BY. Its value is also
                    // copied onto each Shop through setPosition, so the list order and each item's
                    // stored position agree.
                    final int _cursorIndexOfPositionInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
                    // This is the shops table's own is_pending column, read into the Shop. It
                    // differs from cities_chains_shops.is_pending_shop, which the WHERE clause
                    // uses for filtering, so the two flags can disagree for a given row.
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
                    final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                    // Columns with the booking_param_ prefix are flattened fields of one embedded
                    // BookingParams. The nine indices from here through booking_param_comment form
                    // the group that is tested together below to decide whether the object exists.
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
                    final int _cursorIndexOfTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfTimeUntil = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfReserveOneTable =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfAdultsCount =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfChildCount =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfPreOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfSmokingPlace =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
                    // Columns with the pre_order_param_ prefix belong to one embedded
                    // ShopPreOrderParams. The _1 suffixes on date and comment keep these indices
                    // apart from the booking ones with similar names, so mixing them up would copy
                    // booking values into the pre-order object.
                    final int _cursorIndexOfDate_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
                    final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
                    final int _cursorIndexOfComment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
                    final int _cursorIndexOfDeliveryType =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
                    final int _cursorIndexOfStreetName =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
                    final int _cursorIndexOfHouseNumber =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
                    final int _cursorIndexOfHouseEntrance =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
                    final int _cursorIndexOfIntercomCode =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
                    final int _cursorIndexOfFloorNumber =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
                    final int _cursorIndexOfOfficeNumber =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
                    final int _cursorIndexOfPersonsCount =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
                    final int _cursorIndexOfPaymentMethod =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
                    final int _cursorIndexOfBonusesUse =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
                    final int _cursorIndexOfBonusesCount =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
                    final int _cursorIndexOfChangeFor =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
                    final int _cursorIndexOfOperatorCall =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
                    // location_ and contact_ columns fill ShopLocation and Contacts. Each group is
                    // built only when at least one of its columns is non-null.
                    final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
                    final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfHomepageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfFacebook = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfInstagram = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    // The permission_ columns, including the deeply prefixed payment option ones,
                    // fill ShopPermissions and the objects nested inside it. All eighteen take
                    // part in the presence test for the permissions block.
                    final int _cursorIndexOfCashBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
                    final int _cursorIndexOfIsBookingAllowed =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
                    final int _cursorIndexOfIsPreOrderAllowed =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfIsDeliveryAllowed =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    final int _cursorIndexOfIsTakeawayAllowed =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
                    final int _cursorIndexOfIsOnlinePaymentAvailable =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
                    final int _cursorIndexOfPreOrderMinimalAmount =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
                    final int _cursorIndexOfPossiblePrices =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
                    final int _cursorIndexOfWorkSchedule =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
                    // The nine payment option columns form three groups of three: in place, in
                    // delivery and in takeaway, each with by cash, by card and online. The
                    // grouping here must match the three ShopPreOrderPaymentOption objects built
                    // later.
                    final int _cursorIndexOfInPlaceByCash =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int _cursorIndexOfInPlaceByCard =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int _cursorIndexOfInPlaceOnline =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int _cursorIndexOfInDeliveryByCash =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int _cursorIndexOfInDeliveryByCard =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int _cursorIndexOfInDeliveryOnline =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int _cursorIndexOfInTakeawayByCash =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int _cursorIndexOfInTakeawayByCard =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int _cursorIndexOfInTakeawayOnline =
                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    // Presizes the list to the cursor's row count, so adding every row causes no
                    // growth. For a cursor with 12 rows, the list starts with capacity 12.
                    final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
                    // moveToNext begins before the first row, so an empty result skips the loop
                    // and returns an empty list, never null.
                    while(_cursor.moveToNext()) {
                        final Shop _item;
                        final int _tmpId;
                        // The id is read as a plain int with no null check, unlike almost every
                        // other column, so every Shop receives a primitive id.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Each nullable text column is checked with isNull before getString, so
                        // SQL NULL becomes Java null rather than a value produced by the cursor.
                        // The same two-step pattern repeats for every string field that follows.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
                        final Boolean _tmpIsPendingShop;
                        // Booleans are stored as integers. The value is read into a nullable
                        // Integer first, so three states survive: NULL gives null, 0 gives false,
                        // and any other number gives true. For example, 2 gives true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPendingShop)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        }
                        _tmpIsPendingShop = _tmp == null ? null : _tmp != 0;
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        // thumb_photo_urls holds the list as one text value, possibly null. The
                        // text is passed to the converter returned by getListConverter, whose
                        // split result becomes the Shop's photo URL list.
                        final List<String> _tmpPhotoUrls = ShopDaoImpl.getListConverter(ShopDaoImpl.this).split(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        // The services column is also stored as text and turned into a list of
                        // ShopService through parseServices on the service list converter. The raw
                        // value, including null, is passed straight through.
                        final List<ShopService> _tmpServices = ShopDaoImpl.getServiceListConverter(ShopDaoImpl.this).parseServices(_tmp_2);
                        final String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }
                        final BookingParams _tmpBookingParams;
                        // BookingParams is built only if at least one of its nine columns is
                        // non-null. If all are NULL, the Shop gets a null bookingParams instead of
                        // an object full of nulls. A single non-null comment is enough to create
                        // the object.
                        if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTimeFrom) && _cursor.isNull(_cursorIndexOfTimeUntil) && _cursor.isNull(_cursorIndexOfReserveOneTable) && _cursor.isNull(_cursorIndexOfAdultsCount) && _cursor.isNull(_cursorIndexOfChildCount) && _cursor.isNull(_cursorIndexOfPreOrder) && _cursor.isNull(_cursorIndexOfSmokingPlace) && _cursor.isNull(_cursorIndexOfComment))) {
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
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfReserveOneTable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfReserveOneTable);
                            }
                            // Same tri-state conversion as the pending flag: NULL stays null, 0
                            // becomes false, and any other integer becomes true.
                            _tmpReserveOneTable = _tmp_3 == null ? null : _tmp_3 != 0;
                            // Guest counts are read as strings, not integers, so the text stored
                            // in the column reaches BookingParams unchanged.
                            final String _tmpAdultsCount;
                            if (_cursor.isNull(_cursorIndexOfAdultsCount)) {
                                _tmpAdultsCount = null;
                            } else {
                                _tmpAdultsCount = _cursor.getString(_cursorIndexOfAdultsCount);
                            }
                            final String _tmpChildCount;
                            if (_cursor.isNull(_cursorIndexOfChildCount)) {
                                _tmpChildCount = null;
                            } else {
                                _tmpChildCount = _cursor.getString(_cursorIndexOfChildCount);
                            }
                            final Boolean _tmpPreOrder;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfPreOrder)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfPreOrder);
                            }
                            _tmpPreOrder = _tmp_4 == null ? null : _tmp_4 != 0;
                            final Boolean _tmpSmokingPlace;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfSmokingPlace)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfSmokingPlace);
                            }
                            _tmpSmokingPlace = _tmp_5 == null ? null : _tmp_5 != 0;
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                            }
                            // Constructor arguments follow the column order date, time from, time
                            // until, reserve flag, adults, children, pre-order flag, smoking flag
                            // and comment. Swapping two of the same type, such as the two time
                            // strings, would still compile.
                            _tmpBookingParams = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeUntil, _tmpReserveOneTable, _tmpAdultsCount, _tmpChildCount, _tmpPreOrder, _tmpSmokingPlace, _tmpComment);
                        } else  {
                            _tmpBookingParams = null;
                        }
                        final ShopPreOrderParams _tmpPreOrderParams;
                        // ShopPreOrderParams exists only when at least one of its sixteen columns
                        // is non-null. If every pre_order_param_ column is NULL, the converters
                        // inside this block are not called at all for that row.
                        if (!(_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfHouseEntrance) && _cursor.isNull(_cursorIndexOfIntercomCode) && _cursor.isNull(_cursorIndexOfFloorNumber) && _cursor.isNull(_cursorIndexOfOfficeNumber) && _cursor.isNull(_cursorIndexOfPersonsCount) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfBonusesUse) && _cursor.isNull(_cursorIndexOfBonusesCount) && _cursor.isNull(_cursorIndexOfChangeFor) && _cursor.isNull(_cursorIndexOfOperatorCall))) {
                            final String _tmpDate_1;
                            if (_cursor.isNull(_cursorIndexOfDate_1)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = _cursor.getString(_cursorIndexOfDate_1);
                            }
                            final String _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                            }
                            final String _tmpComment_1;
                            if (_cursor.isNull(_cursorIndexOfComment_1)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfDeliveryType);
                            }
                            // The raw delivery type text, which may be null, goes straight to the
                            // converter, and whatever it returns is stored. No default is applied
                            // here.
                            _tmpDeliveryType = ShopDaoImpl.this.deliveryTypeConverter.parseDeliveryType(_tmp_6);
                            final String _tmpStreetName;
                            if (_cursor.isNull(_cursorIndexOfStreetName)) {
                                _tmpStreetName = null;
                            } else {
                                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
                            }
                            final String _tmpHouseNumber;
                            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                                _tmpHouseNumber = null;
                            } else {
                                _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
                            }
                            final String _tmpHouseEnterance;
                            if (_cursor.isNull(_cursorIndexOfHouseEntrance)) {
                                _tmpHouseEnterance = null;
                            } else {
                                _tmpHouseEnterance = _cursor.getString(_cursorIndexOfHouseEntrance);
                            }
                            final String _tmpIntercomCode;
                            if (_cursor.isNull(_cursorIndexOfIntercomCode)) {
                                _tmpIntercomCode = null;
                            } else {
                                _tmpIntercomCode = _cursor.getString(_cursorIndexOfIntercomCode);
                            }
                            final String _tmpFloor;
                            if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
                                _tmpFloor = null;
                            } else {
                                _tmpFloor = _cursor.getString(_cursorIndexOfFloorNumber);
                            }
                            final String _tmpOffice;
                            if (_cursor.isNull(_cursorIndexOfOfficeNumber)) {
                                _tmpOffice = null;
                            } else {
                                _tmpOffice = _cursor.getString(_cursorIndexOfOfficeNumber);
                            }
                            final String _tmpPersons;
                            if (_cursor.isNull(_cursorIndexOfPersonsCount)) {
                                _tmpPersons = null;
                            } else {
                                _tmpPersons = _cursor.getString(_cursorIndexOfPersonsCount);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfPaymentMethod);
                            }
                            // Payment method text is converted the same way, with null passed
                            // through to parsePaymentMethod unchanged.
                            _tmpPaymentMethod = ShopDaoImpl.this.paymentMethodConverter.parsePaymentMethod(_tmp_7);
                            final Boolean _tmpBonusesUse;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfBonusesUse)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfBonusesUse);
                            }
                            // The bonus-use flag follows the tri-state integer rule, while the
                            // bonus amount and the banknote for change below stay as strings.
                            _tmpBonusesUse = _tmp_8 == null ? null : _tmp_8 != 0;
                            final String _tmpBonusesCount;
                            if (_cursor.isNull(_cursorIndexOfBonusesCount)) {
                                _tmpBonusesCount = null;
                            } else {
                                _tmpBonusesCount = _cursor.getString(_cursorIndexOfBonusesCount);
                            }
                            final String _tmpChangeFor;
                            if (_cursor.isNull(_cursorIndexOfChangeFor)) {
                                _tmpChangeFor = null;
                            } else {
                                _tmpChangeFor = _cursor.getString(_cursorIndexOfChangeFor);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCall;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfOperatorCall)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfOperatorCall);
                            }
                            // Operator callback text is the final converted field. The callback
                            // object is built only within this block, so rows without pre-order
                            // data never reach this converter.
                            _tmpOperatorCall = ShopDaoImpl.this.operatorCallbackConverter.parseOperatorCallback(_tmp_9);
                            // Sixteen arguments in column order. Several neighbouring arguments
                            // are all String, so the compiler would not catch a reordering.
                            _tmpPreOrderParams = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpStreetName, _tmpHouseNumber, _tmpHouseEnterance, _tmpIntercomCode, _tmpFloor, _tmpOffice, _tmpPersons, _tmpPaymentMethod, _tmpBonusesUse, _tmpBonusesCount, _tmpChangeFor, _tmpOperatorCall);
                        } else  {
                            _tmpPreOrderParams = null;
                        }
                        final ShopLocation _tmpLocation;
                        // A location is created when either coordinate is present. For example,
                        // lat '50.4' with a NULL lng gives ShopLocation('50.4', null), and only
                        // two NULLs give a null location.
                        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            // Coordinates are kept as the strings read from the cursor, not parsed
                            // into numbers.
                            _tmpLocation = new ShopLocation(_tmpLatitude, _tmpLongitude);
                        } else  {
                            _tmpLocation = null;
                        }
                        final Contacts _tmpContacts;
                        // Contacts appears when any of phone, home page, Facebook page or
                        // Instagram page is non-null. Otherwise the Shop's contacts is null.
                        if (!(_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomepageUrl) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfInstagram))) {
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                            }
                            final String _tmpHomepageUrl;
                            if (_cursor.isNull(_cursorIndexOfHomepageUrl)) {
                                _tmpHomepageUrl = null;
                            } else {
                                _tmpHomepageUrl = _cursor.getString(_cursorIndexOfHomepageUrl);
                            }
                            final String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfFacebook)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfFacebook);
                            }
                            final String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfInstagram)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfInstagram);
                            }
                            _tmpContacts = new Contacts(_tmpPhone, _tmpHomepageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                        } else  {
                            _tmpContacts = null;
                        }
                        final ShopPermissions _tmpPermissions;
                        // Eighteen columns decide whether ShopPermissions exists. For example, a
                        // row where only permission_cash_back is 5 yields permissions with
                        // cashBack 5, all flags null, null payment options, and lists from the
                        // converters applied to null text.
                        if (!(_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPreOrderMinimalAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedule) && _cursor.isNull(_cursorIndexOfInPlaceByCash) && _cursor.isNull(_cursorIndexOfInPlaceByCard) && _cursor.isNull(_cursorIndexOfInPlaceOnline) && _cursor.isNull(_cursorIndexOfInDeliveryByCash) && _cursor.isNull(_cursorIndexOfInDeliveryByCard) && _cursor.isNull(_cursorIndexOfInDeliveryOnline) && _cursor.isNull(_cursorIndexOfInTakeawayByCash) && _cursor.isNull(_cursorIndexOfInTakeawayByCard) && _cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfCashBack)) {
                                _tmpCashBack = null;
                            } else {
                                // Cash back is kept as a nullable Integer rather than a boolean,
                                // so 0 and NULL stay distinct.
                                _tmpCashBack = _cursor.getInt(_cursorIndexOfCashBack);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfIsBookingAllowed);
                            }
                            _tmpIsBookingAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                            }
                            _tmpIsPreOrderAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                            }
                            _tmpIsDeliveryAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
                            }
                            _tmpIsTakeawayAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
                            }
                            _tmpIsOnlinePaymentAvailable = _tmp_14 == null ? null : _tmp_14 != 0;
                            // The minimal delivery amount is kept as text.
                            final String _tmpPreOrderMinimalAmount;
                            if (_cursor.isNull(_cursorIndexOfPreOrderMinimalAmount)) {
                                _tmpPreOrderMinimalAmount = null;
                            } else {
                                _tmpPreOrderMinimalAmount = _cursor.getString(_cursorIndexOfPreOrderMinimalAmount);
                            }
                            final String _tmp_15;
                            if (_cursor.isNull(_cursorIndexOfPossiblePrices)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _cursor.getString(_cursorIndexOfPossiblePrices);
                            }
                            // The possible prices column is parsed whenever the permissions block
                            // is built, even when the column itself is NULL, so the converter
                            // receives null in that case.
                            final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices = ShopDaoImpl.this.possiblePricesConverter.parseDeliveryPrices(_tmp_15);
                            final String _tmp_16;
                            if (_cursor.isNull(_cursorIndexOfWorkSchedule)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getString(_cursorIndexOfWorkSchedule);
                            }
                            // Work schedule text is converted the same way, with null passed
                            // through unchanged.
                            final List<ShopPreOrderSchedule> _tmpWorkSchedule = ShopDaoImpl.this.workScheduleConverter.parseWorkSchedule(_tmp_16);
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            // The payment options wrapper is built when any of the nine option
                            // columns is non-null. It then holds up to three sub-options, each of
                            // which may itself be null.
                            if (!(_cursor.isNull(_cursorIndexOfInPlaceByCash) && _cursor.isNull(_cursorIndexOfInPlaceByCard) && _cursor.isNull(_cursorIndexOfInPlaceOnline) && _cursor.isNull(_cursorIndexOfInDeliveryByCash) && _cursor.isNull(_cursorIndexOfInDeliveryByCard) && _cursor.isNull(_cursorIndexOfInDeliveryOnline) && _cursor.isNull(_cursorIndexOfInTakeawayByCash) && _cursor.isNull(_cursorIndexOfInTakeawayByCard) && _cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                                final ShopPreOrderPaymentOption _tmpInPlace;
                                // The in-place option exists only if one of its three columns is
                                // set. For example, if only in_delivery_by_card is 1, this option
                                // is null, delivery becomes (null, true, null), and takeaway is
                                // null.
                                if (!(_cursor.isNull(_cursorIndexOfInPlaceByCash) && _cursor.isNull(_cursorIndexOfInPlaceByCard) && _cursor.isNull(_cursorIndexOfInPlaceOnline))) {
                                    final Boolean _tmpByCash;
                                    final Integer _tmp_17;
                                    if (_cursor.isNull(_cursorIndexOfInPlaceByCash)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = _cursor.getInt(_cursorIndexOfInPlaceByCash);
                                    }
                                    _tmpByCash = _tmp_17 == null ? null : _tmp_17 != 0;
                                    final Boolean _tmpByCard;
                                    final Integer _tmp_18;
                                    if (_cursor.isNull(_cursorIndexOfInPlaceByCard)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = _cursor.getInt(_cursorIndexOfInPlaceByCard);
                                    }
                                    _tmpByCard = _tmp_18 == null ? null : _tmp_18 != 0;
                                    final Boolean _tmpOnline;
                                    final Integer _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfInPlaceOnline)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getInt(_cursorIndexOfInPlaceOnline);
                                    }
                                    _tmpOnline = _tmp_19 == null ? null : _tmp_19 != 0;
                                    _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash, _tmpByCard, _tmpOnline);
                                } else  {
                                    _tmpInPlace = null;
                                }
                                final ShopPreOrderPaymentOption _tmpInDelivery;
                                // The delivery option applies the same all-null test to its own
                                // three columns, independently of the in-place result.
                                if (!(_cursor.isNull(_cursorIndexOfInDeliveryByCash) && _cursor.isNull(_cursorIndexOfInDeliveryByCard) && _cursor.isNull(_cursorIndexOfInDeliveryOnline))) {
                                    final Boolean _tmpByCash_1;
                                    final Integer _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfInDeliveryByCash)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getInt(_cursorIndexOfInDeliveryByCash);
                                    }
                                    _tmpByCash_1 = _tmp_20 == null ? null : _tmp_20 != 0;
                                    final Boolean _tmpByCard_1;
                                    final Integer _tmp_21;
                                    if (_cursor.isNull(_cursorIndexOfInDeliveryByCard)) {
                                        _tmp_21 = null;
                                    } else {
                                        _tmp_21 = _cursor.getInt(_cursorIndexOfInDeliveryByCard);
                                    }
                                    _tmpByCard_1 = _tmp_21 == null ? null : _tmp_21 != 0;
                                    final Boolean _tmpOnline_1;
                                    final Integer _tmp_22;
                                    if (_cursor.isNull(_cursorIndexOfInDeliveryOnline)) {
                                        _tmp_22 = null;
                                    } else {
                                        _tmp_22 = _cursor.getInt(_cursorIndexOfInDeliveryOnline);
                                    }
                                    _tmpOnline_1 = _tmp_22 == null ? null : _tmp_22 != 0;
                                    _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash_1, _tmpByCard_1, _tmpOnline_1);
                                } else  {
                                    _tmpInDelivery = null;
                                }
                                final ShopPreOrderPaymentOption _tmpInTakeaway;
                                // The takeaway option is tested separately too, so any combination
                                // of the three sub-options can be null.
                                if (!(_cursor.isNull(_cursorIndexOfInTakeawayByCash) && _cursor.isNull(_cursorIndexOfInTakeawayByCard) && _cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                                    final Boolean _tmpByCash_2;
                                    final Integer _tmp_23;
                                    if (_cursor.isNull(_cursorIndexOfInTakeawayByCash)) {
                                        _tmp_23 = null;
                                    } else {
                                        _tmp_23 = _cursor.getInt(_cursorIndexOfInTakeawayByCash);
                                    }
                                    _tmpByCash_2 = _tmp_23 == null ? null : _tmp_23 != 0;
                                    final Boolean _tmpByCard_2;
                                    final Integer _tmp_24;
                                    if (_cursor.isNull(_cursorIndexOfInTakeawayByCard)) {
                                        _tmp_24 = null;
                                    } else {
                                        _tmp_24 = _cursor.getInt(_cursorIndexOfInTakeawayByCard);
                                    }
                                    _tmpByCard_2 = _tmp_24 == null ? null : _tmp_24 != 0;
                                    final Boolean _tmpOnline_2;
                                    final Integer _tmp_25;
                                    if (_cursor.isNull(_cursorIndexOfInTakeawayOnline)) {
                                        _tmp_25 = null;
                                    } else {
                                        _tmp_25 = _cursor.getInt(_cursorIndexOfInTakeawayOnline);
                                    }
                                    _tmpOnline_2 = _tmp_25 == null ? null : _tmp_25 != 0;
                                    _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash_2, _tmpByCard_2, _tmpOnline_2);
                                } else  {
                                    _tmpInTakeaway = null;
                                }
                                // Arguments go in the order in place, in delivery, in takeaway,
                                // matching the three groups read above.
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace, _tmpInDelivery, _tmpInTakeaway);
                            } else  {
                                _tmpPreOrderPaymentOptions = null;
                            }
                            // The constructor order differs from the column order. Payment options
                            // come before the minimal amount, and the two converted lists come
                            // last, so a change here must follow the constructor signature, not
                            // the cursor layout.
                            _tmpPermissions = new ShopPermissions(_tmpCashBack, _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed, _tmpIsTakeawayAllowed, _tmpIsOnlinePaymentAvailable, _tmpPreOrderPaymentOptions, _tmpPreOrderMinimalAmount, _tmpPossiblePrices, _tmpWorkSchedule);
                        } else  {
                            _tmpPermissions = null;
                        }
                        // The constructor takes location before schedule and contacts, the pending
                        // flag before permissions, and image fields and distance at the end.
                        // Booking and pre-order params, the selection flag and the position are
                        // not constructor arguments and are applied through setters below.
                        _item = new Shop(_tmpId, _tmpName, _tmpDescription, _tmpAddress, _tmpLocation, _tmpSchedule, _tmpContacts, _tmpIsPendingShop, _tmpPermissions, _tmpLogoUrl, _tmpPhotoUrl, _tmpPhotoUrls, _tmpServices, _tmpDistance);
                        final boolean _tmpIsSelected;
                        // is_current is read with getInt and no null check. A nonzero value marks
                        // the shop as selected.
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        final int _tmpPositionInResponse;
                        // Copies index_in_response onto the item, so it keeps the same position
                        // value the query sorted by.
                        _tmpPositionInResponse = _cursor.getInt(_cursorIndexOfPositionInResponse);
                        _item.setPosition(_tmpPositionInResponse);
                        // Both embedded parameter objects may be null here when all their columns
                        // were NULL. They are attached after construction because the constructor
                        // does not accept them.
                        _item.setBookingParams(_tmpBookingParams);
                        _item.setPreOrderParams(_tmpPreOrderParams);
                        // Rows are added in cursor order, which is the ORDER BY index_in_response
                        // order, so the list keeps the query's sort.
                        _result.add(_item);
                    }
                    // The list returned is the value this run emits on the flow.
                    return _result;
                } finally {
                    // Closing the cursor in finally releases it after every run, including runs
                    // that throw. The statement itself is not released here, because later runs
                    // reuse it.
                    _cursor.close();
                }
            }

            // The pooled statement is returned to Room only when this Callable is garbage
            // collected. Releasing it at the end of call would break later runs of the flow, since
            // each run re-executes the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
