/*
 * Flattens one Shop, with its optional location, contacts, permissions, booking and pre-order
 * objects, into a single row of the shops table for Room's insert path. createQuery gives the
 * INSERT statement with one positional placeholder per column. bind fills those placeholders by
 * 1-based index, so the column order in the query and the index used by each bind call must stay
 * in step. Nullable Booleans become 1, 0 or NULL, lists become a joined string or Gson JSON, and
 * enums are stored by their constant name. When a nested object is null, every column it would
 * have filled is bound to NULL, so each call binds all 78 indices.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.converters.StringListConverter
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.utils.createGson

/**
 * Room's EntityInsertionAdapter base class takes the database, builds the statement from
 * createQuery and calls bind with the statement and the Shop being inserted.
 */
internal class ShopInsertionAdapter(
    val dao: ShopsDao_Impl,
    database: UployalDatabase_Impl
) : EntityInsertionAdapter<Shop>(database) {

    /**
     * The column order here fixes the bind indices: id is 1, name 2, and so on up to
     * pre_order_param_operator_callback at 78. Adding, removing or reordering a column means
     * adding or removing a matching ? and shifting every later index in bind. OR ABORT means a
     * constraint violation aborts the statement and the insert fails, rather than replacing the
     * existing row.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `shops` (`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`is_current`,`index_in_response`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_in_place_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_reservation_work_schedule`,`permission_reward_receipt`,`permission_reward_regular`,`permission_happy_hours`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_place_days_ahead`,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_delivery_days_ahead`,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_takeaway_days_ahead`,`permission_reservation_configuration_min_guests_count`,`permission_reservation_configuration_max_guests_count`,`permission_reservation_configuration_min_reservation_time`,`permission_reservation_configuration_fully_reserved`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_table_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Fields are bound in column order. Plain nullable fields bind NULL when absent. Each embedded
     * object either binds its own fields or nulls its whole index range in an else branch. Every
     * path through the branches therefore binds each index from 1 to 78 exactly once, whichever
     * parts of the shop are present.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Shop) {
        // id is read without a null check and widened to Long for an integer column, so every Shop
        // passed in must carry one.
        statement.bindLong(1, entity.id.toLong())
        // Text columns share this pattern: a null field becomes SQL NULL, and any other value is
        // bound as the string itself with no trimming or conversion.
        if (entity.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.name)
        }
        if (entity.about == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.about)
        }
        if (entity.address == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.address)
        }
        if (entity.schedule == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.schedule)
        }
        val isPending = entity.isPending
        // A nullable Boolean is stored in three states so that unknown stays distinct from false.
        // true gives 1, false gives 0, and null gives NULL. The same conversion is repeated for
        // every optional flag below.
        val isPendingValue: Int? = if (isPending == null) null else if (isPending) 1 else 0
        if (isPendingValue == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, isPendingValue.toLong())
        }
        if (entity.thumbLogoUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.thumbLogoUrl)
        }
        if (entity.thumbPhotoUrl == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.thumbPhotoUrl)
        }
        // thumbPhotoUrls is collapsed into one text column through StringListConverter.join.
        // Whenever join returns null, the column is bound to NULL.
        val thumbPhotoUrlsJoined = StringListConverter.join(entity.thumbPhotoUrls)
        if (thumbPhotoUrlsJoined == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, thumbPhotoUrlsJoined)
        }
        val availableServices = entity.availableServices
        // A null list and an empty list both become NULL, so this column cannot tell them apart. A
        // non-empty list is written by Gson as JSON using the generic list type from
        // AbsObjListConverter, so serialization follows that type token rather than the list's
        // runtime class.
        val availableServicesJson: String? =
            if (availableServices.isNullOrEmpty()) null else createGson().toJson(availableServices, AbsObjListConverter.listType())
        if (availableServicesJson == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, availableServicesJson)
        }
        // distance is widened to Double and stored as a real number, or NULL when the shop has
        // none.
        if (entity.distance == null) {
            statement.bindNull(11)
        } else {
            statement.bindDouble(11, entity.distance.toDouble())
        }
        // isBookable is not nullable here, so the is_current column always receives 1 or 0 and
        // never NULL.
        statement.bindLong(12, if (entity.isBookable) 1L else 0L)
        // cachedIndex is written to index_in_response without a null check, so it must always be
        // set before insert. Its value is stored exactly as the caller assigned it.
        statement.bindLong(13, entity.cachedIndex.toLong())
        // location spans columns 14 and 15. Latitude and longitude are bound as text, not as
        // numbers, so no numeric conversion or rounding happens here. A null location nulls both
        // columns in the else branch.
        if (entity.location != null) {
            if (entity.location.latitude == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, entity.location.latitude)
            }
            if (entity.location.longitude == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, entity.location.longitude)
            }
        } else {
            statement.bindNull(14)
            statement.bindNull(15)
        }
        // contacts fill columns 16 to 19 in the order phone, home page, Facebook page, Instagram
        // page. A present contacts object can still leave single columns NULL. A null one nulls
        // all four.
        if (entity.contacts != null) {
            if (entity.contacts.phone == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, entity.contacts.phone)
            }
            if (entity.contacts.homePageUrl == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17, entity.contacts.homePageUrl)
            }
            if (entity.contacts.facebookPageUrl == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18, entity.contacts.facebookPageUrl)
            }
            if (entity.contacts.instagramPageUrl == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19, entity.contacts.instagramPageUrl)
            }
        } else {
            statement.bindNull(16)
            statement.bindNull(17)
            statement.bindNull(18)
            statement.bindNull(19)
        }
        // permissions is the largest embedded group, covering indices 20 through 52. It includes
        // three nested groups: payment options at 34–42, delivery options at 43–48 and reservation
        // configuration at 49–52. Each nested group has its own null fallback. The final else
        // branch nulls the full range of 33 columns when permissions itself is missing.
        if (entity.permissions != null) {
            if (entity.permissions.cashBack == null) {
                statement.bindNull(20)
            } else {
                // cashBack is converted with toLong and stored as an integer, or NULL when unset.
                statement.bindLong(20, entity.permissions.cashBack.toLong())
            }
            val isBookingAllowed = entity.permissions.isBookingAllowed
            val isBookingAllowedValue: Int? = if (isBookingAllowed == null) null else if (isBookingAllowed) 1 else 0
            if (isBookingAllowedValue == null) {
                statement.bindNull(21)
            } else {
                statement.bindLong(21, isBookingAllowedValue.toLong())
            }
            val isPreOrderAllowed = entity.permissions.isPreOrderAllowed
            val isPreOrderAllowedValue: Int? = if (isPreOrderAllowed == null) null else if (isPreOrderAllowed) 1 else 0
            if (isPreOrderAllowedValue == null) {
                statement.bindNull(22)
            } else {
                statement.bindLong(22, isPreOrderAllowedValue.toLong())
            }
            val isDeliveryAllowed = entity.permissions.isDeliveryAllowed
            val isDeliveryAllowedValue: Int? = if (isDeliveryAllowed == null) null else if (isDeliveryAllowed) 1 else 0
            if (isDeliveryAllowedValue == null) {
                statement.bindNull(23)
            } else {
                statement.bindLong(23, isDeliveryAllowedValue.toLong())
            }
            val isTakeawayAllowed = entity.permissions.isTakeawayAllowed
            val isTakeawayAllowedValue: Int? = if (isTakeawayAllowed == null) null else if (isTakeawayAllowed) 1 else 0
            if (isTakeawayAllowedValue == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, isTakeawayAllowedValue.toLong())
            }
            val isInPlaceAllowed = entity.permissions.isInPlaceAllowed
            val isInPlaceAllowedValue: Int? = if (isInPlaceAllowed == null) null else if (isInPlaceAllowed) 1 else 0
            if (isInPlaceAllowedValue == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, isInPlaceAllowedValue.toLong())
            }
            val isOnlinePaymentAvailable = entity.permissions.isOnlinePaymentAvailable
            val isOnlinePaymentAvailableValue: Int? =
                if (isOnlinePaymentAvailable == null) null else if (isOnlinePaymentAvailable) 1 else 0
            if (isOnlinePaymentAvailableValue == null) {
                statement.bindNull(26)
            } else {
                statement.bindLong(26, isOnlinePaymentAvailableValue.toLong())
            }
            // The minimal delivery amount is kept as text, so nothing is parsed or validated as a
            // number on insert.
            if (entity.permissions.preOrderDeliveryMinimalAmount == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, entity.permissions.preOrderDeliveryMinimalAmount)
            }
            // Indices 28, 29 and 30 follow the same list rule as services. A null or empty list
            // gives NULL, and anything else is written as Gson JSON with the shared list type.
            val possiblePrices = entity.permissions.preOrderDeliveryPossiblePrices
            val possiblePricesJson: String? =
                if (possiblePrices.isNullOrEmpty()) null else createGson().toJson(possiblePrices, AbsObjListConverter.listType())
            if (possiblePricesJson == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28, possiblePricesJson)
            }
            val preOrderWorkSchedule = entity.permissions.preOrderAvailableWorkSchedule
            val preOrderWorkScheduleJson: String? =
                if (preOrderWorkSchedule.isNullOrEmpty()) null else createGson().toJson(preOrderWorkSchedule, AbsObjListConverter.listType())
            if (preOrderWorkScheduleJson == null) {
                statement.bindNull(29)
            } else {
                statement.bindString(29, preOrderWorkScheduleJson)
            }
            val reservationWorkSchedule = entity.permissions.reservationWorkSchedule
            val reservationWorkScheduleJson: String? =
                if (reservationWorkSchedule.isNullOrEmpty()) null else createGson().toJson(reservationWorkSchedule, AbsObjListConverter.listType())
            if (reservationWorkScheduleJson == null) {
                statement.bindNull(30)
            } else {
                statement.bindString(30, reservationWorkScheduleJson)
            }
            // rewardReceipt, rewardRegular and happyHours fill indices 31 to 33 as three-state
            // flags.
            val rewardReceipt = entity.permissions.rewardReceipt
            val rewardReceiptValue: Int? = if (rewardReceipt == null) null else if (rewardReceipt) 1 else 0
            if (rewardReceiptValue == null) {
                statement.bindNull(31)
            } else {
                statement.bindLong(31, rewardReceiptValue.toLong())
            }
            val rewardRegular = entity.permissions.rewardRegular
            val rewardRegularValue: Int? = if (rewardRegular == null) null else if (rewardRegular) 1 else 0
            if (rewardRegularValue == null) {
                statement.bindNull(32)
            } else {
                statement.bindLong(32, rewardRegularValue.toLong())
            }
            val happyHours = entity.permissions.happyHours
            val happyHoursValue: Int? = if (happyHours == null) null else if (happyHours) 1 else 0
            if (happyHoursValue == null) {
                statement.bindNull(33)
            } else {
                statement.bindLong(33, happyHoursValue.toLong())
            }
            // Payment options nest two levels deep. Each of inPlace, inDelivery and inTakeaway
            // owns three columns in the order byCash, byCard, online. For example, inPlace
            // (byCash=true, byCard=null, online=false) with inDelivery and inTakeaway both null
            // binds 34=1, 35=NULL, 36=0, and NULL for 37 through 42.
            val paymentOptions = entity.permissions.preOrderPaymentOptions
            if (paymentOptions != null) {
                val inPlacePayment = paymentOptions.inPlace
                if (inPlacePayment != null) {
                    val inPlaceByCash = inPlacePayment.byCash
                    val inPlaceByCashValue: Int? = if (inPlaceByCash == null) null else if (inPlaceByCash) 1 else 0
                    if (inPlaceByCashValue == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindLong(34, inPlaceByCashValue.toLong())
                    }
                    val inPlaceByCard = inPlacePayment.byCard
                    val inPlaceByCardValue: Int? = if (inPlaceByCard == null) null else if (inPlaceByCard) 1 else 0
                    if (inPlaceByCardValue == null) {
                        statement.bindNull(35)
                    } else {
                        statement.bindLong(35, inPlaceByCardValue.toLong())
                    }
                    val inPlaceOnline = inPlacePayment.online
                    val inPlaceOnlineValue: Int? = if (inPlaceOnline == null) null else if (inPlaceOnline) 1 else 0
                    if (inPlaceOnlineValue == null) {
                        statement.bindNull(36)
                    } else {
                        statement.bindLong(36, inPlaceOnlineValue.toLong())
                    }
                } else {
                    // A missing inPlace payment group nulls only its own three columns. The
                    // delivery and takeaway groups are still bound from their own objects.
                    statement.bindNull(34)
                    statement.bindNull(35)
                    statement.bindNull(36)
                }
                // The delivery payment group owns indices 37 to 39, with the same cash, card and
                // online order as inPlace.
                val inDeliveryPayment = paymentOptions.inDelivery
                if (inDeliveryPayment != null) {
                    val inDeliveryByCash = inDeliveryPayment.byCash
                    val inDeliveryByCashValue: Int? = if (inDeliveryByCash == null) null else if (inDeliveryByCash) 1 else 0
                    if (inDeliveryByCashValue == null) {
                        statement.bindNull(37)
                    } else {
                        statement.bindLong(37, inDeliveryByCashValue.toLong())
                    }
                    val inDeliveryByCard = inDeliveryPayment.byCard
                    val inDeliveryByCardValue: Int? = if (inDeliveryByCard == null) null else if (inDeliveryByCard) 1 else 0
                    if (inDeliveryByCardValue == null) {
                        statement.bindNull(38)
                    } else {
                        statement.bindLong(38, inDeliveryByCardValue.toLong())
                    }
                    val inDeliveryOnline = inDeliveryPayment.online
                    val inDeliveryOnlineValue: Int? = if (inDeliveryOnline == null) null else if (inDeliveryOnline) 1 else 0
                    if (inDeliveryOnlineValue == null) {
                        statement.bindNull(39)
                    } else {
                        statement.bindLong(39, inDeliveryOnlineValue.toLong())
                    }
                } else {
                    statement.bindNull(37)
                    statement.bindNull(38)
                    statement.bindNull(39)
                }
                // The takeaway payment group owns indices 40 to 42, ending the payment range.
                val inTakeawayPayment = paymentOptions.inTakeaway
                if (inTakeawayPayment != null) {
                    val inTakeawayByCash = inTakeawayPayment.byCash
                    val inTakeawayByCashValue: Int? = if (inTakeawayByCash == null) null else if (inTakeawayByCash) 1 else 0
                    if (inTakeawayByCashValue == null) {
                        statement.bindNull(40)
                    } else {
                        statement.bindLong(40, inTakeawayByCashValue.toLong())
                    }
                    val inTakeawayByCard = inTakeawayPayment.byCard
                    val inTakeawayByCardValue: Int? = if (inTakeawayByCard == null) null else if (inTakeawayByCard) 1 else 0
                    if (inTakeawayByCardValue == null) {
                        statement.bindNull(41)
                    } else {
                        statement.bindLong(41, inTakeawayByCardValue.toLong())
                    }
                    val inTakeawayOnline = inTakeawayPayment.online
                    val inTakeawayOnlineValue: Int? = if (inTakeawayOnline == null) null else if (inTakeawayOnline) 1 else 0
                    if (inTakeawayOnlineValue == null) {
                        statement.bindNull(42)
                    } else {
                        statement.bindLong(42, inTakeawayOnlineValue.toLong())
                    }
                } else {
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                }
            } else {
                // Without any payment options, all nine columns from 34 to 42 are nulled so the
                // later delivery-option indices stay aligned.
                statement.bindNull(34)
                statement.bindNull(35)
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
                statement.bindNull(42)
            }
            // Delivery options store two integers per mode, expectedReadiness then daysAhead.
            // inPlace uses 43–44, inDelivery 45–46 and inTakeaway 47–48. For example, inPlace
            // (expectedReadiness=30, daysAhead=null) with the other modes null binds 43=30,
            // 44=NULL, and NULL for 45 through 48.
            val deliveryOptions = entity.permissions.preOrderDeliveryOptions
            if (deliveryOptions != null) {
                val inPlaceDelivery = deliveryOptions.inPlace
                if (inPlaceDelivery != null) {
                    if (inPlaceDelivery.expectedReadiness == null) {
                        statement.bindNull(43)
                    } else {
                        statement.bindLong(43, inPlaceDelivery.expectedReadiness.toLong())
                    }
                    if (inPlaceDelivery.daysAhead == null) {
                        statement.bindNull(44)
                    } else {
                        statement.bindLong(44, inPlaceDelivery.daysAhead.toLong())
                    }
                } else {
                    // A null inPlace delivery mode nulls only indices 43 and 44.
                    statement.bindNull(43)
                    statement.bindNull(44)
                }
                val inDeliveryDelivery = deliveryOptions.inDelivery
                if (inDeliveryDelivery != null) {
                    if (inDeliveryDelivery.expectedReadiness == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindLong(45, inDeliveryDelivery.expectedReadiness.toLong())
                    }
                    if (inDeliveryDelivery.daysAhead == null) {
                        statement.bindNull(46)
                    } else {
                        statement.bindLong(46, inDeliveryDelivery.daysAhead.toLong())
                    }
                } else {
                    // A null inDelivery delivery mode nulls only indices 45 and 46.
                    statement.bindNull(45)
                    statement.bindNull(46)
                }
                val inTakeawayDelivery = deliveryOptions.inTakeaway
                if (inTakeawayDelivery != null) {
                    if (inTakeawayDelivery.expectedReadiness == null) {
                        statement.bindNull(47)
                    } else {
                        statement.bindLong(47, inTakeawayDelivery.expectedReadiness.toLong())
                    }
                    if (inTakeawayDelivery.daysAhead == null) {
                        statement.bindNull(48)
                    } else {
                        statement.bindLong(48, inTakeawayDelivery.daysAhead.toLong())
                    }
                } else {
                    // A null inTakeaway delivery mode nulls only indices 47 and 48.
                    statement.bindNull(47)
                    statement.bindNull(48)
                }
            } else {
                // With no delivery options at all, the six columns 43 to 48 are nulled together.
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
                statement.bindNull(46)
                statement.bindNull(47)
                statement.bindNull(48)
            }
            // Reservation configuration stores the minimum and maximum guest counts and the
            // minimum reservation time as integers, plus fullyReserved as a three-state flag.
            // Nothing here checks that the minimum is below the maximum, so values are written as
            // given.
            val reservationConfiguration = entity.permissions.reservationConfiguration
            if (reservationConfiguration != null) {
                if (reservationConfiguration.minGuestsCount == null) {
                    statement.bindNull(49)
                } else {
                    statement.bindLong(49, reservationConfiguration.minGuestsCount.toLong())
                }
                if (reservationConfiguration.maxGuestsCount == null) {
                    statement.bindNull(50)
                } else {
                    statement.bindLong(50, reservationConfiguration.maxGuestsCount.toLong())
                }
                if (reservationConfiguration.minReservationTime == null) {
                    statement.bindNull(51)
                } else {
                    statement.bindLong(51, reservationConfiguration.minReservationTime.toLong())
                }
                val fullyReserved = reservationConfiguration.fullyReserved
                val fullyReservedValue: Int? = if (fullyReserved == null) null else if (fullyReserved) 1 else 0
                if (fullyReservedValue == null) {
                    statement.bindNull(52)
                } else {
                    statement.bindLong(52, fullyReservedValue.toLong())
                }
            } else {
                // Without a reservation configuration, indices 49 to 52 are nulled. That ends the
                // permissions range.
                statement.bindNull(49)
                statement.bindNull(50)
                statement.bindNull(51)
                statement.bindNull(52)
            }
        } else {
            // Reached only when permissions is null. Every index from 20 to 52 is nulled here,
            // including all the nested payment, delivery and reservation columns, because none of
            // their branches run.
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
        }
        // Booking params fill indices 53 to 61. Field names differ from the columns in places:
        // timeUntil goes to booking_param_time_to and isSingleTable to
        // booking_param_reserve_one_table. Both guest counts are bound as text, not integers.
        if (entity.bookingParams != null) {
            if (entity.bookingParams.date == null) {
                statement.bindNull(53)
            } else {
                statement.bindString(53, entity.bookingParams.date)
            }
            if (entity.bookingParams.timeFrom == null) {
                statement.bindNull(54)
            } else {
                statement.bindString(54, entity.bookingParams.timeFrom)
            }
            if (entity.bookingParams.timeUntil == null) {
                statement.bindNull(55)
            } else {
                statement.bindString(55, entity.bookingParams.timeUntil)
            }
            val isSingleTable = entity.bookingParams.isSingleTable
            val isSingleTableValue: Int? = if (isSingleTable == null) null else if (isSingleTable) 1 else 0
            if (isSingleTableValue == null) {
                statement.bindNull(56)
            } else {
                statement.bindLong(56, isSingleTableValue.toLong())
            }
            if (entity.bookingParams.guestsCount == null) {
                statement.bindNull(57)
            } else {
                statement.bindString(57, entity.bookingParams.guestsCount)
            }
            if (entity.bookingParams.childGuestsCount == null) {
                statement.bindNull(58)
            } else {
                statement.bindString(58, entity.bookingParams.childGuestsCount)
            }
            // isPreOrderedExists is written to booking_param_pre_order_flag. isSmokingPlaceNeeds
            // is written to booking_param_smoking_place_flag. Both use the three-state 1, 0, NULL
            // encoding.
            val isPreOrderedExists = entity.bookingParams.isPreOrderedExists
            val isPreOrderedExistsValue: Int? = if (isPreOrderedExists == null) null else if (isPreOrderedExists) 1 else 0
            if (isPreOrderedExistsValue == null) {
                statement.bindNull(59)
            } else {
                statement.bindLong(59, isPreOrderedExistsValue.toLong())
            }
            val isSmokingPlaceNeeds = entity.bookingParams.isSmokingPlaceNeeds
            val isSmokingPlaceNeedsValue: Int? = if (isSmokingPlaceNeeds == null) null else if (isSmokingPlaceNeeds) 1 else 0
            if (isSmokingPlaceNeedsValue == null) {
                statement.bindNull(60)
            } else {
                statement.bindLong(60, isSmokingPlaceNeedsValue.toLong())
            }
            // The booking comment is the last booking column, at index 61.
            if (entity.bookingParams.comment == null) {
                statement.bindNull(61)
            } else {
                statement.bindString(61, entity.bookingParams.comment)
            }
        } else {
            // Without booking params, all nine columns from 53 to 61 are nulled.
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
            statement.bindNull(61)
        }
        // Pre-order params fill indices 62 to 78. The address parts, table number, persons count,
        // bonus amount and payment banknote are all stored as text.
        if (entity.preOrderParams != null) {
            if (entity.preOrderParams.date == null) {
                statement.bindNull(62)
            } else {
                statement.bindString(62, entity.preOrderParams.date)
            }
            if (entity.preOrderParams.time == null) {
                statement.bindNull(63)
            } else {
                statement.bindString(63, entity.preOrderParams.time)
            }
            if (entity.preOrderParams.comment == null) {
                statement.bindNull(64)
            } else {
                statement.bindString(64, entity.preOrderParams.comment)
            }
            // An enum is stored by its constant name, and a null enum gives NULL. The written text
            // therefore depends on the constant names, and renaming a constant changes what new
            // rows contain.
            val deliveryType = entity.preOrderParams.deliveryType
            val deliveryTypeName: String? = deliveryType?.name
            if (deliveryTypeName == null) {
                statement.bindNull(65)
            } else {
                statement.bindString(65, deliveryTypeName)
            }
            if (entity.preOrderParams.streetName == null) {
                statement.bindNull(66)
            } else {
                statement.bindString(66, entity.preOrderParams.streetName)
            }
            if (entity.preOrderParams.houseNumber == null) {
                statement.bindNull(67)
            } else {
                statement.bindString(67, entity.preOrderParams.houseNumber)
            }
            if (entity.preOrderParams.houseEntrance == null) {
                statement.bindNull(68)
            } else {
                statement.bindString(68, entity.preOrderParams.houseEntrance)
            }
            if (entity.preOrderParams.intercomCode == null) {
                statement.bindNull(69)
            } else {
                statement.bindString(69, entity.preOrderParams.intercomCode)
            }
            if (entity.preOrderParams.floorNumber == null) {
                statement.bindNull(70)
            } else {
                statement.bindString(70, entity.preOrderParams.floorNumber)
            }
            if (entity.preOrderParams.officeNumber == null) {
                statement.bindNull(71)
            } else {
                statement.bindString(71, entity.preOrderParams.officeNumber)
            }
            if (entity.preOrderParams.tableNumber == null) {
                statement.bindNull(72)
            } else {
                statement.bindString(72, entity.preOrderParams.tableNumber)
            }
            if (entity.preOrderParams.personsCount == null) {
                statement.bindNull(73)
            } else {
                statement.bindString(73, entity.preOrderParams.personsCount)
            }
            // paymentMethod is stored by constant name at index 74 in the same way as
            // deliveryType.
            val paymentMethod = entity.preOrderParams.paymentMethod
            val paymentMethodName: String? = paymentMethod?.name
            if (paymentMethodName == null) {
                statement.bindNull(74)
            } else {
                statement.bindString(74, paymentMethodName)
            }
            // useBonuses is a three-state flag at index 75. The bonuses amount that follows is
            // stored as text, not as a number.
            val useBonuses = entity.preOrderParams.useBonuses
            val useBonusesValue: Int? = if (useBonuses == null) null else if (useBonuses) 1 else 0
            if (useBonusesValue == null) {
                statement.bindNull(75)
            } else {
                statement.bindLong(75, useBonusesValue.toLong())
            }
            if (entity.preOrderParams.bonusesAmount == null) {
                statement.bindNull(76)
            } else {
                statement.bindString(76, entity.preOrderParams.bonusesAmount)
            }
            if (entity.preOrderParams.paymentBanknote == null) {
                statement.bindNull(77)
            } else {
                statement.bindString(77, entity.preOrderParams.paymentBanknote)
            }
            // operatorCallback is stored by constant name at index 78, the last placeholder of the
            // statement.
            val operatorCallback = entity.preOrderParams.operatorCallback
            val operatorCallbackName: String? = operatorCallback?.name
            if (operatorCallbackName == null) {
                statement.bindNull(78)
            } else {
                statement.bindString(78, operatorCallbackName)
            }
        } else {
            // Without pre-order params, all seventeen columns from 62 to 78 are nulled, completing
            // the full set of 78 bindings.
            statement.bindNull(62)
            statement.bindNull(63)
            statement.bindNull(64)
            statement.bindNull(65)
            statement.bindNull(66)
            statement.bindNull(67)
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
        }
    }
}
