/*
 * Writes one Shop into its existing row of the `shops` table with a single UPDATE that is matched
 * on id. Room's EntityDeletionOrUpdateAdapter gets the SQL text from createQuery and calls bind
 * once for each entity it updates. bind fills 79 positional placeholders. The Shop's nested groups
 * (location, contacts, permissions with its payment, delivery-time and reservation sub-groups,
 * booking params and pre-order params) are flattened into prefixed columns, and a null group binds
 * NULL to every column it owns. Nullable booleans become 0, 1 or NULL, objects with a name
 * property are stored as that name, and lists go through JSON or the DAO's string list converter.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.utils.createGson

/**
 * __shopsDao is kept only for its stringListConverter, which turns thumbPhotoUrls into one column
 * value. __db is handed to the Room base class, which prepares and runs the statement against that
 * database.
 */
internal class ShopUpdateAdapter(
  private val __shopsDao: ShopsDao_Impl,
  __db: UployalDatabase_Impl
) : EntityDeletionOrUpdateAdapter<Shop>(__db) {
  /**
   * The position of each column in SET is the index bind must use for it. For example,
   * `is_current` is the 12th column, `location_lat` the 14th and `operator_callback` the 78th, and
   * the trailing WHERE `id` is the 79th placeholder. OR ABORT is SQLite's conflict mode: a
   * constraint failure stops this statement and undoes its changes. Reordering or adding a column
   * here means shifting every affected index in bind.
   */
  override fun createQuery(): String =
      "UPDATE OR ABORT `shops` SET `id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`is_current` = ?,`index_in_response` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_in_place_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_reservation_work_schedule` = ?,`permission_reward_receipt` = ?,`permission_reward_regular` = ?,`permission_happy_hours` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ?,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_place_days_ahead` = ?,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_delivery_days_ahead` = ?,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_takeaway_days_ahead` = ?,`permission_reservation_configuration_min_guests_count` = ?,`permission_reservation_configuration_max_guests_count` = ?,`permission_reservation_configuration_min_reservation_time` = ?,`permission_reservation_configuration_fully_reserved` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_table_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ? WHERE `id` = ?"

  /**
   * Indices are 1-based and follow the column order in createQuery. Every path through this
   * method, including each null-group branch, binds all 79 indices. A new column therefore needs a
   * bind in its value branch and in every enclosing null branch.
   */
  override fun bind(statement: SupportSQLiteStatement, entity: Shop) {
    // id is a non-null Int widened to Long, since SQLite integers are bound as 64-bit. The same
    // value is bound again at index 79 for the WHERE clause.
    statement.bindLong(1, entity.id.toLong())
    when (val _tmp = entity.name) {
      null -> statement.bindNull(2)
      else -> statement.bindString(2, _tmp)
    }
    when (val _tmp_1 = entity.about) {
      null -> statement.bindNull(3)
      else -> statement.bindString(3, _tmp_1)
    }
    when (val _tmp_2 = entity.address) {
      null -> statement.bindNull(4)
      else -> statement.bindString(4, _tmp_2)
    }
    when (val _tmp_3 = entity.schedule) {
      null -> statement.bindNull(5)
      else -> statement.bindString(5, _tmp_3)
    }
    // Nullable Booleans are stored as a three-state integer: null binds NULL, true binds 1 and
    // false binds 0. For example, isPending = false writes 0, not NULL. The same pattern repeats
    // for every Boolean? field below.
    val _tmp_4 = entity.isPending
    val _tmp_5: Int? = if (_tmp_4 == null) null else if (_tmp_4) 1 else 0
    if (_tmp_5 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_5.toLong())
    }
    when (val _tmp_6 = entity.thumbLogoUrl) {
      null -> statement.bindNull(7)
      else -> statement.bindString(7, _tmp_6)
    }
    when (val _tmp_7 = entity.thumbPhotoUrl) {
      null -> statement.bindNull(8)
      else -> statement.bindString(8, _tmp_7)
    }
    // The DAO's converter decides the text for the photo URL list. Whenever join returns null, the
    // column gets NULL.
    val _tmp_8: String? = __shopsDao.stringListConverter.join(entity.thumbPhotoUrls)
    if (_tmp_8 == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmp_8)
    }
    // Null and empty lists are both stored as NULL
    val _tmp_9 = entity.availableServices
    val _tmp_10: String? = if (_tmp_9 != null && !_tmp_9.isEmpty()) {
      // A new Gson instance is built for each non-empty list. listType() supplies the list's
      // generic type, so Gson serializes the elements against that declared type. The resulting
      // JSON string goes into the `services` column at index 10.
      val _gson = createGson()
      _gson.toJson(_tmp_9, AbsObjListConverter.listType())
    } else {
      null
    }
    if (_tmp_10 == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmp_10)
    }
    // distance is a Float widened to Double for bindDouble. Widening keeps the float's exact
    // binary value, so 1.5f is stored as 1.5 but 0.1f is stored as 0.10000000149011612.
    val _tmp_11: Float? = entity.distance
    if (_tmp_11 == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmp_11.toDouble())
    }
    // isBookable is non-null, so index 12 (the `is_current` column) is always 0 or 1, never NULL.
    val _tmp_12: Int = if (entity.isBookable) 1 else 0
    statement.bindLong(12, _tmp_12.toLong())
    // cachedIndex is non-null and goes to `index_in_response` at index 13.
    statement.bindLong(13, entity.cachedIndex.toLong())
    // Latitude and longitude are bound as text, not numbers, at indices 14 and 15. A null location
    // and a location whose two fields are both null produce the same row.
    val _tmp_13 = entity.location
    if (_tmp_13 != null) {
      when (val _tmp_14 = _tmp_13.latitude) {
        null -> statement.bindNull(14)
        else -> statement.bindString(14, _tmp_14)
      }
      when (val _tmp_15 = _tmp_13.longitude) {
        null -> statement.bindNull(15)
        else -> statement.bindString(15, _tmp_15)
      }
    } else {
      statement.bindNull(14)
      statement.bindNull(15)
    }
    // The contacts group owns indices 16 to 19: phone, home page, Facebook page and Instagram
    // page, in that order. A null contacts object writes NULL to all four.
    val _tmp_16 = entity.contacts
    if (_tmp_16 != null) {
      when (val _tmp_17 = _tmp_16.phone) {
        null -> statement.bindNull(16)
        else -> statement.bindString(16, _tmp_17)
      }
      when (val _tmp_18 = _tmp_16.homePageUrl) {
        null -> statement.bindNull(17)
        else -> statement.bindString(17, _tmp_18)
      }
      when (val _tmp_19 = _tmp_16.facebookPageUrl) {
        null -> statement.bindNull(18)
        else -> statement.bindString(18, _tmp_19)
      }
      when (val _tmp_20 = _tmp_16.instagramPageUrl) {
        null -> statement.bindNull(19)
        else -> statement.bindString(19, _tmp_20)
      }
    } else {
      statement.bindNull(16)
      statement.bindNull(17)
      statement.bindNull(18)
      statement.bindNull(19)
    }
    // The permissions group owns indices 20 to 52, which is 33 columns. That span includes its
    // three nested sub-groups, 34 to 42, 43 to 48 and 49 to 52. The else branch at the end of this
    // block must null out the whole span.
    val _tmp_21 = entity.permissions
    if (_tmp_21 != null) {
      // cashBack is bound as an integer through toLong, or as NULL when absent.
      val _tmp_22 = _tmp_21.cashBack
      if (_tmp_22 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_22.toLong())
      }
      val _tmp_23: Boolean? = _tmp_21.isBookingAllowed
      val _tmp_24: Int? = if (_tmp_23 == null) null else if (_tmp_23) 1 else 0
      if (_tmp_24 == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmp_24.toLong())
      }
      val _tmp_25: Boolean? = _tmp_21.isPreOrderAllowed
      val _tmp_26: Int? = if (_tmp_25 == null) null else if (_tmp_25) 1 else 0
      if (_tmp_26 == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmp_26.toLong())
      }
      val _tmp_27: Boolean? = _tmp_21.isDeliveryAllowed
      val _tmp_28: Int? = if (_tmp_27 == null) null else if (_tmp_27) 1 else 0
      if (_tmp_28 == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _tmp_28.toLong())
      }
      val _tmp_29: Boolean? = _tmp_21.isTakeawayAllowed
      val _tmp_30: Int? = if (_tmp_29 == null) null else if (_tmp_29) 1 else 0
      if (_tmp_30 == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmp_30.toLong())
      }
      val _tmp_31: Boolean? = _tmp_21.isInPlaceAllowed
      val _tmp_32: Int? = if (_tmp_31 == null) null else if (_tmp_31) 1 else 0
      if (_tmp_32 == null) {
        statement.bindNull(25)
      } else {
        statement.bindLong(25, _tmp_32.toLong())
      }
      val _tmp_33: Boolean? = _tmp_21.isOnlinePaymentAvailable
      val _tmp_34: Int? = if (_tmp_33 == null) null else if (_tmp_33) 1 else 0
      if (_tmp_34 == null) {
        statement.bindNull(26)
      } else {
        statement.bindLong(26, _tmp_34.toLong())
      }
      // The minimal delivery amount is stored as text exactly as held, with no numeric conversion.
      when (val _tmp_35 = _tmp_21.preOrderDeliveryMinimalAmount) {
        null -> statement.bindNull(27)
        else -> statement.bindString(27, _tmp_35)
      }
      // Possible delivery prices follow the same JSON rule as the services list: a null or empty
      // list binds NULL at index 28, and any other list binds its Gson text.
      val _tmp_36 = _tmp_21.preOrderDeliveryPossiblePrices
      val _tmp_37: String? = if (_tmp_36 != null && !_tmp_36.isEmpty()) {
        val _gson_1 = createGson()
        _gson_1.toJson(_tmp_36, AbsObjListConverter.listType())
      } else {
        null
      }
      if (_tmp_37 == null) {
        statement.bindNull(28)
      } else {
        statement.bindString(28, _tmp_37)
      }
      // The pre-order work schedule list is serialized the same way into index 29. Both null and
      // empty lists end up NULL.
      val _tmp_38 =
          _tmp_21.preOrderAvailableWorkSchedule
      val _tmp_39: String? = if (_tmp_38 != null && !_tmp_38.isEmpty()) {
        val _gson_2 = createGson()
        _gson_2.toJson(_tmp_38, AbsObjListConverter.listType())
      } else {
        null
      }
      if (_tmp_39 == null) {
        statement.bindNull(29)
      } else {
        statement.bindString(29, _tmp_39)
      }
      // The reservation work schedule list goes to index 30 under the same JSON rule.
      val _tmp_40 = _tmp_21.reservationWorkSchedule
      val _tmp_41: String? = if (_tmp_40 != null && !_tmp_40.isEmpty()) {
        val _gson_3 = createGson()
        _gson_3.toJson(_tmp_40, AbsObjListConverter.listType())
      } else {
        null
      }
      if (_tmp_41 == null) {
        statement.bindNull(30)
      } else {
        statement.bindString(30, _tmp_41)
      }
      // The three reward and happy-hours flags fill indices 31 to 33 as 0, 1 or NULL.
      val _tmp_42: Boolean? = _tmp_21.rewardReceipt
      val _tmp_43: Int? = if (_tmp_42 == null) null else if (_tmp_42) 1 else 0
      if (_tmp_43 == null) {
        statement.bindNull(31)
      } else {
        statement.bindLong(31, _tmp_43.toLong())
      }
      val _tmp_44: Boolean? = _tmp_21.rewardRegular
      val _tmp_45: Int? = if (_tmp_44 == null) null else if (_tmp_44) 1 else 0
      if (_tmp_45 == null) {
        statement.bindNull(32)
      } else {
        statement.bindLong(32, _tmp_45.toLong())
      }
      val _tmp_46: Boolean? = _tmp_21.happyHours
      val _tmp_47: Int? = if (_tmp_46 == null) null else if (_tmp_46) 1 else 0
      if (_tmp_47 == null) {
        statement.bindNull(33)
      } else {
        statement.bindLong(33, _tmp_47.toLong())
      }
      // Payment options fill nine columns, 34 to 42, as three groups of three: inPlace 34 to 36,
      // inDelivery 37 to 39 and inTakeaway 40 to 42. Each group is ordered byCash, byCard, online.
      // For example, if only inDelivery is null, indices 37 to 39 become NULL while the other six
      // come from their own groups.
      val _tmp_48 = _tmp_21.preOrderPaymentOptions
      if (_tmp_48 != null) {
        val _tmp_49 = _tmp_48.inPlace
        if (_tmp_49 != null) {
          val _tmp_50: Boolean? = _tmp_49.byCash
          val _tmp_51: Int? = if (_tmp_50 == null) null else if (_tmp_50) 1 else 0
          if (_tmp_51 == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmp_51.toLong())
          }
          val _tmp_52: Boolean? = _tmp_49.byCard
          val _tmp_53: Int? = if (_tmp_52 == null) null else if (_tmp_52) 1 else 0
          if (_tmp_53 == null) {
            statement.bindNull(35)
          } else {
            statement.bindLong(35, _tmp_53.toLong())
          }
          val _tmp_54: Boolean? = _tmp_49.online
          val _tmp_55: Int? = if (_tmp_54 == null) null else if (_tmp_54) 1 else 0
          if (_tmp_55 == null) {
            statement.bindNull(36)
          } else {
            statement.bindLong(36, _tmp_55.toLong())
          }
        } else {
          // A missing inPlace group still has to bind its three indices so the statement has every
          // placeholder filled.
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
        }
        val _tmp_56 = _tmp_48.inDelivery
        if (_tmp_56 != null) {
          val _tmp_57: Boolean? = _tmp_56.byCash
          val _tmp_58: Int? = if (_tmp_57 == null) null else if (_tmp_57) 1 else 0
          if (_tmp_58 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_58.toLong())
          }
          val _tmp_59: Boolean? = _tmp_56.byCard
          val _tmp_60: Int? = if (_tmp_59 == null) null else if (_tmp_59) 1 else 0
          if (_tmp_60 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_60.toLong())
          }
          val _tmp_61: Boolean? = _tmp_56.online
          val _tmp_62: Int? = if (_tmp_61 == null) null else if (_tmp_61) 1 else 0
          if (_tmp_62 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_62.toLong())
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        val _tmp_63 = _tmp_48.inTakeaway
        if (_tmp_63 != null) {
          val _tmp_64: Boolean? = _tmp_63.byCash
          val _tmp_65: Int? = if (_tmp_64 == null) null else if (_tmp_64) 1 else 0
          if (_tmp_65 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_65.toLong())
          }
          val _tmp_66: Boolean? = _tmp_63.byCard
          val _tmp_67: Int? = if (_tmp_66 == null) null else if (_tmp_66) 1 else 0
          if (_tmp_67 == null) {
            statement.bindNull(41)
          } else {
            statement.bindLong(41, _tmp_67.toLong())
          }
          val _tmp_68: Boolean? = _tmp_63.online
          val _tmp_69: Int? = if (_tmp_68 == null) null else if (_tmp_68) 1 else 0
          if (_tmp_69 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_69.toLong())
          }
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
        }
      } else {
        // When the whole payment-options object is null, all nine of its columns (34 to 42) are
        // set to NULL here.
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
      // Delivery-time options fill indices 43 to 48 as three pairs, each ordered expectedReadiness
      // then daysAhead. The pairs are in-place 43 and 44, delivery 45 and 46, and takeaway 47 and
      // 48. Values are bound as integers via toLong.
      val _tmp_70 = _tmp_21.preOrderDeliveryOptions
      if (_tmp_70 != null) {
        val _tmp_71 = _tmp_70.timeInPlace
        if (_tmp_71 != null) {
          when (val _tmp_72 = _tmp_71.expectedReadiness) {
            null -> statement.bindNull(43)
            else -> statement.bindLong(43, _tmp_72.toLong())
          }
          when (val _tmp_73 = _tmp_71.daysAhead) {
            null -> statement.bindNull(44)
            else -> statement.bindLong(44, _tmp_73.toLong())
          }
        } else {
          statement.bindNull(43)
          statement.bindNull(44)
        }
        val _tmp_74 = _tmp_70.timeInDelivery
        if (_tmp_74 != null) {
          when (val _tmp_75 = _tmp_74.expectedReadiness) {
            null -> statement.bindNull(45)
            else -> statement.bindLong(45, _tmp_75.toLong())
          }
          when (val _tmp_76 = _tmp_74.daysAhead) {
            null -> statement.bindNull(46)
            else -> statement.bindLong(46, _tmp_76.toLong())
          }
        } else {
          statement.bindNull(45)
          statement.bindNull(46)
        }
        val _tmp_77 = _tmp_70.timeInTakeaway
        if (_tmp_77 != null) {
          when (val _tmp_78 = _tmp_77.expectedReadiness) {
            null -> statement.bindNull(47)
            else -> statement.bindLong(47, _tmp_78.toLong())
          }
          when (val _tmp_79 = _tmp_77.daysAhead) {
            null -> statement.bindNull(48)
            else -> statement.bindLong(48, _tmp_79.toLong())
          }
        } else {
          statement.bindNull(47)
          statement.bindNull(48)
        }
      } else {
        // A null delivery-options object nulls all six of its columns, 43 to 48.
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
        statement.bindNull(46)
        statement.bindNull(47)
        statement.bindNull(48)
      }
      // Reservation configuration fills indices 49 to 52: minimum guests, maximum guests, minimum
      // reservation time, and the fullyReserved flag as 0, 1 or NULL.
      val _tmp_80 = _tmp_21.reservationConfiguration
      if (_tmp_80 != null) {
        when (val _tmp_81 = _tmp_80.minGuestsCount) {
          null -> statement.bindNull(49)
          else -> statement.bindLong(49, _tmp_81.toLong())
        }
        when (val _tmp_82 = _tmp_80.maxGuestsCount) {
          null -> statement.bindNull(50)
          else -> statement.bindLong(50, _tmp_82.toLong())
        }
        when (val _tmp_83 = _tmp_80.minReservationTime) {
          null -> statement.bindNull(51)
          else -> statement.bindLong(51, _tmp_83.toLong())
        }
        val _tmp_84: Boolean? = _tmp_80.fullyReserved
        val _tmp_85: Int? = if (_tmp_84 == null) null else if (_tmp_84) 1 else 0
        if (_tmp_85 == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, _tmp_85.toLong())
        }
      } else {
        statement.bindNull(49)
        statement.bindNull(50)
        statement.bindNull(51)
        statement.bindNull(52)
      }
    } else {
      // The permissions object is null, so each of its 33 columns, 20 through 52, is bound NULL.
      // This includes the nested payment, delivery and reservation columns.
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
    // Booking params fill indices 53 to 61. timeUntil goes to `booking_param_time_to`.
    // isSingleTable goes to `booking_param_reserve_one_table`. isPreOrderedExists and
    // isSmokingPlaceNeeds go to the pre-order and smoking-place flag columns.
    val _tmp_86 = entity.bookingParams
    if (_tmp_86 != null) {
      when (val _tmp_87 = _tmp_86.date) {
        null -> statement.bindNull(53)
        else -> statement.bindString(53, _tmp_87)
      }
      when (val _tmp_88 = _tmp_86.timeFrom) {
        null -> statement.bindNull(54)
        else -> statement.bindString(54, _tmp_88)
      }
      when (val _tmp_89 = _tmp_86.timeUntil) {
        null -> statement.bindNull(55)
        else -> statement.bindString(55, _tmp_89)
      }
      val _tmp_90: Boolean? = _tmp_86.isSingleTable
      val _tmp_91: Int? = if (_tmp_90 == null) null else if (_tmp_90) 1 else 0
      if (_tmp_91 == null) {
        statement.bindNull(56)
      } else {
        statement.bindLong(56, _tmp_91.toLong())
      }
      // Guest counts are bound as text with bindString, so the columns hold whatever string the
      // entity carries, not a number.
      when (val _tmp_92 = _tmp_86.guestsCount) {
        null -> statement.bindNull(57)
        else -> statement.bindString(57, _tmp_92)
      }
      when (val _tmp_93 = _tmp_86.childGuestsCount) {
        null -> statement.bindNull(58)
        else -> statement.bindString(58, _tmp_93)
      }
      val _tmp_94: Boolean? = _tmp_86.isPreOrderedExists
      val _tmp_95: Int? = if (_tmp_94 == null) null else if (_tmp_94) 1 else 0
      if (_tmp_95 == null) {
        statement.bindNull(59)
      } else {
        statement.bindLong(59, _tmp_95.toLong())
      }
      val _tmp_96: Boolean? = _tmp_86.isSmokingPlaceNeeds
      val _tmp_97: Int? = if (_tmp_96 == null) null else if (_tmp_96) 1 else 0
      if (_tmp_97 == null) {
        statement.bindNull(60)
      } else {
        statement.bindLong(60, _tmp_97.toLong())
      }
      when (val _tmp_98 = _tmp_86.comment) {
        null -> statement.bindNull(61)
        else -> statement.bindString(61, _tmp_98)
      }
    } else {
      // A null bookingParams nulls all nine booking columns, 53 to 61.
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
    // Pre-order params fill indices 62 to 78, in the same order as the `pre_order_param_` columns
    // in createQuery.
    val _tmp_99 = entity.preOrderParams
    if (_tmp_99 != null) {
      when (val _tmp_100 = _tmp_99.date) {
        null -> statement.bindNull(62)
        else -> statement.bindString(62, _tmp_100)
      }
      when (val _tmp_101 = _tmp_99.time) {
        null -> statement.bindNull(63)
        else -> statement.bindString(63, _tmp_101)
      }
      when (val _tmp_102 = _tmp_99.comment) {
        null -> statement.bindNull(64)
        else -> statement.bindString(64, _tmp_102)
      }
      // deliveryType is stored as the text of its name property, or NULL if the value is absent.
      // Renaming a constant would change what gets written.
      val _tmp_103 = _tmp_99.deliveryType
      val _tmp_104 = _tmp_103?.name
      if (_tmp_104 == null) {
        statement.bindNull(65)
      } else {
        statement.bindString(65, _tmp_104)
      }
      when (val _tmp_105 = _tmp_99.streetName) {
        null -> statement.bindNull(66)
        else -> statement.bindString(66, _tmp_105)
      }
      when (val _tmp_106 = _tmp_99.houseNumber) {
        null -> statement.bindNull(67)
        else -> statement.bindString(67, _tmp_106)
      }
      when (val _tmp_107 = _tmp_99.houseEntrance) {
        null -> statement.bindNull(68)
        else -> statement.bindString(68, _tmp_107)
      }
      when (val _tmp_108 = _tmp_99.intercomCode) {
        null -> statement.bindNull(69)
        else -> statement.bindString(69, _tmp_108)
      }
      when (val _tmp_109 = _tmp_99.floorNumber) {
        null -> statement.bindNull(70)
        else -> statement.bindString(70, _tmp_109)
      }
      when (val _tmp_110 = _tmp_99.officeNumber) {
        null -> statement.bindNull(71)
        else -> statement.bindString(71, _tmp_110)
      }
      when (val _tmp_111 = _tmp_99.tableNumber) {
        null -> statement.bindNull(72)
        else -> statement.bindString(72, _tmp_111)
      }
      // personsCount, like the guest counts, is stored as text rather than as an integer.
      when (val _tmp_112 = _tmp_99.personsCount) {
        null -> statement.bindNull(73)
        else -> statement.bindString(73, _tmp_112)
      }
      // paymentMethod is stored by its name at index 74, following the same rule as deliveryType.
      val _tmp_113 = _tmp_99.paymentMethod
      val _tmp_114 = _tmp_113?.name
      if (_tmp_114 == null) {
        statement.bindNull(74)
      } else {
        statement.bindString(74, _tmp_114)
      }
      // useBonuses is stored as 0, 1 or NULL. bonusesAmount and paymentBanknote after it are
      // stored as text.
      val _tmp_115: Boolean? = _tmp_99.useBonuses
      val _tmp_116: Int? = if (_tmp_115 == null) null else if (_tmp_115) 1 else 0
      if (_tmp_116 == null) {
        statement.bindNull(75)
      } else {
        statement.bindLong(75, _tmp_116.toLong())
      }
      when (val _tmp_117 = _tmp_99.bonusesAmount) {
        null -> statement.bindNull(76)
        else -> statement.bindString(76, _tmp_117)
      }
      when (val _tmp_118 = _tmp_99.paymentBanknote) {
        null -> statement.bindNull(77)
        else -> statement.bindString(77, _tmp_118)
      }
      // operatorCallback is written as its name into the last SET column, index 78.
      val _tmp_119 = _tmp_99.operatorCallback
      val _tmp_120 = _tmp_119?.name
      if (_tmp_120 == null) {
        statement.bindNull(78)
      } else {
        statement.bindString(78, _tmp_120)
      }
    } else {
      // A null preOrderParams nulls all 17 pre-order columns, 62 through 78.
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
    // Index 79 is the WHERE `id`. Because it receives the same value as index 1, the id column
    // keeps its value and the row is matched by entity.id. If no row has that id, SQLite's UPDATE
    // changes nothing.
    statement.bindLong(79, entity.id.toLong())
  }
}
