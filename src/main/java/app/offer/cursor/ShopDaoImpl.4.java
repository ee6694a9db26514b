package app.offer.cursor;

import androidx.room.RoomDatabase;
import app.converter.StringListConverter;
import app.data.db.converters.items.ItemListConverter;
import app.data.db.converters.items.nested.OptionListConverter;
import app.data.db.converters.items.nested.ProductTagListConverter;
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
 * DAO for the shops, chains and cities_chains_shops tables. Each adapter pairs a SQL string with a
 * binder, and the binder must fill every placeholder in that string in column order. Adding a
 * column to one side without the other shifts every later index.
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
    public final ProductTagListConverter possiblePricesConverter = new ProductTagListConverter();
    public final OptionListConverter workScheduleConverter = new OptionListConverter();
    /**
     * Every adapter and statement below is built against this same database instance.
     */
    public final RoomDatabase database;
    public final j.z.g<Shop> shopInsertionAdapter;
    public final j.z.g<Chain> chainInsertAdapter;
    public final j.z.g<ShopChain> cityChainShopInsertionAdapter;
    public final j.z.f<Shop> shopUpdateAdapter;
    public final j.z.f<Chain> chainUpdateAdapter;
    public final j.z.f<ShopChain> cityChainShopUpdateAdapter;
    public final j.z.p_2 deleteAllShopsStatement;
    public final j.z.p_2 setCurrentChainStatement;
    public final j.z.p_2 selectFirstShopStatement;
    public final j.z.p_2 setCurrentShopStatement;
    public final j.z.p_2 clearCurrentShopStatement;

    /**
     * The order of the column lists in the SQL strings fixes the numeric indices used in the
     * binders. The insert and update binders for the same entity must agree on indices 1 through
     * N.
     */
    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        this.shopInsertionAdapter = new j.z.g(database) {
            @Override
            public String c() {
                // Sixty-two columns and sixty-two placeholders, in the same order as the indices
                // bound below. For example, `location_lat` is the 39th column, so latitude is
                // bound at 39. OR ABORT means a duplicate `id` fails the statement rather than
                // replacing the row.
                return "INSERT OR ABORT INTO `shops` (`is_current`,`index_in_response`,`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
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
                // A primitive boolean is stored as 1 or 0, so `is_current` is never NULL.
                statement.v0(1, shop.isCurrent ? 1 : 0);
                statement.v0(2, shop.position);
                statement.v0(3, shop.id);
                if (shop.name == null) {
                    statement.X(4);
                } else {
                    statement.I(4, shop.name);
                }
                if (shop.about == null) {
                    statement.X(5);
                } else {
                    statement.I(5, shop.about);
                }
                if (shop.address == null) {
                    statement.X(6);
                } else {
                    statement.I(6, shop.address);
                }
                if (shop.schedule == null) {
                    statement.X(7);
                } else {
                    statement.I(7, shop.schedule);
                }
                // A nullable Boolean keeps three states: true becomes 1, false becomes 0, and null
                // stays SQL NULL. Collapsing null to 0 would make "unknown" look like "false" on
                // read-back.
                Boolean bool2 = shop.isPending;
                Integer num6 = null;
                if (bool2 == null) {
                    num = null;
                } else {
                    num = bool2.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.X(8);
                } else {
                    statement.v0(8, num.intValue());
                }
                if (shop.thumbLogoUrl == null) {
                    statement.X(9);
                } else {
                    statement.I(9, shop.thumbLogoUrl);
                }
                if (shop.thumbPhotoUrl == null) {
                    statement.X(10);
                } else {
                    statement.I(10, shop.thumbPhotoUrl);
                }
                // The list is flattened to a single text column. A null result means the column is
                // stored as NULL.
                String photoUrls = ShopDaoImpl.this.listConverter.join(shop.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.X(11);
                } else {
                    statement.I(11, photoUrls);
                }
                // The services are serialized to text. When the converter returns null, the column
                // is stored as NULL.
                String serializeItems = ShopDaoImpl.this.servicesConverter.serializeItems(shop.availableServices);
                if (serializeItems == null) {
                    statement.X(12);
                } else {
                    statement.I(12, serializeItems);
                }
                if (shop.distance == null) {
                    statement.X(13);
                } else {
                    statement.I(13, shop.distance);
                }
                // The embedded booking block spans indices 14 to 22. When the whole object is
                // null, all nine columns are nulled so the row still has a value at every index.
                BookingParams bookingParams = shop.bookingParams;
                if (bookingParams != null) {
                    if (bookingParams.bookingDate == null) {
                        statement.X(14);
                    } else {
                        statement.I(14, bookingParams.bookingDate);
                    }
                    if (bookingParams.timeFrom == null) {
                        statement.X(15);
                    } else {
                        statement.I(15, bookingParams.timeFrom);
                    }
                    if (bookingParams.timeUntil == null) {
                        statement.X(16);
                    } else {
                        statement.I(16, bookingParams.timeUntil);
                    }
                    Boolean bool3 = bookingParams.isSingleTable;
                    if (bool3 == null) {
                        num2 = null;
                    } else {
                        num2 = bool3.booleanValue() ? 1 : 0;
                    }
                    if (num2 == null) {
                        statement.X(17);
                    } else {
                        statement.v0(17, num2.intValue());
                    }
                    if (bookingParams.guestsCount == null) {
                        statement.X(18);
                    } else {
                        // guestsCount is bound with the same call used for text columns.
                        statement.I(18, bookingParams.guestsCount);
                    }
                    if (bookingParams.childGuestsCount == null) {
                        statement.X(19);
                    } else {
                        statement.I(19, bookingParams.childGuestsCount);
                    }
                    Boolean bool4 = bookingParams.isPreOrderedExists;
                    if (bool4 == null) {
                        num3 = null;
                    } else {
                        num3 = bool4.booleanValue() ? 1 : 0;
                    }
                    if (num3 == null) {
                        statement.X(20);
                    } else {
                        statement.v0(20, num3.intValue());
                    }
                    Boolean bool5 = bookingParams.isSmokingPlaceNeeds;
                    if (bool5 == null) {
                        num4 = null;
                    } else {
                        num4 = bool5.booleanValue() ? 1 : 0;
                    }
                    if (num4 == null) {
                        statement.X(21);
                    } else {
                        statement.v0(21, num4.intValue());
                    }
                    if (bookingParams.comment == null) {
                        statement.X(22);
                    } else {
                        statement.I(22, bookingParams.comment);
                    }
                } else {
                    // The count here must stay equal to the number of booking fields bound above.
                    // It is nine: indices 14 to 22.
                    statement.X(14);
                    statement.X(15);
                    statement.X(16);
                    statement.X(17);
                    statement.X(18);
                    statement.X(19);
                    statement.X(20);
                    statement.X(21);
                    statement.X(22);
                }
                // The embedded pre-order block spans indices 23 to 38, sixteen columns.
                ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                if (shopPreOrderParams != null) {
                    if (shopPreOrderParams.date == null) {
                        statement.X(23);
                    } else {
                        statement.I(23, shopPreOrderParams.date);
                    }
                    if (shopPreOrderParams.time == null) {
                        statement.X(24);
                    } else {
                        statement.I(24, shopPreOrderParams.time);
                    }
                    if (shopPreOrderParams.comment == null) {
                        statement.X(25);
                    } else {
                        statement.I(25, shopPreOrderParams.comment);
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
                        statement.X(26);
                    } else {
                        statement.I(26, deliveryTypeName);
                    }
                    if (shopPreOrderParams.streetName == null) {
                        statement.X(27);
                    } else {
                        statement.I(27, shopPreOrderParams.streetName);
                    }
                    if (shopPreOrderParams.houseNumber == null) {
                        statement.X(28);
                    } else {
                        statement.I(28, shopPreOrderParams.houseNumber);
                    }
                    if (shopPreOrderParams.houseEntrance == null) {
                        statement.X(29);
                    } else {
                        statement.I(29, shopPreOrderParams.houseEntrance);
                    }
                    if (shopPreOrderParams.intercomCode == null) {
                        statement.X(30);
                    } else {
                        statement.I(30, shopPreOrderParams.intercomCode);
                    }
                    if (shopPreOrderParams.floorNumber == null) {
                        statement.X(31);
                    } else {
                        statement.I(31, shopPreOrderParams.floorNumber);
                    }
                    if (shopPreOrderParams.officeNumber == null) {
                        statement.X(32);
                    } else {
                        statement.I(32, shopPreOrderParams.officeNumber);
                    }
                    if (shopPreOrderParams.personsCount == null) {
                        statement.X(33);
                    } else {
                        statement.I(33, shopPreOrderParams.personsCount);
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
                        statement.X(34);
                    } else {
                        statement.I(34, paymentMethodName);
                    }
                    Boolean bool6 = shopPreOrderParams.useBonuses;
                    if (bool6 == null) {
                        num5 = null;
                    } else {
                        num5 = bool6.booleanValue() ? 1 : 0;
                    }
                    if (num5 == null) {
                        statement.X(35);
                    } else {
                        statement.v0(35, num5.intValue());
                    }
                    if (shopPreOrderParams.bonusesAmount == null) {
                        statement.X(36);
                    } else {
                        statement.I(36, shopPreOrderParams.bonusesAmount);
                    }
                    if (shopPreOrderParams.paymentBanknote == null) {
                        statement.X(37);
                    } else {
                        statement.I(37, shopPreOrderParams.paymentBanknote);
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
                        statement.X(38);
                    } else {
                        statement.I(38, operatorCallbackName);
                    }
                } else {
                    // Sixteen nulls covering 23 to 38. This must match the fields bound in the
                    // non-null branch.
                    statement.X(23);
                    statement.X(24);
                    statement.X(25);
                    statement.X(26);
                    statement.X(27);
                    statement.X(28);
                    statement.X(29);
                    statement.X(30);
                    statement.X(31);
                    statement.X(32);
                    statement.X(33);
                    statement.X(34);
                    statement.X(35);
                    statement.X(36);
                    statement.X(37);
                    statement.X(38);
                }
                // Location covers indices 39 and 40. Latitude and longitude are bound with the
                // text call, so they are stored as given, not as numbers.
                ShopLocation shopLocation = shop.location;
                if (shopLocation != null) {
                    if (shopLocation.latitude == null) {
                        statement.X(39);
                    } else {
                        statement.I(39, shopLocation.latitude);
                    }
                    if (shopLocation.longitude == null) {
                        statement.X(40);
                    } else {
                        statement.I(40, shopLocation.longitude);
                    }
                } else {
                    statement.X(39);
                    statement.X(40);
                }
                // Contacts cover indices 41 to 44. The chain binders reuse the same layout at
                // indices 9 to 12.
                Contacts contacts = shop.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.X(41);
                    } else {
                        statement.I(41, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.X(42);
                    } else {
                        statement.I(42, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.X(43);
                    } else {
                        statement.I(43, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.X(44);
                    } else {
                        statement.I(44, contacts.instagramPageUrl);
                    }
                } else {
                    statement.X(41);
                    statement.X(42);
                    statement.X(43);
                    statement.X(44);
                }
                // The permissions block covers indices 45 to 62, including the nested payment
                // options.
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    if (shopPermissions.cashBack == null) {
                        statement.X(45);
                    } else {
                        // cashBack is the only permission stored through the integer call. A null
                        // value keeps the column NULL rather than 0.
                        statement.v0(45, shopPermissions.cashBack.intValue());
                    }
                    Boolean bool7 = shopPermissions.isBookingAllowed;
                    if (bool7 == null) {
                        num6 = null;
                    } else {
                        num6 = bool7.booleanValue() ? 1 : 0;
                    }
                    if (num6 == null) {
                        statement.X(46);
                    } else {
                        statement.v0(46, num6.intValue());
                    }
                    Boolean bool8 = shopPermissions.isPreOrderAllowed;
                    if (bool8 == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = bool8.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.X(47);
                    } else {
                        statement.v0(47, preOrderAllowed.intValue());
                    }
                    Boolean bool9 = shopPermissions.isDeliveryAllowed;
                    Integer num7 = bool9 == null ? null : bool9.booleanValue() ? 1 : 0;
                    if (num7 == null) {
                        statement.X(48);
                    } else {
                        statement.v0(48, num7.intValue());
                    }
                    Boolean bool10 = shopPermissions.isTakeawayAllowed;
                    Integer num8 = bool10 == null ? null : bool10.booleanValue() ? 1 : 0;
                    if (num8 == null) {
                        statement.X(49);
                    } else {
                        statement.v0(49, num8.intValue());
                    }
                    Boolean bool11 = shopPermissions.isOnlinePaymentAvailable;
                    Integer num9 = bool11 == null ? null : bool11.booleanValue() ? 1 : 0;
                    if (num9 == null) {
                        statement.X(50);
                    } else {
                        statement.v0(50, num9.intValue());
                    }
                    if (shopPermissions.preOrderDeliveryMinimalAmount == null) {
                        statement.X(51);
                    } else {
                        statement.I(51, shopPermissions.preOrderDeliveryMinimalAmount);
                    }
                    String serializeTags = ShopDaoImpl.this.possiblePricesConverter.serializeTags(shopPermissions.preOrderDeliveryPossiblePrices);
                    if (serializeTags == null) {
                        statement.X(52);
                    } else {
                        statement.I(52, serializeTags);
                    }
                    String serializeOptions = ShopDaoImpl.this.workScheduleConverter.serializeOptions(shopPermissions.preOrderAvailableWorkSchedule);
                    if (serializeOptions == null) {
                        statement.X(53);
                    } else {
                        statement.I(53, serializeOptions);
                    }
                    // The payment options are three groups of three flags: in place at 54 to 56,
                    // delivery at 57 to 59, and takeaway at 60 to 62. A null group nulls only its
                    // own three columns.
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean bool12 = placeOption.byCash;
                            Integer num10 = bool12 == null ? null : bool12.booleanValue() ? 1 : 0;
                            if (num10 == null) {
                                statement.X(54);
                            } else {
                                statement.v0(54, num10.intValue());
                            }
                            Boolean bool13 = placeOption.byCard;
                            Integer num11 = bool13 == null ? null : bool13.booleanValue() ? 1 : 0;
                            if (num11 == null) {
                                statement.X(55);
                            } else {
                                statement.v0(55, num11.intValue());
                            }
                            Boolean bool14 = placeOption.online;
                            Integer num12 = bool14 == null ? null : bool14.booleanValue() ? 1 : 0;
                            if (num12 == null) {
                                statement.X(56);
                            } else {
                                statement.v0(56, num12.intValue());
                            }
                        } else {
                            statement.X(54);
                            statement.X(55);
                            statement.X(56);
                        }
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean bool15 = deliveryOption.byCash;
                            Integer num13 = bool15 == null ? null : bool15.booleanValue() ? 1 : 0;
                            if (num13 == null) {
                                statement.X(57);
                            } else {
                                statement.v0(57, num13.intValue());
                            }
                            Boolean bool16 = deliveryOption.byCard;
                            Integer num14 = bool16 == null ? null : bool16.booleanValue() ? 1 : 0;
                            if (num14 == null) {
                                statement.X(58);
                            } else {
                                statement.v0(58, num14.intValue());
                            }
                            Boolean bool17 = deliveryOption.online;
                            Integer num15 = bool17 == null ? null : bool17.booleanValue() ? 1 : 0;
                            if (num15 == null) {
                                statement.X(59);
                            } else {
                                statement.v0(59, num15.intValue());
                            }
                        } else {
                            statement.X(57);
                            statement.X(58);
                            statement.X(59);
                        }
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean bool18 = takeawayOption.byCash;
                            Integer num16 = bool18 == null ? null : bool18.booleanValue() ? 1 : 0;
                            if (num16 == null) {
                                statement.X(60);
                            } else {
                                statement.v0(60, num16.intValue());
                            }
                            Boolean bool19 = takeawayOption.byCard;
                            Integer num17 = bool19 == null ? null : bool19.booleanValue() ? 1 : 0;
                            if (num17 == null) {
                                statement.X(61);
                            } else {
                                statement.v0(61, num17.intValue());
                            }
                            Boolean bool20 = takeawayOption.online;
                            Integer num18 = bool20 == null ? null : bool20.booleanValue() ? 1 : 0;
                            if (num18 == null) {
                                statement.X(62);
                            } else {
                                statement.v0(62, num18.intValue());
                            }
                        } else {
                            statement.X(60);
                            statement.X(61);
                            statement.X(62);
                        }
                    } else {
                        // When the options object itself is null, all nine option columns are
                        // nulled.
                        statement.X(54);
                        statement.X(55);
                        statement.X(56);
                        statement.X(57);
                        statement.X(58);
                        statement.X(59);
                        statement.X(60);
                        statement.X(61);
                        statement.X(62);
                    }
                } else {
                    // When permissions are null, all eighteen columns from 45 to 62 are nulled,
                    // including the nested options.
                    statement.X(45);
                    statement.X(46);
                    statement.X(47);
                    statement.X(48);
                    statement.X(49);
                    statement.X(50);
                    statement.X(51);
                    statement.X(52);
                    statement.X(53);
                    statement.X(54);
                    statement.X(55);
                    statement.X(56);
                    statement.X(57);
                    statement.X(58);
                    statement.X(59);
                    statement.X(60);
                    statement.X(61);
                    statement.X(62);
                }
            }
        };
        this.chainInsertAdapter = new j.z.g(database) {
            @Override
            public String c() {
                // Twelve columns and twelve placeholders. `is_current` takes `isSelected`, and the
                // contact columns sit at 9 to 12.
                return "INSERT OR ABORT INTO `chains` (`is_current`,`index_in_response`,`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
                Chain chain = (Chain) obj;
                statement.v0(1, chain.isSelected ? 1 : 0);
                statement.v0(2, chain.position);
                statement.v0(3, chain.id);
                if (chain.name == null) {
                    statement.X(4);
                } else {
                    statement.I(4, chain.name);
                }
                if (chain.about == null) {
                    statement.X(5);
                } else {
                    statement.I(5, chain.about);
                }
                if (chain.thumbImageUrl == null) {
                    statement.X(6);
                } else {
                    statement.I(6, chain.thumbImageUrl);
                }
                if (chain.thumbPhotoUrl == null) {
                    statement.X(7);
                } else {
                    statement.I(7, chain.thumbPhotoUrl);
                }
                // The same list converter as for shops. A null result is stored as NULL.
                String photoUrls = ShopDaoImpl.this.listConverter.join(chain.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.X(8);
                } else {
                    statement.I(8, photoUrls);
                }
                Contacts contacts = chain.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.X(9);
                    } else {
                        statement.I(9, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.X(10);
                    } else {
                        statement.I(10, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.X(11);
                    } else {
                        statement.I(11, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.X(12);
                    } else {
                        statement.I(12, contacts.instagramPageUrl);
                    }
                } else {
                    // The four contact columns are nulled together when contacts are absent.
                    statement.X(9);
                    statement.X(10);
                    statement.X(11);
                    statement.X(12);
                }
            }
        };
        this.cityChainShopInsertionAdapter = new j.z.g(database) {
            @Override
            public String c() {
                // The link rows join shop, city and chain. OR ABORT rejects a row that hits a
                // uniqueness constraint.
                return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
                Integer num;
                ShopChain shopChain = (ShopChain) obj;
                statement.v0(1, shopChain.shopId);
                statement.v0(2, shopChain.cityId);
                if (shopChain.chainId == null) {
                    statement.X(3);
                } else {
                    statement.v0(3, shopChain.chainId.intValue());
                }
                statement.v0(4, shopChain.isPendingShop ? 1 : 0);
                statement.v0(5, shopChain.isCurrentShop ? 1 : 0);
                // A NULL is_current_chain is read as 0 by the COALESCE in the statements below.
                // This means null and false select the same rows.
                Boolean bool = shopChain.isCurrentChain;
                if (bool == null) {
                    num = null;
                } else {
                    num = bool.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.X(6);
                } else {
                    statement.v0(6, num.intValue());
                }
            }
        };
        this.shopUpdateAdapter = new j.z.f(database) {
            @Override
            public String c() {
                // Same sixty-two SET columns as the insert, plus a 63rd placeholder for WHERE
                // `id`. The `id` column is also overwritten with the same value.
                return "UPDATE OR ABORT `shops` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ? WHERE `id` = ?";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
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
                statement.v0(1, shop.isCurrent ? 1 : 0);
                statement.v0(2, shop.position);
                statement.v0(3, shop.id);
                if (shop.name == null) {
                    statement.X(4);
                } else {
                    statement.I(4, shop.name);
                }
                if (shop.about == null) {
                    statement.X(5);
                } else {
                    statement.I(5, shop.about);
                }
                if (shop.address == null) {
                    statement.X(6);
                } else {
                    statement.I(6, shop.address);
                }
                if (shop.schedule == null) {
                    statement.X(7);
                } else {
                    statement.I(7, shop.schedule);
                }
                Boolean bool2 = shop.isPending;
                Integer num6 = null;
                if (bool2 == null) {
                    num = null;
                } else {
                    num = bool2.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.X(8);
                } else {
                    statement.v0(8, num.intValue());
                }
                if (shop.thumbLogoUrl == null) {
                    statement.X(9);
                } else {
                    statement.I(9, shop.thumbLogoUrl);
                }
                if (shop.thumbPhotoUrl == null) {
                    statement.X(10);
                } else {
                    statement.I(10, shop.thumbPhotoUrl);
                }
                String photoUrls = ShopDaoImpl.this.listConverter.join(shop.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.X(11);
                } else {
                    statement.I(11, photoUrls);
                }
                String serializeItems = ShopDaoImpl.this.servicesConverter.serializeItems(shop.availableServices);
                if (serializeItems == null) {
                    statement.X(12);
                } else {
                    statement.I(12, serializeItems);
                }
                if (shop.distance == null) {
                    statement.X(13);
                } else {
                    statement.I(13, shop.distance);
                }
                BookingParams bookingParams = shop.bookingParams;
                if (bookingParams != null) {
                    if (bookingParams.bookingDate == null) {
                        statement.X(14);
                    } else {
                        statement.I(14, bookingParams.bookingDate);
                    }
                    if (bookingParams.timeFrom == null) {
                        statement.X(15);
                    } else {
                        statement.I(15, bookingParams.timeFrom);
                    }
                    if (bookingParams.timeUntil == null) {
                        statement.X(16);
                    } else {
                        statement.I(16, bookingParams.timeUntil);
                    }
                    Boolean bool3 = bookingParams.isSingleTable;
                    if (bool3 == null) {
                        num2 = null;
                    } else {
                        num2 = bool3.booleanValue() ? 1 : 0;
                    }
                    if (num2 == null) {
                        statement.X(17);
                    } else {
                        statement.v0(17, num2.intValue());
                    }
                    if (bookingParams.guestsCount == null) {
                        statement.X(18);
                    } else {
                        statement.I(18, bookingParams.guestsCount);
                    }
                    if (bookingParams.childGuestsCount == null) {
                        statement.X(19);
                    } else {
                        statement.I(19, bookingParams.childGuestsCount);
                    }
                    Boolean bool4 = bookingParams.isPreOrderedExists;
                    if (bool4 == null) {
                        num3 = null;
                    } else {
                        num3 = bool4.booleanValue() ? 1 : 0;
                    }
                    if (num3 == null) {
                        statement.X(20);
                    } else {
                        statement.v0(20, num3.intValue());
                    }
                    Boolean bool5 = bookingParams.isSmokingPlaceNeeds;
                    if (bool5 == null) {
                        num4 = null;
                    } else {
                        num4 = bool5.booleanValue() ? 1 : 0;
                    }
                    if (num4 == null) {
                        statement.X(21);
                    } else {
                        statement.v0(21, num4.intValue());
                    }
                    if (bookingParams.comment == null) {
                        statement.X(22);
                    } else {
                        statement.I(22, bookingParams.comment);
                    }
                } else {
                    statement.X(14);
                    statement.X(15);
                    statement.X(16);
                    statement.X(17);
                    statement.X(18);
                    statement.X(19);
                    statement.X(20);
                    statement.X(21);
                    statement.X(22);
                }
                ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                if (shopPreOrderParams != null) {
                    if (shopPreOrderParams.date == null) {
                        statement.X(23);
                    } else {
                        statement.I(23, shopPreOrderParams.date);
                    }
                    if (shopPreOrderParams.time == null) {
                        statement.X(24);
                    } else {
                        statement.I(24, shopPreOrderParams.time);
                    }
                    if (shopPreOrderParams.comment == null) {
                        statement.X(25);
                    } else {
                        statement.I(25, shopPreOrderParams.comment);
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
                        statement.X(26);
                    } else {
                        statement.I(26, deliveryTypeName);
                    }
                    if (shopPreOrderParams.streetName == null) {
                        statement.X(27);
                    } else {
                        statement.I(27, shopPreOrderParams.streetName);
                    }
                    if (shopPreOrderParams.houseNumber == null) {
                        statement.X(28);
                    } else {
                        statement.I(28, shopPreOrderParams.houseNumber);
                    }
                    if (shopPreOrderParams.houseEntrance == null) {
                        statement.X(29);
                    } else {
                        statement.I(29, shopPreOrderParams.houseEntrance);
                    }
                    if (shopPreOrderParams.intercomCode == null) {
                        statement.X(30);
                    } else {
                        statement.I(30, shopPreOrderParams.intercomCode);
                    }
                    if (shopPreOrderParams.floorNumber == null) {
                        statement.X(31);
                    } else {
                        statement.I(31, shopPreOrderParams.floorNumber);
                    }
                    if (shopPreOrderParams.officeNumber == null) {
                        statement.X(32);
                    } else {
                        statement.I(32, shopPreOrderParams.officeNumber);
                    }
                    if (shopPreOrderParams.personsCount == null) {
                        statement.X(33);
                    } else {
                        statement.I(33, shopPreOrderParams.personsCount);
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
                        statement.X(34);
                    } else {
                        statement.I(34, paymentMethodName);
                    }
                    Boolean bool6 = shopPreOrderParams.useBonuses;
                    if (bool6 == null) {
                        num5 = null;
                    } else {
                        num5 = bool6.booleanValue() ? 1 : 0;
                    }
                    if (num5 == null) {
                        statement.X(35);
                    } else {
                        statement.v0(35, num5.intValue());
                    }
                    if (shopPreOrderParams.bonusesAmount == null) {
                        statement.X(36);
                    } else {
                        statement.I(36, shopPreOrderParams.bonusesAmount);
                    }
                    if (shopPreOrderParams.paymentBanknote == null) {
                        statement.X(37);
                    } else {
                        statement.I(37, shopPreOrderParams.paymentBanknote);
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
                        statement.X(38);
                    } else {
                        statement.I(38, operatorCallbackName);
                    }
                } else {
                    statement.X(23);
                    statement.X(24);
                    statement.X(25);
                    statement.X(26);
                    statement.X(27);
                    statement.X(28);
                    statement.X(29);
                    statement.X(30);
                    statement.X(31);
                    statement.X(32);
                    statement.X(33);
                    statement.X(34);
                    statement.X(35);
                    statement.X(36);
                    statement.X(37);
                    statement.X(38);
                }
                ShopLocation shopLocation = shop.location;
                if (shopLocation != null) {
                    if (shopLocation.latitude == null) {
                        statement.X(39);
                    } else {
                        statement.I(39, shopLocation.latitude);
                    }
                    if (shopLocation.longitude == null) {
                        statement.X(40);
                    } else {
                        statement.I(40, shopLocation.longitude);
                    }
                } else {
                    statement.X(39);
                    statement.X(40);
                }
                Contacts contacts = shop.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.X(41);
                    } else {
                        statement.I(41, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.X(42);
                    } else {
                        statement.I(42, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.X(43);
                    } else {
                        statement.I(43, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.X(44);
                    } else {
                        statement.I(44, contacts.instagramPageUrl);
                    }
                } else {
                    statement.X(41);
                    statement.X(42);
                    statement.X(43);
                    statement.X(44);
                }
                ShopPermissions shopPermissions = shop.permissions;
                if (shopPermissions != null) {
                    if (shopPermissions.cashBack == null) {
                        statement.X(45);
                    } else {
                        statement.v0(45, shopPermissions.cashBack.intValue());
                    }
                    Boolean bool7 = shopPermissions.isBookingAllowed;
                    if (bool7 == null) {
                        num6 = null;
                    } else {
                        num6 = bool7.booleanValue() ? 1 : 0;
                    }
                    if (num6 == null) {
                        statement.X(46);
                    } else {
                        statement.v0(46, num6.intValue());
                    }
                    Boolean bool8 = shopPermissions.isPreOrderAllowed;
                    if (bool8 == null) {
                        preOrderAllowed = null;
                    } else {
                        preOrderAllowed = bool8.booleanValue() ? 1 : 0;
                    }
                    if (preOrderAllowed == null) {
                        statement.X(47);
                    } else {
                        statement.v0(47, preOrderAllowed.intValue());
                    }
                    Boolean bool9 = shopPermissions.isDeliveryAllowed;
                    Integer num7 = bool9 == null ? null : bool9.booleanValue() ? 1 : 0;
                    if (num7 == null) {
                        statement.X(48);
                    } else {
                        statement.v0(48, num7.intValue());
                    }
                    Boolean bool10 = shopPermissions.isTakeawayAllowed;
                    Integer num8 = bool10 == null ? null : bool10.booleanValue() ? 1 : 0;
                    if (num8 == null) {
                        statement.X(49);
                    } else {
                        statement.v0(49, num8.intValue());
                    }
                    Boolean bool11 = shopPermissions.isOnlinePaymentAvailable;
                    Integer num9 = bool11 == null ? null : bool11.booleanValue() ? 1 : 0;
                    if (num9 == null) {
                        statement.X(50);
                    } else {
                        statement.v0(50, num9.intValue());
                    }
                    if (shopPermissions.preOrderDeliveryMinimalAmount == null) {
                        statement.X(51);
                    } else {
                        statement.I(51, shopPermissions.preOrderDeliveryMinimalAmount);
                    }
                    String serializeTags = ShopDaoImpl.this.possiblePricesConverter.serializeTags(shopPermissions.preOrderDeliveryPossiblePrices);
                    if (serializeTags == null) {
                        statement.X(52);
                    } else {
                        statement.I(52, serializeTags);
                    }
                    String serializeOptions = ShopDaoImpl.this.workScheduleConverter.serializeOptions(shopPermissions.preOrderAvailableWorkSchedule);
                    if (serializeOptions == null) {
                        statement.X(53);
                    } else {
                        statement.I(53, serializeOptions);
                    }
                    ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions.preOrderPaymentOptions;
                    if (shopPreOrderPaymentOptions != null) {
                        ShopPreOrderPaymentOption placeOption = shopPreOrderPaymentOptions.inPlace;
                        if (placeOption != null) {
                            Boolean bool12 = placeOption.byCash;
                            Integer num10 = bool12 == null ? null : bool12.booleanValue() ? 1 : 0;
                            if (num10 == null) {
                                statement.X(54);
                            } else {
                                statement.v0(54, num10.intValue());
                            }
                            Boolean bool13 = placeOption.byCard;
                            Integer num11 = bool13 == null ? null : bool13.booleanValue() ? 1 : 0;
                            if (num11 == null) {
                                statement.X(55);
                            } else {
                                statement.v0(55, num11.intValue());
                            }
                            Boolean bool14 = placeOption.online;
                            Integer num12 = bool14 == null ? null : bool14.booleanValue() ? 1 : 0;
                            if (num12 == null) {
                                statement.X(56);
                            } else {
                                statement.v0(56, num12.intValue());
                            }
                        } else {
                            statement.X(54);
                            statement.X(55);
                            statement.X(56);
                        }
                        ShopPreOrderPaymentOption deliveryOption = shopPreOrderPaymentOptions.inDelivery;
                        if (deliveryOption != null) {
                            Boolean bool15 = deliveryOption.byCash;
                            Integer num13 = bool15 == null ? null : bool15.booleanValue() ? 1 : 0;
                            if (num13 == null) {
                                statement.X(57);
                            } else {
                                statement.v0(57, num13.intValue());
                            }
                            Boolean bool16 = deliveryOption.byCard;
                            Integer num14 = bool16 == null ? null : bool16.booleanValue() ? 1 : 0;
                            if (num14 == null) {
                                statement.X(58);
                            } else {
                                statement.v0(58, num14.intValue());
                            }
                            Boolean bool17 = deliveryOption.online;
                            Integer num15 = bool17 == null ? null : bool17.booleanValue() ? 1 : 0;
                            if (num15 == null) {
                                statement.X(59);
                            } else {
                                statement.v0(59, num15.intValue());
                            }
                        } else {
                            statement.X(57);
                            statement.X(58);
                            statement.X(59);
                        }
                        ShopPreOrderPaymentOption takeawayOption = shopPreOrderPaymentOptions.inTakeaway;
                        if (takeawayOption != null) {
                            Boolean bool18 = takeawayOption.byCash;
                            Integer num16 = bool18 == null ? null : bool18.booleanValue() ? 1 : 0;
                            if (num16 == null) {
                                statement.X(60);
                            } else {
                                statement.v0(60, num16.intValue());
                            }
                            Boolean bool19 = takeawayOption.byCard;
                            Integer num17 = bool19 == null ? null : bool19.booleanValue() ? 1 : 0;
                            if (num17 == null) {
                                statement.X(61);
                            } else {
                                statement.v0(61, num17.intValue());
                            }
                            Boolean bool20 = takeawayOption.online;
                            Integer num18 = bool20 == null ? null : bool20.booleanValue() ? 1 : 0;
                            if (num18 == null) {
                                statement.X(62);
                            } else {
                                statement.v0(62, num18.intValue());
                            }
                        } else {
                            statement.X(60);
                            statement.X(61);
                            statement.X(62);
                        }
                    } else {
                        statement.X(54);
                        statement.X(55);
                        statement.X(56);
                        statement.X(57);
                        statement.X(58);
                        statement.X(59);
                        statement.X(60);
                        statement.X(61);
                        statement.X(62);
                    }
                } else {
                    statement.X(45);
                    statement.X(46);
                    statement.X(47);
                    statement.X(48);
                    statement.X(49);
                    statement.X(50);
                    statement.X(51);
                    statement.X(52);
                    statement.X(53);
                    statement.X(54);
                    statement.X(55);
                    statement.X(56);
                    statement.X(57);
                    statement.X(58);
                    statement.X(59);
                    statement.X(60);
                    statement.X(61);
                    statement.X(62);
                }
                // The WHERE key is bound last. It must use the same id as index 3, or the row's id
                // would change.
                statement.v0(63, shop.id);
            }
        };
        this.chainUpdateAdapter = new j.z.f(database) {
            @Override
            public String c() {
                // Twelve SET placeholders, with the key at 13.
                return "UPDATE OR ABORT `chains` SET `is_current` = ?,`index_in_response` = ?,`id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
                Chain chain = (Chain) obj;
                statement.v0(1, chain.isSelected ? 1 : 0);
                statement.v0(2, chain.position);
                statement.v0(3, chain.id);
                if (chain.name == null) {
                    statement.X(4);
                } else {
                    statement.I(4, chain.name);
                }
                if (chain.about == null) {
                    statement.X(5);
                } else {
                    statement.I(5, chain.about);
                }
                if (chain.thumbImageUrl == null) {
                    statement.X(6);
                } else {
                    statement.I(6, chain.thumbImageUrl);
                }
                if (chain.thumbPhotoUrl == null) {
                    statement.X(7);
                } else {
                    statement.I(7, chain.thumbPhotoUrl);
                }
                String photoUrls = ShopDaoImpl.this.listConverter.join(chain.thumbPhotoUrls);
                if (photoUrls == null) {
                    statement.X(8);
                } else {
                    statement.I(8, photoUrls);
                }
                Contacts contacts = chain.contacts;
                if (contacts != null) {
                    if (contacts.phone == null) {
                        statement.X(9);
                    } else {
                        statement.I(9, contacts.phone);
                    }
                    if (contacts.homePageUrl == null) {
                        statement.X(10);
                    } else {
                        statement.I(10, contacts.homePageUrl);
                    }
                    if (contacts.facebookPageUrl == null) {
                        statement.X(11);
                    } else {
                        statement.I(11, contacts.facebookPageUrl);
                    }
                    if (contacts.instagramPageUrl == null) {
                        statement.X(12);
                    } else {
                        statement.I(12, contacts.instagramPageUrl);
                    }
                } else {
                    statement.X(9);
                    statement.X(10);
                    statement.X(11);
                    statement.X(12);
                }
                // The chain id fills the WHERE placeholder at 13.
                statement.v0(13, chain.id);
            }
        };
        this.cityChainShopUpdateAdapter = new j.z.f(database) {
            @Override
            public String c() {
                // Rows are matched by `shop_id` alone. When a shop is linked to several cities,
                // every one of those rows receives the city_id and other values from this object.
                return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
            }

            @Override
            public void e(j.b0.a.f statement, Object obj) {
                Integer num;
                ShopChain shopChain = (ShopChain) obj;
                statement.v0(1, shopChain.shopId);
                statement.v0(2, shopChain.cityId);
                if (shopChain.chainId == null) {
                    statement.X(3);
                } else {
                    statement.v0(3, shopChain.chainId.intValue());
                }
                statement.v0(4, shopChain.isPendingShop ? 1 : 0);
                statement.v0(5, shopChain.isCurrentShop ? 1 : 0);
                Boolean bool = shopChain.isCurrentChain;
                if (bool == null) {
                    num = null;
                } else {
                    num = bool.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.X(6);
                } else {
                    statement.v0(6, num.intValue());
                }
                // shopId fills the WHERE placeholder at 7.
                statement.v0(7, shopChain.shopId);
            }
        };
        this.deleteAllShopsStatement = new j.z.p_2(database) {
            @Override
            public String c() {
                // Removes every shop row and takes no parameters. It does not touch
                // cities_chains_shops or chains.
                return "DELETE FROM shops";
            }
        };
        this.setCurrentChainStatement = new j.z.p_2(database) {
            @Override
            public String c() {
                // The SET expression is a comparison, so each row gets 1 if its chain_id equals
                // the argument and 0 otherwise. In one call this marks the chosen chain and clears
                // the others. A row whose chain_id is NULL gets NULL. Only rows of one native city
                // change. If no city has is_native = 1, the WHERE compares to NULL and no row is
                // updated.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_chain = (SELECT chain_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
        this.selectFirstShopStatement = new j.z.p_2(database) {
            @Override
            public String c() {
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
        this.setCurrentShopStatement = new j.z.p_2(database) {
            @Override
            public String c() {
                // Like the statement above, but with an explicit shop id. The bindings are shop
                // id, chain flag, ignore-pending flag and pending value. Rows outside the filter
                // keep their old is_current_shop, so a shop in another chain can stay marked.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = (SELECT shop_id = ?)\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n        AND COALESCE(is_current_chain, 0) = ?\n        AND (? OR is_pending_shop = ?)\n    ";
            }
        };
        this.clearCurrentShopStatement = new j.z.p_2(database) {
            @Override
            public String c() {
                // Clears the current shop for every row of the native city, whatever the chain or
                // pending state. Rows of other cities are left unchanged.
                return "\n        UPDATE cities_chains_shops\n        SET is_current_shop = 0\n        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n    ";
            }
        };
    }

}
