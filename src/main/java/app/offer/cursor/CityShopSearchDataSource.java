/*
 * Maps each page of a shop query into Shop objects for LimitOffsetDataSource paging. convertRows
 * resolves 62 column names once per page, then for every row reads the scalar fields and hands
 * text-encoded lists and enum values to converters held by parent. It builds nested groups from
 * the inside out: the three payment-option triples go into ShopPreOrderPaymentOptions, which goes
 * into ShopPermissions, and booking params, pre-order params, location and contacts are built
 * alongside. Values the Shop constructor does not accept are set on the object afterwards. parent
 * is the only shared state.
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
 * Maps each row of a shop query into a Shop; embedded groups (booking, pre-order, location,
 * contacts, permissions) become null objects when every column of the group is null, so a partly
 * filled group still yields an object with null fields.
 */
public class CityShopSearchDataSource extends androidx.room.paging.LimitOffsetDataSource<Shop> {
    /**
     * Holds the seven converters used by convertRows: listConverter, servicesConverter,
     * deliveryTypeConverter, paymentMethodConverter, operatorCallbackConverter,
     * possiblePricesConverter and workScheduleConverter. It is final and assigned only in the
     * constructor, after the superclass call.
     */
    public final ShopDaoImpl parent;

    // Each embedded object stays null when all of its columns are null.
    @Override
    public List<Shop> convertRows(Cursor cursor) {
        // Column indexes are resolved once before the loop so each row only does indexed reads;
        // the names must match the query's column aliases exactly.
        int isCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        // Looks up the same "is_current" name again, so both indexes point at the same column and
        // the second write to isCurrent below stores the same value as the first.
        int duplicateIsCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        // getColumnIndexOrThrow throws when a name is absent, so the query must select every one
        // of these columns, including group columns that are always NULL; one missing alias fails
        // the whole page before any row is mapped.
        int indexInResponseColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
        // id and index_in_response are later read as primitive ints without null checks, so these
        // two columns are the ones a row must always carry.
        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int aboutColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int addressColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
        // schedule is kept as one text value, unlike the pre-order work schedule further down,
        // which a converter parses into a list.
        int scheduleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
        // is_pending is the only top-level flag that keeps NULL as null; is_current is read
        // without a null check.
        int isPendingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
        int thumbLogoUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
        int thumbPhotoUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        // thumb_photo_urls and services each hold a whole list in one text column; converters turn
        // them into lists per row.
        int thumbPhotoUrlsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
        int servicesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "services");
        // distance is read as text, so no numeric rounding or unit conversion happens in this
        // class.
        int distanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
        // The nine booking_param_* columns are the flattened BookingParams group; they are read
        // only inside its all-null test.
        int bookingDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        int bookingTimeFromColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        int bookingTimeToColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        int bookingReserveOneTableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        int bookingGuestsCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        int bookingChildGuestsCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        int bookingPreOrderFlagColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        int bookingSmokingPlaceFlagColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        int bookingCommentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
        // The sixteen pre_order_param_* columns make up ShopPreOrderParams; delivery_type,
        // payment_method and operator_callback are stored as text and pass through parent's
        // converters, and the rest stay text or nullable Boolean.
        int preOrderDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        int preOrderTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        int preOrderCommentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        int preOrderDeliveryTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        int preOrderStreetNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        int preOrderHouseNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        int preOrderHouseEntranceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        int preOrderIntercomCodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        int preOrderFloorNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        int preOrderOfficeNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        int preOrderPersonsCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        int preOrderPaymentMethodColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        int preOrderUseBonusesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        int preOrderBonusesAmountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        int preOrderPaymentBanknoteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        int preOrderOperatorCallbackColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
        // location_lat and location_lng form the ShopLocation pair.
        int latColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
        int lngColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
        // The four contact_* columns form the embedded Contacts.
        int phoneColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        int homePageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        int facebookPageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        int instagramPageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
        // The eighteen permission_* columns feed ShopPermissions: six scalars, two
        // converter-parsed lists, and nine payment-option flags that form three triples (in place,
        // in delivery, in takeaway), each becoming one ShopPreOrderPaymentOption.
        int cashBackColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
        int bookingAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
        int preOrderAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int deliveryAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        int takeawayAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
        int onlinePaymentAvailableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
        int deliveryMinimalAmountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
        // possible_prices and available_work_schedule each hold a text-encoded list that a
        // converter parses.
        int deliveryPossiblePricesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
        int availableWorkScheduleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
        int inPlaceByCashColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        int inPlaceByCardColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        int inPlaceOnlineColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
        int inDeliveryByCashColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        int inDeliveryByCardColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        int inDeliveryOnlineColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
        int inTakeawayByCashColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        int inTakeawayByCardColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        int inTakeawayOnlineColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
        // Presized to the row count so the list does not grow while rows are added; an empty
        // cursor returns an empty list, never null.
        ArrayList<Shop> shops = new ArrayList<>(cursor.getCount());
        // Each pass maps one row into a new Shop; only the column indexes and parent carry over
        // between rows, and the loop ends when moveToNext returns false.
        while (cursor.moveToNext()) {
            // id is read with getInt and no null check, so a null id column comes back as whatever
            // getInt returns for null rather than as a missing value.
            int id = cursor.getInt(idColumn);
            // Text columns are checked with isNull first so a NULL value stays null rather than
            // depending on what getString returns for NULL.
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String about = cursor.isNull(aboutColumn) ? null : cursor.getString(aboutColumn);
            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
            String schedule = cursor.isNull(scheduleColumn) ? null : cursor.getString(scheduleColumn);
            // Booleans are stored as integers: any non-zero value maps to true, 0 to false, and
            // SQL NULL stays null so "unknown" differs from false.
            Boolean isPending = cursor.isNull(isPendingColumn) ? null : cursor.getInt(isPendingColumn) != 0;
            String thumbLogoUrl = cursor.isNull(thumbLogoUrlColumn) ? null : cursor.getString(thumbLogoUrlColumn);
            String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlColumn) ? null : cursor.getString(thumbPhotoUrlColumn);
            String thumbPhotoUrlsValue = cursor.isNull(thumbPhotoUrlsColumn) ? null : cursor.getString(thumbPhotoUrlsColumn);
            // The converter gets null when the column is null; what it returns for null is up to
            // the converter.
            List<String> thumbPhotoUrls = parent.listConverter.split(thumbPhotoUrlsValue);
            String servicesValue = cursor.isNull(servicesColumn) ? null : cursor.getString(servicesColumn);
            // services follows the same pattern as thumb_photo_urls: a NULL column reaches
            // parseItems as null, and the converter decides what that becomes.
            List<ShopIcon> services = parent.servicesConverter.parseItems(servicesValue);
            String distance = cursor.isNull(distanceColumn) ? null : cursor.getString(distanceColumn);

            BookingParams bookingParams;
            // All nine booking columns must be null for bookingParams to stay null; one non-null
            // value, such as only a comment, creates the object with the other eight fields null.
            if (cursor.isNull(bookingDateColumn) && cursor.isNull(bookingTimeFromColumn) && cursor.isNull(bookingTimeToColumn)
                    && cursor.isNull(bookingReserveOneTableColumn) && cursor.isNull(bookingGuestsCountColumn)
                    && cursor.isNull(bookingChildGuestsCountColumn) && cursor.isNull(bookingPreOrderFlagColumn)
                    && cursor.isNull(bookingSmokingPlaceFlagColumn) && cursor.isNull(bookingCommentColumn)) {
                // No booking column is set in this row, so the shop carries no BookingParams.
                bookingParams = null;
            } else {
                // Each field is null-checked again because the outer test only proves that at
                // least one of the nine is set.
                String bookingDate = cursor.isNull(bookingDateColumn) ? null : cursor.getString(bookingDateColumn);
                String bookingTimeFrom = cursor.isNull(bookingTimeFromColumn) ? null : cursor.getString(bookingTimeFromColumn);
                String bookingTimeTo = cursor.isNull(bookingTimeToColumn) ? null : cursor.getString(bookingTimeToColumn);
                Boolean reserveOneTable = cursor.isNull(bookingReserveOneTableColumn) ? null : cursor.getInt(bookingReserveOneTableColumn) != 0;
                // The guest counts are read as strings, so BookingParams gets their text form; no
                // numeric conversion or range check happens.
                String guestsCount = cursor.isNull(bookingGuestsCountColumn) ? null : cursor.getString(bookingGuestsCountColumn);
                String childGuestsCount = cursor.isNull(bookingChildGuestsCountColumn) ? null : cursor.getString(bookingChildGuestsCountColumn);
                // The booking flags use the non-zero rule: for example 2 becomes true, 0 becomes
                // false and NULL stays null.
                Boolean preOrderFlag = cursor.isNull(bookingPreOrderFlagColumn) ? null : cursor.getInt(bookingPreOrderFlagColumn) != 0;
                Boolean smokingPlaceFlag = cursor.isNull(bookingSmokingPlaceFlagColumn) ? null : cursor.getInt(bookingSmokingPlaceFlagColumn) != 0;
                String bookingComment = cursor.isNull(bookingCommentColumn) ? null : cursor.getString(bookingCommentColumn);
                // Arguments are passed in the same order the columns were read.
                bookingParams = new BookingParams(bookingDate, bookingTimeFrom, bookingTimeTo, reserveOneTable, guestsCount,
                        childGuestsCount, preOrderFlag, smokingPlaceFlag, bookingComment);
            }

            ShopPreOrderParams preOrderParams;
            // Same rule over the sixteen pre-order columns; the enum-like fields are stored as
            // text and turned into types by the converters inside the else branch.
            if (cursor.isNull(preOrderDateColumn) && cursor.isNull(preOrderTimeColumn) && cursor.isNull(preOrderCommentColumn)
                    && cursor.isNull(preOrderDeliveryTypeColumn) && cursor.isNull(preOrderStreetNameColumn)
                    && cursor.isNull(preOrderHouseNumberColumn) && cursor.isNull(preOrderHouseEntranceColumn)
                    && cursor.isNull(preOrderIntercomCodeColumn) && cursor.isNull(preOrderFloorNumberColumn)
                    && cursor.isNull(preOrderOfficeNumberColumn) && cursor.isNull(preOrderPersonsCountColumn)
                    && cursor.isNull(preOrderPaymentMethodColumn) && cursor.isNull(preOrderUseBonusesColumn)
                    && cursor.isNull(preOrderBonusesAmountColumn) && cursor.isNull(preOrderPaymentBanknoteColumn)
                    && cursor.isNull(preOrderOperatorCallbackColumn)) {
                // No pre-order column is set, so preOrderParams stays null and none of the three
                // pre-order converters are called for this row.
                preOrderParams = null;
            } else {
                // Each pre-order field is null-checked again, since the outer test only shows that
                // one of the sixteen is set.
                String preOrderDate = cursor.isNull(preOrderDateColumn) ? null : cursor.getString(preOrderDateColumn);
                String preOrderTime = cursor.isNull(preOrderTimeColumn) ? null : cursor.getString(preOrderTimeColumn);
                String preOrderComment = cursor.isNull(preOrderCommentColumn) ? null : cursor.getString(preOrderCommentColumn);
                String deliveryTypeValue = cursor.isNull(preOrderDeliveryTypeColumn) ? null : cursor.getString(preOrderDeliveryTypeColumn);
                // The converter receives null whenever the column is NULL, so deliveryType can be
                // whatever the converter returns for null even while other pre-order fields are
                // set.
                PreOrderDeliveryType deliveryType = parent.deliveryTypeConverter.parseDeliveryType(deliveryTypeValue);
                String streetName = cursor.isNull(preOrderStreetNameColumn) ? null : cursor.getString(preOrderStreetNameColumn);
                String houseNumber = cursor.isNull(preOrderHouseNumberColumn) ? null : cursor.getString(preOrderHouseNumberColumn);
                String houseEntrance = cursor.isNull(preOrderHouseEntranceColumn) ? null : cursor.getString(preOrderHouseEntranceColumn);
                String intercomCode = cursor.isNull(preOrderIntercomCodeColumn) ? null : cursor.getString(preOrderIntercomCodeColumn);
                // Floor, office and persons count are kept as text, like the house fields above.
                String floorNumber = cursor.isNull(preOrderFloorNumberColumn) ? null : cursor.getString(preOrderFloorNumberColumn);
                String officeNumber = cursor.isNull(preOrderOfficeNumberColumn) ? null : cursor.getString(preOrderOfficeNumberColumn);
                String personsCount = cursor.isNull(preOrderPersonsCountColumn) ? null : cursor.getString(preOrderPersonsCountColumn);
                String paymentMethodValue = cursor.isNull(preOrderPaymentMethodColumn) ? null : cursor.getString(preOrderPaymentMethodColumn);
                // payment_method goes through its own converter with the same null pass-through.
                PreOrderPaymentMethod paymentMethod = parent.paymentMethodConverter.parsePaymentMethod(paymentMethodValue);
                // use_bonuses is the only Boolean in this group; bonuses_amount stays text.
                Boolean useBonuses = cursor.isNull(preOrderUseBonusesColumn) ? null : cursor.getInt(preOrderUseBonusesColumn) != 0;
                String bonusesAmount = cursor.isNull(preOrderBonusesAmountColumn) ? null : cursor.getString(preOrderBonusesAmountColumn);
                String paymentBanknote = cursor.isNull(preOrderPaymentBanknoteColumn) ? null : cursor.getString(preOrderPaymentBanknoteColumn);
                String operatorCallbackValue = cursor.isNull(preOrderOperatorCallbackColumn) ? null : cursor.getString(preOrderOperatorCallbackColumn);
                // operator_callback is converted the same way, with null passed through.
                PreOrderOperatorCallback operatorCallback = parent.operatorCallbackConverter.parseOperatorCallback(operatorCallbackValue);
                // Sixteen arguments in column order; many neighbours are Strings, so a swapped
                // pair would compile but store values in the wrong fields.
                preOrderParams = new ShopPreOrderParams(preOrderDate, preOrderTime, preOrderComment, deliveryType, streetName,
                        houseNumber, houseEntrance, intercomCode, floorNumber, officeNumber, personsCount, paymentMethod,
                        useBonuses, bonusesAmount, paymentBanknote, operatorCallback);
            }

            ShopLocation location;
            // Latitude and longitude are read as strings, not numbers, so no precision is lost or
            // changed here.
            if (cursor.isNull(latColumn) && cursor.isNull(lngColumn)) {
                // Both coordinates are NULL, so the shop has no location.
                location = null;
            } else {
                // Each coordinate is checked on its own, so a row with only a latitude gives
                // ShopLocation(lat, null) rather than no location.
                String lat = cursor.isNull(latColumn) ? null : cursor.getString(latColumn);
                String lng = cursor.isNull(lngColumn) ? null : cursor.getString(lngColumn);
                location = new ShopLocation(lat, lng);
            }

            Contacts contacts;
            // All four contact columns must be NULL for contacts to stay null; a row with only a
            // phone still gets a Contacts.
            if (cursor.isNull(phoneColumn) && cursor.isNull(homePageUrlColumn) && cursor.isNull(facebookPageUrlColumn)
                    && cursor.isNull(instagramPageUrlColumn)) {
                contacts = null;
            } else {
                String phone = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                String homePageUrl = cursor.isNull(homePageUrlColumn) ? null : cursor.getString(homePageUrlColumn);
                String facebookPageUrl = cursor.isNull(facebookPageUrlColumn) ? null : cursor.getString(facebookPageUrlColumn);
                String instagramPageUrl = cursor.isNull(instagramPageUrlColumn) ? null : cursor.getString(instagramPageUrlColumn);
                contacts = new Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl);
            }

            ShopPermissions permissions;
            // This test includes the nine payment-option columns, so a row whose only non-null
            // value is a single payment flag still yields a ShopPermissions with all its scalar
            // fields null.
            if (cursor.isNull(cashBackColumn) && cursor.isNull(bookingAllowedColumn) && cursor.isNull(preOrderAllowedColumn)
                    && cursor.isNull(deliveryAllowedColumn) && cursor.isNull(takeawayAllowedColumn)
                    && cursor.isNull(onlinePaymentAvailableColumn) && cursor.isNull(deliveryMinimalAmountColumn)
                    && cursor.isNull(deliveryPossiblePricesColumn) && cursor.isNull(availableWorkScheduleColumn)
                    && cursor.isNull(inPlaceByCashColumn) && cursor.isNull(inPlaceByCardColumn) && cursor.isNull(inPlaceOnlineColumn)
                    && cursor.isNull(inDeliveryByCashColumn) && cursor.isNull(inDeliveryByCardColumn)
                    && cursor.isNull(inDeliveryOnlineColumn) && cursor.isNull(inTakeawayByCashColumn)
                    && cursor.isNull(inTakeawayByCardColumn) && cursor.isNull(inTakeawayOnlineColumn)) {
                // All eighteen permission columns are NULL, so the permission converters are never
                // called for this row and the shop gets no ShopPermissions.
                permissions = null;
            } else {
                // Integer.valueOf boxes the cash-back value so a NULL column can stay null instead
                // of becoming 0.
                Integer cashBack = cursor.isNull(cashBackColumn) ? null : Integer.valueOf(cursor.getInt(cashBackColumn));
                // The five permission flags use the non-zero rule with NULL kept as null, so an
                // unknown permission is not read as false.
                Boolean bookingAllowed = cursor.isNull(bookingAllowedColumn) ? null : cursor.getInt(bookingAllowedColumn) != 0;
                Boolean preOrderAllowed = cursor.isNull(preOrderAllowedColumn) ? null : cursor.getInt(preOrderAllowedColumn) != 0;
                Boolean deliveryAllowed = cursor.isNull(deliveryAllowedColumn) ? null : cursor.getInt(deliveryAllowedColumn) != 0;
                Boolean takeawayAllowed = cursor.isNull(takeawayAllowedColumn) ? null : cursor.getInt(takeawayAllowedColumn) != 0;
                Boolean onlinePaymentAvailable = cursor.isNull(onlinePaymentAvailableColumn) ? null : cursor.getInt(onlinePaymentAvailableColumn) != 0;
                // The minimal delivery amount is kept as text; no number parsing happens here.
                String deliveryMinimalAmount = cursor.isNull(deliveryMinimalAmountColumn) ? null : cursor.getString(deliveryMinimalAmountColumn);
                String deliveryPricesValue = cursor.isNull(deliveryPossiblePricesColumn) ? null : cursor.getString(deliveryPossiblePricesColumn);
                // Possible delivery prices and the work schedule are each one text column parsed
                // into a list by parent's converters; a NULL column reaches them as null.
                List<ShopPreOrderDeliveryPrice> deliveryPrices = parent.possiblePricesConverter.parseDeliveryPrices(deliveryPricesValue);
                String workScheduleValue = cursor.isNull(availableWorkScheduleColumn) ? null : cursor.getString(availableWorkScheduleColumn);
                List<ShopPreOrderSchedule> workSchedule = parent.workScheduleConverter.parseWorkSchedule(workScheduleValue);

                ShopPreOrderPaymentOptions paymentOptions;
                // Repeats the nine payment-option null checks so paymentOptions is null when no
                // option column is set, even though permissions itself may exist.
                if (cursor.isNull(inPlaceByCashColumn) && cursor.isNull(inPlaceByCardColumn) && cursor.isNull(inPlaceOnlineColumn)
                        && cursor.isNull(inDeliveryByCashColumn) && cursor.isNull(inDeliveryByCardColumn)
                        && cursor.isNull(inDeliveryOnlineColumn) && cursor.isNull(inTakeawayByCashColumn)
                        && cursor.isNull(inTakeawayByCardColumn) && cursor.isNull(inTakeawayOnlineColumn)) {
                    paymentOptions = null;
                } else {
                    ShopPreOrderPaymentOption inPlace;
                    // Each of the three option groups (in place, delivery, takeaway) is nulled on
                    // its own, so ShopPreOrderPaymentOptions can hold a mix of null and filled
                    // groups.
                    if (cursor.isNull(inPlaceByCashColumn) && cursor.isNull(inPlaceByCardColumn) && cursor.isNull(inPlaceOnlineColumn)) {
                        // No in-place column is set, so this triple is null.
                        inPlace = null;
                    } else {
                        Boolean byCash = cursor.isNull(inPlaceByCashColumn) ? null : cursor.getInt(inPlaceByCashColumn) != 0;
                        Boolean byCard = cursor.isNull(inPlaceByCardColumn) ? null : cursor.getInt(inPlaceByCardColumn) != 0;
                        Boolean online = cursor.isNull(inPlaceOnlineColumn) ? null : cursor.getInt(inPlaceOnlineColumn) != 0;
                        // Example: in_place_by_cash 1, by_card NULL and online 0 give
                        // ShopPreOrderPaymentOption(true, null, false).
                        inPlace = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    ShopPreOrderPaymentOption inDelivery;
                    // The delivery triple follows the same rule as the in-place one.
                    if (cursor.isNull(inDeliveryByCashColumn) && cursor.isNull(inDeliveryByCardColumn) && cursor.isNull(inDeliveryOnlineColumn)) {
                        inDelivery = null;
                    } else {
                        Boolean byCash = cursor.isNull(inDeliveryByCashColumn) ? null : cursor.getInt(inDeliveryByCashColumn) != 0;
                        Boolean byCard = cursor.isNull(inDeliveryByCardColumn) ? null : cursor.getInt(inDeliveryByCardColumn) != 0;
                        Boolean online = cursor.isNull(inDeliveryOnlineColumn) ? null : cursor.getInt(inDeliveryOnlineColumn) != 0;
                        inDelivery = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    ShopPreOrderPaymentOption inTakeaway;
                    // The takeaway triple follows the same rule.
                    if (cursor.isNull(inTakeawayByCashColumn) && cursor.isNull(inTakeawayByCardColumn) && cursor.isNull(inTakeawayOnlineColumn)) {
                        inTakeaway = null;
                    } else {
                        Boolean byCash = cursor.isNull(inTakeawayByCashColumn) ? null : cursor.getInt(inTakeawayByCashColumn) != 0;
                        Boolean byCard = cursor.isNull(inTakeawayByCardColumn) ? null : cursor.getInt(inTakeawayByCardColumn) != 0;
                        Boolean online = cursor.isNull(inTakeawayOnlineColumn) ? null : cursor.getInt(inTakeawayOnlineColumn) != 0;
                        inTakeaway = new ShopPreOrderPaymentOption(byCash, byCard, online);
                    }
                    // If only a takeaway column is set, paymentOptions becomes (null, null,
                    // inTakeaway), and the permissions built below carry it with their other
                    // fields null.
                    paymentOptions = new ShopPreOrderPaymentOptions(inPlace, inDelivery, inTakeaway);
                }
                // paymentOptions goes in seventh place, between onlinePaymentAvailable and
                // deliveryMinimalAmount, which differs from the order the values were read.
                permissions = new ShopPermissions(cashBack, bookingAllowed, preOrderAllowed, deliveryAllowed, takeawayAllowed,
                        onlinePaymentAvailable, paymentOptions, deliveryMinimalAmount, deliveryPrices, workSchedule);
            }

            // The constructor does not take isCurrent, indexInResponse, bookingParams or
            // preOrderParams; these are assigned as fields afterwards, so their order here does
            // not matter.
            Shop shop = new Shop(id, name, about, address, location, schedule, contacts, isPending, permissions,
                    thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, services, distance);
            // is_current is read twice; the second read wins
            shop.isCurrent = cursor.getInt(isCurrentColumn) != 0;
            shop.isCurrent = cursor.getInt(duplicateIsCurrentColumn) != 0;
            // Keeps the row's position from the server response so callers can restore that order;
            // a null column is read by getInt without a check.
            shop.position = cursor.getInt(indexInResponseColumn);
            // Either group is null here when every one of its columns was NULL in this row.
            shop.bookingParams = bookingParams;
            shop.preOrderParams = preOrderParams;
            // Shops are appended in cursor order, so the page keeps the query's ordering.
            shops.add(shop);
        }
        // A new list is returned on every call, and this method does not close the cursor.
        return shops;
    }

    /**
     * database, query, inTransaction and tables go unchanged to LimitOffsetDataSource, where
     * tables names the tables whose changes invalidate loaded pages; parent is assigned only after
     * that call returns.
     */
    public CityShopSearchDataSource(ShopDaoImpl parent, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.parent = parent;
    }
}
