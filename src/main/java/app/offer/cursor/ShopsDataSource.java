/*
 * Turns rows of a shop query into Shop objects for a Room paged list. The constructor hands the
 * database, query and table names to LimitOffsetDataSource, which loads the query in pages and
 * passes each page's cursor to convertRows. convertRows looks up every column index once per
 * cursor. It then reads plain columns directly and hands text-encoded ones to the converter
 * objects held in the converters field. Each embedded group is built only when at least one of its
 * columns is non-null. The finished Shop then gets isCurrent, position and both params objects by
 * field writes before it joins the page.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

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
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Maps each cursor row to a Shop, including the embedded booking, pre-order, location, contact and
 * permission groups. Converter-backed columns are decoded through converters.getOwner(), so that
 * object must be ready before rows are read.
 */
public class ShopsDataSource extends androidx.room.paging.LimitOffsetDataSource<Shop> {
    /**
     * Holds the converter objects this class reads on every row: listConverter, servicesConverter,
     * deliveryTypeConverter, paymentMethodConverter, operatorCallbackConverter,
     * possiblePricesConverter and workScheduleConverter. Its first use is the photo list on the
     * first row, so a null value here fails on that row with a NullPointerException. A page with
     * no rows never touches it.
     */
    public final ShopDaoImpl converters;

    /**
     * The query, transaction flag and table names go unchanged to the superclass; this class only
     * adds the converter set used while reading rows.
     */
    public ShopsDataSource(ShopDaoImpl converters, RoomDatabase db, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        // Java requires the superclass call to come first, so the converter holder can only be
        // stored after it. LimitOffsetDataSource keeps the query and table names. It runs the
        // query for each page and uses the table names to notice when the underlying data changes.
        super(db, query, inTransaction, tableNames);
        // Final and set once, so every page this data source loads decodes its columns with the
        // same converter holder.
        this.converters = converters;
    }

    /**
     * Reads every remaining row from the cursor's current position, so a cursor already moved past
     * some rows yields only the rest. An empty cursor gives an empty list, never null.
     */
    @Override
    public List<Shop> convertRows(Cursor cursor) {
        // Column indexes are looked up once by name before the loop, so the row reads below do not
        // depend on the query's column order. Renaming a column here without renaming it in the
        // query breaks only the lookup for that name.
        int _cursorIndexOfIsCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        // is_current and index_in_response are not passed to the Shop constructor. Their indexes
        // are kept here and used only after the Shop is built, when they are written to isCurrent
        // and position.
        int _cursorIndexOfIndexInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
        // The id column feeds the first Shop constructor argument. getColumnIndexOrThrow throws
        // when a name is absent, so one missing column stops the whole page before any row is
        // read, rather than leaving just that field empty.
        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
        int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
        int _cursorIndexOfIsPending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
        int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
        int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        // thumb_photo_urls is not stored as text on the Shop. It only feeds the list converter,
        // which rebuilds the photo URL list passed to the constructor.
        int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
        // services is likewise one text column, which the services converter turns into a list of
        // ShopIcon for the Shop constructor.
        int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "services");
        int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        // The booking_param_ columns, from here through booking_param_comment, make up the
        // nine-column group that decides whether a BookingParams is built for a row.
        int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        int _cursorIndexOfTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        int _cursorIndexOfTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        int _cursorIndexOfReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        int _cursorIndexOfGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        int _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        int _cursorIndexOfPreOrderFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        int _cursorIndexOfSmokingPlaceFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
        // The _1 suffix keeps the pre-order date and comment indexes apart from the booking ones
        // above, because both groups have a date and a comment column. Mixing them up would put
        // one group's values into the other object.
        int _cursorIndexOfDate_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        int _cursorIndexOfComment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        int _cursorIndexOfDeliveryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        int _cursorIndexOfStreetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        int _cursorIndexOfHouseNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        int _cursorIndexOfHouseEntrance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        int _cursorIndexOfIntercomCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        int _cursorIndexOfFloorNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        int _cursorIndexOfOfficeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        int _cursorIndexOfPersonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        // Delivery type above, payment method here and operator callback below are the three
        // pre-order columns that are read as text and passed through converters instead of being
        // stored as raw strings.
        int _cursorIndexOfPaymentMethod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        int _cursorIndexOfUseBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        int _cursorIndexOfBonusesAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        int _cursorIndexOfPaymentBanknote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        int _cursorIndexOfOperatorCallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
        // Latitude and longitude form a two-column group. They and the four contact_ columns below
        // are read as plain strings with no converter.
        int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
        int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
        int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        int _cursorIndexOfHomePageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        int _cursorIndexOfFacebookPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        int _cursorIndexOfInstagramPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
        int _cursorIndexOfCashBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
        // Column and variable names differ here. permission_is_booking_allowed feeds the table
        // booking flag, and the delivery and takeaway allowed columns below feed the shop delivery
        // and shop takeaway flags. Match by the column string when changing these.
        int _cursorIndexOfIsTableBookingAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
        int _cursorIndexOfIsPreOrderAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int _cursorIndexOfIsShopDeliveryAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        int _cursorIndexOfIsShopTakeawayAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
        int _cursorIndexOfIsOnlinePaymentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
        int _cursorIndexOfDeliveryMinimalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
        // Possible delivery prices and the available work schedule are text columns that become
        // lists of ShopPreOrderDeliveryPrice and ShopPreOrderSchedule through their converters.
        int _cursorIndexOfPossibleDeliveryPrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
        int _cursorIndexOfAvailableWorkSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
        // The nine payment option columns come in three groups of three: in place, in delivery and
        // in takeaway, each with cash, card and online. Lookups here go cash then card, while the
        // null checks later test card before cash. The order inside an && chain does not change
        // its result.
        int _cursorIndexOfIsInPlaceByCashAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        int _cursorIndexOfIsInPlaceByCardAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        int _cursorIndexOfIsInPlaceOnlineAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
        int _cursorIndexOfIsDeliveryByCashAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        int _cursorIndexOfIsDeliveryByCardAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        int _cursorIndexOfIsDeliveryOnlineAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
        int _cursorIndexOfIsTakeawayByCashAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        int _cursorIndexOfIsTakeawayByCardAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        int _cursorIndexOfIsTakeawayOnlineAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
        // Sized from getCount() so the list does not grow while rows are added; the loop still
        // stops on moveToNext(), not on this count.
        final List<Shop> _result = new ArrayList<Shop>(cursor.getCount());
        // Each pass reads one row. moveToNext returns false after the last row, which ends the
        // loop. The cursor is neither closed nor reset by this method.
        while(cursor.moveToNext()) {
            final int _tmpId;
            // The id is read as a primitive int, so a null id column comes through as whatever
            // getInt returns for null rather than as null.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable text column gets this isNull check before getString. A SQL NULL
            // therefore maps to a Java null, instead of depending on what the cursor's getString
            // returns for a null column.
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpAddress;
            if (cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
            } else {
                _tmpAddress = cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSchedule;
            if (cursor.isNull(_cursorIndexOfSchedule)) {
                _tmpSchedule = null;
            } else {
                _tmpSchedule = cursor.getString(_cursorIndexOfSchedule);
            }
            final Boolean _tmpIsPending;
            // The integer is boxed first so that a null column can be told apart from 0 before the
            // Boolean is derived from it.
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsPending)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsPending);
            }
            // SQLite keeps booleans as integers: null stays null, 0 becomes false and any other
            // value, e.g. 2 or -1, becomes true. The same rule holds for every nullable Boolean
            // below.
            _tmpIsPending = _tmp == null ? null : _tmp != 0;
            // The logo and photo thumbnails are two separate single-string columns, stored on the
            // Shop exactly as read.
            final String _tmpThumbLogoUrl;
            if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                _tmpThumbLogoUrl = null;
            } else {
                _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                _tmpThumbPhotoUrl = null;
            } else {
                _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            // This raw text is kept only as converter input. A non-null value is passed on as
            // read, and a null column is passed as null.
            final String _tmpThumbPhotoUrls;
            if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                _tmpThumbPhotoUrls = null;
            } else {
                _tmpThumbPhotoUrls = cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpPhotoUrls;
            // The photo list is stored as one text column and rebuilt by the string list
            // converter; a null column is still passed to the converter, so the converter decides
            // what a missing list becomes.
            _tmpPhotoUrls = converters.listConverter.split(_tmpThumbPhotoUrls);
            final String _tmpServices;
            if (cursor.isNull(_cursorIndexOfServices)) {
                _tmpServices = null;
            } else {
                _tmpServices = cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices_1;
            // Services are decoded from one text column into ShopIcon objects, with null handling
            // left to the shop icons converter as above.
            _tmpServices_1 = converters.servicesConverter.parseItems(_tmpServices);
            // Distance is kept as the column's text with no numeric parsing, so its format is
            // whatever the stored value holds.
            final String _tmpDistance;
            if (cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
            } else {
                _tmpDistance = cursor.getString(_cursorIndexOfDistance);
            }
            // An embedded object stays null when all of its columns are null.
            final BookingParams _tmpCart;
            // Checks all nine booking columns; if even one is non-null a BookingParams is built,
            // and the rest of its fields may still be null. Adding a booking column without adding
            // it here would leave a row with only that column set mapped to no BookingParams at
            // all.
            if (!(cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTimeFrom) && cursor.isNull(_cursorIndexOfTimeTo) && cursor.isNull(_cursorIndexOfReserveOneTable) && cursor.isNull(_cursorIndexOfGuestsCount) && cursor.isNull(_cursorIndexOfChildGuestsCount) && cursor.isNull(_cursorIndexOfPreOrderFlag) && cursor.isNull(_cursorIndexOfSmokingPlaceFlag) && cursor.isNull(_cursorIndexOfComment))) {
                // Inside the group branch each column is tested again, so each field is null or
                // not on its own. Example: a row with only booking_param_comment set passes the
                // group check and yields a BookingParams with eight nulls and that comment.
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
                final String _tmpTimeTo;
                if (cursor.isNull(_cursorIndexOfTimeTo)) {
                    _tmpTimeTo = null;
                } else {
                    _tmpTimeTo = cursor.getString(_cursorIndexOfTimeTo);
                }
                final Boolean _tmpReserveOneTable;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfReserveOneTable)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfReserveOneTable);
                }
                // Guest counts just below are kept as strings, not numbers, as read from the
                // cursor.
                _tmpReserveOneTable = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpGuestCount;
                if (cursor.isNull(_cursorIndexOfGuestsCount)) {
                    _tmpGuestCount = null;
                } else {
                    _tmpGuestCount = cursor.getString(_cursorIndexOfGuestsCount);
                }
                final String _tmpChildGuestCount;
                if (cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                    _tmpChildGuestCount = null;
                } else {
                    _tmpChildGuestCount = cursor.getString(_cursorIndexOfChildGuestsCount);
                }
                final Boolean _tmpPreOrderFlag;
                final Integer _tmp_2;
                if (cursor.isNull(_cursorIndexOfPreOrderFlag)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getInt(_cursorIndexOfPreOrderFlag);
                }
                _tmpPreOrderFlag = _tmp_2 == null ? null : _tmp_2 != 0;
                final Boolean _tmpSmokingPlaceFlag;
                final Integer _tmp_3;
                if (cursor.isNull(_cursorIndexOfSmokingPlaceFlag)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getInt(_cursorIndexOfSmokingPlaceFlag);
                }
                _tmpSmokingPlaceFlag = _tmp_3 == null ? null : _tmp_3 != 0;
                final String _tmpComment;
                if (cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = cursor.getString(_cursorIndexOfComment);
                }
                // The argument order must match the BookingParams constructor exactly, since
                // several neighbours share the type String and a swap would compile silently.
                _tmpCart = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestCount,_tmpChildGuestCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
            } else  {
                // Reached only when all nine booking columns are null. The Shop then gets a null
                // bookingParams.
                _tmpCart = null;
            }
            // _tmpCity holds this row's ShopPreOrderParams or null, and ends up in the Shop's
            // preOrderParams field.
            final ShopPreOrderParams _tmpCity;
            // Same all-null rule for the sixteen pre-order columns: ShopPreOrderParams is null
            // only when every one of them is null.
            if (!(cursor.isNull(_cursorIndexOfDate_1) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfComment_1) && cursor.isNull(_cursorIndexOfDeliveryType) && cursor.isNull(_cursorIndexOfStreetName) && cursor.isNull(_cursorIndexOfHouseNumber) && cursor.isNull(_cursorIndexOfHouseEntrance) && cursor.isNull(_cursorIndexOfIntercomCode) && cursor.isNull(_cursorIndexOfFloorNumber) && cursor.isNull(_cursorIndexOfOfficeNumber) && cursor.isNull(_cursorIndexOfPersonsCount) && cursor.isNull(_cursorIndexOfPaymentMethod) && cursor.isNull(_cursorIndexOfUseBonuses) && cursor.isNull(_cursorIndexOfBonusesAmount) && cursor.isNull(_cursorIndexOfPaymentBanknote) && cursor.isNull(_cursorIndexOfOperatorCallback))) {
                // The date and comment read in this branch use the _1 indexes, which point at the
                // pre_order_param_ columns and not the booking ones read above.
                final String _tmpDate_1;
                if (cursor.isNull(_cursorIndexOfDate_1)) {
                    _tmpDate_1 = null;
                } else {
                    _tmpDate_1 = cursor.getString(_cursorIndexOfDate_1);
                }
                final String _tmpTime;
                if (cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpComment_1;
                if (cursor.isNull(_cursorIndexOfComment_1)) {
                    _tmpComment_1 = null;
                } else {
                    _tmpComment_1 = cursor.getString(_cursorIndexOfComment_1);
                }
                final String _tmpDeliveryType;
                if (cursor.isNull(_cursorIndexOfDeliveryType)) {
                    _tmpDeliveryType = null;
                } else {
                    // The raw delivery-type text is only passed to the converter below. The
                    // converted value is what goes into ShopPreOrderParams.
                    _tmpDeliveryType = cursor.getString(_cursorIndexOfDeliveryType);
                }
                // The converter is called only inside this group branch. When all sixteen
                // pre-order columns are null, it is never called for the row.
                final PreOrderDeliveryType _tmpDeliveryType_1;
                // Delivery type is stored as text and turned into PreOrderDeliveryType by its
                // converter, which also receives null when the column is null.
                _tmpDeliveryType_1 = converters.deliveryTypeConverter.parseDeliveryType(_tmpDeliveryType);
                final String _tmpStreetName;
                if (cursor.isNull(_cursorIndexOfStreetName)) {
                    _tmpStreetName = null;
                } else {
                    _tmpStreetName = cursor.getString(_cursorIndexOfStreetName);
                }
                final String _tmpHouseNumber;
                if (cursor.isNull(_cursorIndexOfHouseNumber)) {
                    _tmpHouseNumber = null;
                } else {
                    _tmpHouseNumber = cursor.getString(_cursorIndexOfHouseNumber);
                }
                final String _tmpHouseEntrance;
                if (cursor.isNull(_cursorIndexOfHouseEntrance)) {
                    _tmpHouseEntrance = null;
                } else {
                    _tmpHouseEntrance = cursor.getString(_cursorIndexOfHouseEntrance);
                }
                final String _tmpIntercomCode;
                if (cursor.isNull(_cursorIndexOfIntercomCode)) {
                    _tmpIntercomCode = null;
                } else {
                    _tmpIntercomCode = cursor.getString(_cursorIndexOfIntercomCode);
                }
                final String _tmpFloorNumber;
                if (cursor.isNull(_cursorIndexOfFloorNumber)) {
                    _tmpFloorNumber = null;
                } else {
                    _tmpFloorNumber = cursor.getString(_cursorIndexOfFloorNumber);
                }
                final String _tmpOfficeNumber;
                if (cursor.isNull(_cursorIndexOfOfficeNumber)) {
                    _tmpOfficeNumber = null;
                } else {
                    _tmpOfficeNumber = cursor.getString(_cursorIndexOfOfficeNumber);
                }
                // Persons count stays a string rather than being parsed into a number, as do the
                // bonuses amount and payment banknote below.
                final String _tmpPersonsCount;
                if (cursor.isNull(_cursorIndexOfPersonsCount)) {
                    _tmpPersonsCount = null;
                } else {
                    _tmpPersonsCount = cursor.getString(_cursorIndexOfPersonsCount);
                }
                final String _tmpPaymentMethod;
                if (cursor.isNull(_cursorIndexOfPaymentMethod)) {
                    _tmpPaymentMethod = null;
                } else {
                    _tmpPaymentMethod = cursor.getString(_cursorIndexOfPaymentMethod);
                }
                final PreOrderPaymentMethod _tmpPaymentMethod_1;
                // Payment method text is mapped to PreOrderPaymentMethod the same way, with null
                // passed through to the converter.
                _tmpPaymentMethod_1 = converters.paymentMethodConverter.parsePaymentMethod(_tmpPaymentMethod);
                // use_bonuses is the only flag in the pre-order group, and it follows the same
                // null-preserving Boolean rule as the other flags.
                final Boolean _tmpUseBonuses;
                final Integer _tmp_4;
                if (cursor.isNull(_cursorIndexOfUseBonuses)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getInt(_cursorIndexOfUseBonuses);
                }
                _tmpUseBonuses = _tmp_4 == null ? null : _tmp_4 != 0;
                final String _tmpBonusesAmount;
                if (cursor.isNull(_cursorIndexOfBonusesAmount)) {
                    _tmpBonusesAmount = null;
                } else {
                    _tmpBonusesAmount = cursor.getString(_cursorIndexOfBonusesAmount);
                }
                final String _tmpPaymentBanknote;
                if (cursor.isNull(_cursorIndexOfPaymentBanknote)) {
                    _tmpPaymentBanknote = null;
                } else {
                    _tmpPaymentBanknote = cursor.getString(_cursorIndexOfPaymentBanknote);
                }
                final String _tmpOperatorCallback;
                if (cursor.isNull(_cursorIndexOfOperatorCallback)) {
                    _tmpOperatorCallback = null;
                } else {
                    _tmpOperatorCallback = cursor.getString(_cursorIndexOfOperatorCallback);
                }
                final PreOrderOperatorCallback _tmpOperatorCallback_1;
                // Operator callback text becomes PreOrderOperatorCallback through its converter,
                // including the null case.
                _tmpOperatorCallback_1 = converters.operatorCallbackConverter.parseOperatorCallback(_tmpOperatorCallback);
                // Constructor order must match ShopPreOrderParams; many arguments are Strings, so
                // a swapped pair would not be caught by the compiler.
                _tmpCity = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType_1,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpPersonsCount,_tmpPaymentMethod_1,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback_1);
            } else  {
                // All sixteen pre-order columns were null, so the Shop gets a null preOrderParams.
                _tmpCity = null;
            }
            final ShopLocation _tmpLocation;
            // A location exists when either coordinate is present, so a ShopLocation can carry one
            // null coordinate. Coordinates stay strings here.
            if (!(cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLng))) {
                // Example: location_lat holds "50.1" and location_lng is null. The group check
                // passes, _tmpLat gets "50.1", _tmpLng stays null, and the result is a
                // ShopLocation("50.1", null).
                final String _tmpLat;
                if (cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = cursor.getString(_cursorIndexOfLat);
                }
                final String _tmpLng;
                if (cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = cursor.getString(_cursorIndexOfLng);
                }
                // Latitude goes first and longitude second. Both are Strings, so swapping them
                // would still compile.
                _tmpLocation = new ShopLocation(_tmpLat,_tmpLng);
            } else  {
                // Both coordinates are null, so the Shop is built with a null location.
                _tmpLocation = null;
            }
            final Contacts _tmpContacts;
            // Contacts is built if any of the four contact columns is set, otherwise it stays
            // null.
            if (!(cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfHomePageUrl) && cursor.isNull(_cursorIndexOfFacebookPageUrl) && cursor.isNull(_cursorIndexOfInstagramPageUrl))) {
                final String _tmpPhone;
                if (cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpHomePageUrl;
                if (cursor.isNull(_cursorIndexOfHomePageUrl)) {
                    _tmpHomePageUrl = null;
                } else {
                    _tmpHomePageUrl = cursor.getString(_cursorIndexOfHomePageUrl);
                }
                final String _tmpFacebookPageUrl;
                if (cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                    _tmpFacebookPageUrl = null;
                } else {
                    _tmpFacebookPageUrl = cursor.getString(_cursorIndexOfFacebookPageUrl);
                }
                final String _tmpInstagramPageUrl;
                if (cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                    _tmpInstagramPageUrl = null;
                } else {
                    _tmpInstagramPageUrl = cursor.getString(_cursorIndexOfInstagramPageUrl);
                }
                // The argument order is phone, home page, Facebook page, Instagram page. All four
                // are Strings, so a swapped pair would still compile and put a URL in the wrong
                // field.
                _tmpContacts = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
            } else  {
                // No contact column is set, so contacts is null on the Shop.
                _tmpContacts = null;
            }
            final ShopPermissions _tmpPermissions;
            // Permissions cover the flat permission columns plus all nine payment option columns,
            // so a row with only one payment option flag set still yields a ShopPermissions whose
            // other fields are null.
            if (!(cursor.isNull(_cursorIndexOfCashBack) && cursor.isNull(_cursorIndexOfIsTableBookingAvailable) && cursor.isNull(_cursorIndexOfIsPreOrderAvailable) && cursor.isNull(_cursorIndexOfIsShopDeliveryAvailable) && cursor.isNull(_cursorIndexOfIsShopTakeawayAvailable) && cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && cursor.isNull(_cursorIndexOfDeliveryMinimalAmount) && cursor.isNull(_cursorIndexOfPossibleDeliveryPrices) && cursor.isNull(_cursorIndexOfAvailableWorkSchedule) && cursor.isNull(_cursorIndexOfIsInPlaceByCardAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceByCashAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceOnlineAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryByCashAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryByCardAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryOnlineAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayByCashAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayByCardAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayOnlineAvailable))) {
                // Cash back is a nullable Integer read behind isNull, unlike the id. An unset cash
                // back stays null instead of becoming a number.
                final Integer _tmpCashBack;
                if (cursor.isNull(_cursorIndexOfCashBack)) {
                    _tmpCashBack = null;
                } else {
                    _tmpCashBack = cursor.getInt(_cursorIndexOfCashBack);
                }
                final Boolean _tmpIsTableBookingAvailable;
                final Integer _tmp_5;
                if (cursor.isNull(_cursorIndexOfIsTableBookingAvailable)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsTableBookingAvailable);
                }
                // Example: permission_is_booking_allowed holds 1 and becomes true; 0 becomes
                // false; null stays null.
                _tmpIsTableBookingAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
                final Boolean _tmpIsPreOrderAvailable;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfIsPreOrderAvailable);
                }
                _tmpIsPreOrderAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
                final Boolean _tmpIsShopDeliveryAvailable;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfIsShopDeliveryAvailable)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfIsShopDeliveryAvailable);
                }
                _tmpIsShopDeliveryAvailable = _tmp_7 == null ? null : _tmp_7 != 0;
                final Boolean _tmpIsShopTakeawayAvailable;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfIsShopTakeawayAvailable)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getInt(_cursorIndexOfIsShopTakeawayAvailable);
                }
                _tmpIsShopTakeawayAvailable = _tmp_8 == null ? null : _tmp_8 != 0;
                final Boolean _tmpIsOnlinePaymentAvailable;
                final Integer _tmp_9;
                if (cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
                }
                _tmpIsOnlinePaymentAvailable = _tmp_9 == null ? null : _tmp_9 != 0;
                // The minimal delivery amount stays text, like the other amounts read in this
                // method.
                final String _tmpDeliveryMinimalAmount;
                if (cursor.isNull(_cursorIndexOfDeliveryMinimalAmount)) {
                    _tmpDeliveryMinimalAmount = null;
                } else {
                    _tmpDeliveryMinimalAmount = cursor.getString(_cursorIndexOfDeliveryMinimalAmount);
                }
                final String _tmpPossibleDeliveryPrices;
                if (cursor.isNull(_cursorIndexOfPossibleDeliveryPrices)) {
                    _tmpPossibleDeliveryPrices = null;
                } else {
                    _tmpPossibleDeliveryPrices = cursor.getString(_cursorIndexOfPossibleDeliveryPrices);
                }
                final List<ShopPreOrderDeliveryPrice> _tmpPossibleDeliveryPrices_1;
                // Delivery prices and the work schedule below are each stored as one text column
                // and expanded into lists by their converters; a null column still goes through
                // the converter.
                _tmpPossibleDeliveryPrices_1 = converters.possiblePricesConverter.parseDeliveryPrices(_tmpPossibleDeliveryPrices);
                final String _tmpAvailableWorkSchedule;
                if (cursor.isNull(_cursorIndexOfAvailableWorkSchedule)) {
                    _tmpAvailableWorkSchedule = null;
                } else {
                    _tmpAvailableWorkSchedule = cursor.getString(_cursorIndexOfAvailableWorkSchedule);
                }
                final List<ShopPreOrderSchedule> _tmpAvailableWorkSchedule_1;
                // Like the delivery prices converter, this one runs only inside the permissions
                // branch. Rows with no permission column set never reach either converter.
                _tmpAvailableWorkSchedule_1 = converters.workScheduleConverter.parseWorkSchedule(_tmpAvailableWorkSchedule);
                final ShopPreOrderPaymentOptions _tmpPaymentOptions;
                // The nested payment options object repeats the all-null rule over its nine
                // columns, so it can be null even when ShopPermissions is not.
                if (!(cursor.isNull(_cursorIndexOfIsInPlaceByCardAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceByCashAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceOnlineAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryByCashAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryByCardAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryOnlineAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayByCashAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayByCardAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayOnlineAvailable))) {
                    final ShopPreOrderPaymentOption _tmpInPlaceOption;
                    // Each of the in-place, delivery and takeaway options is null only when its
                    // own three flags are all null, so ShopPreOrderPaymentOptions may hold a mix
                    // of null and non-null options.
                    if (!(cursor.isNull(_cursorIndexOfIsInPlaceByCardAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceByCashAvailable) && cursor.isNull(_cursorIndexOfIsInPlaceOnlineAvailable))) {
                        final Boolean _tmpIsByCard;
                        final Integer _tmp_10;
                        if (cursor.isNull(_cursorIndexOfIsInPlaceByCardAvailable)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = cursor.getInt(_cursorIndexOfIsInPlaceByCardAvailable);
                        }
                        _tmpIsByCard = _tmp_10 == null ? null : _tmp_10 != 0;
                        final Boolean _tmpIsByCash;
                        final Integer _tmp_11;
                        if (cursor.isNull(_cursorIndexOfIsInPlaceByCashAvailable)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = cursor.getInt(_cursorIndexOfIsInPlaceByCashAvailable);
                        }
                        _tmpIsByCash = _tmp_11 == null ? null : _tmp_11 != 0;
                        final Boolean _tmpIsOnline;
                        final Integer _tmp_12;
                        if (cursor.isNull(_cursorIndexOfIsInPlaceOnlineAvailable)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = cursor.getInt(_cursorIndexOfIsInPlaceOnlineAvailable);
                        }
                        _tmpIsOnline = _tmp_12 == null ? null : _tmp_12 != 0;
                        // The constructor takes cash first, then card, then online; the reads
                        // above are in card, cash order, so the argument order matters, not the
                        // read order.
                        _tmpInPlaceOption = new ShopPreOrderPaymentOption(_tmpIsByCash,_tmpIsByCard,_tmpIsOnline);
                    } else  {
                        // All three in-place flags are null, so there is no in-place option. The
                        // delivery and takeaway options below are still decided separately.
                        _tmpInPlaceOption = null;
                    }
                    final ShopPreOrderPaymentOption _tmpDeliveryOption;
                    // The delivery group reads its flags in cash, card, online order, which is the
                    // same order as its constructor call below.
                    if (!(cursor.isNull(_cursorIndexOfIsDeliveryByCashAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryByCardAvailable) && cursor.isNull(_cursorIndexOfIsDeliveryOnlineAvailable))) {
                        final Boolean _tmpIsByCash_1;
                        final Integer _tmp_13;
                        if (cursor.isNull(_cursorIndexOfIsDeliveryByCashAvailable)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = cursor.getInt(_cursorIndexOfIsDeliveryByCashAvailable);
                        }
                        _tmpIsByCash_1 = _tmp_13 == null ? null : _tmp_13 != 0;
                        final Boolean _tmpIsByCard_1;
                        final Integer _tmp_14;
                        if (cursor.isNull(_cursorIndexOfIsDeliveryByCardAvailable)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = cursor.getInt(_cursorIndexOfIsDeliveryByCardAvailable);
                        }
                        _tmpIsByCard_1 = _tmp_14 == null ? null : _tmp_14 != 0;
                        final Boolean _tmpIsOnline_1;
                        final Integer _tmp_15;
                        if (cursor.isNull(_cursorIndexOfIsDeliveryOnlineAvailable)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = cursor.getInt(_cursorIndexOfIsDeliveryOnlineAvailable);
                        }
                        _tmpIsOnline_1 = _tmp_15 == null ? null : _tmp_15 != 0;
                        // Example: delivery by cash 1, by card null and online 0 give an option
                        // holding true, null, false.
                        _tmpDeliveryOption = new ShopPreOrderPaymentOption(_tmpIsByCash_1,_tmpIsByCard_1,_tmpIsOnline_1);
                    } else  {
                        // All three delivery flags are null, so the delivery option is null while
                        // the other two may still exist.
                        _tmpDeliveryOption = null;
                    }
                    final ShopPreOrderPaymentOption _tmpTakeawayOption;
                    // Takeaway follows the delivery pattern over the three in_takeaway columns.
                    if (!(cursor.isNull(_cursorIndexOfIsTakeawayByCashAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayByCardAvailable) && cursor.isNull(_cursorIndexOfIsTakeawayOnlineAvailable))) {
                        final Boolean _tmpIsByCash_2;
                        final Integer _tmp_16;
                        if (cursor.isNull(_cursorIndexOfIsTakeawayByCashAvailable)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = cursor.getInt(_cursorIndexOfIsTakeawayByCashAvailable);
                        }
                        _tmpIsByCash_2 = _tmp_16 == null ? null : _tmp_16 != 0;
                        final Boolean _tmpIsByCard_2;
                        final Integer _tmp_17;
                        if (cursor.isNull(_cursorIndexOfIsTakeawayByCardAvailable)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = cursor.getInt(_cursorIndexOfIsTakeawayByCardAvailable);
                        }
                        _tmpIsByCard_2 = _tmp_17 == null ? null : _tmp_17 != 0;
                        final Boolean _tmpIsOnline_2;
                        final Integer _tmp_18;
                        if (cursor.isNull(_cursorIndexOfIsTakeawayOnlineAvailable)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = cursor.getInt(_cursorIndexOfIsTakeawayOnlineAvailable);
                        }
                        _tmpIsOnline_2 = _tmp_18 == null ? null : _tmp_18 != 0;
                        // Example: with only the takeaway online column set to 5, the option holds
                        // null, null, true, because any nonzero value counts as true.
                        _tmpTakeawayOption = new ShopPreOrderPaymentOption(_tmpIsByCash_2,_tmpIsByCard_2,_tmpIsOnline_2);
                    } else  {
                        // All three takeaway flags are null, so only this option is null.
                        _tmpTakeawayOption = null;
                    }
                    // The options are passed in place, delivery, takeaway. Any of the three can be
                    // null when its own flags are all null.
                    _tmpPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlaceOption,_tmpDeliveryOption,_tmpTakeawayOption);
                } else  {
                    // Example: a row with only permission_cash_back set still builds
                    // ShopPermissions. All nine option columns are null, so its payment options
                    // are null.
                    _tmpPaymentOptions = null;
                }
                // Payment options sit before the minimal amount and the lists in this constructor,
                // unlike the column order; keep the argument positions in step with
                // ShopPermissions.
                _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsTableBookingAvailable,_tmpIsPreOrderAvailable,_tmpIsShopDeliveryAvailable,_tmpIsShopTakeawayAvailable,_tmpIsOnlinePaymentAvailable,_tmpPaymentOptions,_tmpDeliveryMinimalAmount,_tmpPossibleDeliveryPrices_1,_tmpAvailableWorkSchedule_1);
            } else  {
                // Reached when all eighteen permission columns are null. In that case the price
                // and schedule lists are never built and no converter runs for them.
                _tmpPermissions = null;
            }
            // Booking and pre-order params are not constructor arguments; they are set on the item
            // after construction, together with isCurrent and position.
            final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpPhotoUrls,_tmpServices_1,_tmpDistance);
            // isCurrent is a primitive boolean, unlike the nullable flags above, so it is always
            // true or false on the Shop.
            final boolean _tmpIsCurrent;
            // is_current is read with a plain getInt and no null check, so a null value comes
            // through as whatever getInt returns for null, not as null; any nonzero value means
            // true.
            _tmpIsCurrent = cursor.getInt(_cursorIndexOfIsCurrent) != 0;
            // The Shop constructor does not take this value, so it is written to the public field
            // directly after the item exists.
            _item.isCurrent = _tmpIsCurrent;
            final int _tmpIndexInResponse;
            // index_in_response is stored as position, read as a primitive int with no null check.
            _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
            // position takes the stored index_in_response, so each item keeps the index it had in
            // the stored response. The returned list itself follows cursor order.
            _item.position = _tmpIndexInResponse;
            // The booking params go to the cart field and the pre-order params to the city field.
            _item.bookingParams = _tmpCart;
            _item.preOrderParams = _tmpCity;
            // Items are appended in cursor order, so the returned page matches the order of the
            // query's rows.
            _result.add(_item);
        }
        // The list can hold fewer items than getCount reported if the cursor started past its
        // first row. The superclass uses whatever is returned as one page.
        return _result;
    }
}
