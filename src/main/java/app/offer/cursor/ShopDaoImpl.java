package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.converter.StringListConverter;
import app.data.db.converters.items.ItemListConverter;
import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderDeliveryTypeConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;
import app.data.db.model.shop.Shop;
import app.data.db.model.shop.ShopChain;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions;
import java.util.Objects;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import app.data.db.model.embedded.shop.ShopIcon;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads chains and per-city chain state through Room. Each query acquires a pooled statement and
 * releases it when finished.
 */
public final class ShopDaoImpl implements ShopDao {
    /**
     * The converters are created once per DAO and shared by the shop and chain binders, so they
     * must hold no per-row state.
     */
    public final StringListConverter listConverter = new StringListConverter();
    public final ItemListConverter servicesConverter = new ItemListConverter();
    public final PreOrderDeliveryTypeConverter deliveryTypeConverter = new PreOrderDeliveryTypeConverter();
    public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();
    public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();
    public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();
    public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();
    /**
     * Every adapter and statement below is built against this same database instance.
     */
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<Shop> shopInsertionAdapter;
    public final androidx.room.EntityInsertionAdapter<Chain> chainInsertAdapter;
    public final androidx.room.EntityInsertionAdapter<ShopChain> cityChainShopInsertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Shop> shopUpdateAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Chain> chainUpdateAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ShopChain> cityChainShopUpdateAdapter;
    public final androidx.room.SharedSQLiteStatement deleteAllShopsStatement;
    public final androidx.room.SharedSQLiteStatement setCurrentChainStatement;
    public final androidx.room.SharedSQLiteStatement selectFirstShopStatement;
    public final androidx.room.SharedSQLiteStatement setCurrentShopStatement;
    public final androidx.room.SharedSQLiteStatement clearCurrentShopStatement;

    /**
     * The order of the column lists in the SQL strings fixes the numeric indices used in the
     * binders. The insert and update binders for the same entity must agree on indices 1 through
     * N.
     */
    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        this.shopInsertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Sixty-two columns and sixty-two placeholders, in the same order as the indices
                // bound below. For example, `location_lat` is the 39th column, so latitude is
                // bound at 39. OR ABORT means a duplicate `id` fails the statement rather than
                // replacing the row.
                return "INSERT OR ABORT INTO `shops` (`is_current`,`index_in_response`,`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Integer isPendingValue;
                Integer preOrderAllowed;
                Integer isSingleTableValue;
                Integer isPreOrderedExistsValue;
                Integer isSmokingPlaceNeedsValue;
                Integer useBonusesValue;
                String deliveryTypeName;
                String paymentMethodName;
                String operatorCallbackName;
                Shop shop = (Shop) entity;
                // A primitive boolean is stored as 1 or 0, so `is_current` is never NULL.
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
                // A nullable Boolean keeps three states: true becomes 1, false becomes 0, and null
                // stays SQL NULL. Collapsing null to 0 would make "unknown" look like "false" on
                // read-back.
                Boolean isPending = shop.isPending;
                Integer isBookingAllowedValue = null;
                if (isPending == null) {
                    isPendingValue = null;
                } else {
                    isPendingValue = isPending.booleanValue() ? 1 : 0;
                }
                if (isPendingValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, isPendingValue.intValue());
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
                // The list is flattened to a single text column. A null result means the column is
                // stored as NULL.
                String photoUrls = ShopDaoImpl.this.listConverter.join(shop.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, photoUrls);
                }
                // The services are serialized to text. When the converter returns null, the column
                // is stored as NULL.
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
                // The embedded booking block spans indices 14 to 22. When the whole object is
                // null, all nine columns are nulled so the row still has a value at every index.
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
                    Boolean isSingleTable = bookingParams.isSingleTable;
                    if (isSingleTable == null) {
                        isSingleTableValue = null;
                    } else {
                        isSingleTableValue = isSingleTable.booleanValue() ? 1 : 0;
                    }
                    if (isSingleTableValue == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, isSingleTableValue.intValue());
                    }
                    if (bookingParams.guestsCount == null) {
                        statement.bindNull(18);
                    } else {
                        // guestsCount is bound with the same call used for text columns.
                        statement.bindString(18, bookingParams.guestsCount);
                    }
                    if (bookingParams.childGuestsCount == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, bookingParams.childGuestsCount);
                    }
                    Boolean isPreOrderedExists = bookingParams.isPreOrderedExists;
                    if (isPreOrderedExists == null) {
                        isPreOrderedExistsValue = null;
                    } else {
                        isPreOrderedExistsValue = isPreOrderedExists.booleanValue() ? 1 : 0;
                    }
                    if (isPreOrderedExistsValue == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, isPreOrderedExistsValue.intValue());
                    }
                    Boolean isSmokingPlaceNeeds = bookingParams.isSmokingPlaceNeeds;
                    if (isSmokingPlaceNeeds == null) {
                        isSmokingPlaceNeedsValue = null;
                    } else {
                        isSmokingPlaceNeedsValue = isSmokingPlaceNeeds.booleanValue() ? 1 : 0;
                    }
                    if (isSmokingPlaceNeedsValue == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, isSmokingPlaceNeedsValue.intValue());
                    }
                    if (bookingParams.comment == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, bookingParams.comment);
                    }
                } else {
                    // The count here must stay equal to the number of booking fields bound above.
                    // It is nine: indices 14 to 22.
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
                // The embedded pre-order block spans indices 23 to 38, sixteen columns.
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
                    PreOrderDeliveryTypeConverter typeConverter = ShopDaoImpl.this.deliveryTypeConverter;
                    PreOrderDeliveryType preOrderDeliveryType = shopPreOrderParams.deliveryType;
                    // The converter field is only null-checked here. The enum is written by its
                    // constant name, so renaming a constant leaves older rows holding a name that
                    // no longer matches.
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
                    // The payment method is also stored by constant name, so the same renaming
                    // caveat applies as for the delivery type.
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
                    Boolean useBonuses = shopPreOrderParams.useBonuses;
                    if (useBonuses == null) {
                        useBonusesValue = null;
                    } else {
                        useBonusesValue = useBonuses.booleanValue() ? 1 : 0;
                    }
                    if (useBonusesValue == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindLong(35, useBonusesValue.intValue());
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
                    // The operator callback is stored by constant name as well.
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
                    // Sixteen nulls covering 23 to 38. This must match the fields bound in the
                    // non-null branch.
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
                // Location covers indices 39 and 40. Latitude and longitude are bound with the
                // text call, so they are stored as given, not as numbers.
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
                // Contacts cover indices 41 to 44. The chain binders reuse the same layout at
                // indices 9 to 12.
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
                // The permissions block covers indices 45 to 62, including the nested payment
                // options.
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    if (shopPermissions.cashBack == null) {
                        statement.bindNull(45);
                    } else {
                        // cashBack is the only permission stored through the integer call. A null
                        // value keeps the column NULL rather than 0.
                        statement.bindLong(45, shopPermissions.cashBack.intValue());
                    }
                    Boolean isBookingAllowed = shopPermissions.isBookingAllowed;
                    if (isBookingAllowed == null) {
                        isBookingAllowedValue = null;
                    } else {
                        isBookingAllowedValue = isBookingAllowed.booleanValue() ? 1 : 0;
                    }
                    if (isBookingAllowedValue == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindLong(46, isBookingAllowedValue.intValue());
                    }
                    Boolean isPreOrderAllowed = shopPermissions.isPreOrderAllowed;
                    if (isPreOrderAllowed == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = isPreOrderAllowed.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, preOrderAllowed.intValue());
                    }
                    Boolean isDeliveryAllowed = shopPermissions.isDeliveryAllowed;
                    Integer isDeliveryAllowedValue = isDeliveryAllowed == null ? null : isDeliveryAllowed.booleanValue() ? 1 : 0;
                    if (isDeliveryAllowedValue == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, isDeliveryAllowedValue.intValue());
                    }
                    Boolean isTakeawayAllowed = shopPermissions.isTakeawayAllowed;
                    Integer isTakeawayAllowedValue = isTakeawayAllowed == null ? null : isTakeawayAllowed.booleanValue() ? 1 : 0;
                    if (isTakeawayAllowedValue == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindLong(49, isTakeawayAllowedValue.intValue());
                    }
                    Boolean isOnlinePaymentAvailable = shopPermissions.isOnlinePaymentAvailable;
                    Integer isOnlinePaymentAvailableValue = isOnlinePaymentAvailable == null ? null : isOnlinePaymentAvailable.booleanValue() ? 1 : 0;
                    if (isOnlinePaymentAvailableValue == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindLong(50, isOnlinePaymentAvailableValue.intValue());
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
                    // The payment options are three groups of three flags: in place at 54 to 56,
                    // delivery at 57 to 59, and takeaway at 60 to 62. A null group nulls only its
                    // own three columns.
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean placeByCash = placeOption.byCash;
                            Integer placeByCashValue = placeByCash == null ? null : placeByCash.booleanValue() ? 1 : 0;
                            if (placeByCashValue == null) {
                                statement.bindNull(54);
                            } else {
                                statement.bindLong(54, placeByCashValue.intValue());
                            }
                            Boolean placeByCard = placeOption.byCard;
                            Integer placeByCardValue = placeByCard == null ? null : placeByCard.booleanValue() ? 1 : 0;
                            if (placeByCardValue == null) {
                                statement.bindNull(55);
                            } else {
                                statement.bindLong(55, placeByCardValue.intValue());
                            }
                            Boolean placeOnline = placeOption.online;
                            Integer placeOnlineValue = placeOnline == null ? null : placeOnline.booleanValue() ? 1 : 0;
                            if (placeOnlineValue == null) {
                                statement.bindNull(56);
                            } else {
                                statement.bindLong(56, placeOnlineValue.intValue());
                            }
                        } else {
                            statement.bindNull(54);
                            statement.bindNull(55);
                            statement.bindNull(56);
                        }
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean deliveryByCash = deliveryOption.byCash;
                            Integer deliveryByCashValue = deliveryByCash == null ? null : deliveryByCash.booleanValue() ? 1 : 0;
                            if (deliveryByCashValue == null) {
                                statement.bindNull(57);
                            } else {
                                statement.bindLong(57, deliveryByCashValue.intValue());
                            }
                            Boolean deliveryByCard = deliveryOption.byCard;
                            Integer deliveryByCardValue = deliveryByCard == null ? null : deliveryByCard.booleanValue() ? 1 : 0;
                            if (deliveryByCardValue == null) {
                                statement.bindNull(58);
                            } else {
                                statement.bindLong(58, deliveryByCardValue.intValue());
                            }
                            Boolean deliveryOnline = deliveryOption.online;
                            Integer deliveryOnlineValue = deliveryOnline == null ? null : deliveryOnline.booleanValue() ? 1 : 0;
                            if (deliveryOnlineValue == null) {
                                statement.bindNull(59);
                            } else {
                                statement.bindLong(59, deliveryOnlineValue.intValue());
                            }
                        } else {
                            statement.bindNull(57);
                            statement.bindNull(58);
                            statement.bindNull(59);
                        }
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean takeawayByCash = takeawayOption.byCash;
                            Integer takeawayByCashValue = takeawayByCash == null ? null : takeawayByCash.booleanValue() ? 1 : 0;
                            if (takeawayByCashValue == null) {
                                statement.bindNull(60);
                            } else {
                                statement.bindLong(60, takeawayByCashValue.intValue());
                            }
                            Boolean takeawayByCard = takeawayOption.byCard;
                            Integer takeawayByCardValue = takeawayByCard == null ? null : takeawayByCard.booleanValue() ? 1 : 0;
                            if (takeawayByCardValue == null) {
                                statement.bindNull(61);
                            } else {
                                statement.bindLong(61, takeawayByCardValue.intValue());
                            }
                            Boolean takeawayOnline = takeawayOption.online;
                            Integer takeawayOnlineValue = takeawayOnline == null ? null : takeawayOnline.booleanValue() ? 1 : 0;
                            if (takeawayOnlineValue == null) {
                                statement.bindNull(62);
                            } else {
                                statement.bindLong(62, takeawayOnlineValue.intValue());
                            }
                        } else {
                            statement.bindNull(60);
                            statement.bindNull(61);
                            statement.bindNull(62);
                        }
                    } else {
                        // When the options object itself is null, all nine option columns are
                        // nulled.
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
                    // When permissions are null, all eighteen columns from 45 to 62 are nulled,
                    // including the nested options.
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
        this.chainInsertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Twelve columns and twelve placeholders. `is_current` takes `isSelected`, and the
                // contact columns sit at 9 to 12.
                return "INSERT OR ABORT INTO `chains` (`is_current`,`index_in_response`,`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Chain chain = (Chain) entity;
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
                // The same list converter as for shops. A null result is stored as NULL.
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
                    // The four contact columns are nulled together when contacts are absent.
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };
        this.cityChainShopInsertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The link rows join shop, city and chain. OR ABORT rejects a row that hits a
                // uniqueness constraint.
                return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Integer isCurrentChainValue;
                ShopChain shopChain = (ShopChain) entity;
                statement.bindLong(1, shopChain.shopId);
                statement.bindLong(2, shopChain.cityId);
                if (shopChain.chainId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, shopChain.chainId.intValue());
                }
                statement.bindLong(4, shopChain.isPendingShop ? 1 : 0);
                statement.bindLong(5, shopChain.isCurrentShop ? 1 : 0);
                // A NULL is_current_chain is read as 0 by the COALESCE in the statements below.
                // This means null and false select the same rows.
                Boolean isCurrentChain = shopChain.isCurrentChain;
                if (isCurrentChain == null) {
                    isCurrentChainValue = null;
                } else {
                    isCurrentChainValue = isCurrentChain.booleanValue() ? 1 : 0;
                }
                if (isCurrentChainValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, isCurrentChainValue.intValue());
                }
            }
        };
        this.shopUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Same sixty-two SET columns as the insert, plus a 63rd placeholder for WHERE
                // `id`. The `id` column is also overwritten with the same value.
                return "UPDATE OR ABORT `shops` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Integer isPendingValue;
                Integer preOrderAllowed;
                Integer isSingleTableValue;
                Integer isPreOrderedExistsValue;
                Integer isSmokingPlaceNeedsValue;
                Integer useBonusesValue;
                String deliveryTypeName;
                String paymentMethodName;
                String operatorCallbackName;
                Shop shop = (Shop) entity;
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
                Boolean isPending = shop.isPending;
                Integer isBookingAllowedValue = null;
                if (isPending == null) {
                    isPendingValue = null;
                } else {
                    isPendingValue = isPending.booleanValue() ? 1 : 0;
                }
                if (isPendingValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, isPendingValue.intValue());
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
                    Boolean isSingleTable = bookingParams.isSingleTable;
                    if (isSingleTable == null) {
                        isSingleTableValue = null;
                    } else {
                        isSingleTableValue = isSingleTable.booleanValue() ? 1 : 0;
                    }
                    if (isSingleTableValue == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, isSingleTableValue.intValue());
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
                    Boolean isPreOrderedExists = bookingParams.isPreOrderedExists;
                    if (isPreOrderedExists == null) {
                        isPreOrderedExistsValue = null;
                    } else {
                        isPreOrderedExistsValue = isPreOrderedExists.booleanValue() ? 1 : 0;
                    }
                    if (isPreOrderedExistsValue == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, isPreOrderedExistsValue.intValue());
                    }
                    Boolean isSmokingPlaceNeeds = bookingParams.isSmokingPlaceNeeds;
                    if (isSmokingPlaceNeeds == null) {
                        isSmokingPlaceNeedsValue = null;
                    } else {
                        isSmokingPlaceNeedsValue = isSmokingPlaceNeeds.booleanValue() ? 1 : 0;
                    }
                    if (isSmokingPlaceNeedsValue == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, isSmokingPlaceNeedsValue.intValue());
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
                    Boolean useBonuses = shopPreOrderParams.useBonuses;
                    if (useBonuses == null) {
                        useBonusesValue = null;
                    } else {
                        useBonusesValue = useBonuses.booleanValue() ? 1 : 0;
                    }
                    if (useBonusesValue == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindLong(35, useBonusesValue.intValue());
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
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    if (shopPermissions.cashBack == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindLong(45, shopPermissions.cashBack.intValue());
                    }
                    Boolean isBookingAllowed = shopPermissions.isBookingAllowed;
                    if (isBookingAllowed == null) {
                        isBookingAllowedValue = null;
                    } else {
                        isBookingAllowedValue = isBookingAllowed.booleanValue() ? 1 : 0;
                    }
                    if (isBookingAllowedValue == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindLong(46, isBookingAllowedValue.intValue());
                    }
                    Boolean isPreOrderAllowed = shopPermissions.isPreOrderAllowed;
                    if (isPreOrderAllowed == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = isPreOrderAllowed.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, preOrderAllowed.intValue());
                    }
                    Boolean isDeliveryAllowed = shopPermissions.isDeliveryAllowed;
                    Integer isDeliveryAllowedValue = isDeliveryAllowed == null ? null : isDeliveryAllowed.booleanValue() ? 1 : 0;
                    if (isDeliveryAllowedValue == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, isDeliveryAllowedValue.intValue());
                    }
                    Boolean isTakeawayAllowed = shopPermissions.isTakeawayAllowed;
                    Integer isTakeawayAllowedValue = isTakeawayAllowed == null ? null : isTakeawayAllowed.booleanValue() ? 1 : 0;
                    if (isTakeawayAllowedValue == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindLong(49, isTakeawayAllowedValue.intValue());
                    }
                    Boolean isOnlinePaymentAvailable = shopPermissions.isOnlinePaymentAvailable;
                    Integer isOnlinePaymentAvailableValue = isOnlinePaymentAvailable == null ? null : isOnlinePaymentAvailable.booleanValue() ? 1 : 0;
                    if (isOnlinePaymentAvailableValue == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindLong(50, isOnlinePaymentAvailableValue.intValue());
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
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean placeByCash = placeOption.byCash;
                            Integer placeByCashValue = placeByCash == null ? null : placeByCash.booleanValue() ? 1 : 0;
                            if (placeByCashValue == null) {
                                statement.bindNull(54);
                            } else {
                                statement.bindLong(54, placeByCashValue.intValue());
                            }
                            Boolean placeByCard = placeOption.byCard;
                            Integer placeByCardValue = placeByCard == null ? null : placeByCard.booleanValue() ? 1 : 0;
                            if (placeByCardValue == null) {
                                statement.bindNull(55);
                            } else {
                                statement.bindLong(55, placeByCardValue.intValue());
                            }
                            Boolean placeOnline = placeOption.online;
                            Integer placeOnlineValue = placeOnline == null ? null : placeOnline.booleanValue() ? 1 : 0;
                            if (placeOnlineValue == null) {
                                statement.bindNull(56);
                            } else {
                                statement.bindLong(56, placeOnlineValue.intValue());
                            }
                        } else {
                            statement.bindNull(54);
                            statement.bindNull(55);
                            statement.bindNull(56);
                        }
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean deliveryByCash = deliveryOption.byCash;
                            Integer deliveryByCashValue = deliveryByCash == null ? null : deliveryByCash.booleanValue() ? 1 : 0;
                            if (deliveryByCashValue == null) {
                                statement.bindNull(57);
                            } else {
                                statement.bindLong(57, deliveryByCashValue.intValue());
                            }
                            Boolean deliveryByCard = deliveryOption.byCard;
                            Integer deliveryByCardValue = deliveryByCard == null ? null : deliveryByCard.booleanValue() ? 1 : 0;
                            if (deliveryByCardValue == null) {
                                statement.bindNull(58);
                            } else {
                                statement.bindLong(58, deliveryByCardValue.intValue());
                            }
                            Boolean deliveryOnline = deliveryOption.online;
                            Integer deliveryOnlineValue = deliveryOnline == null ? null : deliveryOnline.booleanValue() ? 1 : 0;
                            if (deliveryOnlineValue == null) {
                                statement.bindNull(59);
                            } else {
                                statement.bindLong(59, deliveryOnlineValue.intValue());
                            }
                        } else {
                            statement.bindNull(57);
                            statement.bindNull(58);
                            statement.bindNull(59);
                        }
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean takeawayByCash = takeawayOption.byCash;
                            Integer takeawayByCashValue = takeawayByCash == null ? null : takeawayByCash.booleanValue() ? 1 : 0;
                            if (takeawayByCashValue == null) {
                                statement.bindNull(60);
                            } else {
                                statement.bindLong(60, takeawayByCashValue.intValue());
                            }
                            Boolean takeawayByCard = takeawayOption.byCard;
                            Integer takeawayByCardValue = takeawayByCard == null ? null : takeawayByCard.booleanValue() ? 1 : 0;
                            if (takeawayByCardValue == null) {
                                statement.bindNull(61);
                            } else {
                                statement.bindLong(61, takeawayByCardValue.intValue());
                            }
                            Boolean takeawayOnline = takeawayOption.online;
                            Integer takeawayOnlineValue = takeawayOnline == null ? null : takeawayOnline.booleanValue() ? 1 : 0;
                            if (takeawayOnlineValue == null) {
                                statement.bindNull(62);
                            } else {
                                statement.bindLong(62, takeawayOnlineValue.intValue());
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
                // The WHERE key is bound last. It must use the same id as index 3, or the row's id
                // would change.
                statement.bindLong(63, shop.id);
            }
        };
        this.chainUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Twelve SET placeholders, with the key at 13.
                return "UPDATE OR ABORT `chains` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Chain chain = (Chain) entity;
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
                // The chain id fills the WHERE placeholder at 13.
                statement.bindLong(13, chain.id);
            }
        };
        this.cityChainShopUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Rows are matched by `shop_id` alone. When a shop is linked to several cities,
                // every one of those rows receives the city_id and other values from this object.
                return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Integer isCurrentChainValue;
                ShopChain shopChain = (ShopChain) entity;
                statement.bindLong(1, shopChain.shopId);
                statement.bindLong(2, shopChain.cityId);
                if (shopChain.chainId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, shopChain.chainId.intValue());
                }
                statement.bindLong(4, shopChain.isPendingShop ? 1 : 0);
                statement.bindLong(5, shopChain.isCurrentShop ? 1 : 0);
                Boolean isCurrentChain = shopChain.isCurrentChain;
                if (isCurrentChain == null) {
                    isCurrentChainValue = null;
                } else {
                    isCurrentChainValue = isCurrentChain.booleanValue() ? 1 : 0;
                }
                if (isCurrentChainValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, isCurrentChainValue.intValue());
                }
                // shopId fills the WHERE placeholder at 7.
                statement.bindLong(7, shopChain.shopId);
            }
        };
        this.deleteAllShopsStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every shop row and takes no parameters. It does not touch
                // cities_chains_shops or chains.
                return "DELETE FROM shops";
            }
        };
        this.setCurrentChainStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The SET expression is a comparison, so each row gets 1 if its chain_id equals
                // the argument and 0 otherwise. In one call this marks the chosen chain and clears
                // the others. A row whose chain_id is NULL gets NULL. Only rows of one native city
                // change. If no city has is_native = 1, the WHERE compares to NULL and no row is
                // updated.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_chain = (SELECT chain_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
        this.selectFirstShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Marks one shop as current and clears the rest within the filtered set.
                // Parameters 1 to 3 filter the inner query, and 4 to 6 repeat the same filter on
                // the outer WHERE, so both must get identical values. Those values are: the chain
                // flag compared with COALESCE(is_current_chain, 0); a boolean that, when true,
                // ignores pending status; and the pending value to match. The inner query has no
                // LIMIT or ORDER BY, and SQLite takes the first row it returns, so "first" depends
                // on storage order. If the inner query finds nothing, the comparison is NULL, and
                // every matching row gets NULL rather than 0. The inner join covers any native
                // city, while the outer WHERE uses one picked with LIMIT 1. With more than one
                // native city, the chosen shop may be outside the rows being updated.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = (SELECT shop_id = \n                                        (\n                                            SELECT shopChain.shop_id FROM cities_chains_shops AS shopChain\n                                            INNER JOIN cities AS city\n                                            ON shopChain.city_id = city.id\n                                            WHERE city.is_native = 1\n                                            AND COALESCE(shopChain.is_current_chain, 0) = ?\n                                            AND (? OR shopChain.is_pending_shop = ?)\n                                        )\n        )\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n        AND COALESCE(is_current_chain, 0) = ?\n        AND (? OR is_pending_shop = ?)\n    ";
            }
        };
        this.setCurrentShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Like the statement above, but with an explicit shop id. The bindings are shop
                // id, chain flag, ignore-pending flag and pending value. Rows outside the filter
                // keep their old is_current_shop, so a shop in another chain can stay marked.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = (SELECT shop_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n        AND COALESCE(is_current_chain, 0) = ?\n        AND (? OR is_pending_shop = ?)\n    ";
            }
        };
        this.clearCurrentShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears the current shop for every row of the native city, whatever the chain or
                // pending state. Rows of other cities are left unchanged.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = 0\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
    }

  @Override
  public Object getChain(final int chainId, Continuation<? super Chain> $completion) {
    final String _sql = "SELECT * FROM chains WHERE id = ? LIMIT 1";
    // One bind slot matches the single placeholder, and _argIndex is 1-based as SQLite requires.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chainId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the query off the caller's thread as a suspending call. The false flag means no
    // transaction is opened, and the cancellation signal lets the coroutine abort the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Chain>() {
      @Override
      public Chain call() throws Exception {
        // The cursor is closed in finally, so it is released on every path out of the block,
        // thrown errors included.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
          // Column positions are looked up by name once, before any row is read. The order of
          // these lookups has no effect on the result.
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
          final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfHomePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
          final Chain _result;
          // LIMIT 1 gives at most one row, and when no chain has this id the result is null, not
          // an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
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
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpPhotoUrlsJsonString;
            if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
              _tmpPhotoUrlsJsonString = null;
            } else {
              _tmpPhotoUrlsJsonString = _cursor.getString(_cursorIndexOfPhotoUrls);
            }
            // A null column reaches the converter as null, so how an absent photo list is
            // represented is left to StringListConverter.
            final String _tmpPhotoUrlsJsonString_1 = _tmpPhotoUrlsJsonString;
            // thumb_photo_urls holds a serialized string list that is turned back into a List
            // here.
            final List<String> _tmpPhotoUrls = listConverter.split(_tmpPhotoUrlsJsonString_1);
            // The embedded contacts are null only when all of their columns are null
            final Contacts _tmpContacts;
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePageUrl) && _cursor.isNull(_cursorIndexOfFacebookPageUrl) && _cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpHomePageUrl;
              if (_cursor.isNull(_cursorIndexOfHomePageUrl)) {
                _tmpHomePageUrl = null;
              } else {
                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfHomePageUrl);
              }
              final String _tmpFacebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                _tmpFacebookPageUrl = null;
              } else {
                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfFacebookPageUrl);
              }
              final String _tmpInstagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                _tmpInstagramPageUrl = null;
              } else {
                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfInstagramPageUrl);
              }
              _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
            }
            // isSelected and position are not constructor arguments, so they are set on the built
            // object afterwards from the same row.
            _result = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpImageUrl, _tmpPhotoUrl, _tmpPhotoUrls);
            final boolean _tmpIsSelected;
            final int _tmp;
            // The flag is stored as an integer, and any non-zero value reads as selected.
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsSelected = _tmp != 0;
            _result.isSelected = _tmpIsSelected;
            // position takes the row's index_in_response as stored. It is not recomputed here.
            _result.position = _cursor.getInt(_cursorIndexOfIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, and it is released even if
          // reading a row fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object hasCurrentChain(Continuation<? super Boolean> $completion) {
    // Returns true only when some chain row in a native city has a non-null chain and is flagged
    // current. COALESCE treats a NULL is_current_chain as 0, so such rows never count.
    final String _sql = "\n        SELECT EXISTS(\n            SELECT * FROM cities_chains_shops AS shopChain\n            INNER JOIN cities AS city\n            ON shopChain.city_id = city.id\n            WHERE city.is_native = 1\n            AND shopChain.chain_id IS NOT NULL\n            AND COALESCE(shopChain.is_current_chain, 0) = 1\n        )\n    ";
    // No bind arguments are needed because the native-city and current-chain filters are literals
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
          final Boolean _result;
          // EXISTS always yields exactly one row, so the empty-cursor branch and the null branch
          // both give a null Boolean and not false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value is read as true. EXISTS itself yields 0 or 1.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cleanup follows the same order as in getChain: the cursor first, then the statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  /*
   * Loads a single shop by id and maps every column back to objects, including the
   * embedded booking, pre-order, location, contact and permission data.
   */
  @Override
  public Object getShop(final int shopId, final Continuation<? super Shop> continuation) {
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
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Shop>() {
      @Override
      public Shop call() {
        // The third argument is false, so the query is not given a cancellation signal at this
        // level. The cursor is closed in the finally block whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(ShopDaoImpl.this.database, _statement, false, null);
        try {
          // The column positions are all looked up once, before any row is read, so mapping the
          // row only uses the stored positions.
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
          final int _cursorIndexOfBookingDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
          final int _cursorIndexOfBookingReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfBookingGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfBookingChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfBookingPreOrderFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfBookingSmokingPlaceFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfBookingComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
          final int _cursorIndexOfPreOrderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
          final int _cursorIndexOfPreOrderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
          final int _cursorIndexOfPreOrderComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfPreOrderDeliveryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfPreOrderStreetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfPreOrderHouseNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfPreOrderHouseEntrance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfPreOrderIntercomCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfPreOrderFloorNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfPreOrderOfficeNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfPreOrderPersonsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPreOrderPaymentMethod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfPreOrderUseBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfPreOrderBonusesAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPreOrderPaymentBanknote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfPreOrderOperatorCallback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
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
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeawayOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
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
            final List<String> __shopSnapshotDbItem_photos = ShopDaoImpl.this.listConverter.split(_tmp_1);
            final String _tmp_2;
            // services is stored as a single text column and is parsed into ShopIcon items by the
            // converter.
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> __shopSnapshotDbItem_services = ShopDaoImpl.this.servicesConverter.parseItems(_tmp_2);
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
              _tmpCity_deliveryType = ShopDaoImpl.this.deliveryTypeConverter.parseDeliveryType(_tmp_6);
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
              _tmpCity_paymentMethod = ShopDaoImpl.this.paymentMethodConverter.parsePaymentMethod(_tmp_7);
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
              _tmpCity_operatorCallback = ShopDaoImpl.this.operatorCallbackConverter.parseOperatorCallback(_tmp_9);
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
              final List<ShopPreOrderDeliveryPrice> _tmpPermissions_preOrderDeliveryPossiblePrices = ShopDaoImpl.this.possiblePricesConverter.parseDeliveryPrices(_tmp_15);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPermissions_preOrderAvailableWorkSchedule = ShopDaoImpl.this.workScheduleConverter.parseWorkSchedule(_tmp_16);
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

    @Override
    public Object getShopChain(int shopId, Continuation<? super ShopChain> $completion) {
        // LIMIT 1 means at most one row is mapped even if shop_id were to appear in several rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cities_chains_shops WHERE shop_id = ? LIMIT 1", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The second argument, false, runs the query outside a transaction. The CancellationSignal
        // lets the query be cancelled when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name rather than assumed, so a change to
                    // the column order of cities_chains_shops does not break the mapping for
                    // SELECT * results.
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // An empty result returns null rather than throwing, so callers receive a null
                    // ShopChain when no row matches.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id is nullable and is read into an Integer, so a NULL column stays
                        // null. Calling getInt alone would turn a NULL into 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final Integer _tmp;
                        // is_pending_shop and is_current_shop are mapped to primitive booleans
                        // with no null check, so a NULL in either column reads as false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain keeps three states: NULL maps to a null Boolean, 0 to
                        // false and any other value to true. Callers must handle the null case.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        _tmpIsCurrentChain = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasChain(int vendorId, Continuation<? super Boolean> $completion) {
        // Only checks that a chains row with this id exists, so the answer is true for any stored
        // chain id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM chains WHERE id = ?)", 1);
        _statement.bindLong(1, vendorId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // SELECT EXISTS always yields exactly one row holding 0 or 1. The null
                    // branches are there for safety only and should not occur with this query.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasShop(int shopId, Continuation<? super Boolean> $completion) {
        // Only checks that a shops row with this id exists; no other column of the row is looked
        // at.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM shops WHERE id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasCurrentShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super Boolean> $completion) {
        // The WHERE clause here must stay in step with getCurrentShop: both apply the same
        // native-city, current-chain, pending and current-shop filters, so this returns true
        // exactly when getCurrentShop would find a row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT * FROM cities_chains_shops AS shopChain\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "            AND shopChain.is_current_shop = 1\n"
                + "        )\n"
                + "    ", 3);
        int _argIndex = 1;
        // Binds the same flag into the COALESCE comparison, so isCurrentChain=true matches only rows
        // whose is_current_chain is 1, and false matches 0 or NULL, because COALESCE folds a NULL
        // current-chain flag into 0.
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Parameters 2 and 3 both carry isPendingShop: when it is true the "? OR" term is already
        // 1 and every row passes, and when it is false only rows with is_pending_shop = 0 pass.
        // Dropping either binding changes that filter, and the argument count passed to acquire
        // must stay at 3.
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        _result = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasNativeShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super Boolean> $completion) {
        // Unlike hasCurrentShop, this query starts from shops and needs a matching shops row, and it
        // does not require is_current_shop = 1, so it can be true for a shop that is not marked
        // current.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT shop.* FROM shops AS shop\n"
                + "            INNER JOIN cities_chains_shops AS shopChain\n"
                + "            ON shop.id = shopChain.shop_id\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        )\n"
                + "    ", 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_3;
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(0);
                        }
                        _result = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getCurrentShop(boolean isCurrentChain, boolean isPendingShop,
            Continuation<? super ShopChain> $completion) {
        // No LIMIT and no ORDER BY here: when several rows match, only the first row the cursor
        // yields is mapped, and SQLite does not promise which row that is.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n"
                + "    ", 3);
        int _argIndex = 1;
        final int _tmp = isCurrentChain ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isPendingShop ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final Integer _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp_3 != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_4 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        _tmpIsCurrentChain = _tmp_5 == null ? null : _tmp_5 != 0;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getCurrentChain(Continuation<? super ShopChain> $completion) {
        // The current-chain test is a literal 1, not a bound parameter, so rows whose
        // is_current_chain is NULL never match. The query takes no arguments, which is why acquire
        // gets a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n"
                + "        LIMIT 1\n"
                + "    ", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final Integer _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        _tmpIsCurrentChain = _tmp_2 == null ? null : _tmp_2 != 0;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object hasShopChain(int shopId, Continuation<? super Boolean> $completion) {
        // True when the shop has any row in cities_chains_shops, whatever its flags are.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM cities_chains_shops WHERE shop_id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<Shop>> observeCityShops(final int cityId, final Integer brandId, final boolean includePending) {
        // The query returns only shops that have a cities_chains_shops row whose city_id equals
        // cityId. The WHERE clause tests a shopChain column, so a shop with no chain row never
        // passes, even though the join is LEFT. COALESCE turns a NULL is_current_shop into 0, so
        // the is_current column is never NULL. The second argument to c() is the placeholder count
        // and must stay equal to the five '?' marks in the SQL text.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ", 5);
        // Placeholders are bound by position starting at 1, in the order they appear in the SQL
        // text. Reordering the SQL conditions means rebinding every index.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cityId);
        // brandId fills two placeholders: one for the "? IS NULL" test and one for the chain_id
        // comparison. A null brandId binds NULL to both, so the IS NULL test is true and no chain
        // filter applies. A brandId of 7 binds 7 to both, so the query keeps only rows with
        // chain_id = 7.
        _argIndex = 2;
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, (long) brandId);
        }
        // This index must receive the same value as index 2. If it were left unbound while index 2
        // held a brand, the comparison would run against NULL and match no rows.
        _argIndex = 3;
        if (brandId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, (long) brandId);
        }
        // The same flag either lifts the pending filter or restricts the result to non-pending shops.
        _argIndex = 4;
        int __tmp = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, __tmp);
        // The fifth placeholder is compared with is_pending_shop. Index 4 already short-circuits
        // when the flag is 1, so this binding only matters when includePending is false, where it
        // binds 0.
        _argIndex = 5;
        __tmp = includePending ? 1 : 0;
        _statement.bindLong(_argIndex, __tmp);
        // The table array lists every table read by the query. A write to either table re-runs the
        // query and emits a new list. A table added to the SQL must be added here too, or changes
        // to it will not refresh observers. The false argument means the query does not run inside
        // a transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"shops", "cities_chains_shops"}, new Callable<List<Shop>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Shop> call() {
                final List<Shop> _result;
                // The cursor is opened without a cancellation signal. It must be closed in the
                // finally block below, even when mapping a row throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop, instead of once
                    // per row. The names must match the aliases in the SQL: is_current comes from
                    // the COALESCE alias, and the rest come from shop.*.
                    final int _cursorIndexOfIsCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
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
                    final int _cursorIndexOfCartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
                    final int _cursorIndexOfCartTimeFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfCartTimeTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfReserveOneTable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfCartGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfChildGuestsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfPreOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfSmokingPlace = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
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
                    final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
                    final int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfWeb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfFb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfInsta = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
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
                    // The list is presized to the row count, so adding the rows does not grow it.
                    _result = new ArrayList<Shop>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        // id is read as a primitive int with no null check, so a NULL id would be
                        // read as 0.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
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
                        // Nullable booleans are stored as integers. NULL stays null, 0 becomes
                        // false, and any other value becomes true; for example, 2 maps to true.
                        final Boolean _tmpIsPending;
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
                        // The photo URL list is parsed from the single stored string after that
                        // string has been read, null or not.
                        final List<String> _tmpPhotos = listConverter.split(_tmpThumbPhotoUrls);
                        final String _tmpShopServices;
                        if (_cursor.isNull(_cursorIndexOfShopServices)) {
                            _tmpShopServices = null;
                        } else {
                            _tmpShopServices = _cursor.getString(_cursorIndexOfShopServices);
                        }
                        final List<ShopIcon> _tmpShopServices_1 = servicesConverter.parseItems(_tmpShopServices);
                        final String _tmpDistanceValue;
                        if (_cursor.isNull(_cursorIndexOfDistanceValue)) {
                            _tmpDistanceValue = null;
                        } else {
                            _tmpDistanceValue = _cursor.getString(_cursorIndexOfDistanceValue);
                        }
                        // An embedded BookingParams is null only when all nine of its columns are
                        // NULL. If any one column has a value, the object is built and the
                        // remaining fields stay null. For example, a row with only
                        // booking_param_comment set yields a BookingParams with eight null fields.
                        final BookingParams _tmpCart;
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
                            // Guest counts are read as strings, not numbers, so the stored text is
                            // passed through unchanged.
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
                            _tmpCart = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeTo, _tmp_1, _tmpGuestsCount, _tmpChildGuestsCount, _tmpPreOrder, _tmpSmokingPlace, _tmpComment);
                        }
                        // ShopPreOrderParams follows the same rule across its sixteen columns: it
                        // is null only if every pre_order_param_ column is NULL.
                        final ShopPreOrderParams _tmpCity;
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
                            // The enum-like fields are parsed from their stored text by the
                            // converters. A NULL column passes null into the converter.
                            _tmpDeliveryType = deliveryTypeConverter.parseDeliveryType(_tmp_5);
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
                            _tmpPaymentMethod = paymentMethodConverter.parsePaymentMethod(_tmp_6);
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
                            _tmpOperatorCallback = operatorCallbackConverter.parseOperatorCallback(_tmp_8);
                            _tmpCity = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpStreetName, _tmpHouseNum, _tmpHouseEntrance, _tmpIntercomCode, _tmpFloorNumber, _tmpOfficeNumber, _tmpPersonCount, _tmpPaymentMethod, _tmpUseBonuses, _tmpBonuses, _tmpBanknote, _tmpOperatorCallback);
                        }
                        // A location is built when either coordinate is present. For example, lat
                        // NULL with lng "30.5" gives a ShopLocation holding null and "30.5".
                        // Coordinates remain strings.
                        final ShopLocation _tmpLocation;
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
                        // Contacts is null only when all four contact columns are NULL.
                        final Contacts _tmpContacts;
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
                        // Permissions is null only when all eighteen permission columns are NULL,
                        // and that count includes the nine payment-option flags. A single set
                        // payment flag therefore yields a ShopPermissions object with every other
                        // field null.
                        final ShopPermissions _tmpPermissions;
                        if (_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfMinimalAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedule) && _cursor.isNull(_cursorIndexOfPlaceByCash) && _cursor.isNull(_cursorIndexOfPlaceByCard) && _cursor.isNull(_cursorIndexOfPlaceOnline) && _cursor.isNull(_cursorIndexOfDeliveryByCash) && _cursor.isNull(_cursorIndexOfDeliveryByCard) && _cursor.isNull(_cursorIndexOfDeliveryOnline) && _cursor.isNull(_cursorIndexOfTakeawayByCash) && _cursor.isNull(_cursorIndexOfTakeawayByCard) && _cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                            _tmpPermissions = null;
                        } else {
                            // Cash back is read as a nullable Integer, so NULL stays distinct from
                            // 0.
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfCashBack)) {
                                _tmpCashBack = null;
                            } else {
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
                            // The delivery price list and the work schedule are parsed from stored
                            // strings. A NULL column passes null into the converter.
                            final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices_1 = possiblePricesConverter.parseDeliveryPrices(_tmpPossiblePrices);
                            final String _tmpWorkSchedule;
                            if (_cursor.isNull(_cursorIndexOfWorkSchedule)) {
                                _tmpWorkSchedule = null;
                            } else {
                                _tmpWorkSchedule = _cursor.getString(_cursorIndexOfWorkSchedule);
                            }
                            final List<ShopPreOrderSchedule> _tmpWorkSchedule_1 = workScheduleConverter.parseWorkSchedule(_tmpWorkSchedule);
                            // Payment options nest two levels deep. The outer object is null only
                            // when all nine flags are NULL. Each of the in-place, delivery and
                            // takeaway groups is then null on its own when all three of its flags
                            // are NULL. For example, with only the takeaway card flag set to 1,
                            // the in-place and delivery groups are null and takeaway is (null,
                            // true, null).
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            if (_cursor.isNull(_cursorIndexOfPlaceByCash) && _cursor.isNull(_cursorIndexOfPlaceByCard) && _cursor.isNull(_cursorIndexOfPlaceOnline) && _cursor.isNull(_cursorIndexOfDeliveryByCash) && _cursor.isNull(_cursorIndexOfDeliveryByCard) && _cursor.isNull(_cursorIndexOfDeliveryOnline) && _cursor.isNull(_cursorIndexOfTakeawayByCash) && _cursor.isNull(_cursorIndexOfTakeawayByCard) && _cursor.isNull(_cursorIndexOfTakeawayOnline)) {
                                _tmpPreOrderPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpIn;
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
                                // The constructor takes the groups in the order in-place,
                                // delivery, takeaway, which must match the parameter order of
                                // ShopPreOrderPaymentOptions.
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpIn, _tmpDelivery, _tmpWithdrawal);
                            }
                            _tmpPermissions = new ShopPermissions(_tmpCashBack, _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed, _tmpIsTakeawayAllowed, _tmpIsOnlinePaymentAvailable, _tmpPreOrderPaymentOptions, _tmpMinimalAmount, _tmpPossiblePrices_1, _tmpWorkSchedule_1);
                        }
                        // The constructor receives only the shop's own columns. The selection
                        // flag, the list position, and the booking and pre-order parameters are
                        // set through setters afterwards.
                        final Shop _item = new Shop(_tmpId, _tmpName, _tmpAbout, _tmpAddress, _tmpLocation, _tmpSchedule, _tmpContacts, _tmpIsPending, _tmpPermissions, _tmpThumbLogoUrl, _tmpThumbPhotoUrl, _tmpPhotos, _tmpShopServices_1, _tmpDistanceValue);
                        final int _tmp_23;
                        // is_current is never NULL because of the COALESCE, so reading it as a
                        // primitive is exact: a NULL is_current_shop value ends up as false.
                        _tmp_23 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _item.setSelected(_tmp_23 != 0);
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _item.setSelected(_tmp_24 != 0);
                        final int _tmpPosition;
                        // Position is read from index_in_response as a primitive int, so a NULL
                        // value becomes 0.
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        // The booking and pre-order parameters may be null here when all their
                        // columns were NULL, and are passed to the setters as they are.
                        _item.setBookingParams(_tmpCart);
                        _item.setPreOrderParams(_tmpCity);
                        _result.add(_item);
                    }
                } finally {
                    // Closing in finally releases the cursor on both the normal and the exception
                    // path. The list is returned only after the cursor is closed.
                    _cursor.close();
                }
                return _result;
            }
        });
    }

  @Override
  public Object insertShopChain(final ShopChain chain, final Continuation<? super Unit> $completion) {
    // The true flag marks this work as a transaction, so Room runs the callable off the calling
    // thread and resumes $completion with Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Rows written by the insertion adapter only persist if setTransactionSuccessful runs
        // before endTransaction; an exception from insert skips it, so the transaction rolls back.
        database.beginTransaction();
        try {
          cityChainShopInsertionAdapter.insert(chain);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must run even when insert throws, otherwise the transaction stays open
          // on this connection.
          database.endTransaction();
        }
      }
    }, $completion);
  }

    /**
     * Returns a stream of shop lists, filtered by chain and pending state, that emits again after
     * writes to shops or cities_chains_shops. A null chainId means no chain filter.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<Shop>> observeShops(Integer chainId, boolean includePending) {
        // The LEFT JOIN keeps shops that have no chain link, but such shops survive only when
        // chainId is null and includePending is true. With no link, chain_id and is_pending_shop
        // are NULL, so "shopChain.chain_id = ?" is never true. A shop linked to several chains can
        // appear once per matching link, so the list may hold duplicates when chainId is null.
        final String _sql =
            "\n" +
            "        SELECT shop.* FROM shops AS shop\n" +
            "        LEFT JOIN cities_chains_shops AS shopChain\n" +
            "        ON shop.id = shopChain.shop_id\n" +
            "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n" +
            "        AND (? OR shopChain.is_pending_shop = ?)\n" +
            "        ORDER BY index_in_response ASC\n" +
            "        ";
        // There are four placeholders because chainId and includePending are each used twice in
        // the SQL. The count must match the number of "?" marks.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        // Placeholders 1 and 2 must hold the same value. Binding NULL to 1 makes "? IS NULL" true
        // and disables the chain filter. Binding NULL only to 2 would match no rows.
        if (chainId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, chainId);
        }
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, chainId);
        }
        // When includePending is set, pending shops are listed too; otherwise only non-pending ones.
        _statement.bindLong(3, includePending ? 1 : 0);
        // Booleans are bound as 1 or 0. With includePending false the clause becomes "0 OR
        // is_pending_shop = 0", which keeps links marked non-pending only. Rows whose
        // is_pending_shop is NULL are dropped in that case.
        _statement.bindLong(4, includePending ? 1 : 0);
        // The table names listed here are what trigger re-emission. Any table added to the query
        // must be added here too, or changes to it will not refresh observers.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{
            "shops", "cities_chains_shops" }, new Callable<List<Shop>>() {
            @Override
            public List<Shop> call() {
                // The query runs again on each emission. Column indices are looked up by name once
                // per run, not once per row.
                final Cursor _cursor = androidx.room.util.DBUtil.query(ShopDaoImpl.this.database, _statement, false, null);
                try {
                    // Every column index is resolved from SELECT shop.*, so all of these names
                    // must exist in the shops table. A renamed column breaks this lookup.
                    final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfPositionInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfSchedule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
                    final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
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
                    final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
                    final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfHomepageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfFacebook = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfInstagram = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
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
                    // The list is presized from the row count, and its order follows
                    // index_in_response from the SQL.
                    final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Shop _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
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
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPendingShop)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        }
                        // SQLite has no boolean type. A NULL integer stays null, and any non-zero
                        // value is true. For example, 2 becomes true and 0 becomes false.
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
                        // The photo URL list is stored as a single text column and split by a
                        // converter. The converter receives null when the column is NULL.
                        final List<String> _tmpPhotoUrls = ShopDaoImpl.this.listConverter.split(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        // Services are stored as serialized text and parsed per row.
                        final List<ShopIcon> _tmpServices = ShopDaoImpl.this.servicesConverter.parseItems(_tmp_2);
                        final String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }
                        final BookingParams _tmpBookingParams;
                        // An embedded group is built only if at least one of its columns is
                        // non-NULL. If every booking column is NULL, the field is null rather than
                        // an object full of nulls. A column added to BookingParams must be added
                        // to this check, or a row holding only that column would lose it.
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
                            _tmpReserveOneTable = _tmp_3 == null ? null : _tmp_3 != 0;
                            // Guest counts are read as strings, not integers.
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
                            _tmpBookingParams = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeUntil, _tmpReserveOneTable, _tmpAdultsCount, _tmpChildCount, _tmpPreOrder, _tmpSmokingPlace, _tmpComment);
                        } else  {
                            _tmpBookingParams = null;
                        }
                        final ShopPreOrderParams _tmpPreOrderParams;
                        // The same all-NULL rule applies to the 16 pre-order columns. The check
                        // list must match the constructor arguments.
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
                            // The delivery type enum is parsed from stored text. How null or
                            // unknown text maps is up to the converter.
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
                            _tmpPaymentMethod = ShopDaoImpl.this.paymentMethodConverter.parsePaymentMethod(_tmp_7);
                            final Boolean _tmpBonusesUse;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfBonusesUse)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfBonusesUse);
                            }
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
                            _tmpOperatorCall = ShopDaoImpl.this.operatorCallbackConverter.parseOperatorCallback(_tmp_9);
                            _tmpPreOrderParams = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpStreetName, _tmpHouseNumber, _tmpHouseEnterance, _tmpIntercomCode, _tmpFloor, _tmpOffice, _tmpPersons, _tmpPaymentMethod, _tmpBonusesUse, _tmpBonusesCount, _tmpChangeFor, _tmpOperatorCall);
                        } else  {
                            _tmpPreOrderParams = null;
                        }
                        final ShopLocation _tmpLocation;
                        // A location is created when either coordinate is present, so one of
                        // latitude or longitude can be null inside it.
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
                            _tmpLocation = new ShopLocation(_tmpLatitude, _tmpLongitude);
                        } else  {
                            _tmpLocation = null;
                        }
                        final Contacts _tmpContacts;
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
                        // The permissions check includes the nine nested payment-option columns. A
                        // row whose only non-NULL data is a payment option still produces a
                        // ShopPermissions object.
                        if (!(_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPreOrderMinimalAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedule) && _cursor.isNull(_cursorIndexOfInPlaceByCash) && _cursor.isNull(_cursorIndexOfInPlaceByCard) && _cursor.isNull(_cursorIndexOfInPlaceOnline) && _cursor.isNull(_cursorIndexOfInDeliveryByCash) && _cursor.isNull(_cursorIndexOfInDeliveryByCard) && _cursor.isNull(_cursorIndexOfInDeliveryOnline) && _cursor.isNull(_cursorIndexOfInTakeawayByCash) && _cursor.isNull(_cursorIndexOfInTakeawayByCard) && _cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfCashBack)) {
                                _tmpCashBack = null;
                            } else {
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
                            final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices = ShopDaoImpl.this.possiblePricesConverter.parseDeliveryPrices(_tmp_15);
                            final String _tmp_16;
                            if (_cursor.isNull(_cursorIndexOfWorkSchedule)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getString(_cursorIndexOfWorkSchedule);
                            }
                            final List<ShopPreOrderSchedule> _tmpWorkSchedule = ShopDaoImpl.this.workScheduleConverter.parseWorkSchedule(_tmp_16);
                            final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                            // Payment options nest two levels deep. Each of in-place, in-delivery
                            // and takeaway is null when its three columns are all NULL. The whole
                            // options object is null only when all nine are NULL.
                            if (!(_cursor.isNull(_cursorIndexOfInPlaceByCash) && _cursor.isNull(_cursorIndexOfInPlaceByCard) && _cursor.isNull(_cursorIndexOfInPlaceOnline) && _cursor.isNull(_cursorIndexOfInDeliveryByCash) && _cursor.isNull(_cursorIndexOfInDeliveryByCard) && _cursor.isNull(_cursorIndexOfInDeliveryOnline) && _cursor.isNull(_cursorIndexOfInTakeawayByCash) && _cursor.isNull(_cursorIndexOfInTakeawayByCard) && _cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                                final ShopPreOrderPaymentOption _tmpInPlace;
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
                                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace, _tmpInDelivery, _tmpInTakeaway);
                            } else  {
                                _tmpPreOrderPaymentOptions = null;
                            }
                            _tmpPermissions = new ShopPermissions(_tmpCashBack, _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed, _tmpIsTakeawayAllowed, _tmpIsOnlinePaymentAvailable, _tmpPreOrderPaymentOptions, _tmpPreOrderMinimalAmount, _tmpPossiblePrices, _tmpWorkSchedule);
                        } else  {
                            _tmpPermissions = null;
                        }
                        // The constructor does not take selection, position, booking or pre-order
                        // params. Those are set afterwards through setters.
                        _item = new Shop(_tmpId, _tmpName, _tmpDescription, _tmpAddress, _tmpLocation, _tmpSchedule, _tmpContacts, _tmpIsPendingShop, _tmpPermissions, _tmpLogoUrl, _tmpPhotoUrl, _tmpPhotoUrls, _tmpServices, _tmpDistance);
                        final boolean _tmpIsSelected;
                        // is_current is read as a primitive, so NULL in that column reads as 0 and
                        // the shop comes out not selected.
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                        _item.setSelected(_tmpIsSelected);
                        final int _tmpPositionInResponse;
                        // index_in_response is read as a primitive int, so a NULL value becomes
                        // position 0.
                        _tmpPositionInResponse = _cursor.getInt(_cursorIndexOfPositionInResponse);
                        _item.setPosition(_tmpPositionInResponse);
                        _item.setBookingParams(_tmpBookingParams);
                        _item.setPreOrderParams(_tmpPreOrderParams);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws, for example inside a converter.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public PagingSource<Integer, Shop> pagedShopsByQuery(Integer chainId, boolean includePending, String query) {
        // Each nullable filter is bound twice, because "? IS NULL OR column = ?" needs the same
        // value for the null test and for the match. Passing null for chainId or query turns that
        // filter off.
        String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // The second argument must equal the number of '?' placeholders in _sql (six here). Adding
        // a filter means changing this count and every index bound after the new one.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 6);
        if (chainId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        // a true flag lets pending shops through as well
        _statement.bindLong(3, (long) (includePending ? 1 : 0));
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        if (query == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, query);
        }
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        // The page source is built lazily from the shared bound statement. The two table names
        // tell the mapper which tables to watch, so writes to either table invalidate the pages
        // already loaded.
        return new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new ShopSearchDataSource(ShopDaoImpl.this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, Shop> pagedCityShopsByQuery(int cityId, Integer chainId, boolean includePending, String query) {
        // Here city_id is compared directly, so shops with no link row are always dropped, even
        // though the join is a LEFT JOIN. COALESCE turns a missing is_current_shop into 0.
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // There are seven placeholders: the city first, then the same chain, pending and query
        // pairs as in the unfiltered listing, each shifted by one.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 7);
        _statement.bindLong(1, (long) cityId);
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, (long) chainId.intValue());
        }
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        _statement.bindLong(5, (long) (includePending ? 1 : 0));
        if (query == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, query);
        }
        if (query == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(7, query);
        }
        return new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new CityShopSearchDataSource(ShopDaoImpl.this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object clearCurrentShop(kotlin.coroutines.Continuation<? super Integer> continuation) {
        // This uses the statement held in clearCurrentShopStatement, which has no bound arguments.
        // The returned count is the number of rows that statement changed.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                // The compiled statement is acquired before the transaction opens and is handed
                // back in finally. This means it is released whether execution succeeds or throws.
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.clearCurrentShopStatement.acquire();
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _tmp = Integer.valueOf(_stmt.executeUpdateDelete());
                    // The transaction is marked successful only after the statement runs. If P()
                    // throws, i() ends the transaction without that mark and the change is rolled
                    // back.
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    ShopDaoImpl.this.clearCurrentShopStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Shop> pagedCityShops(int cityId, Integer chainId, boolean includePending) {
        // This query is the same as the city listing but has no text search, so it binds five
        // placeholders instead of seven.
        String _sql = "\n        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE shopChain.city_id = ?\n        AND (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, (long) cityId);
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, (long) chainId.intValue());
        }
        if (chainId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, (long) chainId.intValue());
        }
        _statement.bindLong(4, (long) (includePending ? 1 : 0));
        _statement.bindLong(5, (long) (includePending ? 1 : 0));
        return new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource<Integer, Shop> create() {
                return new CityShopsDataSource(ShopDaoImpl.this, ShopDaoImpl.this.database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object updateChain(Chain chain, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    // The result is the number of rows the delete adapter removed for this chain,
                    // so it is 0 when no row matched.
                    int _total = 0 + ShopDaoImpl.this.chainUpdateAdapter.handle(chain);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateItem(Shop shop, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    int _total = 0 + ShopDaoImpl.this.shopUpdateAdapter.handle(shop);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllShops(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                // This statement takes no arguments, and its result is discarded. Callers get only
                // the unit value once the transaction commits.
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.deleteAllShopsStatement.acquire();
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    ShopDaoImpl.this.deleteAllShopsStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Chain> pagedChains() {
        String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> create() {
                return new AllChainsDataSource(ShopDaoImpl.this, ShopDaoImpl.this.database, _statement, false, "chains");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object insertShop(Shop shop, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    // A single shop row is written through shopInsertionAdapter inside its own
                    // transaction, so a failure leaves nothing written.
                    ShopDaoImpl.this.shopInsertionAdapter.insert(shop);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertChain(Chain chain, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                kotlin.Unit _result;
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    ShopDaoImpl.this.chainInsertAdapter.insert(chain);
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                    return _result;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Chain> pagedChainsWithCurrentFlag(int cityId) {
        // Only chains with a shop link in the city are listed. GROUP BY name collapses chains that
        // share a name into one row, together with one of their link rows. Which row's
        // is_current_chain is reported for such a group is not fixed by the query.
        String _sql = "\n        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON chain.id = shopChain.chain_id\n        WHERE shopChain.city_id = ?\n        GROUP BY name\n        ORDER BY index_in_response ASC\n        ";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, cityId);
        return new DataSource.Factory<Integer, Chain>() {
            @Override
            public DataSource<Integer, Chain> create() {
                return new ChainsWithCurrentFlagDataSource(ShopDaoImpl.this, ShopDaoImpl.this.database, _statement, false, "chains", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object setCurrentShop(int shopId, boolean isCurrentChain, boolean includePending, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _tmp;
                androidx.sqlite.db.SupportSQLiteStatement _stmt = ShopDaoImpl.this.setCurrentShopStatement.acquire();
                // Both slot 3 and slot 4 take the same includePending flag. The binding order has to
                // match the placeholder order in setCurrentShopStatement's SQL.
                _stmt.bindLong(1, (long) shopId);
                _stmt.bindLong(2, (long) (isCurrentChain ? 1 : 0));
                _stmt.bindLong(3, (long) (includePending ? 1 : 0));
                _stmt.bindLong(4, (long) (includePending ? 1 : 0));
                ShopDaoImpl.this.database.assertNotSuspendingTransaction();
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    _tmp = Integer.valueOf(_stmt.executeUpdateDelete());
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return _tmp;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                    ShopDaoImpl.this.setCurrentShopStatement.release(_stmt);
                }
            }
        }, continuation);
    }

  @Override
  public kotlinx.coroutines.flow.Flow<Shop> observeShop(int id) {
    // The query selects every column, and each value is then located by column name. Renaming a
    // column in the table requires renaming the matching string below.
    final String _sql = "SELECT * FROM shops WHERE id = ? LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL bind indexes are 1-based. The single "?" in _sql is index 1, and the second argument to
    // c(...) is the number of placeholders, also 1.
    _statement.bindLong(_argIndex, id);
    // The table-name array lists only "shops", the one table the query reads. Update it if the
    // query ever joins other tables.
    return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"shops"}, new Callable<Shop>() {
      @Override
      public Shop call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(ShopDaoImpl.this.database, _statement, false, null);
        try {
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
          // The payment-option column names contain "options_option_" twice, while the Java index
          // names do not. Copy the string exactly when editing.
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final Shop _result;
          // With LIMIT 1 there is at most one row. No row for the id gives a null result instead
          // of an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as a primitive int with no null check, since it is the lookup key bound
            // in the WHERE clause.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPending);
            }
            final Boolean _tmpIsPending;
            // Integer flags map to Boolean as NULL -> null, 0 -> false, and any other value (1, 2,
            // -1) -> true. This keeps "unknown" apart from "false". The same rule applies to every
            // flag column below.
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
            // The string-list converter is called even when thumb_photo_urls is NULL, so split
            // must accept a null argument.
            _tmpThumbPhotoUrls = ShopDaoImpl.this.listConverter.split(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices;
            // parseItems receives null when the services column is NULL. It runs on every found
            // row, whatever the other columns hold.
            _tmpServices = ShopDaoImpl.this.servicesConverter.parseItems(_tmp_2);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // Each embedded object stays null when all of its columns are null.
            final BookingParams _tmpCart;
            // Adding a booking_param column means adding it both to this all-null check and to the
            // BookingParams constructor. If it is left out here, a row holding only that column
            // would produce a null object.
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
              _tmpReserveOneTable = _tmp_3 == null ? null : _tmp_3 != 0;
              // Guest counts are read as strings, so a non-numeric value stored in the column
              // passes through unchanged.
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
              _tmpCart = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
            }
            final ShopPreOrderParams _tmpCity;
            // Pre-order params are null only when all sixteen pre_order_param columns are null.
            // Adding a column to this group means adding it both to this check and to the
            // constructor.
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
              // The delivery-type converter runs only inside the non-null pre-order branch. There,
              // a NULL delivery_type column is passed to it as null.
              _tmpDeliveryType = ShopDaoImpl.this.deliveryTypeConverter.parseDeliveryType(_tmp_6);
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
              // As with delivery type, a NULL payment_method column reaches parsePaymentMethod as
              // null.
              _tmpPaymentMethod = ShopDaoImpl.this.paymentMethodConverter.parsePaymentMethod(_tmp_7);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
              }
              final Boolean _tmpUseBonuses;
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
              // A NULL operator_callback column reaches parseOperatorCallback as null.
              _tmpOperatorCallback = ShopDaoImpl.this.operatorCallbackConverter.parseOperatorCallback(_tmp_9);
              _tmpCity = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
            }
            final ShopLocation _tmpLocation;
            // The location object exists if either coordinate is present, so a non-null
            // ShopLocation may still carry a null lat or lng.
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
              _tmpLocation = new ShopLocation(_tmpLat,_tmpLng);
            }
            final Contacts _tmpContacts;
            // Contacts exists if any one of its four columns is set. Its fields may be
            // individually null.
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
            // Permissions becomes non-null if any one of its 18 columns has a value, including the
            // nested payment-option columns. A row with only permission_cash_back = 5 still builds
            // ShopPermissions, with every other field null and with converter results for the list
            // fields.
            if (_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
              _tmpPermissions = null;
            } else {
              // Cash back stays a nullable Integer, not a Boolean. Its numeric value is passed
              // through unchanged, so 0 and NULL stay distinct.
              final Integer _tmpCashBack;
              if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                _tmpCashBack = null;
              } else {
                _tmpCashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
              }
              final Boolean _tmpIsBookingAllowed;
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
              // The minimal delivery amount is kept as text, not parsed as a number.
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
              _tmpPreOrderDeliveryPossiblePrices = ShopDaoImpl.this.possiblePricesConverter.parseDeliveryPrices(_tmp_15);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
              // As above, parseWorkSchedule gets null when the schedule column is NULL. The result is
              // still passed into ShopPermissions.
              _tmpPreOrderAvailableWorkSchedule = ShopDaoImpl.this.workScheduleConverter.parseWorkSchedule(_tmp_16);
              final ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
              // The payment-options object is null only when all nine payment-option columns are
              // null. If even one column is set, the object exists, but its in-place, delivery and
              // takeaway parts are each checked on their own below. So a row with only
              // takeaway_online = 1 yields options(null, null, TakeAway(null, null, true)).
              if (_cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInPlaceOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInDeliveryOnline) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCash) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayByCard) && _cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsInTakeAwayOnline)) {
                _tmpPreOrderPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmpInPlace;
                // Each payment-option part has its own all-three-null check. Being non-null one
                // level up does not make every part non-null.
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
                _tmpPreOrderPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpTakeAway);
              }
              _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsOnlinePaymentAvailable,_tmpPreOrderPaymentOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule);
            }
            // The constructor's argument order (location before schedule, contacts before
            // is_pending, and so on) differs from the column order above. Match positions by name
            // when adding a column, not by the order of the index lookups.
            _result = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
            // is_current and index_in_response are read without a null check, and Android's
            // Cursor.getInt returns 0 for a SQL NULL. So a NULL is_current gives
            // setSelected(false) and a NULL index_in_response gives position 0, never null.
            _result.setSelected((_cursor.getInt(_cursorIndexOfIsCurrent) != 0));
            _result.setPosition(_cursor.getInt(_cursorIndexOfIndexInResponse));
            // The booking-param group goes to setBookingParams and the pre-order-param group to
            // setPreOrderParams, after construction. Either may be null, following the all-columns-null rule for its
            // group.
            _result.setBookingParams(_tmpCart);
            _result.setPreOrderParams(_tmpCity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query statement once the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public Object selectFirstShop(final boolean isCurrent, final boolean includePending,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The prepared statement behind selectFirstShopStatement takes six arguments,
                // bound in this order: isCurrent, includePending, includePending, isCurrent,
                // includePending, includePending. Any change to that SQL has to keep this sequence
                // in step. The result is the number of rows the statement updated or deleted, not
                // a count from a query.
                final SupportSQLiteStatement _stmt = selectFirstShopStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, isCurrent ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, isCurrent ? 1 : 0);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, includePending ? 1 : 0);
                // The statement runs inside its own transaction, so a failure rolls back every row
                // it touched. The finally block releases the statement even on error, so the
                // shared statement can be acquired again.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    selectFirstShopStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeCurrentShop(final boolean isCurrentChain,
            final boolean includePending) {
        // Both "?" after the COALESCE bind includePending: "? OR ..." makes a true flag match
        // every row, while a false flag keeps only rows whose is_pending_shop is 0. COALESCE makes
        // a NULL is_current_chain count as 0, so isCurrentChain=false also matches such rows.
        final String _sql = "\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n        LIMIT 1\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isCurrentChain ? 1 : 0);
        _argIndex = 2;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        _argIndex = 3;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        // The flow runs the query again whenever either listed table changes. Both tables are
        // needed because the WHERE clause reads city.is_native. The RoomSQLiteQuery is reused for
        // every emission and is only released in finalize.
        return CoroutinesRoom.createFlow(database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of columns in the table does not
                    // matter.
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // Only the first row is read (the SQL also says LIMIT 1). No matching row
                    // emits null rather than throwing.
                    if(_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id is nullable, so a NULL stays null instead of becoming 0 through
                        // getInt.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain is three-valued: NULL maps to a null Boolean, and any
                        // non-zero integer maps to true.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmp_3;
                        if (_tmp_2 == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmp_2 != 0;
                        }
                        _tmpIsCurrentChain = _tmp_3;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when the mapping throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object updateShopChain(final ShopChain chain, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This writes through the insertion adapter inside a transaction, so its conflict
                // strategy decides what happens to an existing row with the same key.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    cityChainShopUpdateAdapter.handle(chain);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Shop> pagedShops(Integer chainId, boolean includePending) {
        // The chain id is bound twice so a null id turns "? IS NULL" true and drops the chain
        // filter. With a non-null id, shops that have no row in cities_chains_shops are left out,
        // because the joined chain_id is NULL there. The pending filter works the same way as in
        // observeCurrentShop.
        final String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON shop.id = shopChain.shop_id\n"
                + "        WHERE (? IS NULL OR shopChain.chain_id = ?)\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        ORDER BY shop.distance, shop.id DESC\n        ";
        // Four placeholders in order: chainId, chainId, includePending, includePending. Changing
        // the SQL means changing this count and the binding order with it.
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 2;
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        _argIndex = 4;
        _statement.bindLong(_argIndex, includePending ? 1 : 0);
        // The DataSource.Factory is turned into a paging-source factory and invoked once. Each
        // DataSource it creates pages through the same bound statement and is invalidated when
        // shops or cities_chains_shops change.
        return new DataSource.Factory<Integer, Shop>() {
            @Override
            public DataSource create() {
                return new ShopsDataSource(ShopDaoImpl.this, database, _statement, false, "shops", "cities_chains_shops");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public Object setCurrentChain(final int chainId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // This runs the shared setCurrentChainStatement
                // statement with chainId as its only argument. It returns how many rows were
                // affected, and that is 0 when no row matches.
                final SupportSQLiteStatement _stmt = setCurrentChainStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, chainId);
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    setCurrentChainStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<ShopChain> observeCurrentChain() {
        // This has no arguments: it is observeCurrentShop with the current-chain flag fixed to 1 and
        // no pending filter. A NULL is_current_chain never matches here.
        final String _sql = "\n        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n        LIMIT 1\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"cities_chains_shops", "cities"}, new Callable<ShopChain>() {
            @Override
            public ShopChain call() throws Exception {
                // Row mapping is identical to observeCurrentShop. If the columns of ShopChain change,
                // both methods need the same change.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        final Boolean _tmp_3;
                        if (_tmp_2 == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmp_2 != 0;
                        }
                        _tmpIsCurrentChain = _tmp_3;
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
