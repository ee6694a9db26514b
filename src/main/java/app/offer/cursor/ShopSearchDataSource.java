/*
 * Maps the rows of a Room paging query into Shop objects for a limit/offset data source. The
 * constructor passes the database, query and table names to LimitOffsetDataSource and keeps a
 * ShopDaoImpl, whose converter fields decode the serialized columns. convertRows is handed a
 * cursor over the loaded rows. For each row it reads the plain shop columns, builds each embedded
 * group only when at least one of that group's columns is non-null, and decodes list and enum-like
 * text through the converters. It then constructs the Shop and sets isCurrent, position,
 * bookingParams and preOrderParams on it afterwards.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.ShopIcon;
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
 * Builds Shop rows from a cursor. Each row carries the shop's own columns, two list-item columns
 * (is_current, index_in_response) and the flattened columns of its embedded groups, each group
 * marked by a column-name prefix.
 */
public class ShopSearchDataSource extends androidx.room.paging.LimitOffsetDataSource<Shop> {

    /**
     * Decodes the columns that hold serialized values: the photo URL list, service icons, delivery
     * type, payment method, operator callback, delivery prices and schedules. Every decoder is
     * reached through getOuter().
     */
    public final ShopDaoImpl converters;

    /**
     * The last three arguments go unchanged to the superclass constructor. This class only keeps
     * the converters.
     */
    public ShopSearchDataSource(ShopDaoImpl converters, RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        // Java requires the superclass call first, so converters is assigned only after the
        // superclass constructor has returned.
        super(roomDatabase, query, inTransaction, tableNames);
        // The reference is stored as given. convertRows reads seven converter fields from it on
        // every row, so a null argument surfaces only later, as a NullPointerException on the
        // first row mapped, not here.
        this.converters = converters;
    }

    /**
     * Turns every remaining row of the cursor into one Shop and returns them in cursor order. A
     * cursor with no rows gives an empty list, not null.
     */
    @Override
    public List<Shop> convertRows(Cursor cursor) {

        // Column indexes are looked up once, before the loop, so the name lookup is not repeated
        // for each row. Renaming a column in the query means changing its string here as well.
        final int itemCurrentColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        // getColumnIndexOrThrow throws when a name is missing from the cursor. Every column named
        // in this block must therefore be in the query's result, even for groups that end up null
        // on every row.
        final int itemPositionColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");

        // The id and the two list-item columns are the only columns later read without an isNull
        // check first.
        final int shopIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int nameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int aboutColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int addressColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "address");
        // This is the shop's own schedule text. The pre-order work schedule is a different column
        // in the permission group and goes through a converter.
        final int scheduleColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schedule");

        // is_pending is the only top-level column read as a flag. Every other flag lives inside an
        // embedded group.
        final int isPendingColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");

        final int thumbLogoUrlColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
        final int thumbPhotoUrlColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
        // thumb_photo_urls holds a whole list in one text column, while thumb_photo_url beside it
        // is a single URL read as plain text.
        final int thumbPhotoUrlListColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");

        // services is serialized like thumb_photo_urls and is decoded through a converter.
        // distance is read as plain text.
        final int servicesColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "services");
        final int distanceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");

        // These nine booking_param_ columns form the BookingParams group. All nine are tested
        // together below to decide whether the object is built at all.
        final int bookingDateColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
        final int bookingTimeFromColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
        final int bookingTimeToColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
        final int bookingReserveOneTableColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
        final int bookingGuestsCountColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
        final int bookingChildGuestsCountColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
        final int bookingPreOrderFlagColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
        final int bookingSmokingPlaceFlagColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
        final int bookingCommentColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");

        // Sixteen pre_order_param_ columns feed ShopPreOrderParams. Three of them, delivery type,
        // payment method and operator callback, go through converters. use_bonuses is read as a
        // flag, and the rest are plain text.
        final int preOrderDateColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
        final int preOrderTimeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
        final int preOrderCommentColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
        final int preOrderDeliveryTypeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
        final int preOrderStreetNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
        final int preOrderHouseNumberColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
        final int preOrderHouseEntranceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
        final int preOrderIntercomCodeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
        final int preOrderFloorNumberColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
        final int preOrderOfficeNumberColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
        final int preOrderPersonsCountColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
        final int preOrderPaymentMethodColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
        final int preOrderUseBonusesFlagColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
        final int preOrderBonusesAmountColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
        final int preOrderPaymentBanknoteColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
        final int preOrderOperatorCallbackColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");

        // Only the quoted names must match the query. The variable names here do not have to
        // follow the column names.
        final int locationLatColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
        final int locationLonColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");

        // The four contact columns form the Contacts group and are tested together below.
        final int contactPhoneColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
        final int contactHomePageColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
        final int contactFacebookColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
        final int contactInstagramColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");

        // These nine permission_ columns, together with the nine payment-option columns that
        // follow, make up the eighteen-column test for ShopPermissions.
        final int permissionCashBackColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
        final int permissionIsBookingAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
        final int permissionIsPreOrderAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int permissionIsDeliveryAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        final int permissionIsTakeawayAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
        final int permissionIsOnlinePaymentAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
        final int permissionPreOrderDeliveryMinimalAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
        final int permissionPreOrderDeliveryPossiblePricesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
        final int permissionPreOrderAvailableWorkScheduleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");

        // The nine payment-option columns form a three-by-three grid: mode (in place, in delivery,
        // in takeaway) by method (cash, card, online). Each set of three becomes one
        // ShopPreOrderPaymentOption.
        final int cashPaymentInPlaceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        final int cardPaymentInPlaceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        final int onlinePaymentInPlaceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");

        // The delivery row of the grid follows the same cash, card, online order as the in-place
        // row.
        final int cashPaymentInDeliveryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        final int cardPaymentInDeliveryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        final int onlinePaymentInDeliveryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");

        // The takeaway row closes the grid. Its three indexes are tested both in the options check
        // and in the outer permissions check.
        final int cashPaymentInTakeawayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        final int cardPaymentInTakeawayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        final int onlinePaymentInTakeawayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");

        // The cursor's row count is only a capacity hint. The list still grows if more rows are
        // read.
        final List<Shop> list = new ArrayList<>(cursor.getCount());

        // moveToNext moves on from the cursor's current position. Rows the cursor has already
        // passed are not mapped.
        while (cursor.moveToNext()) {

            // The id is read with getInt and no null check, so it is always a plain int and never
            // null.
            final int shopId = cursor.getInt(shopIdColumnIndex);

            // Text columns follow one pattern: isNull first, then getString. A NULL column is
            // therefore mapped to null explicitly, not left to whatever getString does for NULL.
            final String name;
            if (cursor.isNull(nameColumnIndex)) {
                name = null;
            } else {
                name = cursor.getString(nameColumnIndex);
            }

            // about is optional text and stays null when the column is NULL.
            final String about;
            if (cursor.isNull(aboutColumnIndex)) {
                about = null;
            } else {
                about = cursor.getString(aboutColumnIndex);
            }

            // address is plain text, separate from the location group's coordinate columns.
            final String address;
            if (cursor.isNull(addressColumnIndex)) {
                address = null;
            } else {
                address = cursor.getString(addressColumnIndex);
            }

            final String schedule;
            if (cursor.isNull(scheduleColumnIndex)) {
                schedule = null;
            } else {
                schedule = cursor.getString(scheduleColumnIndex);
            }

            // Flags are stored as integers and read as a nullable Boolean with three outcomes.
            // NULL gives null, 0 gives false, and any other value gives true, so a stored 2 or -1
            // also reads as true.
            final Boolean isPending;
            // The Integer temporary keeps NULL apart from 0. A bare getInt could not tell a NULL
            // column from a stored 0.
            final Integer isPendingTmp;
            if (cursor.isNull(isPendingColumnIndex)) {
                isPendingTmp = null;
            } else {
                isPendingTmp = cursor.getInt(isPendingColumnIndex);
            }
            isPending = isPendingTmp == null ? null : isPendingTmp != 0;

            // The logo URL is stored as a single string and is not decoded.
            final String thumbLogoUrl;
            if (cursor.isNull(thumbLogoUrlColumnIndex)) {
                thumbLogoUrl = null;
            } else {
                thumbLogoUrl = cursor.getString(thumbLogoUrlColumnIndex);
            }

            // The single photo URL is read as is, independent of the photo list column below.
            final String thumbPhotoUrl;
            if (cursor.isNull(thumbPhotoUrlColumnIndex)) {
                thumbPhotoUrl = null;
            } else {
                thumbPhotoUrl = cursor.getString(thumbPhotoUrlColumnIndex);
            }

            // This string is only the input to listConverter.split below and is not stored on the
            // shop itself.
            final String thumbPhotoListString;
            if (cursor.isNull(thumbPhotoUrlListColumnIndex)) {
                thumbPhotoListString = null;
            } else {
                thumbPhotoListString = cursor.getString(thumbPhotoUrlListColumnIndex);
            }
            // The raw string, possibly null, goes straight to the converter. Whatever it returns
            // for null becomes the shop's photo URL list.
            final List<String> thumbPhotoUrlList = converters.listConverter.split(thumbPhotoListString);

            // This raw string is used only as input to servicesConverter.parseItems and is not
            // kept on the shop.
            final String servicesIconsString;
            if (cursor.isNull(servicesColumnIndex)) {
                servicesIconsString = null;
            } else {
                servicesIconsString = cursor.getString(servicesColumnIndex);
            }
            // Service icons are stored as one serialized string and decoded here into a list of
            // ShopIcon.
            final List<ShopIcon> shopIconList = converters.servicesConverter.parseItems(servicesIconsString);

            // Distance is kept as the stored text and is not parsed into a number.
            final String distance;
            if (cursor.isNull(distanceColumnIndex)) {
                distance = null;
            } else {
                distance = cursor.getString(distanceColumnIndex);
            }

            // An embedded object stays null when all of its columns are null
            BookingParams bookingParams = null;
            // The negated all-null test means "any booking column is non-null". For example, a row
            // with only booking_param_comment set passes the test and yields BookingParams with
            // eight null fields and the comment filled in.
            if (!(cursor.isNull(bookingDateColumnIndex) &&
                    cursor.isNull(bookingTimeFromColumnIndex) &&
                    cursor.isNull(bookingTimeToColumnIndex) &&
                    cursor.isNull(bookingReserveOneTableColumnIndex) &&
                    cursor.isNull(bookingGuestsCountColumnIndex) &&
                    cursor.isNull(bookingChildGuestsCountColumnIndex) &&
                    cursor.isNull(bookingPreOrderFlagColumnIndex) &&
                    cursor.isNull(bookingSmokingPlaceFlagColumnIndex) &&
                    cursor.isNull(bookingCommentColumnIndex)
            )) {

                // Inside the group each column is still null-checked on its own. One non-null
                // column is enough to build the object, so the other fields can still be null.
                final String bookingParamDate;
                // Date and both times are kept as the stored text, so no date or time parsing
                // happens in this mapper.
                if (cursor.isNull(bookingDateColumnIndex)) {
                    bookingParamDate = null;
                } else {
                    bookingParamDate = cursor.getString(bookingDateColumnIndex);
                }

                final String bookingParamTimeFrom;
                if (cursor.isNull(bookingTimeFromColumnIndex)) {
                    bookingParamTimeFrom = null;
                } else {
                    bookingParamTimeFrom = cursor.getString(bookingTimeFromColumnIndex);
                }

                final String bookingParamTimeTo;
                if (cursor.isNull(bookingTimeToColumnIndex)) {
                    bookingParamTimeTo = null;
                } else {
                    bookingParamTimeTo = cursor.getString(bookingTimeToColumnIndex);
                }

                // A stored 1 in booking_param_reserve_one_table gives true here, 0 gives false and
                // NULL gives null.
                final Boolean bookingParamReserveOwTable;
                final Integer bookingParamReserveOwTableTmp;
                if (cursor.isNull(bookingReserveOneTableColumnIndex)) {
                    bookingParamReserveOwTableTmp = null;
                } else {
                    bookingParamReserveOwTableTmp = cursor.getInt(bookingReserveOneTableColumnIndex);
                }
                bookingParamReserveOwTable = bookingParamReserveOwTableTmp == null ? null : bookingParamReserveOwTableTmp != 0;

                // Guest counts are read as strings, not integers, so a non-numeric stored value
                // reaches BookingParams without any check.
                final String bookingParamGuestsCount;
                if (cursor.isNull(bookingGuestsCountColumnIndex)) {
                    bookingParamGuestsCount = null;
                } else {
                    bookingParamGuestsCount = cursor.getString(bookingGuestsCountColumnIndex);
                }

                final String bookingParamChildGuestsCount;
                if (cursor.isNull(bookingChildGuestsCountColumnIndex)) {
                    bookingParamChildGuestsCount = null;
                } else {
                    bookingParamChildGuestsCount = cursor.getString(bookingChildGuestsCountColumnIndex);
                }

                // The pre-order flag inside booking is a separate column from the pre_order_param_
                // group. It only fills BookingParams.
                final Boolean bookingParamPreOrderFlag;
                final Integer bookingParamPreOrderFlagTmp;
                if (cursor.isNull(bookingPreOrderFlagColumnIndex)) {
                    bookingParamPreOrderFlagTmp = null;
                } else {
                    bookingParamPreOrderFlagTmp = cursor.getInt(bookingPreOrderFlagColumnIndex);
                }
                bookingParamPreOrderFlag = bookingParamPreOrderFlagTmp == null ? null : bookingParamPreOrderFlagTmp != 0;

                // The smoking-place flag takes the eighth slot in the BookingParams constructor,
                // right after the pre-order flag.
                final Boolean bookingSmokingPlaceFlag;
                final Integer bookingSmokingPlaceFlagTmp;
                if (cursor.isNull(bookingSmokingPlaceFlagColumnIndex)) {
                    bookingSmokingPlaceFlagTmp = null;
                } else {
                    bookingSmokingPlaceFlagTmp = cursor.getInt(bookingSmokingPlaceFlagColumnIndex);
                }
                bookingSmokingPlaceFlag = bookingSmokingPlaceFlagTmp == null ? null : bookingSmokingPlaceFlagTmp != 0;

                // The comment is the last BookingParams argument. Being a String next to other
                // Strings, it is easy to misplace.
                final String bookingParamComment;
                if (cursor.isNull(bookingCommentColumnIndex)) {
                    bookingParamComment = null;
                } else {
                    bookingParamComment = cursor.getString(bookingCommentColumnIndex);
                }

                // The argument order must match the BookingParams constructor. Several
                // neighbouring arguments have the same type (String, String, String and Boolean),
                // so a swapped pair still compiles.
                bookingParams = new BookingParams(bookingParamDate, bookingParamTimeFrom, bookingParamTimeTo,
                        bookingParamReserveOwTable, bookingParamGuestsCount, bookingParamChildGuestsCount,
                        bookingParamPreOrderFlag, bookingSmokingPlaceFlag, bookingParamComment);
            }

            // The same rule applies to the pre-order group. It stays null only when all sixteen
            // pre_order_param_ columns are null. Adding a column to ShopPreOrderParams means
            // adding it to this check too, or a row with only that column set maps to null.
            ShopPreOrderParams shopPreOrderParams = null;
            // For example, a row with only pre_order_param_use_bonuses = 0 builds
            // ShopPreOrderParams with useBonuses false and every other field null. The three
            // converters are still called, each with a null string.
            if (!(cursor.isNull(preOrderDateColumnIndex) &&
                    cursor.isNull(preOrderTimeColumnIndex) &&
                    cursor.isNull(preOrderCommentColumnIndex) &&
                    cursor.isNull(preOrderDeliveryTypeColumnIndex) &&
                    cursor.isNull(preOrderStreetNameColumnIndex) &&
                    cursor.isNull(preOrderHouseNumberColumnIndex) &&
                    cursor.isNull(preOrderHouseEntranceColumnIndex) &&
                    cursor.isNull(preOrderIntercomCodeColumnIndex) &&
                    cursor.isNull(preOrderFloorNumberColumnIndex) &&
                    cursor.isNull(preOrderOfficeNumberColumnIndex) &&
                    cursor.isNull(preOrderPersonsCountColumnIndex) &&
                    cursor.isNull(preOrderPaymentMethodColumnIndex) &&
                    cursor.isNull(preOrderUseBonusesFlagColumnIndex) &&
                    cursor.isNull(preOrderBonusesAmountColumnIndex) &&
                    cursor.isNull(preOrderPaymentBanknoteColumnIndex) &&
                    cursor.isNull(preOrderOperatorCallbackColumnIndex)
            )) {

                // Date and time stay as stored text, like the booking date and times.
                final String preOrderDate;
                if (cursor.isNull(preOrderDateColumnIndex)) {
                    preOrderDate = null;
                } else {
                    preOrderDate = cursor.getString(preOrderDateColumnIndex);
                }

                final String preOrderTime;
                if (cursor.isNull(preOrderTimeColumnIndex)) {
                    preOrderTime = null;
                } else {
                    preOrderTime = cursor.getString(preOrderTimeColumnIndex);
                }

                final String preOrderComment;
                if (cursor.isNull(preOrderCommentColumnIndex)) {
                    preOrderComment = null;
                } else {
                    preOrderComment = cursor.getString(preOrderCommentColumnIndex);
                }

                // The raw text is used only as the converter's input and is not stored.
                final String preOrderDeliveryTypeString;
                if (cursor.isNull(preOrderDeliveryTypeColumnIndex)) {
                    preOrderDeliveryTypeString = null;
                } else {
                    preOrderDeliveryTypeString = cursor.getString(preOrderDeliveryTypeColumnIndex);
                }
                // The delivery type is stored as text and turned into PreOrderDeliveryType. A NULL
                // column still goes through the converter, as a null string.
                final PreOrderDeliveryType preOrderDeliveryType = converters.deliveryTypeConverter.parseDeliveryType(preOrderDeliveryTypeString);

                // The address parts, street, house, entrance, intercom, floor and office, are all
                // read as text. A value that mixes digits and letters passes through unchanged.
                final String preOrderStreetName;
                if (cursor.isNull(preOrderStreetNameColumnIndex)) {
                    preOrderStreetName = null;
                } else {
                    preOrderStreetName = cursor.getString(preOrderStreetNameColumnIndex);
                }

                final String preOrderHouseNumber;
                if (cursor.isNull(preOrderHouseNumberColumnIndex)) {
                    preOrderHouseNumber = null;
                } else {
                    preOrderHouseNumber = cursor.getString(preOrderHouseNumberColumnIndex);
                }

                // The entrance is optional like every other field in the group. A NULL column
                // leaves this one field null and does not affect whether the group is built.
                final String preOrderHouseEntrance;
                if (cursor.isNull(preOrderHouseEntranceColumnIndex)) {
                    preOrderHouseEntrance = null;
                } else {
                    preOrderHouseEntrance = cursor.getString(preOrderHouseEntranceColumnIndex);
                }

                final String preOrderIntercomCode;
                if (cursor.isNull(preOrderIntercomCodeColumnIndex)) {
                    preOrderIntercomCode = null;
                } else {
                    preOrderIntercomCode = cursor.getString(preOrderIntercomCodeColumnIndex);
                }

                // Floor and office numbers are Strings, so no numeric range is enforced here.
                final String preOrderFloorNumber;
                if (cursor.isNull(preOrderFloorNumberColumnIndex)) {
                    preOrderFloorNumber = null;
                } else {
                    preOrderFloorNumber = cursor.getString(preOrderFloorNumberColumnIndex);
                }

                final String preOrderOfficeNumber;
                if (cursor.isNull(preOrderOfficeNumberColumnIndex)) {
                    preOrderOfficeNumber = null;
                } else {
                    preOrderOfficeNumber = cursor.getString(preOrderOfficeNumberColumnIndex);
                }

                // Persons count and bonus amount are kept as strings, like the other
                // numeric-looking pre-order fields.
                final String preOrderPersonsCount;
                if (cursor.isNull(preOrderPersonsCountColumnIndex)) {
                    preOrderPersonsCount = null;
                } else {
                    preOrderPersonsCount = cursor.getString(preOrderPersonsCountColumnIndex);
                }

                // The raw payment method string feeds the converter only and is not kept.
                final String preOrderPaymentMethodString;
                if (cursor.isNull(preOrderPaymentMethodColumnIndex)) {
                    preOrderPaymentMethodString = null;
                } else {
                    preOrderPaymentMethodString = cursor.getString(preOrderPaymentMethodColumnIndex);
                }
                // The payment method is stored as text and decoded into PreOrderPaymentMethod, in
                // the same way as the delivery type.
                final PreOrderPaymentMethod shopPreOrderPaymentMethod = converters.paymentMethodConverter.parsePaymentMethod(preOrderPaymentMethodString);

                // A stored 0 gives false and a NULL gives null, so "bonuses not chosen" and
                // "unknown" stay distinct in ShopPreOrderParams.
                final Boolean preOrderUseBonuses;
                final Integer preOrderUseBonusesTmp;
                if (cursor.isNull(preOrderUseBonusesFlagColumnIndex)) {
                    preOrderUseBonusesTmp = null;
                } else {
                    preOrderUseBonusesTmp = cursor.getInt(preOrderUseBonusesFlagColumnIndex);
                }
                preOrderUseBonuses = preOrderUseBonusesTmp == null ? null : preOrderUseBonusesTmp != 0;

                final String preOrderBonusesAmount;
                if (cursor.isNull(preOrderBonusesAmountColumnIndex)) {
                    preOrderBonusesAmount = null;
                } else {
                    preOrderBonusesAmount = cursor.getString(preOrderBonusesAmountColumnIndex);
                }

                // The banknote value is read as text next to the bonus amount and goes into the
                // fifteenth constructor slot.
                final String preOrderPaymentBanknote;
                if (cursor.isNull(preOrderPaymentBanknoteColumnIndex)) {
                    preOrderPaymentBanknote = null;
                } else {
                    preOrderPaymentBanknote = cursor.getString(preOrderPaymentBanknoteColumnIndex);
                }

                // The raw callback string is passed to the converter and is not stored on its own.
                final String preOrderOperatorCallbackString;
                if (cursor.isNull(preOrderOperatorCallbackColumnIndex)) {
                    preOrderOperatorCallbackString = null;
                } else {
                    preOrderOperatorCallbackString = cursor.getString(preOrderOperatorCallbackColumnIndex);
                }
                // The operator callback is stored as text and decoded into
                // PreOrderOperatorCallback.
                final PreOrderOperatorCallback preOrderOperatorCallback = converters.operatorCallbackConverter.parseOperatorCallback(preOrderOperatorCallbackString);

                // The argument order must match the ShopPreOrderParams constructor. Fourteen of
                // the sixteen arguments are Strings or Booleans, so a swapped pair still compiles.
                shopPreOrderParams = new ShopPreOrderParams(preOrderDate, preOrderTime, preOrderComment,
                        preOrderDeliveryType, preOrderStreetName, preOrderHouseNumber, preOrderHouseEntrance,
                        preOrderIntercomCode, preOrderFloorNumber, preOrderOfficeNumber, preOrderPersonsCount,
                        shopPreOrderPaymentMethod, preOrderUseBonuses, preOrderBonusesAmount, preOrderPaymentBanknote,
                        preOrderOperatorCallback);
            }

            // A location is built when either coordinate is present. A row with only location_lat
            // set gives a ShopLocation whose longitude is null.
            ShopLocation location = null;
            if (!(cursor.isNull(locationLatColumnIndex) && cursor.isNull(locationLonColumnIndex))) {

                // Coordinates are read as strings, so whatever text is stored is passed on without
                // parsing or range checks.
                final String latitude;
                // Each coordinate is null-checked on its own because the group test only needs one
                // of them present.
                if (cursor.isNull(locationLatColumnIndex)) {
                    latitude = null;
                } else {
                    latitude = cursor.getString(locationLatColumnIndex);
                }

                final String longitude;
                if (cursor.isNull(locationLonColumnIndex)) {
                    longitude = null;
                } else {
                    longitude = cursor.getString(locationLonColumnIndex);
                }

                // The constructor takes latitude first, then longitude. Both are Strings, so a
                // swap would still compile.
                location = new ShopLocation(latitude, longitude);
            }

            // Contacts is built when any of the four contact columns is non-null. The others stay
            // null inside it.
            Contacts contacts = null;
            if (!(cursor.isNull(contactPhoneColumnIndex) &&
                    cursor.isNull(contactHomePageColumnIndex) && cursor.isNull(contactFacebookColumnIndex) && cursor.isNull(contactInstagramColumnIndex)
            )) {

                // The phone is text like the three URLs, and none of the four is validated here.
                final String phone;
                if (cursor.isNull(contactPhoneColumnIndex)) {
                    phone = null;
                } else {
                    phone = cursor.getString(contactPhoneColumnIndex);
                }

                final String homePageUrl;
                if (cursor.isNull(contactHomePageColumnIndex)) {
                    homePageUrl = null;
                } else {
                    homePageUrl = cursor.getString(contactHomePageColumnIndex);
                }

                final String facebookPageUrl;
                if (cursor.isNull(contactFacebookColumnIndex)) {
                    facebookPageUrl = null;
                } else {
                    facebookPageUrl = cursor.getString(contactFacebookColumnIndex);
                }

                final String instagramPageUrl;
                if (cursor.isNull(contactInstagramColumnIndex)) {
                    instagramPageUrl = null;
                } else {
                    instagramPageUrl = cursor.getString(contactInstagramColumnIndex);
                }

                // The argument order is phone, home page, Facebook, Instagram. All four are
                // Strings, so a swapped pair would still compile.
                contacts = new Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl);
            }

            // The permissions check also lists the nine payment-option columns. So a row with only
            // a payment option set still gets a ShopPermissions, with its flags null and only the
            // options filled.
            ShopPermissions shopPermissions = null;
            // For example, a row with only permission_cash_back = 5 builds ShopPermissions with
            // cash back 5, five null flags, null options and a null minimal amount, plus whatever
            // the two converters return for null input.
            if (!(cursor.isNull(permissionCashBackColumnIndex) &&
                    cursor.isNull(permissionIsBookingAllowedIndex) &&
                    cursor.isNull(permissionIsPreOrderAllowedIndex) &&
                    cursor.isNull(permissionIsDeliveryAllowedIndex) &&
                    cursor.isNull(permissionIsTakeawayAllowedIndex) &&
                    cursor.isNull(permissionIsOnlinePaymentAvailableIndex) &&
                    cursor.isNull(permissionPreOrderDeliveryMinimalAmountIndex) &&
                    cursor.isNull(permissionPreOrderDeliveryPossiblePricesIndex) &&
                    cursor.isNull(permissionPreOrderAvailableWorkScheduleIndex) &&
                    cursor.isNull(cashPaymentInPlaceIndex) &&
                    cursor.isNull(cardPaymentInPlaceIndex) &&
                    cursor.isNull(onlinePaymentInPlaceIndex) &&
                    cursor.isNull(cashPaymentInDeliveryIndex) &&
                    cursor.isNull(cardPaymentInDeliveryIndex) &&
                    cursor.isNull(onlinePaymentInDeliveryIndex) &&
                    cursor.isNull(cashPaymentInTakeawayIndex) &&
                    cursor.isNull(cardPaymentInTakeawayIndex) &&
                    cursor.isNull(onlinePaymentInTakeawayIndex)
            )) {

                // Cash back stays an Integer and is not turned into a Boolean like the other
                // permission columns. Its numeric value is passed on as stored, with null when the
                // column is NULL.
                final Integer permissionCashBackTmp;
                if (cursor.isNull(permissionCashBackColumnIndex)) {
                    permissionCashBackTmp = null;
                } else {
                    permissionCashBackTmp = cursor.getInt(permissionCashBackColumnIndex);
                }

                // The five permission flags below each use the Integer-then-Boolean step. A NULL
                // flag stays null in ShopPermissions instead of becoming false.
                final Integer permissionIsBookingAllowedTmp;
                if (cursor.isNull(permissionIsBookingAllowedIndex)) {
                    permissionIsBookingAllowedTmp = null;
                } else {
                    permissionIsBookingAllowedTmp = cursor.getInt(permissionIsBookingAllowedIndex);
                }
                final Boolean permissionIsBookingAllowed = permissionIsBookingAllowedTmp == null ? null : permissionIsBookingAllowedTmp != 0;

                final Integer permissionIsPreOrderAllowedTmp;
                if (cursor.isNull(permissionIsPreOrderAllowedIndex)) {
                    permissionIsPreOrderAllowedTmp = null;
                } else {
                    permissionIsPreOrderAllowedTmp = cursor.getInt(permissionIsPreOrderAllowedIndex);
                }
                final Boolean permissionIsPreOrderAllowed = permissionIsPreOrderAllowedTmp == null ? null : permissionIsPreOrderAllowedTmp != 0;

                final Integer permissionIsDeliveryAllowedTmp;
                if (cursor.isNull(permissionIsDeliveryAllowedIndex)) {
                    permissionIsDeliveryAllowedTmp = null;
                } else {
                    permissionIsDeliveryAllowedTmp = cursor.getInt(permissionIsDeliveryAllowedIndex);
                }
                final Boolean permissionIsDeliveryAllowed = permissionIsDeliveryAllowedTmp == null ? null : permissionIsDeliveryAllowedTmp != 0;

                // This reads permission_is_takeaway_allowed and fills the fifth ShopPermissions
                // argument.
                final Integer permissionIsTakeawayDeliveryAllowedTmp;
                if (cursor.isNull(permissionIsTakeawayAllowedIndex)) {
                    permissionIsTakeawayDeliveryAllowedTmp = null;
                } else {
                    permissionIsTakeawayDeliveryAllowedTmp = cursor.getInt(permissionIsTakeawayAllowedIndex);
                }
                final Boolean permissionIsTakeawayAllowed = permissionIsTakeawayDeliveryAllowedTmp == null ? null : permissionIsTakeawayDeliveryAllowedTmp != 0;

                // The online-payment flag is the last Boolean before the payment options in the
                // constructor call.
                final Integer permissionIsOnlinePaymentAvailableTmp;
                if (cursor.isNull(permissionIsOnlinePaymentAvailableIndex)) {
                    permissionIsOnlinePaymentAvailableTmp = null;
                } else {
                    permissionIsOnlinePaymentAvailableTmp = cursor.getInt(permissionIsOnlinePaymentAvailableIndex);
                }
                final Boolean permissionIsOnlinePaymentAvailable = permissionIsOnlinePaymentAvailableTmp == null ? null : permissionIsOnlinePaymentAvailableTmp != 0;

                // The minimal delivery amount is kept as text.
                final String permissionPreOrderDeliveryMinimalAmount;
                if (cursor.isNull(permissionPreOrderDeliveryMinimalAmountIndex)) {
                    permissionPreOrderDeliveryMinimalAmount = null;
                } else {
                    permissionPreOrderDeliveryMinimalAmount = cursor.getString(permissionPreOrderDeliveryMinimalAmountIndex);
                }

                // The raw price list text only feeds possiblePricesConverter and is not kept.
                final String possiblePricesString;
                if (cursor.isNull(permissionPreOrderDeliveryPossiblePricesIndex)) {
                    possiblePricesString = null;
                } else {
                    possiblePricesString = cursor.getString(permissionPreOrderDeliveryPossiblePricesIndex);
                }
                // Delivery prices are stored as one serialized string and decoded into a list of
                // ShopPreOrderDeliveryPrice, even when the column is NULL.
                final List<ShopPreOrderDeliveryPrice> shopPreOrderDeliveryPriceList = converters.possiblePricesConverter.parseDeliveryPrices(possiblePricesString);

                // The raw schedule text only feeds workScheduleConverter and is not kept.
                final String availableScheduleString;
                if (cursor.isNull(permissionPreOrderAvailableWorkScheduleIndex)) {
                    availableScheduleString = null;
                } else {
                    availableScheduleString = cursor.getString(permissionPreOrderAvailableWorkScheduleIndex);
                }
                // The pre-order work schedule is also stored serialized and decoded into a list of
                // ShopPreOrderSchedule.
                final List<ShopPreOrderSchedule> permissionPreOrderAvailableScheduleList = converters.workScheduleConverter.parseWorkSchedule(availableScheduleString);

                // Payment options nest two levels deep. The options object is null only when all
                // nine option columns are null. Each of the three modes (in place, delivery,
                // takeaway) is separately null when its own three columns are null. For example,
                // only in_delivery_by_card = 1 gives options with inPlace null, inDelivery (null,
                // true, null) and inTakeaway null.
                ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = null;
                if (!(cursor.isNull(cashPaymentInPlaceIndex) &&
                        cursor.isNull(cardPaymentInPlaceIndex) &&
                        cursor.isNull(onlinePaymentInPlaceIndex) &&
                        cursor.isNull(cashPaymentInDeliveryIndex) &&
                        cursor.isNull(cardPaymentInDeliveryIndex) &&
                        cursor.isNull(onlinePaymentInDeliveryIndex) &&
                        cursor.isNull(cashPaymentInTakeawayIndex) &&
                        cursor.isNull(cardPaymentInTakeawayIndex) &&
                        cursor.isNull(onlinePaymentInTakeawayIndex)
                )) {

                    // For example, in_place_by_cash = 1 with the other two in-place columns NULL
                    // gives ShopPreOrderPaymentOption(true, null, null).
                    ShopPreOrderPaymentOption inPlaceOption = null;
                    if (!(cursor.isNull(cashPaymentInPlaceIndex) &&
                            cursor.isNull(cardPaymentInPlaceIndex) &&
                            cursor.isNull(onlinePaymentInPlaceIndex)
                    )) {

                        // The cash, card and online flags each keep three outcomes, so null in an
                        // option means the column was NULL, not that the method is refused.
                        final Boolean shopPreOrderCashPaymentOptionInPlace;
                        final Integer shopPreOrderCashPaymentOptionInPlaceTmp;
                        if (cursor.isNull(cashPaymentInPlaceIndex)) {
                            shopPreOrderCashPaymentOptionInPlaceTmp = null;
                        } else {
                            shopPreOrderCashPaymentOptionInPlaceTmp = cursor.getInt(cashPaymentInPlaceIndex);
                        }
                        shopPreOrderCashPaymentOptionInPlace = shopPreOrderCashPaymentOptionInPlaceTmp == null ? null : shopPreOrderCashPaymentOptionInPlaceTmp != 0;

                        final Boolean shopPreOrderCardPaymentOptionInPlace;
                        final Integer shopPreOrderCardPaymentOptionInPlaceTmp;
                        if (cursor.isNull(cardPaymentInPlaceIndex)) {
                            shopPreOrderCardPaymentOptionInPlaceTmp = null;
                        } else {
                            shopPreOrderCardPaymentOptionInPlaceTmp = cursor.getInt(cardPaymentInPlaceIndex);
                        }
                        shopPreOrderCardPaymentOptionInPlace = shopPreOrderCardPaymentOptionInPlaceTmp == null ? null : shopPreOrderCardPaymentOptionInPlaceTmp != 0;

                        final Boolean shopPreOrderOnlinePaymentOptionInPlace;
                        final Integer shopPreOrderOnlinePaymentOptionInPlaceTmp;
                        if (cursor.isNull(onlinePaymentInPlaceIndex)) {
                            shopPreOrderOnlinePaymentOptionInPlaceTmp = null;
                        } else {
                            shopPreOrderOnlinePaymentOptionInPlaceTmp = cursor.getInt(onlinePaymentInPlaceIndex);
                        }
                        shopPreOrderOnlinePaymentOptionInPlace = shopPreOrderOnlinePaymentOptionInPlaceTmp == null ? null : shopPreOrderOnlinePaymentOptionInPlaceTmp != 0;

                        // Constructor order is cash, card, online. The same order is used for all
                        // three modes.
                        inPlaceOption = new ShopPreOrderPaymentOption(shopPreOrderCashPaymentOptionInPlace,
                                shopPreOrderCardPaymentOptionInPlace, shopPreOrderOnlinePaymentOptionInPlace);
                    }

                    // This is built only when one of the three in_delivery columns is non-null,
                    // independent of the in-place result above.
                    ShopPreOrderPaymentOption inDeliverOption = null;
                    if (!(cursor.isNull(cashPaymentInDeliveryIndex) &&
                            cursor.isNull(cardPaymentInDeliveryIndex) &&
                            cursor.isNull(onlinePaymentInDeliveryIndex)
                    )) {

                        // The delivery flags are read in the same cash, card, online order as the
                        // in-place ones.
                        final Boolean shopPreOrderCashPaymentOptionInDelivery;
                        final Integer shopPreOrderCashPaymentOptionInDeliveryTmp;
                        if (cursor.isNull(cashPaymentInDeliveryIndex)) {
                            shopPreOrderCashPaymentOptionInDeliveryTmp = null;
                        } else {
                            shopPreOrderCashPaymentOptionInDeliveryTmp = cursor.getInt(cashPaymentInDeliveryIndex);
                        }
                        shopPreOrderCashPaymentOptionInDelivery = shopPreOrderCashPaymentOptionInDeliveryTmp == null ? null : shopPreOrderCashPaymentOptionInDeliveryTmp != 0;

                        final Boolean shopPreOrderCardPaymentOptionInDelivery;
                        final Integer shopPreOrderCardPaymentOptionInDeliveryTmp;
                        if (cursor.isNull(cardPaymentInDeliveryIndex)) {
                            shopPreOrderCardPaymentOptionInDeliveryTmp = null;
                        } else {
                            shopPreOrderCardPaymentOptionInDeliveryTmp = cursor.getInt(cardPaymentInDeliveryIndex);
                        }
                        shopPreOrderCardPaymentOptionInDelivery = shopPreOrderCardPaymentOptionInDeliveryTmp == null ? null : shopPreOrderCardPaymentOptionInDeliveryTmp != 0;

                        final Boolean shopPreOrderOnlinePaymentOptionInDelivery;
                        final Integer shopPreOrderOnlinePaymentOptionInDeliveryTmp;
                        if (cursor.isNull(onlinePaymentInDeliveryIndex)) {
                            shopPreOrderOnlinePaymentOptionInDeliveryTmp = null;
                        } else {
                            shopPreOrderOnlinePaymentOptionInDeliveryTmp = cursor.getInt(onlinePaymentInDeliveryIndex);
                        }
                        shopPreOrderOnlinePaymentOptionInDelivery = shopPreOrderOnlinePaymentOptionInDeliveryTmp == null ? null : shopPreOrderOnlinePaymentOptionInDeliveryTmp != 0;

                        inDeliverOption = new ShopPreOrderPaymentOption(shopPreOrderCashPaymentOptionInDelivery,
                                shopPreOrderCardPaymentOptionInDelivery, shopPreOrderOnlinePaymentOptionInDelivery);
                    }

                    // This is built only when one of the three in_takeaway columns is non-null. If
                    // all three are NULL it stays null even though the options object may exist.
                    ShopPreOrderPaymentOption inTakeawayOption = null;
                    if (!(cursor.isNull(cashPaymentInTakeawayIndex) &&
                            cursor.isNull(cardPaymentInTakeawayIndex) &&
                            cursor.isNull(onlinePaymentInTakeawayIndex)
                    )) {

                        // The takeaway flags are read in the same cash, card, online order as the
                        // other two modes.
                        final Boolean shopPreOrderCashPaymentOptionInTakeaway;
                        final Integer shopPreOrderCashPaymentOptionInTakeawayTmp;
                        if (cursor.isNull(cashPaymentInTakeawayIndex)) {
                            shopPreOrderCashPaymentOptionInTakeawayTmp = null;
                        } else {
                            shopPreOrderCashPaymentOptionInTakeawayTmp = cursor.getInt(cashPaymentInTakeawayIndex);
                        }
                        shopPreOrderCashPaymentOptionInTakeaway = shopPreOrderCashPaymentOptionInTakeawayTmp == null ? null : shopPreOrderCashPaymentOptionInTakeawayTmp != 0;

                        final Boolean shopPreOrderCardPaymentOptionInTakeaway;
                        final Integer shopPreOrderCardPaymentOptionInTakeawayTmp;
                        if (cursor.isNull(cardPaymentInTakeawayIndex)) {
                            shopPreOrderCardPaymentOptionInTakeawayTmp = null;
                        } else {
                            shopPreOrderCardPaymentOptionInTakeawayTmp = cursor.getInt(cardPaymentInTakeawayIndex);
                        }
                        shopPreOrderCardPaymentOptionInTakeaway = shopPreOrderCardPaymentOptionInTakeawayTmp == null ? null : shopPreOrderCardPaymentOptionInTakeawayTmp != 0;

                        final Boolean shopPreOrderOnlinePaymentOptionInTakeaway;
                        final Integer shopPreOrderOnlinePaymentOptionInTakeawayTmp;
                        if (cursor.isNull(onlinePaymentInTakeawayIndex)) {
                            shopPreOrderOnlinePaymentOptionInTakeawayTmp = null;
                        } else {
                            shopPreOrderOnlinePaymentOptionInTakeawayTmp = cursor.getInt(onlinePaymentInTakeawayIndex);
                        }
                        shopPreOrderOnlinePaymentOptionInTakeaway = shopPreOrderOnlinePaymentOptionInTakeawayTmp == null ? null : shopPreOrderOnlinePaymentOptionInTakeawayTmp != 0;

                        inTakeawayOption = new ShopPreOrderPaymentOption(shopPreOrderCashPaymentOptionInTakeaway,
                                shopPreOrderCardPaymentOptionInTakeaway, shopPreOrderOnlinePaymentOptionInTakeaway);
                    }

                    // Constructor order is in place, delivery, takeaway.
                    shopPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(inPlaceOption, inDeliverOption, inTakeawayOption);
                }

                // Note the order here: the payment options come before the minimal amount, the
                // price list and the schedule list. This differs from the order in which the
                // columns were read.
                shopPermissions = new ShopPermissions(permissionCashBackTmp, permissionIsBookingAllowed,
                        permissionIsPreOrderAllowed, permissionIsDeliveryAllowed, permissionIsTakeawayAllowed,
                        permissionIsOnlinePaymentAvailable, shopPreOrderPaymentOptions, permissionPreOrderDeliveryMinimalAmount,
                        shopPreOrderDeliveryPriceList, permissionPreOrderAvailableScheduleList);
            }

            // Booking and pre-order params are not constructor arguments. They are set on the shop
            // after it is built.
            final Shop shop = new Shop(shopId, name, about, address, location,
                    schedule, contacts, isPending, shopPermissions,
                    thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrlList,
                    shopIconList, distance);

            // is_current and index_in_response are read with getInt and no null check, unlike the
            // other columns. Any non-zero is_current makes the shop current.
            shop.isCurrent = cursor.getInt(itemCurrentColumnIndex) != 0;
            // position copies index_in_response as stored. The order of the returned list comes
            // from the cursor, not from this value.
            shop.position = cursor.getInt(itemPositionColumnIndex);
            // The booking params object can be null when all booking_param_ columns are null.
            shop.bookingParams = bookingParams;
            // The pre-order params object can be null in the same way.
            shop.preOrderParams = shopPreOrderParams;
            // The shop is added only after isCurrent, position and both param objects are set.
            // Nothing changes it after this call.
            list.add(shop);
        }
        // A new list is returned on every call. The cursor is not closed here, so its lifetime
        // stays with the caller.
        return list;
    }
}
