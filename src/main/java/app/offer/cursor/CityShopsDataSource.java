/*
 * Turns shop query rows into Shop objects for Room's LimitOffsetDataSource, which runs the query
 * in LIMIT/OFFSET pages and hands each page's cursor to convertRows. convertRows first resolves
 * every column position by name, then walks the rows once. It reads plain columns directly and
 * passes serialized text columns through converters held on the placeConverters object given to
 * the constructor. Each embedded group (booking, pre-order, location, contacts, and permissions
 * with its nested payment options) is built only when at least one of its columns is non-NULL. The
 * finished Shop gets its remaining fields assigned after construction and is appended to the
 * result in cursor order.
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
 * Maps each row of a shop query to a Shop, with nested objects rebuilt from their prefixed column
 * groups. The constructor arguments go straight to the superclass, and the converters are kept for
 * the columns that hold serialized values.
 */
public class CityShopsDataSource extends androidx.room.paging.LimitOffsetDataSource<Shop> {
    /**
     * Set once by the constructor and read on every row. listConverter and servicesConverter are
     * called unconditionally for each row, so a null value here would fail with a
     * NullPointerException at the first row, not at construction.
     */
    public final ShopDaoImpl placeConverters;

    /**
     * tableNames and inTransaction go straight to the superclass and are not read here. In Room,
     * the table names tell the data source which table changes invalidate it.
     */
    public CityShopsDataSource(ShopDaoImpl placeConverters, RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        // Java requires the superclass constructor to run first, so placeConverters is still unset
        // while it runs. convertRows needs the field only after this constructor has returned.
        super(roomDatabase, query, inTransaction, tableNames);
        this.placeConverters = placeConverters;
    }

    /**
     * Reads every remaining row of the cursor into a new list in row order. The cursor is only
     * advanced, never rewound, so rows already consumed before this call are not included.
     */
    @Override
    public List<Shop> convertRows(Cursor cursor) {
        // Column positions are resolved once by name, before the loop, so each row is read by
        // position. Reordering the query's columns therefore needs no change here, but renaming
        // one must be matched in these strings.
        int _cursorIndexOfIsCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        int _cursorIndexOfIsCurrent2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        // If any of these names is absent from the cursor, getColumnIndexOrThrow throws before a
        // single row is read, so a query missing one column fails as a whole instead of returning
        // a partial list. index_in_response ends up in Shop.position near the end of the loop, not
        // in the constructor.
        int _cursorIndexOfIndexInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
        // The schedule is read as plain text, unlike the pre-order work schedule in the permission
        // group, which is decoded by a converter.
        int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
        // is_pending is the only nullable flag outside an embedded group, so it becomes a Boolean
        // directly on the Shop.
        int _cursorIndexOfIsPending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
        int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
        int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        // thumb_photo_urls and services hold serialized text that converters decode for each row,
        // rather than plain values.
        int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
        int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "services");
        // Distance is read as text, so no numeric parsing or rounding happens at this layer.
        int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        // The nine booking_param_ columns from here through booking_param_comment form one group.
        // The null test inside the loop must list the same nine, or a row holding only a left-out
        // column would give a null BookingParams and lose that value.
        int _cursorIndexOfBookingParamDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        int _cursorIndexOfBookingParamTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        int _cursorIndexOfBookingParamTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        int _cursorIndexOfBookingParamReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        int _cursorIndexOfBookingParamGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        int _cursorIndexOfBookingParamChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        int _cursorIndexOfBookingParamPreOrderFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        int _cursorIndexOfBookingParamSmokingPlaceFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        int _cursorIndexOfBookingParamComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
        // The sixteen pre_order_param_ columns that follow form the pre-order group. Three of them
        // (delivery type, payment method and operator callback) are serialized and go through
        // converters.
        int _cursorIndexOfPreOrderParamDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        int _cursorIndexOfPreOrderParamTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        int _cursorIndexOfPreOrderParamComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        int _cursorIndexOfPreOrderParamDeliveryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        int _cursorIndexOfPreOrderParamStreetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        int _cursorIndexOfPreOrderParamHouseNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        int _cursorIndexOfPreOrderParamHouseEntrance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        int _cursorIndexOfPreOrderParamIntercomCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        int _cursorIndexOfPreOrderParamFloorNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        int _cursorIndexOfPreOrderParamOfficeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        int _cursorIndexOfPreOrderParamPersonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        int _cursorIndexOfPreOrderParamPaymentMethod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        int _cursorIndexOfPreOrderParamUseBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        int _cursorIndexOfPreOrderParamBonusesAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        int _cursorIndexOfPreOrderParamPaymentBanknote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        int _cursorIndexOfPreOrderParamOperatorCallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
        // The two coordinates form the smallest group, which is built into a ShopLocation when
        // either one is non-NULL.
        int _cursorIndexOfLocationLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
        int _cursorIndexOfLocationLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
        // The four contact_ columns form the Contacts group.
        int _cursorIndexOfContactPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        int _cursorIndexOfContactHomePageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        int _cursorIndexOfContactFacebookPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        int _cursorIndexOfContactInstagramPageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
        // The nine permission_ columns through the work schedule are the direct ShopPermissions
        // fields. Cash-back stays numeric, the next five are flags, and the last three are text or
        // serialized lists.
        int _cursorIndexOfPermissionCashBack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
        int _cursorIndexOfPermissionIsBookingAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
        int _cursorIndexOfPermissionIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int _cursorIndexOfPermissionIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        int _cursorIndexOfPermissionIsTakeawayAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
        int _cursorIndexOfPermissionIsOnlinePaymentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
        int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
        int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
        int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
        // The nine payment option columns come as three triples (by cash, by card, online) for in
        // place, in delivery and in takeaway. Each triple feeds one ShopPreOrderPaymentOption.
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        int indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
        // Sized from the row count up front so the list does not grow while rows are added. An
        // empty cursor yields an empty list, not null.
        List<Shop> _result = new ArrayList<>(cursor.getCount());
        // moveToNext returns false once past the last row, which ends the loop. On an empty cursor
        // it returns false at once.
        while (cursor.moveToNext()) {
            // The id is read as a primitive int with no isNull check, unlike every text column
            // after it.
            int itemId = cursor.getInt(_cursorIndexOfId);
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null rather than whatever getString would return for it.
            String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
            String about = cursor.isNull(_cursorIndexOfAbout) ? null : cursor.getString(_cursorIndexOfAbout);
            // Name, about, address and schedule reach the Shop constructor exactly as read, with
            // no trimming or conversion.
            String address = cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress);
            String schedule = cursor.isNull(_cursorIndexOfSchedule) ? null : cursor.getString(_cursorIndexOfSchedule);
            // Flags are stored as integers. NULL stays null, so "unknown" is kept apart from
            // "false".
            Integer tmpIsPending = cursor.isNull(_cursorIndexOfIsPending) ? null : cursor.getInt(_cursorIndexOfIsPending);
            // Any nonzero value counts as true, so 1 and 2 both give true and only 0 gives false.
            Boolean isPending = tmpIsPending == null ? null : tmpIsPending.intValue() != 0;
            // Both single thumbnail URLs are plain text columns. Only the plural thumb_photo_urls
            // column needs decoding.
            String thumbLogoUrl = cursor.isNull(_cursorIndexOfThumbLogoUrl) ? null : cursor.getString(_cursorIndexOfThumbLogoUrl);
            String thumbPhotoUrl = cursor.isNull(_cursorIndexOfThumbPhotoUrl) ? null : cursor.getString(_cursorIndexOfThumbPhotoUrl);
            // The raw serialized text is kept only long enough to hand it to the converter. The
            // Shop receives the decoded list, never this string.
            String thumbPhotoUrlsJson = cursor.isNull(_cursorIndexOfThumbPhotoUrls) ? null : cursor.getString(_cursorIndexOfThumbPhotoUrls);
            // The photo list is stored as serialized text in one column. The converter is called
            // even when the column is NULL, so it must accept a null argument.
            List<String> thumbPhotoUrls = placeConverters.listConverter.split(thumbPhotoUrlsJson);
            String servicesJson = cursor.isNull(_cursorIndexOfServices) ? null : cursor.getString(_cursorIndexOfServices);
            // Services are decoded the same way as the photo list, and the converter likewise
            // receives null for a NULL column.
            List<ShopIcon> services = placeConverters.servicesConverter.parseItems(servicesJson);
            // The distance is passed to the Shop constructor as its last argument, exactly as
            // stored.
            String distance = cursor.isNull(_cursorIndexOfDistance) ? null : cursor.getString(_cursorIndexOfDistance);
            // An embedded object is left null when all of its columns are null.
            BookingParams bookingParams;
            // The booking group is null only when all nine of its columns are NULL. One non-null
            // column is enough to build the object, and its other fields are then left null. For
            // example, a row with only booking_param_comment set gives a BookingParams whose eight
            // other fields are null.
            if (cursor.isNull(_cursorIndexOfBookingParamDate) && cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && cursor.isNull(_cursorIndexOfBookingParamTimeTo) && cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) && cursor.isNull(_cursorIndexOfBookingParamGuestsCount) && cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) && cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) && cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) && cursor.isNull(_cursorIndexOfBookingParamComment)) {
                // With every booking column NULL, the Shop later gets a null bookingParams field
                // rather than an object full of nulls.
                bookingParams = null;
            } else {
                // The date and both times are read as text, and no date or time parsing happens
                // here.
                String tmpDate = cursor.isNull(_cursorIndexOfBookingParamDate) ? null : cursor.getString(_cursorIndexOfBookingParamDate);
                String tmpTimeFrom = cursor.isNull(_cursorIndexOfBookingParamTimeFrom) ? null : cursor.getString(_cursorIndexOfBookingParamTimeFrom);
                String tmpTimeTo = cursor.isNull(_cursorIndexOfBookingParamTimeTo) ? null : cursor.getString(_cursorIndexOfBookingParamTimeTo);
                // Stored as an integer. The same null-preserving, nonzero-is-true rule as for
                // is_pending applies to this and the two booking flags below.
                Integer tmpReserveOneTable = cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) ? null : cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
                // In each of these conditionals one branch is null, so the expression's type is
                // Integer and getInt's result is boxed. intValue is called only after the null
                // check, so a NULL column never throws here.
                Boolean reserveOneTable = tmpReserveOneTable == null ? null : tmpReserveOneTable.intValue() != 0;
                // Guest counts are read as text, not numbers, so the value is passed on exactly as
                // stored.
                String guestsCount = cursor.isNull(_cursorIndexOfBookingParamGuestsCount) ? null : cursor.getString(_cursorIndexOfBookingParamGuestsCount);
                // The child guest count is text like guestsCount and is passed right after it.
                String childGuestsCount = cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) ? null : cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
                // This pre-order flag belongs to the booking group. It is separate from the
                // pre_order_param_ group read below.
                Integer tmpPreOrderFlag = cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) ? null : cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
                Boolean preOrderFlag = tmpPreOrderFlag == null ? null : tmpPreOrderFlag.intValue() != 0;
                Integer tmpSmokingPlaceFlag = cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) ? null : cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
                Boolean smokingPlaceFlag = tmpSmokingPlaceFlag == null ? null : tmpSmokingPlaceFlag.intValue() != 0;
                String comment = cursor.isNull(_cursorIndexOfBookingParamComment) ? null : cursor.getString(_cursorIndexOfBookingParamComment);
                // The arguments follow the column order exactly: date, time from, time to, reserve
                // one table, the two guest counts, the two flags, then the comment. The object
                // held in cart is only handed on to bookingParams.
                BookingParams cart = new BookingParams(tmpDate, tmpTimeFrom, tmpTimeTo, reserveOneTable, guestsCount, childGuestsCount, preOrderFlag, smokingPlaceFlag, comment);
                bookingParams = cart;
            }
            // Declared without a value so that the compiler checks both branches below assign it.
            // Each embedded group uses the same pattern.
            ShopPreOrderParams preOrderParams;
            // The pre-order group follows the same rule over sixteen columns. It is null only when
            // every one of them is NULL.
            if (cursor.isNull(_cursorIndexOfPreOrderParamDate) && cursor.isNull(_cursorIndexOfPreOrderParamTime) && cursor.isNull(_cursorIndexOfPreOrderParamComment) && cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) && cursor.isNull(_cursorIndexOfPreOrderParamStreetName) && cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) && cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) && cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) && cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) && cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) && cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) && cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) && cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) && cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) && cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) && cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                // A row with all sixteen pre-order columns NULL gives a Shop whose preOrderParams
                // field is null.
                preOrderParams = null;
            } else {
                // The date, time and comment are text and are passed on unparsed.
                String tmpDate2 = cursor.isNull(_cursorIndexOfPreOrderParamDate) ? null : cursor.getString(_cursorIndexOfPreOrderParamDate);
                String tmpTime = cursor.isNull(_cursorIndexOfPreOrderParamTime) ? null : cursor.getString(_cursorIndexOfPreOrderParamTime);
                String tmpComment = cursor.isNull(_cursorIndexOfPreOrderParamComment) ? null : cursor.getString(_cursorIndexOfPreOrderParamComment);
                // Unlike the photo and services converters, the three pre-order converters run
                // only inside this branch. They are therefore skipped on rows where all sixteen
                // pre-order columns are NULL.
                String deliveryTypeJson = cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) ? null : cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
                // The delivery type is held as text and turned into a PreOrderDeliveryType by the
                // converter. A NULL column passes null into the converter.
                PreOrderDeliveryType deliveryType = placeConverters.deliveryTypeConverter.parseDeliveryType(deliveryTypeJson);
                // Every address part down to the persons count is read as text, including the
                // house, floor and office numbers, so nothing here parses them as numbers.
                String streetName = cursor.isNull(_cursorIndexOfPreOrderParamStreetName) ? null : cursor.getString(_cursorIndexOfPreOrderParamStreetName);
                String houseNumber = cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) ? null : cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
                String houseEntrance = cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) ? null : cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
                String intercomCode = cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) ? null : cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
                String floorNumber = cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) ? null : cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
                String officeNumber = cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) ? null : cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
                String personsCount = cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) ? null : cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
                String paymentMethodJson = cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) ? null : cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
                // The payment method is decoded by its own converter in the same way as the
                // delivery type.
                PreOrderPaymentMethod paymentMethod = placeConverters.paymentMethodConverter.parsePaymentMethod(paymentMethodJson);
                // use_bonuses is the only flag in this group. The other fields are text or
                // converter results.
                Integer tmpUseBonuses = cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) ? null : cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
                // Same integer-to-Boolean rule. A NULL column leaves useBonuses null rather than
                // false.
                Boolean useBonuses = tmpUseBonuses == null ? null : tmpUseBonuses.intValue() != 0;
                // The bonuses amount and the banknote value are read as text, not as numbers.
                String bonusesAmount = cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) ? null : cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
                String paymentBanknote = cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) ? null : cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
                String operatorCallbackJson = cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback) ? null : cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
                // The operator callback is also stored as text and decoded by a converter,
                // receiving null when the column is NULL.
                PreOrderOperatorCallback operatorCallback = placeConverters.operatorCallbackConverter.parseOperatorCallback(operatorCallbackJson);
                // The arguments follow the column order, and each decoded value sits where its
                // source column would: delivery type fourth, payment method twelfth and operator
                // callback sixteenth.
                preOrderParams = new ShopPreOrderParams(tmpDate2, tmpTime, tmpComment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode, floorNumber, officeNumber, personsCount, paymentMethod, useBonuses, bonusesAmount, paymentBanknote, operatorCallback);
            }
            ShopLocation location;
            // Location is null only when both coordinates are NULL. If just one is present, a
            // ShopLocation is built with the other left null.
            if (cursor.isNull(_cursorIndexOfLocationLat) && cursor.isNull(_cursorIndexOfLocationLng)) {
                // With both coordinates NULL, the Shop's location is null.
                location = null;
            } else {
                // Coordinates are read as text, not as floating-point values, so they are handed
                // on exactly as stored.
                String tmpLat = cursor.isNull(_cursorIndexOfLocationLat) ? null : cursor.getString(_cursorIndexOfLocationLat);
                String tmpLng = cursor.isNull(_cursorIndexOfLocationLng) ? null : cursor.getString(_cursorIndexOfLocationLng);
                // Latitude comes before longitude, matching the column order. For example, a
                // latitude of "50.4" with a NULL longitude gives ShopLocation("50.4", null).
                location = new ShopLocation(tmpLat, tmpLng);
            }
            Contacts contacts;
            // Contacts are null only when all four contact columns are NULL.
            if (cursor.isNull(_cursorIndexOfContactPhone) && cursor.isNull(_cursorIndexOfContactHomePageUrl) && cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                contacts = null;
            } else {
                // All four contact values are text. A row with only contact_phone set gives a
                // Contacts with three null URLs.
                String tmpPhone = cursor.isNull(_cursorIndexOfContactPhone) ? null : cursor.getString(_cursorIndexOfContactPhone);
                String tmpHomePageUrl = cursor.isNull(_cursorIndexOfContactHomePageUrl) ? null : cursor.getString(_cursorIndexOfContactHomePageUrl);
                String tmpFacebookPageUrl = cursor.isNull(_cursorIndexOfContactFacebookPageUrl) ? null : cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                String tmpInstagramPageUrl = cursor.isNull(_cursorIndexOfContactInstagramPageUrl) ? null : cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                // The argument order matches the column order: phone, home page, Facebook page,
                // Instagram page.
                contacts = new Contacts(tmpPhone, tmpHomePageUrl, tmpFacebookPageUrl, tmpInstagramPageUrl);
            }
            ShopPermissions permission;
            // The permission group spans eighteen columns: nine direct fields plus the nine
            // payment-option columns nested inside it. Because the nested columns are part of this
            // test, a row whose only non-null value is a payment option still produces a
            // ShopPermissions object. Its direct fields are then all null.
            if (cursor.isNull(_cursorIndexOfPermissionCashBack) && cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) && cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                // This branch is reached only when all eighteen columns are NULL, and the Shop
                // then has a null permission field.
                permission = null;
            } else {
                // Cash-back stays an Integer. Unlike the flags below, it is not turned into a
                // Boolean.
                Integer tmpCashBack = cursor.isNull(_cursorIndexOfPermissionCashBack) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfPermissionCashBack));
                // Each permission flag below maps 0 to false, NULL to null and any other integer
                // to true. For example, a permission_is_delivery_allowed of -1 gives true.
                Integer tmpIsBookingAllowed = cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) ? null : cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
                Boolean isBookingAllowed = tmpIsBookingAllowed == null ? null : tmpIsBookingAllowed.intValue() != 0;
                Integer tmpIsPreOrderAllowed = cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) ? null : cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                Boolean isPreOrderAllowed = tmpIsPreOrderAllowed == null ? null : tmpIsPreOrderAllowed.intValue() != 0;
                Integer tmpIsDeliveryAllowed = cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) ? null : cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                Boolean isDeliveryAllowed = tmpIsDeliveryAllowed == null ? null : tmpIsDeliveryAllowed.intValue() != 0;
                Integer tmpIsTakeawayAllowed = cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) ? null : cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
                // The takeaway flag is independent of the takeaway payment options. Either one can
                // be set while the other is NULL.
                Boolean isTakeawayAllowed = tmpIsTakeawayAllowed == null ? null : tmpIsTakeawayAllowed.intValue() != 0;
                Integer tmpIsOnlinePaymentAvailable = cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) ? null : cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
                Boolean isOnlinePaymentAvailable = tmpIsOnlinePaymentAvailable == null ? null : tmpIsOnlinePaymentAvailable.intValue() != 0;
                // The minimal amount is kept as text.
                String preOrderDeliveryMinimalAmount = cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) ? null : cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
                // Like the pre-order converters, the price and schedule converters run only when
                // the permission group is built.
                String preOrderDeliveryPossiblePricesJson = cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) ? null : cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
                // Delivery prices and the work schedule each come from one serialized column and
                // are decoded into lists by their converters.
                List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices = placeConverters.possiblePricesConverter.parseDeliveryPrices(preOrderDeliveryPossiblePricesJson);
                String preOrderAvailableWorkScheduleJson = cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) ? null : cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
                // The decoded work schedule goes into ShopPermissions exactly as the converter
                // returns it, next to the price list.
                List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule = placeConverters.workScheduleConverter.parseWorkSchedule(preOrderAvailableWorkScheduleJson);
                ShopPreOrderPaymentOptions paymentOptions;
                // The payment options are null only when all nine option columns are NULL.
                // Otherwise each of the three sub-groups below is built or left null on its own.
                // For example, if only ..._in_delivery_by_card is 1, the result is inPlace = null,
                // inDelivery = (null, true, null) and inTakeaway = null.
                if (cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                    // This is reachable when some direct permission column is non-NULL but all
                    // nine option columns are NULL. For example, a cash_back of 5 with no options
                    // gives a ShopPermissions with cashBack 5 and null paymentOptions.
                    paymentOptions = null;
                } else {
                    ShopPreOrderPaymentOption inPlace;
                    // The in-place option is null only when its three columns (cash, card, online)
                    // are all NULL.
                    if (cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                        // A null in-place option does not prevent the wrapper from being built
                        // when a delivery or takeaway column is set.
                        inPlace = null;
                    } else {
                        Integer tmpInPlaceByCash = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                        Boolean inPlaceByCash = tmpInPlaceByCash == null ? null : tmpInPlaceByCash.intValue() != 0;
                        // Each card value is taken from its own column. For example, by_cash 0 and
                        // by_card 1 give false and true.
                        Integer tmpInPlaceByCard = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                        Boolean inPlaceByCard = tmpInPlaceByCard == null ? null : tmpInPlaceByCard.intValue() != 0;
                        Integer tmpInPlaceOnline = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                        Boolean inPlaceOnline = tmpInPlaceOnline == null ? null : tmpInPlaceOnline.intValue() != 0;
                        // The constructor order is by cash, by card, then online, the same order
                        // as the columns of each triple.
                        inPlace = new ShopPreOrderPaymentOption(inPlaceByCash, inPlaceByCard, inPlaceOnline);
                    }
                    ShopPreOrderPaymentOption inDelivery;
                    // The delivery option uses the same three-column rule as the in-place one.
                    if (cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                        inDelivery = null;
                    } else {
                        Integer tmpInDeliveryByCash = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                        Boolean inDeliveryByCash = tmpInDeliveryByCash == null ? null : tmpInDeliveryByCash.intValue() != 0;
                        // For example, a delivery triple of by_cash 1, by_card NULL and online 0
                        // gives (true, null, false).
                        Integer tmpInDeliveryByCard = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                        Boolean inDeliveryByCard = tmpInDeliveryByCard == null ? null : tmpInDeliveryByCard.intValue() != 0;
                        Integer tmpInDeliveryOnline = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                        Boolean inDeliveryOnline = tmpInDeliveryOnline == null ? null : tmpInDeliveryOnline.intValue() != 0;
                        // Built only from the delivery triple's own three columns.
                        inDelivery = new ShopPreOrderPaymentOption(inDeliveryByCash, inDeliveryByCard, inDeliveryOnline);
                    }
                    ShopPreOrderPaymentOption inTakeaway;
                    // The takeaway option uses the same three-column rule.
                    if (cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) && cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                        inTakeaway = null;
                    } else {
                        Integer tmpInTakeawayByCash = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                        Boolean inTakeawayByCash = tmpInTakeawayByCash == null ? null : tmpInTakeawayByCash.intValue() != 0;
                        // The takeaway values are read only from takeaway columns. Nothing is
                        // copied from the in-place or delivery triples.
                        Integer tmpInTakeawayByCard = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                        Boolean inTakeawayByCard = tmpInTakeawayByCard == null ? null : tmpInTakeawayByCard.intValue() != 0;
                        Integer tmpInTakeawayOnline = cursor.isNull(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) ? null : cursor.getInt(indexCursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                        Boolean inTakeawayOnline = tmpInTakeawayOnline == null ? null : tmpInTakeawayOnline.intValue() != 0;
                        // The takeaway option uses the same cash, card, online order as the other
                        // two.
                        inTakeaway = new ShopPreOrderPaymentOption(inTakeawayByCash, inTakeawayByCard, inTakeawayOnline);
                    }
                    // The argument order is in-place, delivery, takeaway. Swapping two of them
                    // would still compile but would silently mix up the options.
                    paymentOptions = new ShopPreOrderPaymentOptions(inPlace, inDelivery, inTakeaway);
                }
                // The constructor takes paymentOptions seventh, before the minimal amount, prices
                // and schedule, even though the option columns come last in the query. The
                // arguments are matched by meaning, not by column order.
                permission = new ShopPermissions(tmpCashBack, isBookingAllowed, isPreOrderAllowed, isDeliveryAllowed, isTakeawayAllowed, isOnlinePaymentAvailable, paymentOptions, preOrderDeliveryMinimalAmount, preOrderDeliveryPossiblePrices, preOrderAvailableWorkSchedule);
            }
            // The constructor order differs from the column order. For example, location comes
            // after address and before schedule, so the arguments have to be matched by name, not
            // by position.
            Shop item = new Shop(itemId, name, about, address, location, schedule, contacts, isPending, permission, thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, services, distance);
            // is_current is read without an isNull check, and the boolean field gets true for any
            // nonzero value.
            item.isCurrent = cursor.getInt(_cursorIndexOfIsCurrent) != 0;
            item.isCurrent = cursor.getInt(_cursorIndexOfIsCurrent2) != 0;
            // index_in_response is also read without a null check.
            item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
            // The two embedded groups built above are assigned as fields after construction
            // instead of being passed to the constructor.
            item.bookingParams = bookingParams;
            // Each group is null when all of its columns were NULL. Otherwise it carries whatever
            // partial values the row held.
            item.preOrderParams = preOrderParams;
            // Rows are appended in cursor order. item.position is only stored, and the list is
            // never sorted by it.
            _result.add(item);
        }
        // The cursor is neither closed nor rewound here. When the loop ends it sits past the last
        // row, and no reference to the returned list is kept.
        return _result;
    }
}
