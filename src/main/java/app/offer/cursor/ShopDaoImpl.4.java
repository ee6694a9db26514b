/*
 * Stores shops, chains and the rows linking them to cities in a Room database. The constructor
 * builds an insertion adapter and an update adapter for each of the three tables. Each adapter
 * pairs an SQL template with a bind step that copies one entity's fields into numbered
 * placeholders. The shop bind steps flatten the nested booking, pre-order, location, contact,
 * permission and payment-option objects into prefixed columns, and they encode lists, enums and
 * nullable Booleans through the shared converter fields. Five reusable statements clear the shops
 * table and set the current-chain and current-shop flags on link rows, always scoped to the native
 * city.
 */
package app.offer.cursor;

import androidx.room.RoomDatabase;
import app.converter.StringListConverter;
import app.data.db.converters.items.ItemListConverter;
import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import java.util.Objects;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * DAO for the shops, chains and cities_chains_shops tables. Every adapter and statement is created
 * once in the constructor against the same database and kept in final fields, so one instance
 * reuses the same compiled SQL for its whole lifetime.
 */
public final class ShopDaoImpl implements ShopDao {
    /**
     * Shared by the shop binds and the chain binds to turn a photo-URL list into the single string
     * stored in thumb_photo_urls. When join returns null, the column is bound as SQL NULL.
     */
    public final StringListConverter listConverter = new StringListConverter();
    /**
     * Serializes a shop's available services into the services column (placeholder 12). A null
     * result is bound as NULL.
     */
    public final ItemListConverter servicesConverter = new ItemListConverter();
    /**
     * Converters for the three pre-order enums. Each shop bind requires its converter to be
     * non-null and then writes the enum constant's name() as text, or NULL when the enum field is
     * null.
     */
    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    /**
     * Serializes permissions.preOrderDeliveryPossiblePrices into column 52 of both shop
     * statements.
     */
    public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();
    /**
     * Serializes permissions.preOrderAvailableWorkSchedule into column 53 of both shop statements.
     */
    public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();
    /**
     * Database handed to every adapter and shared statement. Each of them compiles its SQL against
     * this instance.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR ABORT into shops. It binds 62 placeholders per Shop, in the column order listed in
     * its query.
     */
    public final androidx.room.EntityInsertionAdapter<Shop> shopInsertionAdapter;
    /**
     * INSERT OR ABORT into chains, with 12 placeholders per Chain.
     */
    public final androidx.room.EntityInsertionAdapter<Chain> chainInsertAdapter;
    /**
     * INSERT OR ABORT into cities_chains_shops, with 6 placeholders per ShopChain.
     */
    public final androidx.room.EntityInsertionAdapter<ShopChain> cityChainShopInsertionAdapter;
    /**
     * UPDATE of shops keyed on id. It binds the same 62 values as the insert path plus the id
     * again as placeholder 63 for the WHERE clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Shop> shopUpdateAdapter;
    /**
     * UPDATE of chains keyed on id. It uses 12 value placeholders plus the id as placeholder 13.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Chain> chainUpdateAdapter;
    /**
     * UPDATE of cities_chains_shops keyed on shop_id. It uses 6 value placeholders plus shop_id as
     * placeholder 7.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ShopChain> cityChainShopUpdateAdapter;
    /**
     * Deletes every row of shops. It does not touch chains or cities_chains_shops.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllShopsStatement;
    /**
     * Sets is_current_chain on the native city's link rows by comparing each chain_id with one
     * bound id.
     */
    public final androidx.room.SharedSQLiteStatement setCurrentChainStatement;
    /**
     * Marks as current the first shop that matches a chain-flag filter and a pending filter, and
     * clears the flag on the other matching rows. It takes six bind values.
     */
    public final androidx.room.SharedSQLiteStatement selectFirstShopStatement;
    /**
     * Marks one given shop as current among the native city's rows that match the chain-flag and
     * pending filters. It takes four bind values.
     */
    public final androidx.room.SharedSQLiteStatement setCurrentShopStatement;
    /**
     * Sets is_current_shop to 0 on every link row of the native city.
     */
    public final androidx.room.SharedSQLiteStatement clearCurrentShopStatement;

    /**
     * Builds all adapters and statements up front. The anonymous subclasses capture this DAO, so
     * their bind methods can reach the converter fields declared above.
     */
    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        // Room calls createQuery to compile this insert and calls bind once per Shop before
        // executing it. Placeholder indexes are 1-based and must follow the column list in the
        // query exactly.
        this.shopInsertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Lists 62 columns and 62 placeholders; the two counts must stay equal. With OR
                // ABORT, a constraint conflict such as a duplicate primary key aborts the
                // statement and Room surfaces it as an exception instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `shops` (`is_current`,`index_in_response`,`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                // Holders for nullable Booleans turned into 1/0 Integers and for enum names. A
                // null holder means the column is bound NULL.
                Integer num;
                Integer preOrderAllowed;
                Integer num2;
                Integer num3;
                Integer num4;
                Integer num5;
                String deliveryTypeName;
                String paymentMethodName;
                String operatorCallbackName;
                Shop shop = (Shop) obj;
                // A primitive boolean stored as an integer: true becomes 1 and false becomes 0. It
                // is never NULL.
                statement.bindLong(1, shop.isCurrent ? 1 : 0);
                // The position field goes to the index_in_response column.
                statement.bindLong(2, shop.position);
                // id is primitive, so it is always bound as a number. It is also the key the
                // update statement matches on.
                statement.bindLong(3, shop.id);
                // Nullable text columns follow one pattern: a null field binds NULL, otherwise the
                // string is bound unchanged.
                if (shop.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shop.name);
                }
                if (shop.about == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, shop.about);
                }
                if (shop.address == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, shop.address);
                }
                if (shop.schedule == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, shop.schedule);
                }
                // isPending is a nullable Boolean, so the column has three states: null becomes
                // NULL, TRUE becomes 1 and FALSE becomes 0. num6 starts as null here and is
                // reassigned later for isBookingAllowed.
                Boolean bool2 = shop.isPending;
                Integer num6 = null;
                if (bool2 == null) {
                    num = null;
                } else {
                    num = bool2.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num.intValue());
                }
                if (shop.thumbLogoUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, shop.thumbLogoUrl);
                }
                if (shop.thumbPhotoUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, shop.thumbPhotoUrl);
                }
                // Collapses thumbPhotoUrls into one text value for column 11. The converter
                // decides the format, and this method only maps a null result to NULL.
                String photoUrls = ShopDaoImpl.this.listConverter.join(shop.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, photoUrls);
                }
                // The services list becomes one serialized string. If the converter returns null,
                // column 12 is bound NULL.
                String serializeItems = ShopDaoImpl.this.servicesConverter.serializeItems(shop.availableServices);
                if (serializeItems == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, serializeItems);
                }
                // distance is held as a String and written as text, not as a number.
                if (shop.distance == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, shop.distance);
                }
                // The booking params fill columns 14 to 22. When the object itself is absent, all
                // nine columns become NULL (see the else branch).
                BookingParams bookingParams = shop.bookingParams;
                if (bookingParams != null) {
                    // bookingDate, timeFrom and timeUntil are stored as text in
                    // booking_param_date, booking_param_time_from and booking_param_time_to.
                    if (bookingParams.bookingDate == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, bookingParams.bookingDate);
                    }
                    if (bookingParams.timeFrom == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, bookingParams.timeFrom);
                    }
                    if (bookingParams.timeUntil == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, bookingParams.timeUntil);
                    }
                    // isSingleTable goes to booking_param_reserve_one_table using the same
                    // null/1/0 encoding as isPending.
                    Boolean bool3 = bookingParams.isSingleTable;
                    if (bool3 == null) {
                        num2 = null;
                    } else {
                        num2 = bool3.booleanValue() ? 1 : 0;
                    }
                    if (num2 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, num2.intValue());
                    }
                    // The guest counts are Strings in the model and are stored as text in columns
                    // 18 and 19.
                    if (bookingParams.guestsCount == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, bookingParams.guestsCount);
                    }
                    if (bookingParams.childGuestsCount == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, bookingParams.childGuestsCount);
                    }
                    // isPreOrderedExists maps to booking_param_pre_order_flag (column 20), and
                    // isSmokingPlaceNeeds maps to booking_param_smoking_place_flag (column 21).
                    Boolean bool4 = bookingParams.isPreOrderedExists;
                    if (bool4 == null) {
                        num3 = null;
                    } else {
                        num3 = bool4.booleanValue() ? 1 : 0;
                    }
                    if (num3 == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, num3.intValue());
                    }
                    Boolean bool5 = bookingParams.isSmokingPlaceNeeds;
                    if (bool5 == null) {
                        num4 = null;
                    } else {
                        num4 = bool5.booleanValue() ? 1 : 0;
                    }
                    if (num4 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, num4.intValue());
                    }
                    // The booking comment is the last booking column, at index 22.
                    if (bookingParams.comment == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, bookingParams.comment);
                    }
                } else {
                    // With no BookingParams, the nine booking placeholders are still bound, as
                    // NULL, so the row stores no booking data and nothing carries over from a
                    // previous bind.
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // The pre-order params fill columns 23 to 38. A null object sets all sixteen
                // columns to NULL in the else branch.
                ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                if (shopPreOrderParams != null) {
                    if (shopPreOrderParams.date == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, shopPreOrderParams.date);
                    }
                    if (shopPreOrderParams.time == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, shopPreOrderParams.time);
                    }
                    if (shopPreOrderParams.comment == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, shopPreOrderParams.comment);
                    }
                    // Before the delivery type is written, the converter field must be non-null; a
                    // null field would throw NullPointerException. The column then stores the enum
                    // constant's name() as text, or NULL when the delivery type is null.
                    PreOrderDeliveryTypeConverter typeConverter = ShopDaoImpl.this.deliveryTypeConverter;
                    PreOrderDeliveryType preOrderDeliveryType = shopPreOrderParams.deliveryType;
                    Objects.requireNonNull(typeConverter);
                    if (preOrderDeliveryType == null) {
                        deliveryTypeName = null;
                    } else {
                        // name() returns the constant's declared identifier. A constant declared
                        // as PICKUP, for example, would be stored as the text "PICKUP", so
                        // renaming a constant changes what is stored.
                        deliveryTypeName = preOrderDeliveryType.name();
                    }
                    if (deliveryTypeName == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, deliveryTypeName);
                    }
                    // The address parts, from street name to office number, are all Strings and
                    // are written as text to columns 27 to 32.
                    if (shopPreOrderParams.streetName == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, shopPreOrderParams.streetName);
                    }
                    if (shopPreOrderParams.houseNumber == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, shopPreOrderParams.houseNumber);
                    }
                    if (shopPreOrderParams.houseEntrance == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, shopPreOrderParams.houseEntrance);
                    }
                    if (shopPreOrderParams.intercomCode == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, shopPreOrderParams.intercomCode);
                    }
                    if (shopPreOrderParams.floorNumber == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, shopPreOrderParams.floorNumber);
                    }
                    if (shopPreOrderParams.officeNumber == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, shopPreOrderParams.officeNumber);
                    }
                    // personsCount is a String and is stored as text in column 33.
                    if (shopPreOrderParams.personsCount == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, shopPreOrderParams.personsCount);
                    }
                    // The payment method follows the same steps as the delivery type: the
                    // converter is checked for null, then the enum name or NULL goes to column 34.
                    PreOrderPaymentMethodConverter methodConverter = ShopDaoImpl.this.paymentMethodConverter;
                    PreOrderPaymentMethod preOrderPaymentMethod = shopPreOrderParams.paymentMethod;
                    Objects.requireNonNull(methodConverter);
                    if (preOrderPaymentMethod == null) {
                        paymentMethodName = null;
                    } else {
                        paymentMethodName = preOrderPaymentMethod.name();
                    }
                    if (paymentMethodName == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, paymentMethodName);
                    }
                    // useBonuses is a nullable Boolean stored as NULL, 1 or 0 in column 35.
                    Boolean bool6 = shopPreOrderParams.useBonuses;
                    if (bool6 == null) {
                        num5 = null;
                    } else {
                        num5 = bool6.booleanValue() ? 1 : 0;
                    }
                    if (num5 == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindLong(35, num5.intValue());
                    }
                    // bonusesAmount and paymentBanknote are stored as text in columns 36 and 37.
                    if (shopPreOrderParams.bonusesAmount == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, shopPreOrderParams.bonusesAmount);
                    }
                    if (shopPreOrderParams.paymentBanknote == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, shopPreOrderParams.paymentBanknote);
                    }
                    // The operator callback enum is the last pre-order column (38). It is written
                    // by name after its converter is checked for null.
                    PreOrderOperatorCallbackConverter callbackConverter = ShopDaoImpl.this.operatorCallbackConverter;
                    PreOrderOperatorCallback preOrderOperatorCallback = shopPreOrderParams.operatorCallback;
                    Objects.requireNonNull(callbackConverter);
                    if (preOrderOperatorCallback == null) {
                        operatorCallbackName = null;
                    } else {
                        operatorCallbackName = preOrderOperatorCallback.name();
                    }
                    if (operatorCallbackName == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, operatorCallbackName);
                    }
                } else {
                    // Without pre-order params, the sixteen placeholders 23 to 38 are bound NULL.
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                }
                // Latitude and longitude are Strings and are stored as text in location_lat and
                // location_lng. A missing ShopLocation sets both to NULL.
                ShopLocation shopLocation = shop.location;
                if (shopLocation != null) {
                    if (shopLocation.latitude == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, shopLocation.latitude);
                    }
                    if (shopLocation.longitude == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, shopLocation.longitude);
                    }
                } else {
                    statement.bindNull(39);
                    statement.bindNull(40);
                }
                // The four contact fields go to columns 41 to 44. Chain rows use the same column
                // names but at placeholders 9 to 12.
                Contacts contacts = shop.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, contacts.instagramPageUrl);
                    }
                } else {
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                }
                // Permissions cover columns 45 to 62, including the nested payment-option grid. A
                // null ShopPermissions sets all eighteen to NULL.
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    // cashBack is a nullable Integer. A non-null value is widened to long, so for
                    // example 5 is stored as the integer 5.
                    if (shopPermissions.cashBack == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, shopPermissions.cashBack.intValue());
                    }
                    // This reuses num6, which was declared null at the top: a null
                    // isBookingAllowed leaves it null and binds NULL to column 46.
                    Boolean bool7 = shopPermissions.isBookingAllowed;
                    if (bool7 == null) {
                        num6 = null;
                    } else {
                        num6 = bool7.booleanValue() ? 1 : 0;
                    }
                    if (num6 == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindLong(46, num6.intValue());
                    }
                    // isPreOrderAllowed uses the same three-state encoding and goes to column 47.
                    Boolean bool8 = shopPermissions.isPreOrderAllowed;
                    if (bool8 == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = bool8.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, preOrderAllowed.intValue());
                    }
                    Boolean bool9 = shopPermissions.isDeliveryAllowed;
                    // The nested conditional gives the three-state encoding in one expression. For
                    // example, Boolean.FALSE becomes 0, Boolean.TRUE becomes 1, and null stays
                    // null, so column 48 is bound NULL.
                    Integer num7 = bool9 == null ? null : bool9.booleanValue() ? 1 : 0;
                    if (num7 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, num7.intValue());
                    }
                    // isTakeawayAllowed goes to column 49 and isOnlinePaymentAvailable to column
                    // 50, encoded the same way.
                    Boolean bool10 = shopPermissions.isTakeawayAllowed;
                    Integer num8 = bool10 == null ? null : bool10.booleanValue() ? 1 : 0;
                    if (num8 == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindLong(49, num8.intValue());
                    }
                    Boolean bool11 = shopPermissions.isOnlinePaymentAvailable;
                    Integer num9 = bool11 == null ? null : bool11.booleanValue() ? 1 : 0;
                    if (num9 == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindLong(50, num9.intValue());
                    }
                    // The minimal delivery amount is a String and is stored as text in column 51.
                    if (shopPermissions.preOrderDeliveryMinimalAmount == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, shopPermissions.preOrderDeliveryMinimalAmount);
                    }
                    // The possible delivery prices are serialized to one string for column 52. A
                    // null result from the converter binds NULL.
                    String serializedPrices = ShopDaoImpl.this.possiblePricesConverter.serializeDeliveryPrices(shopPermissions.preOrderDeliveryPossiblePrices);
                    if (serializedPrices == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, serializedPrices);
                    }
                    // The available work schedule is serialized to one string for column 53. A
                    // null result binds NULL.
                    String serializedSchedule = ShopDaoImpl.this.workScheduleConverter.serializeWorkSchedule(shopPermissions.preOrderAvailableWorkSchedule);
                    if (serializedSchedule == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindString(53, serializedSchedule);
                    }
                    // Payment options form a three-by-three grid of nullable Booleans. In-place
                    // uses columns 54 to 56, in-delivery 57 to 59 and in-takeaway 60 to 62, each
                    // ordered cash, card, online.
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        // The in-place option writes byCash, byCard and online into columns 54, 55
                        // and 56.
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean bool12 = placeOption.byCash;
                            Integer num10 = bool12 == null ? null : bool12.booleanValue() ? 1 : 0;
                            if (num10 == null) {
                                statement.bindNull(54);
                            } else {
                                statement.bindLong(54, num10.intValue());
                            }
                            Boolean bool13 = placeOption.byCard;
                            Integer num11 = bool13 == null ? null : bool13.booleanValue() ? 1 : 0;
                            if (num11 == null) {
                                statement.bindNull(55);
                            } else {
                                statement.bindLong(55, num11.intValue());
                            }
                            Boolean bool14 = placeOption.online;
                            Integer num12 = bool14 == null ? null : bool14.booleanValue() ? 1 : 0;
                            if (num12 == null) {
                                statement.bindNull(56);
                            } else {
                                statement.bindLong(56, num12.intValue());
                            }
                        } else {
                            // A missing in-place option sets only its three columns to NULL. The
                            // delivery and takeaway groups are still read independently.
                            statement.bindNull(54);
                            statement.bindNull(55);
                            statement.bindNull(56);
                        }
                        // The in-delivery option fills columns 57 to 59 in the same cash, card,
                        // online order.
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean bool15 = deliveryOption.byCash;
                            Integer num13 = bool15 == null ? null : bool15.booleanValue() ? 1 : 0;
                            if (num13 == null) {
                                statement.bindNull(57);
                            } else {
                                statement.bindLong(57, num13.intValue());
                            }
                            Boolean bool16 = deliveryOption.byCard;
                            Integer num14 = bool16 == null ? null : bool16.booleanValue() ? 1 : 0;
                            if (num14 == null) {
                                statement.bindNull(58);
                            } else {
                                statement.bindLong(58, num14.intValue());
                            }
                            Boolean bool17 = deliveryOption.online;
                            Integer num15 = bool17 == null ? null : bool17.booleanValue() ? 1 : 0;
                            if (num15 == null) {
                                statement.bindNull(59);
                            } else {
                                statement.bindLong(59, num15.intValue());
                            }
                        } else {
                            // A missing in-delivery option sets only columns 57 to 59 to NULL.
                            statement.bindNull(57);
                            statement.bindNull(58);
                            statement.bindNull(59);
                        }
                        // The in-takeaway option fills columns 60 to 62, the last three
                        // placeholders of the insert.
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean bool18 = takeawayOption.byCash;
                            Integer num16 = bool18 == null ? null : bool18.booleanValue() ? 1 : 0;
                            if (num16 == null) {
                                statement.bindNull(60);
                            } else {
                                statement.bindLong(60, num16.intValue());
                            }
                            Boolean bool19 = takeawayOption.byCard;
                            Integer num17 = bool19 == null ? null : bool19.booleanValue() ? 1 : 0;
                            if (num17 == null) {
                                statement.bindNull(61);
                            } else {
                                statement.bindLong(61, num17.intValue());
                            }
                            Boolean bool20 = takeawayOption.online;
                            Integer num18 = bool20 == null ? null : bool20.booleanValue() ? 1 : 0;
                            if (num18 == null) {
                                statement.bindNull(62);
                            } else {
                                statement.bindLong(62, num18.intValue());
                            }
                        } else {
                            // A missing in-takeaway option sets only columns 60 to 62 to NULL.
                            statement.bindNull(60);
                            statement.bindNull(61);
                            statement.bindNull(62);
                        }
                    } else {
                        // A null options object sets all nine grid columns, 54 to 62, to NULL,
                        // while the permission columns 45 to 53 keep the values bound above.
                        statement.bindNull(54);
                        statement.bindNull(55);
                        statement.bindNull(56);
                        statement.bindNull(57);
                        statement.bindNull(58);
                        statement.bindNull(59);
                        statement.bindNull(60);
                        statement.bindNull(61);
                        statement.bindNull(62);
                    }
                } else {
                    // A null ShopPermissions sets all eighteen columns from 45 to 62 to NULL,
                    // including the payment grid.
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                }
            }
        };
        // Chain insert: twelve columns covering flags, text fields, the photo list and contacts,
        // with OR ABORT on conflict.
        this.chainInsertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `chains` (`is_current`,`index_in_response`,`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Chain chain = (Chain) obj;
                // isSelected is written to the is_current column as 1 or 0. This primitive boolean
                // is never NULL.
                statement.bindLong(1, chain.isSelected ? 1 : 0);
                // position goes to index_in_response and id to the id column, both as integers.
                statement.bindLong(2, chain.position);
                statement.bindLong(3, chain.id);
                if (chain.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chain.name);
                }
                if (chain.about == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chain.about);
                }
                // Chains store thumbImageUrl in thumb_image_url, while shops use thumb_logo_url in
                // that place.
                if (chain.thumbImageUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chain.thumbImageUrl);
                }
                if (chain.thumbPhotoUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chain.thumbPhotoUrl);
                }
                // The same list converter as the shop bind fills thumb_photo_urls, here at
                // placeholder 8.
                String photoUrls = ShopDaoImpl.this.listConverter.join(chain.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, photoUrls);
                }
                // The contact fields occupy placeholders 9 to 12 for chains. A null Contacts sets
                // all four to NULL.
                Contacts contacts = chain.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, contacts.instagramPageUrl);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };
        // Link-row insert: each ShopChain ties a shop to a city and, optionally, to a chain, and
        // carries the current and pending flags.
        this.cityChainShopInsertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Integer num;
                ShopChain shopChain = (ShopChain) obj;
                // shopId and cityId are primitives, so they are always bound as numbers and never
                // as NULL.
                statement.bindLong(1, shopChain.shopId);
                statement.bindLong(2, shopChain.cityId);
                // chainId is a nullable Integer, so a shop with no chain stores NULL in chain_id.
                if (shopChain.chainId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, shopChain.chainId.intValue());
                }
                // isPendingShop and isCurrentShop are primitive booleans stored as 1 or 0.
                statement.bindLong(4, shopChain.isPendingShop ? 1 : 0);
                statement.bindLong(5, shopChain.isCurrentShop ? 1 : 0);
                // isCurrentChain can stay NULL. The statements below read it through
                // COALESCE(is_current_chain, 0), so a NULL counts as 0 in their filters.
                Boolean bool = shopChain.isCurrentChain;
                if (bool == null) {
                    num = null;
                } else {
                    num = bool.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, num.intValue());
                }
            }
        };
        // Shop update: the SET list mirrors the insert's column order exactly, so indexes 1 to 62
        // match the insert bind, and index 63 feeds WHERE id.
        this.shopUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement with an exception. A
                // Shop whose id matches no row updates nothing and raises no error.
                return "UPDATE OR ABORT `shops` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Integer num;
                Integer preOrderAllowed;
                Integer num2;
                Integer num3;
                Integer num4;
                Integer num5;
                String deliveryTypeName;
                String paymentMethodName;
                String operatorCallbackName;
                Shop shop = (Shop) obj;
                // The leading scalar columns, from is_current to distance, are bound exactly as in
                // the insert path.
                statement.bindLong(1, shop.isCurrent ? 1 : 0);
                statement.bindLong(2, shop.position);
                statement.bindLong(3, shop.id);
                if (shop.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shop.name);
                }
                if (shop.about == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, shop.about);
                }
                if (shop.address == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, shop.address);
                }
                if (shop.schedule == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, shop.schedule);
                }
                // num6 is set to null here and later reused for the isBookingAllowed value, as in
                // the insert bind.
                Boolean bool2 = shop.isPending;
                Integer num6 = null;
                if (bool2 == null) {
                    num = null;
                } else {
                    num = bool2.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num.intValue());
                }
                if (shop.thumbLogoUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, shop.thumbLogoUrl);
                }
                if (shop.thumbPhotoUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, shop.thumbPhotoUrl);
                }
                String photoUrls = ShopDaoImpl.this.listConverter.join(shop.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, photoUrls);
                }
                String serializeItems = ShopDaoImpl.this.servicesConverter.serializeItems(shop.availableServices);
                if (serializeItems == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, serializeItems);
                }
                if (shop.distance == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, shop.distance);
                }
                // The booking block again fills 14 to 22, and a missing BookingParams sets all
                // nine to NULL so the update clears the stored booking data.
                BookingParams bookingParams = shop.bookingParams;
                if (bookingParams != null) {
                    if (bookingParams.bookingDate == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, bookingParams.bookingDate);
                    }
                    if (bookingParams.timeFrom == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, bookingParams.timeFrom);
                    }
                    if (bookingParams.timeUntil == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, bookingParams.timeUntil);
                    }
                    Boolean bool3 = bookingParams.isSingleTable;
                    if (bool3 == null) {
                        num2 = null;
                    } else {
                        num2 = bool3.booleanValue() ? 1 : 0;
                    }
                    if (num2 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, num2.intValue());
                    }
                    if (bookingParams.guestsCount == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, bookingParams.guestsCount);
                    }
                    if (bookingParams.childGuestsCount == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, bookingParams.childGuestsCount);
                    }
                    Boolean bool4 = bookingParams.isPreOrderedExists;
                    if (bool4 == null) {
                        num3 = null;
                    } else {
                        num3 = bool4.booleanValue() ? 1 : 0;
                    }
                    if (num3 == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, num3.intValue());
                    }
                    Boolean bool5 = bookingParams.isSmokingPlaceNeeds;
                    if (bool5 == null) {
                        num4 = null;
                    } else {
                        num4 = bool5.booleanValue() ? 1 : 0;
                    }
                    if (num4 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, num4.intValue());
                    }
                    if (bookingParams.comment == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, bookingParams.comment);
                    }
                } else {
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // The pre-order block fills 23 to 38. On update, a null ShopPreOrderParams erases
                // any stored pre-order values by writing NULL.
                ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                if (shopPreOrderParams != null) {
                    if (shopPreOrderParams.date == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, shopPreOrderParams.date);
                    }
                    if (shopPreOrderParams.time == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, shopPreOrderParams.time);
                    }
                    if (shopPreOrderParams.comment == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, shopPreOrderParams.comment);
                    }
                    // The delivery type, payment method and operator callback are again stored by
                    // enum name after their converters are checked for null.
                    PreOrderDeliveryTypeConverter typeConverter = ShopDaoImpl.this.deliveryTypeConverter;
                    PreOrderDeliveryType preOrderDeliveryType = shopPreOrderParams.deliveryType;
                    Objects.requireNonNull(typeConverter);
                    if (preOrderDeliveryType == null) {
                        deliveryTypeName = null;
                    } else {
                        deliveryTypeName = preOrderDeliveryType.name();
                    }
                    if (deliveryTypeName == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, deliveryTypeName);
                    }
                    if (shopPreOrderParams.streetName == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, shopPreOrderParams.streetName);
                    }
                    if (shopPreOrderParams.houseNumber == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, shopPreOrderParams.houseNumber);
                    }
                    if (shopPreOrderParams.houseEntrance == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, shopPreOrderParams.houseEntrance);
                    }
                    if (shopPreOrderParams.intercomCode == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, shopPreOrderParams.intercomCode);
                    }
                    if (shopPreOrderParams.floorNumber == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, shopPreOrderParams.floorNumber);
                    }
                    if (shopPreOrderParams.officeNumber == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, shopPreOrderParams.officeNumber);
                    }
                    if (shopPreOrderParams.personsCount == null) {
                        statement.bindNull(33);
                    } else {
                        statement.bindString(33, shopPreOrderParams.personsCount);
                    }
                    PreOrderPaymentMethodConverter methodConverter = ShopDaoImpl.this.paymentMethodConverter;
                    PreOrderPaymentMethod preOrderPaymentMethod = shopPreOrderParams.paymentMethod;
                    Objects.requireNonNull(methodConverter);
                    if (preOrderPaymentMethod == null) {
                        paymentMethodName = null;
                    } else {
                        paymentMethodName = preOrderPaymentMethod.name();
                    }
                    if (paymentMethodName == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, paymentMethodName);
                    }
                    Boolean bool6 = shopPreOrderParams.useBonuses;
                    if (bool6 == null) {
                        num5 = null;
                    } else {
                        num5 = bool6.booleanValue() ? 1 : 0;
                    }
                    if (num5 == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindLong(35, num5.intValue());
                    }
                    if (shopPreOrderParams.bonusesAmount == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, shopPreOrderParams.bonusesAmount);
                    }
                    if (shopPreOrderParams.paymentBanknote == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, shopPreOrderParams.paymentBanknote);
                    }
                    PreOrderOperatorCallbackConverter callbackConverter = ShopDaoImpl.this.operatorCallbackConverter;
                    PreOrderOperatorCallback preOrderOperatorCallback = shopPreOrderParams.operatorCallback;
                    Objects.requireNonNull(callbackConverter);
                    if (preOrderOperatorCallback == null) {
                        operatorCallbackName = null;
                    } else {
                        operatorCallbackName = preOrderOperatorCallback.name();
                    }
                    if (operatorCallbackName == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, operatorCallbackName);
                    }
                } else {
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                }
                // The location and contacts fill 39 to 44, with NULL for missing objects, as on
                // insert.
                ShopLocation shopLocation = shop.location;
                if (shopLocation != null) {
                    if (shopLocation.latitude == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, shopLocation.latitude);
                    }
                    if (shopLocation.longitude == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, shopLocation.longitude);
                    }
                } else {
                    statement.bindNull(39);
                    statement.bindNull(40);
                }
                Contacts contacts = shop.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, contacts.instagramPageUrl);
                    }
                } else {
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                }
                // The permissions and the payment grid fill 45 to 62 in the same order and with
                // the same NULL fallbacks as the insert bind.
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    if (shopPermissions.cashBack == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, shopPermissions.cashBack.intValue());
                    }
                    Boolean bool7 = shopPermissions.isBookingAllowed;
                    if (bool7 == null) {
                        num6 = null;
                    } else {
                        num6 = bool7.booleanValue() ? 1 : 0;
                    }
                    if (num6 == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindLong(46, num6.intValue());
                    }
                    Boolean bool8 = shopPermissions.isPreOrderAllowed;
                    if (bool8 == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = bool8.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, preOrderAllowed.intValue());
                    }
                    Boolean bool9 = shopPermissions.isDeliveryAllowed;
                    Integer num7 = bool9 == null ? null : bool9.booleanValue() ? 1 : 0;
                    if (num7 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, num7.intValue());
                    }
                    Boolean bool10 = shopPermissions.isTakeawayAllowed;
                    Integer num8 = bool10 == null ? null : bool10.booleanValue() ? 1 : 0;
                    if (num8 == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindLong(49, num8.intValue());
                    }
                    Boolean bool11 = shopPermissions.isOnlinePaymentAvailable;
                    Integer num9 = bool11 == null ? null : bool11.booleanValue() ? 1 : 0;
                    if (num9 == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindLong(50, num9.intValue());
                    }
                    if (shopPermissions.preOrderDeliveryMinimalAmount == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, shopPermissions.preOrderDeliveryMinimalAmount);
                    }
                    String serializedPrices = ShopDaoImpl.this.possiblePricesConverter.serializeDeliveryPrices(shopPermissions.preOrderDeliveryPossiblePrices);
                    if (serializedPrices == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, serializedPrices);
                    }
                    String serializedSchedule = ShopDaoImpl.this.workScheduleConverter.serializeWorkSchedule(shopPermissions.preOrderAvailableWorkSchedule);
                    if (serializedSchedule == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindString(53, serializedSchedule);
                    }
                    // The nested options write in-place to 54 to 56, in-delivery to 57 to 59 and
                    // in-takeaway to 60 to 62.
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean bool12 = placeOption.byCash;
                            Integer num10 = bool12 == null ? null : bool12.booleanValue() ? 1 : 0;
                            if (num10 == null) {
                                statement.bindNull(54);
                            } else {
                                statement.bindLong(54, num10.intValue());
                            }
                            Boolean bool13 = placeOption.byCard;
                            Integer num11 = bool13 == null ? null : bool13.booleanValue() ? 1 : 0;
                            if (num11 == null) {
                                statement.bindNull(55);
                            } else {
                                statement.bindLong(55, num11.intValue());
                            }
                            Boolean bool14 = placeOption.online;
                            Integer num12 = bool14 == null ? null : bool14.booleanValue() ? 1 : 0;
                            if (num12 == null) {
                                statement.bindNull(56);
                            } else {
                                statement.bindLong(56, num12.intValue());
                            }
                        } else {
                            statement.bindNull(54);
                            statement.bindNull(55);
                            statement.bindNull(56);
                        }
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean bool15 = deliveryOption.byCash;
                            Integer num13 = bool15 == null ? null : bool15.booleanValue() ? 1 : 0;
                            if (num13 == null) {
                                statement.bindNull(57);
                            } else {
                                statement.bindLong(57, num13.intValue());
                            }
                            Boolean bool16 = deliveryOption.byCard;
                            Integer num14 = bool16 == null ? null : bool16.booleanValue() ? 1 : 0;
                            if (num14 == null) {
                                statement.bindNull(58);
                            } else {
                                statement.bindLong(58, num14.intValue());
                            }
                            Boolean bool17 = deliveryOption.online;
                            Integer num15 = bool17 == null ? null : bool17.booleanValue() ? 1 : 0;
                            if (num15 == null) {
                                statement.bindNull(59);
                            } else {
                                statement.bindLong(59, num15.intValue());
                            }
                        } else {
                            statement.bindNull(57);
                            statement.bindNull(58);
                            statement.bindNull(59);
                        }
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean bool18 = takeawayOption.byCash;
                            Integer num16 = bool18 == null ? null : bool18.booleanValue() ? 1 : 0;
                            if (num16 == null) {
                                statement.bindNull(60);
                            } else {
                                statement.bindLong(60, num16.intValue());
                            }
                            Boolean bool19 = takeawayOption.byCard;
                            Integer num17 = bool19 == null ? null : bool19.booleanValue() ? 1 : 0;
                            if (num17 == null) {
                                statement.bindNull(61);
                            } else {
                                statement.bindLong(61, num17.intValue());
                            }
                            Boolean bool20 = takeawayOption.online;
                            Integer num18 = bool20 == null ? null : bool20.booleanValue() ? 1 : 0;
                            if (num18 == null) {
                                statement.bindNull(62);
                            } else {
                                statement.bindLong(62, num18.intValue());
                            }
                        } else {
                            statement.bindNull(60);
                            statement.bindNull(61);
                            statement.bindNull(62);
                        }
                    } else {
                        statement.bindNull(54);
                        statement.bindNull(55);
                        statement.bindNull(56);
                        statement.bindNull(57);
                        statement.bindNull(58);
                        statement.bindNull(59);
                        statement.bindNull(60);
                        statement.bindNull(61);
                        statement.bindNull(62);
                    }
                } else {
                    // Without permissions, all eighteen permission and payment-grid columns become
                    // NULL in the updated row.
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                }
                // Placeholder 63 is the WHERE key. Because column 3 receives the same shop.id, the
                // row's id never changes. For example, a Shop with id 42 rewrites the row whose id
                // is 42 and leaves its id at 42.
                statement.bindLong(63, shop.id);
            }
        };
        // Chain update: the SET order matches the chain insert, so placeholders 1 to 12 line up,
        // and placeholder 13 is the WHERE id.
        this.chainUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `chains` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Chain chain = (Chain) obj;
                // The bindings for 1 to 12, from isSelected through the contacts, repeat the chain
                // insert bind, with NULL for missing text, list or contacts.
                statement.bindLong(1, chain.isSelected ? 1 : 0);
                statement.bindLong(2, chain.position);
                statement.bindLong(3, chain.id);
                if (chain.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, chain.name);
                }
                if (chain.about == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chain.about);
                }
                if (chain.thumbImageUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, chain.thumbImageUrl);
                }
                if (chain.thumbPhotoUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chain.thumbPhotoUrl);
                }
                String photoUrls = ShopDaoImpl.this.listConverter.join(chain.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, photoUrls);
                }
                Contacts contacts = chain.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, contacts.instagramPageUrl);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                // Binding chain.id both to column 3 and to the WHERE placeholder keeps the chain's
                // primary key unchanged by an update.
                statement.bindLong(13, chain.id);
            }
        };
        // Link-row update keyed on shop_id alone: every cities_chains_shops row with that shop_id
        // receives these six values, including city_id and chain_id.
        this.cityChainShopUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Integer num;
                ShopChain shopChain = (ShopChain) obj;
                // The six values are bound exactly as in the link insert: chainId may be NULL, the
                // two primitive flags are 1 or 0, and isCurrentChain may be NULL.
                statement.bindLong(1, shopChain.shopId);
                statement.bindLong(2, shopChain.cityId);
                if (shopChain.chainId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, shopChain.chainId.intValue());
                }
                statement.bindLong(4, shopChain.isPendingShop ? 1 : 0);
                statement.bindLong(5, shopChain.isCurrentShop ? 1 : 0);
                Boolean bool = shopChain.isCurrentChain;
                if (bool == null) {
                    num = null;
                } else {
                    num = bool.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, num.intValue());
                }
                // Placeholder 7 repeats shopId for the WHERE clause, so shop_id itself is
                // rewritten to the same value.
                statement.bindLong(7, shopChain.shopId);
            }
        };
        // A shared statement compiles once and is reused across calls. It has no parameters and
        // empties the shops table.
        this.deleteAllShopsStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM shops";
            }
        };
        // One parameter, the chosen chain id. Only rows of the native city are changed.
        this.setCurrentChainStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // (SELECT chain_id = ?) evaluates to 1 when the row's chain matches and 0 when it
                // does not, or NULL when chain_id is NULL. For example, binding 5 over rows with
                // chain_id 5, 7 and NULL sets 1, 0 and NULL. The native city is the first cities
                // row with is_native = 1; with none, the WHERE compares against NULL and no row is
                // updated.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_chain = (SELECT chain_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
        // Six parameters in order: inner chain flag, inner all-shops switch, inner pending value,
        // then the same three again for the outer filter.
        this.selectFirstShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The inner query picks one shop_id from native-city rows whose
                // COALESCE(is_current_chain, 0) equals the first value and that pass the pending
                // test. The outer UPDATE then sets is_current_shop to 1 on that shop and 0 on the
                // other rows passing the outer filter. In the test (? OR is_pending_shop = ?), a
                // true switch admits every row, while a false switch keeps only rows whose
                // is_pending_shop equals the next value. Binding 1, 0, 0 limits the choice to
                // non-pending shops of the current chain. The inner query has no ORDER BY, so the
                // chosen row is whichever SQLite returns first.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = (SELECT shop_id = \n                                        (\n                                            SELECT shopChain.shop_id FROM cities_chains_shops AS shopChain\n                                            INNER JOIN cities AS city\n                                            ON shopChain.city_id = city.id\n                                            WHERE city.is_native = 1\n                                            AND COALESCE(shopChain.is_current_chain, 0) = ?\n                                            AND (? OR shopChain.is_pending_shop = ?)\n                                        )\n        )\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n        AND COALESCE(is_current_chain, 0) = ?\n        AND (? OR is_pending_shop = ?)\n    ";
            }
        };
        // Four parameters: the shop id to mark, the chain-flag value, the all-shops switch and the
        // pending value.
        this.setCurrentShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // (SELECT shop_id = ?) yields 1 for the bound shop and 0 for every other row in
                // the filtered set. Rows outside the native city, or failing the chain or pending
                // filter, keep their current flag. For example, binding 12, 1, 1, 0 over
                // current-chain rows for shops 12 and 15 sets 1 and 0 respectively, whatever their
                // pending state.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = (SELECT shop_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n        AND COALESCE(is_current_chain, 0) = ?\n        AND (? OR is_pending_shop = ?)\n    ";
            }
        };
        // Resets the current-shop flag without choosing a new one. Only the native city's rows
        // change, and is_current_chain is left as it is.
        this.clearCurrentShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every native-city link row ends with is_current_shop = 0. When no city has
                // is_native = 1, the WHERE matches nothing and the statement changes no rows.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = 0\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
    }

}
