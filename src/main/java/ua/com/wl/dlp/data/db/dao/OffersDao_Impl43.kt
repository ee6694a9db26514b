/*
 * Turns the rows of one page of an offers query into Offer objects for the paging library.
 * LimitOffsetPagingSource runs the query for each page and passes the Cursor to convertRows.
 * convertRows looks up every column index once, then walks the rows in order. For each row it
 * reads the plain offer columns and builds the nested objects: the novelty date range, the variant
 * with its product category, the promos with a discount and a cash-back promotion (each with
 * criteria and a date range), and the permissions. Each nested object comes out null only when
 * every column that feeds it is SQL NULL.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.offer.variety.OfferVariantTypeConverter
import ua.com.wl.dlp.data.db.converters.promotion.PromotionTypeConverter
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.offer.Offer

// Paging source that maps flattened offer rows, including embedded variant, promotions and permissions, into Offer entities.
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class OffersDao_Impl43(
  val offersDao: OffersDao_Impl,
  _sqliteQuery: RoomSQLiteQuery,
  _db: UployalDatabase_Impl,
  vararg tables: String
) : LimitOffsetPagingSource<Offer>(_sqliteQuery, _db, *tables) {
  /**
   * Called by LimitOffsetPagingSource with a cursor positioned before the first row of one page.
   * Returns one Offer per row, in cursor order, so the list keeps the query's ORDER BY. An empty
   * cursor gives an empty list. The method only reads and moves the cursor.
   */
  public override fun convertRows(cursor: Cursor): MutableList<Offer> {
    // getColumnIndexOrThrow throws if a column is absent, so every query behind this source must
    // select all of the columns below under exactly these names. Resolving the indexes once,
    // before the loop, keeps each row down to plain index reads.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
    val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(cursor, "about")
    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(cursor, "image_url")
    val _cursorIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(cursor, "thumb_image_url")
    val _cursorIndexOfOutcome: Int = getColumnIndexOrThrow(cursor, "outcome")
    val _cursorIndexOfIngredients: Int = getColumnIndexOrThrow(cursor, "ingredients")
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
    val _cursorIndexOfPubStartDate: Int = getColumnIndexOrThrow(cursor, "pub_start_date")
    val _cursorIndexOfPubFinalDate: Int = getColumnIndexOrThrow(cursor, "pub_final_date")
    val _cursorIndexOfIsNovelty: Int = getColumnIndexOrThrow(cursor, "is_novelty")
    val _cursorIndexOfIsFavourite: Int = getColumnIndexOrThrow(cursor, "is_favourite")
    val _cursorIndexOfIsPriceHidden: Int = getColumnIndexOrThrow(cursor, "is_price_hidden")
    val _cursorIndexOfAmountPerView: Int = getColumnIndexOrThrow(cursor, "amount_per_view")
    val _cursorIndexOfIsBonusesPerViewAvailable: Int =
        getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
    val _cursorIndexOfIsBonusesPerViewCollected: Int =
        getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
    val _cursorIndexOfIsWeight: Int = getColumnIndexOrThrow(cursor, "is_weight")
    val _cursorIndexOfWeightUnit: Int = getColumnIndexOrThrow(cursor, "weight_unit")
    val _cursorIndexOfPreOrderCounter: Int = getColumnIndexOrThrow(cursor, "pre_order_counter")
    val _cursorIndexOfPreOrderCounterWeight: Int =
        getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
    val _cursorIndexOfNoveltyDatesRangeLower: Int =
        getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
    val _cursorIndexOfNoveltyDatesRangeUpper: Int =
        getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
    // The variant columns all carry the "variant_" prefix, and the category columns extend it to
    // "variant_product_category_". The prefix keeps them apart from the offer's own id and name
    // columns.
    val _cursorIndexOfVariantId: Int = getColumnIndexOrThrow(cursor, "variant_id")
    val _cursorIndexOfType: Int = getColumnIndexOrThrow(cursor, "variant_type")
    val _cursorIndexOfDiscountPrice: Int = getColumnIndexOrThrow(cursor, "variant_discount_price")
    val _cursorIndexOfProductName: Int = getColumnIndexOrThrow(cursor, "variant_product_name")
    val _cursorIndexOfProductPrice: Int = getColumnIndexOrThrow(cursor, "variant_product_price")
    val _cursorIndexOfProductImgUrl: Int = getColumnIndexOrThrow(cursor, "variant_product_img_url")
    val _cursorIndexOfTradeItemPriceInMoney: Int =
        getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
    val _cursorIndexOfTradeItemPriceInBonuses: Int =
        getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
    val _cursorIndexOfTradeItemCashBackPercentage: Int =
        getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
    // The numeric suffixes separate fields with the same name in different objects.
    // _cursorIndexOfId is the offer id, _Id_1 the category id, _Id_2 the discount promotion id and
    // _Id_3 the cash-back promotion id. Mixing them up would put one object's id into another.
    val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(cursor, "variant_product_category_id")
    val _cursorIndexOfParentId: Int =
        getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
    val _cursorIndexOfName_1: Int =
        getColumnIndexOrThrow(cursor, "variant_product_category_name")
    // Promotion columns start with "promotions_". Below that, "discount_promotion_" and
    // "cash_back_promotion_" split the two promotions, and each has its own nested "criteria_" and
    // "criteria_dates_range_" columns.
    val _cursorIndexOfIsExists: Int = getColumnIndexOrThrow(cursor, "promotions_is_exists")
    val _cursorIndexOfId_2: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
    val _cursorIndexOfType_1: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
    val _cursorIndexOfName_2: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
    val _cursorIndexOfPercent: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
    val _cursorIndexOfReceiptTotalPrice: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
    val _cursorIndexOfLower: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
    val _cursorIndexOfUpper: Int =
        getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
    val _cursorIndexOfId_3: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
    val _cursorIndexOfType_2: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
    val _cursorIndexOfName_3: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
    val _cursorIndexOfPercent_1: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
    val _cursorIndexOfReceiptTotalPrice_1: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
    val _cursorIndexOfLower_1: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
    val _cursorIndexOfUpper_1: Int =
        getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
    // The permission columns use the "permission_" prefix and feed the OfferPermissions object
    // built at the end of each row.
    val _cursorIndexOfIsPreOrderAllowed: Int =
        getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
    val _cursorIndexOfIsDeliveryAllowed: Int =
        getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
    // The list is sized to the cursor's row count, which is the size of the current page, so
    // adding rows does not force the list to grow.
    val _result: MutableList<Offer> = ArrayList<Offer>(cursor.getCount())
    // moveToNext goes from before-first to each row in turn and returns false after the last one.
    // Each pass builds and adds exactly one Offer.
    while (cursor.moveToNext()) {
      val _tmpId: Long
      // The offer id is read with no null check, because Offer takes it as a non-null Long.
      _tmpId = cursor.getLong(_cursorIndexOfId)
      // Each nullable text column is checked with isNull before getString, so SQL NULL becomes
      // Kotlin null rather than whatever the cursor would return for a null cell.
      val _tmpName: String?
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName)
      }
      val _tmpAbout: String?
      if (cursor.isNull(_cursorIndexOfAbout)) {
        _tmpAbout = null
      } else {
        _tmpAbout = cursor.getString(_cursorIndexOfAbout)
      }
      val _tmpImageUrl: String?
      if (cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImageUrl = null
      } else {
        _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl)
      }
      val _tmpThumbImageUrl: String?
      if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
        _tmpThumbImageUrl = null
      } else {
        _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl)
      }
      val _tmpOutcome: String?
      if (cursor.isNull(_cursorIndexOfOutcome)) {
        _tmpOutcome = null
      } else {
        _tmpOutcome = cursor.getString(_cursorIndexOfOutcome)
      }
      val _tmpIngredients: String?
      if (cursor.isNull(_cursorIndexOfIngredients)) {
        _tmpIngredients = null
      } else {
        _tmpIngredients = cursor.getString(_cursorIndexOfIngredients)
      }
      val _tmpDescription: String?
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription)
      }
      val _tmpPubStartDate: String?
      if (cursor.isNull(_cursorIndexOfPubStartDate)) {
        _tmpPubStartDate = null
      } else {
        _tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate)
      }
      val _tmpPubFinalDate: String?
      if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
        _tmpPubFinalDate = null
      } else {
        _tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate)
      }
      // Booleans are stored as INTEGER and read through a nullable Int. Zero maps to false and any
      // other value to true, so 1 or 2 becomes true and 0 becomes false. NULL stays null, which
      // keeps a third "unknown" state.
      val _tmpIsNovelty: Boolean?
      val _tmp: Int?
      if (cursor.isNull(_cursorIndexOfIsNovelty)) {
        _tmp = null
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsNovelty)
      }
      _tmpIsNovelty = _tmp?.let { it != 0 }
      val _tmpIsFavourite: Boolean?
      val _tmp_1: Int?
      if (cursor.isNull(_cursorIndexOfIsFavourite)) {
        _tmp_1 = null
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite)
      }
      _tmpIsFavourite = _tmp_1?.let { it != 0 }
      val _tmpIsPriceHidden: Boolean?
      val _tmp_2: Int?
      if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
        _tmp_2 = null
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden)
      }
      _tmpIsPriceHidden = _tmp_2?.let { it != 0 }
      // amount_per_view is kept as a nullable string rather than a number, and is passed to Offer
      // unchanged.
      val _tmpAmountPerView: String?
      if (cursor.isNull(_cursorIndexOfAmountPerView)) {
        _tmpAmountPerView = null
      } else {
        _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView)
      }
      val _tmpIsBonusesPerViewAvailable: Boolean?
      val _tmp_3: Int?
      if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
        _tmp_3 = null
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
      }
      _tmpIsBonusesPerViewAvailable = _tmp_3?.let { it != 0 }
      val _tmpIsBonusesPerViewCollected: Boolean?
      val _tmp_4: Int?
      if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
        _tmp_4 = null
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
      }
      _tmpIsBonusesPerViewCollected = _tmp_4?.let { it != 0 }
      val _tmpIsWeight: Boolean?
      val _tmp_5: Int?
      if (cursor.isNull(_cursorIndexOfIsWeight)) {
        _tmp_5 = null
      } else {
        _tmp_5 = cursor.getInt(_cursorIndexOfIsWeight)
      }
      _tmpIsWeight = _tmp_5?.let { it != 0 }
      // weight_unit is the only nullable float. It stays null when the column is NULL instead of
      // becoming 0.
      val _tmpWeightUnit: Float?
      if (cursor.isNull(_cursorIndexOfWeightUnit)) {
        _tmpWeightUnit = null
      } else {
        _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
      }
      // The pre-order counter and its weight are read with no isNull check, because Offer takes
      // them as non-null Int and Float.
      val _tmpPreOrderCounter: Int
      _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)
      val _tmpPreOrderCounterWeight: Float
      _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
      // The novelty range is null only when both bounds are NULL. If just one bound is set, the
      // range is still built with the other side null. For example, a lower bound with a NULL
      // upper bound gives OfferDatesRange(lower, null).
      var _tmpNoveltyDatesRange: OfferDatesRange?
      if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) &&
          cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
        _tmpNoveltyDatesRange = null
      } else {
        val _tmpLower: String?
        if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
          _tmpLower = null
        } else {
          _tmpLower = cursor.getString(_cursorIndexOfNoveltyDatesRangeLower)
        }
        val _tmpUpper: String?
        if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
          _tmpUpper = null
        } else {
          _tmpUpper = cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper)
        }
        _tmpNoveltyDatesRange = OfferDatesRange(_tmpLower, _tmpUpper)
      }
      // The variant is null only when all twelve of its columns are NULL, the three category
      // columns included. A row where only variant_product_category_name is set still gets a
      // variant: its id, prices and type are null, and it holds a category.
      val _tmpVariant: OfferVariant?
      if (cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfType) &&
          cursor.isNull(_cursorIndexOfDiscountPrice) &&
          cursor.isNull(_cursorIndexOfProductName) && cursor.isNull(_cursorIndexOfProductPrice) &&
          cursor.isNull(_cursorIndexOfProductImgUrl) &&
          cursor.isNull(_cursorIndexOfTradeItemPriceInMoney) &&
          cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses) &&
          cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage) &&
          cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfParentId) &&
          cursor.isNull(_cursorIndexOfName_1)) {
        _tmpVariant = null
      } else {
        val _tmpVariantId: Long?
        if (cursor.isNull(_cursorIndexOfVariantId)) {
          _tmpVariantId = null
        } else {
          _tmpVariantId = cursor.getLong(_cursorIndexOfVariantId)
        }
        val _tmpType: String?
        if (cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = cursor.getString(_cursorIndexOfType)
        }
        // The converter is called even when the stored type string is null, and it always yields a
        // non-null OfferVariantType. How it maps a null or unknown string depends on
        // OfferVariantTypeConverter.
        val _tmpTypeConverter: OfferVariantType = OfferVariantTypeConverter.toOfferVariantType(_tmpType)
        val _tmpDiscountPrice: String?
        if (cursor.isNull(_cursorIndexOfDiscountPrice)) {
          _tmpDiscountPrice = null
        } else {
          _tmpDiscountPrice = cursor.getString(_cursorIndexOfDiscountPrice)
        }
        val _tmpProductName: String?
        if (cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null
        } else {
          _tmpProductName = cursor.getString(_cursorIndexOfProductName)
        }
        val _tmpProductPrice: String?
        if (cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null
        } else {
          _tmpProductPrice = cursor.getString(_cursorIndexOfProductPrice)
        }
        val _tmpProductImgUrl: String?
        if (cursor.isNull(_cursorIndexOfProductImgUrl)) {
          _tmpProductImgUrl = null
        } else {
          _tmpProductImgUrl = cursor.getString(_cursorIndexOfProductImgUrl)
        }
        val _tmpTradeItemPriceInMoney: String?
        if (cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
          _tmpTradeItemPriceInMoney = null
        } else {
          _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfTradeItemPriceInMoney)
        }
        // The bonus price is read as a Long and the cash-back percentage as an Int, while the
        // money price and the other price columns stay strings. Each read follows the type of its
        // constructor parameter.
        val _tmpTradeItemPriceInBonuses: Long?
        if (cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
          _tmpTradeItemPriceInBonuses = null
        } else {
          _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses)
        }
        val _tmpTradeItemCashBackPercentage: Int?
        if (cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
          _tmpTradeItemCashBackPercentage = null
        } else {
          _tmpTradeItemCashBackPercentage =
              cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage)
        }
        // The category follows the same rule one level down: it is null only when its id, parent
        // id and name are all NULL. This is why the outer variant check also includes these three
        // columns.
        val _tmpCategory: ProductCategory?
        if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfParentId) &&
            cursor.isNull(_cursorIndexOfName_1)) {
          _tmpCategory = null
        } else {
          val _tmpId_1: Long?
          if (cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = cursor.getLong(_cursorIndexOfId_1)
          }
          val _tmpParentId: Long?
          if (cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = cursor.getLong(_cursorIndexOfParentId)
          }
          val _tmpName_1: String?
          if (cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null
          } else {
            _tmpName_1 = cursor.getString(_cursorIndexOfName_1)
          }
          _tmpCategory = ProductCategory(_tmpId_1, _tmpParentId, _tmpName_1)
        }
        // Arguments are passed by position in the order of the OfferVariant constructor, not the
        // order the columns are read. The category comes after the image URL and before the
        // trade-item prices. Reordering that constructor would silently swap same-typed arguments
        // here.
        _tmpVariant = OfferVariant(_tmpVariantId, _tmpTypeConverter, _tmpDiscountPrice,
            _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpCategory,
            _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage)
      }
      // Promos are null only when all fifteen promotion columns are NULL: the is_exists flag plus
      // seven columns for each of the two promotions.
      val _tmpPromos: OfferPromos?
      if (cursor.isNull(_cursorIndexOfIsExists) && cursor.isNull(_cursorIndexOfId_2) &&
          cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_2) &&
          cursor.isNull(_cursorIndexOfPercent) &&
          cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfLower) &&
          cursor.isNull(_cursorIndexOfUpper) && cursor.isNull(_cursorIndexOfId_3) &&
          cursor.isNull(_cursorIndexOfType_2) && cursor.isNull(_cursorIndexOfName_3) &&
          cursor.isNull(_cursorIndexOfPercent_1) &&
          cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) &&
          cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1)) {
        _tmpPromos = null
      } else {
        val _tmpIsExists: Boolean?
        val _tmp_6: Int?
        if (cursor.isNull(_cursorIndexOfIsExists)) {
          _tmp_6 = null
        } else {
          _tmp_6 = cursor.getInt(_cursorIndexOfIsExists)
        }
        // is_exists is decoded like the other booleans: nonzero is true, zero is false, NULL is
        // null.
        _tmpIsExists = _tmp_6?.let { it != 0 }
        // The discount promotion is checked separately from the cash-back one. A row with only
        // promotions_is_exists set gives an OfferPromos whose two promotions are both null.
        val _tmpDiscountPromotion: OfferPromotion?
        if (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfType_1) &&
            cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfPercent) &&
            cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfLower) &&
            cursor.isNull(_cursorIndexOfUpper)) {
          _tmpDiscountPromotion = null
        } else {
          val _tmpId_2: Long?
          if (cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null
          } else {
            _tmpId_2 = cursor.getLong(_cursorIndexOfId_2)
          }
          val _tmpType_1: String?
          if (cursor.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null
          } else {
            _tmpType_1 = cursor.getString(_cursorIndexOfType_1)
          }
          // The promotion type comes from PromotionTypeConverter, which returns a non-null
          // PromotionType even when the type column is NULL.
          val _tmpTypeConverter_1: PromotionType = PromotionTypeConverter.toPromotionType(_tmpType_1)
          val _tmpName_2: String?
          if (cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_2 = null
          } else {
            _tmpName_2 = cursor.getString(_cursorIndexOfName_2)
          }
          val _tmpPercent: String?
          if (cursor.isNull(_cursorIndexOfPercent)) {
            _tmpPercent = null
          } else {
            _tmpPercent = cursor.getString(_cursorIndexOfPercent)
          }
          // The criteria are null only when the receipt total and both date bounds are NULL. If
          // only the receipt total is set, the criteria are built with a null dates range.
          val _tmpCriteria: PromotionCriteria?
          if (cursor.isNull(_cursorIndexOfReceiptTotalPrice) &&
              cursor.isNull(_cursorIndexOfLower) && cursor.isNull(_cursorIndexOfUpper)) {
            _tmpCriteria = null
          } else {
            val _tmpReceiptTotalPrice: String?
            if (cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
              _tmpReceiptTotalPrice = null
            } else {
              _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfReceiptTotalPrice)
            }
            val _tmpDatesRange: PromotionDatesRange?
            if (cursor.isNull(_cursorIndexOfLower) && cursor.isNull(_cursorIndexOfUpper)) {
              _tmpDatesRange = null
            } else {
              val _tmpLower_1: String?
              if (cursor.isNull(_cursorIndexOfLower)) {
                _tmpLower_1 = null
              } else {
                _tmpLower_1 = cursor.getString(_cursorIndexOfLower)
              }
              val _tmpUpper_1: String?
              if (cursor.isNull(_cursorIndexOfUpper)) {
                _tmpUpper_1 = null
              } else {
                _tmpUpper_1 = cursor.getString(_cursorIndexOfUpper)
              }
              _tmpDatesRange = PromotionDatesRange(_tmpLower_1, _tmpUpper_1)
            }
            // PromotionCriteria takes the dates range first and the receipt total second, the
            // opposite of the order they are read in above.
            _tmpCriteria = PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice)
          }
          _tmpDiscountPromotion = OfferPromotion(_tmpId_2, _tmpTypeConverter_1, _tmpName_2,
              _tmpPercent, _tmpCriteria)
        }
        // This block mirrors the discount promotion block, using the cash-back indexes with the _1
        // suffix. A change to one promotion's columns or nesting needs the same change in the
        // other block.
        val _tmpCashBackPromotion: OfferPromotion?
        if (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_2) &&
            cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfPercent_1) &&
            cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) &&
            cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1)) {
          _tmpCashBackPromotion = null
        } else {
          val _tmpId_3: Long?
          if (cursor.isNull(_cursorIndexOfId_3)) {
            _tmpId_3 = null
          } else {
            _tmpId_3 = cursor.getLong(_cursorIndexOfId_3)
          }
          val _tmpType_2: String?
          if (cursor.isNull(_cursorIndexOfType_2)) {
            _tmpType_2 = null
          } else {
            _tmpType_2 = cursor.getString(_cursorIndexOfType_2)
          }
          // The cash-back type goes through the same PromotionTypeConverter as the discount type,
          // so both promotions decode their type strings the same way.
          val _tmpTypeConverter_2: PromotionType = PromotionTypeConverter.toPromotionType(_tmpType_2)
          val _tmpName_3: String?
          if (cursor.isNull(_cursorIndexOfName_3)) {
            _tmpName_3 = null
          } else {
            _tmpName_3 = cursor.getString(_cursorIndexOfName_3)
          }
          val _tmpPercent_1: String?
          if (cursor.isNull(_cursorIndexOfPercent_1)) {
            _tmpPercent_1 = null
          } else {
            _tmpPercent_1 = cursor.getString(_cursorIndexOfPercent_1)
          }
          // Same rule as the discount criteria: null only when the cash-back receipt total and
          // both of its date bounds are all NULL.
          val _tmpCriteria_1: PromotionCriteria?
          if (cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) &&
              cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1)) {
            _tmpCriteria_1 = null
          } else {
            val _tmpReceiptTotalPrice_1: String?
            if (cursor.isNull(_cursorIndexOfReceiptTotalPrice_1)) {
              _tmpReceiptTotalPrice_1 = null
            } else {
              _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfReceiptTotalPrice_1)
            }
            val _tmpDatesRange_1: PromotionDatesRange?
            if (cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1)) {
              _tmpDatesRange_1 = null
            } else {
              val _tmpLower_2: String?
              if (cursor.isNull(_cursorIndexOfLower_1)) {
                _tmpLower_2 = null
              } else {
                _tmpLower_2 = cursor.getString(_cursorIndexOfLower_1)
              }
              val _tmpUpper_2: String?
              if (cursor.isNull(_cursorIndexOfUpper_1)) {
                _tmpUpper_2 = null
              } else {
                _tmpUpper_2 = cursor.getString(_cursorIndexOfUpper_1)
              }
              _tmpDatesRange_1 = PromotionDatesRange(_tmpLower_2, _tmpUpper_2)
            }
            _tmpCriteria_1 = PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1)
          }
          _tmpCashBackPromotion = OfferPromotion(_tmpId_3, _tmpTypeConverter_2, _tmpName_3,
              _tmpPercent_1, _tmpCriteria_1)
        }
        // OfferPromos takes the exists flag, then the discount promotion, then the cash-back
        // promotion. Either promotion may be null on its own.
        _tmpPromos = OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion)
      }
      // Permissions are null only when both flags are NULL. With one flag set, the other is passed
      // as null rather than false.
      val _tmpPermissions: OfferPermissions?
      if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed) &&
          cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
        _tmpPermissions = null
      } else {
        val _tmpIsPreOrderAllowed: Boolean?
        val _tmp_7: Int?
        if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
          _tmp_7 = null
        } else {
          _tmp_7 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed)
        }
        _tmpIsPreOrderAllowed = _tmp_7?.let { it != 0 }
        val _tmpIsDeliveryAllowed: Boolean?
        val _tmp_8: Int?
        if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
          _tmp_8 = null
        } else {
          _tmp_8 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed)
        }
        _tmpIsDeliveryAllowed = _tmp_8?.let { it != 0 }
        _tmpPermissions = OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed)
      }
      // Offer is built by position, so the argument order must match its constructor exactly. The
      // novelty range follows isNovelty, and the variant, promos and permissions sit between the
      // price-hidden flag and amount per view. Many arguments share a type (String?, Boolean?), so
      // a reordered constructor would mis-assign values without a compile error.
      _result.add(Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome,
          _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty,
          _tmpNoveltyDatesRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromos,
          _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable,
          _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit, _tmpPreOrderCounter,
          _tmpPreOrderCounterWeight))
    }
    // The list holds the offers for this page only. LimitOffsetPagingSource wraps them in its load
    // result and works out the page keys itself.
    return _result
  }
}
