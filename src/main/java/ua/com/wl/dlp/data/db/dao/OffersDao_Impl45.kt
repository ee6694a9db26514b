/*
 * Turns the rows of an offers query into Offer objects for paged loading, filling in the nested
 * embedded values from prefixed columns. Room's LimitOffsetPagingSource runs the given query once
 * per page with LIMIT and OFFSET, and hands each page's cursor to convertRows. convertRows first
 * looks up every column index by name, then walks the cursor once. It reads each nullable column
 * behind an isNull check and builds each embedded group only when at least one of its columns is
 * non-null. The embedded groups are the novelty date range, the variant with its product category,
 * the promotions with their discount and cash-back entries, and the permissions. The list it
 * returns keeps the cursor's row order, which is the order the page shows.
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

/**
 * Sends the query, database and table names to LimitOffsetPagingSource. That base class uses the
 * tables to watch for writes that invalidate the source, and runs the query one page at a time.
 * The daoImpl argument is kept as a public property.
 */
class OffersDao_Impl45(
  val daoImpl: OffersDao_Impl,
  query: RoomSQLiteQuery,
  db: UployalDatabase_Impl,
  vararg tables: String,
  ) : LimitOffsetPagingSource<Offer>(query, db, *tables) {
  /**
   * Called by the base class for each loaded page, with a cursor placed before the first row of
   * that page. It returns one Offer per row and an empty list when the page has no rows.
   */
  override fun convertRows(cursor: Cursor): ArrayList<Offer> {
    // Each index is looked up once here, before the loop, so reading a row is only positional
    // access. getColumnIndexOrThrow fails at this point if the query result lacks a named column,
    // so any change to the query's projection or to the column names must be made here as well.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
    val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(cursor, "about")
    val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(cursor, "image_url")
    val _cursorIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(cursor,
        "thumb_image_url")
    val _cursorIndexOfOutcome: Int = getColumnIndexOrThrow(cursor, "outcome")
    val _cursorIndexOfIngredients: Int = getColumnIndexOrThrow(cursor, "ingredients")
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
    val _cursorIndexOfPubStartDate: Int = getColumnIndexOrThrow(cursor, "pub_start_date")
    val _cursorIndexOfPubFinalDate: Int = getColumnIndexOrThrow(cursor, "pub_final_date")
    val _cursorIndexOfIsNovelty: Int = getColumnIndexOrThrow(cursor, "is_novelty")
    val _cursorIndexOfIsFavourite: Int = getColumnIndexOrThrow(cursor, "is_favourite")
    val _cursorIndexOfIsPriceHidden: Int = getColumnIndexOrThrow(cursor,
        "is_price_hidden")
    val _cursorIndexOfAmountPerView: Int = getColumnIndexOrThrow(cursor,
        "amount_per_view")
    val _cursorIndexOfIsBonusesPerViewAvailable: Int = getColumnIndexOrThrow(cursor,
        "is_bonuses_per_view_available")
    val _cursorIndexOfIsBonusesPerViewCollected: Int = getColumnIndexOrThrow(cursor,
        "is_bonuses_per_view_collected")
    val _cursorIndexOfIsWeight: Int = getColumnIndexOrThrow(cursor, "is_weight")
    val _cursorIndexOfWeightUnit: Int = getColumnIndexOrThrow(cursor, "weight_unit")
    val _cursorIndexOfPreOrderCounter: Int = getColumnIndexOrThrow(cursor,
        "pre_order_counter")
    val _cursorIndexOfPreOrderCounterWeight: Int = getColumnIndexOrThrow(cursor,
        "pre_order_counter_weight")
    // The novelty range is stored as two flat columns, a lower bound and an upper bound, and is
    // rebuilt into one OfferDatesRange further down.
    val _cursorIndexOfNoveltyDateRangeLower: Int = getColumnIndexOrThrow(cursor,
        "novelty_date_range_lower")
    val _cursorIndexOfNoveltyDateRangeUpper: Int = getColumnIndexOrThrow(cursor,
        "novelty_date_range_upper")
    // Twelve variant_ columns, including the three for the nested product category, together form
    // the embedded OfferVariant.
    val _cursorIndexOfVariantId: Int = getColumnIndexOrThrow(cursor, "variant_id")
    val _cursorIndexOfVariantType: Int = getColumnIndexOrThrow(cursor, "variant_type")
    val _cursorIndexOfVariantDiscountPrice: Int = getColumnIndexOrThrow(cursor,
        "variant_discount_price")
    val _cursorIndexOfVariantProductName: Int = getColumnIndexOrThrow(cursor,
        "variant_product_name")
    val _cursorIndexOfVariantProductPrice: Int = getColumnIndexOrThrow(cursor,
        "variant_product_price")
    val _cursorIndexOfVariantProductImgUrl: Int = getColumnIndexOrThrow(cursor,
        "variant_product_img_url")
    val _cursorIndexOfVariantTradeItemPriceInMoney: Int = getColumnIndexOrThrow(cursor,
        "variant_trade_item_price_in_money")
    val _cursorIndexOfVariantTradeItemPriceInBonuses: Int = getColumnIndexOrThrow(cursor,
        "variant_trade_item_price_in_bonuses")
    val _cursorIndexOfVariantTradeItemCashBackPercentage: Int =
        getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
    val _cursorIndexOfVariantProductCategoryId: Int = getColumnIndexOrThrow(cursor,
        "variant_product_category_id")
    val _cursorIndexOfVariantProductCategoryParentId: Int = getColumnIndexOrThrow(cursor,
        "variant_product_category_parent_id")
    val _cursorIndexOfVariantProductCategoryName: Int = getColumnIndexOrThrow(cursor,
        "variant_product_category_name")
    // Fifteen promotions_ columns form OfferPromos. There is one existence flag, then seven
    // columns for the discount promotion and seven matching ones for the cash-back promotion, each
    // set with a criteria sub-group.
    val _cursorIndexOfPromotionsIsExists: Int = getColumnIndexOrThrow(cursor,
        "promotions_is_exists")
    val _cursorIndexOfPromotionsDiscountPromotionId: Int = getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_id")
    val _cursorIndexOfPromotionsDiscountPromotionType: Int = getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_type")
    val _cursorIndexOfPromotionsDiscountPromotionName: Int = getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_name")
    val _cursorIndexOfPromotionsDiscountPromotionPercent: Int = getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_percent")
    val _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_criteria_receipt_total_price")
    val _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_criteria_dates_range_lower")
    val _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_discount_promotion_criteria_dates_range_upper")
    val _cursorIndexOfPromotionsCashBackPromotionId: Int = getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_id")
    val _cursorIndexOfPromotionsCashBackPromotionType: Int = getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_type")
    val _cursorIndexOfPromotionsCashBackPromotionName: Int = getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_name")
    val _cursorIndexOfPromotionsCashBackPromotionPercent: Int = getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_percent")
    val _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_criteria_receipt_total_price")
    val _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_criteria_dates_range_lower")
    val _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper: Int =
        getColumnIndexOrThrow(cursor,
        "promotions_cash_back_promotion_criteria_dates_range_upper")
    // The two permission_ columns form the embedded OfferPermissions.
    val _cursorIndexOfPermissionIsPreOrderAllowed: Int = getColumnIndexOrThrow(cursor,
        "permission_is_pre_order_allowed")
    val _cursorIndexOfPermissionIsDeliveryAllowed: Int = getColumnIndexOrThrow(cursor,
        "permission_is_delivery_allowed")
    // The list is sized to the cursor's row count, so a full page is added without the list
    // growing. moveToNext returns false at once on an empty cursor, which leaves the list empty.
    val _result: ArrayList<Offer> = ArrayList<Offer>(cursor.getCount())
    while (cursor.moveToNext()) {
      val _tmpId: Long
      // The id is read as a non-null Long with no isNull check, so this code relies on every row
      // having an id.
      _tmpId = cursor.getLong(_cursorIndexOfId)
      // Each nullable text column is checked with isNull and mapped to Kotlin null. The same
      // pattern repeats for the other text columns below.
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
      // Booleans are stored as integers. NULL maps to null, 0 to false and any other value to
      // true. For example, a stored 1 gives true, and a stored 2 also gives true.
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
      // The weight unit is read as a nullable Float. A NULL column stays null and is not turned
      // into 0.
      val _tmpWeightUnit: Float?
      if (cursor.isNull(_cursorIndexOfWeightUnit)) {
        _tmpWeightUnit = null
      } else {
        _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
      }
      // Both pre-order counters are read as non-null Int and Float with no isNull check. Unlike
      // the fields above, they are never null in the built Offer.
      val _tmpPreOrderCounter: Int
      _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)
      val _tmpPreOrderCounterWeight: Float
      _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
      // The range becomes null only when both bounds are NULL. If just one bound is present, for
      // example lower set and upper NULL, the result is OfferDatesRange(lower, null), not null.
      val _tmpNoveltyDateRange: OfferDatesRange?
      if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) &&
          cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
        _tmpNoveltyDateRange = null
      } else {
        val _tmpLower: String?
        if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
          _tmpLower = null
        } else {
          _tmpLower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
        }
        val _tmpUpper: String?
        if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
          _tmpUpper = null
        } else {
          _tmpUpper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
        }
        _tmpNoveltyDateRange = OfferDatesRange(_tmpLower, _tmpUpper)
      }
      // The variant is built only if at least one of its twelve columns, category columns
      // included, is non-null. _tmp_6 is declared outside the branch but is assigned only in the
      // else branch.
      val _tmpOfferVariant: OfferVariant?
      val _tmp_6: Long?
      if (cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfVariantType) &&
          cursor.isNull(_cursorIndexOfVariantDiscountPrice) &&
          cursor.isNull(_cursorIndexOfVariantProductName) &&
          cursor.isNull(_cursorIndexOfVariantProductPrice) &&
          cursor.isNull(_cursorIndexOfVariantProductImgUrl) &&
          cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) &&
          cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) &&
          cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) &&
          cursor.isNull(_cursorIndexOfVariantProductCategoryId) &&
          cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) &&
          cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
        _tmpOfferVariant = null
      } else {
        if (cursor.isNull(_cursorIndexOfVariantId)) {
          _tmp_6 = null
        } else {
          _tmp_6 = cursor.getLong(_cursorIndexOfVariantId)
        }
        val _tmpVariantId: Long? = _tmp_6
        val _tmp_7: String?
        if (cursor.isNull(_cursorIndexOfVariantType)) {
          _tmp_7 = null
        } else {
          _tmp_7 = cursor.getString(_cursorIndexOfVariantType)
        }
        // The nullable type text goes straight to OfferVariantTypeConverter.fromString. Because
        // the result is declared non-null, that converter decides the type of a variant whose
        // variant_type is NULL.
        val _tmpVariantType: OfferVariantType = OfferVariantTypeConverter.fromString(_tmp_7)
        val _tmpVariantDiscountPrice: String?
        if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
          _tmpVariantDiscountPrice = null
        } else {
          _tmpVariantDiscountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice)
        }
        val _tmpVariantProductName: String?
        if (cursor.isNull(_cursorIndexOfVariantProductName)) {
          _tmpVariantProductName = null
        } else {
          _tmpVariantProductName = cursor.getString(_cursorIndexOfVariantProductName)
        }
        val _tmpVariantProductPrice: String?
        if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
          _tmpVariantProductPrice = null
        } else {
          _tmpVariantProductPrice = cursor.getString(_cursorIndexOfVariantProductPrice)
        }
        val _tmpVariantProductImgUrl: String?
        if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
          _tmpVariantProductImgUrl = null
        } else {
          _tmpVariantProductImgUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl)
        }
        val _tmpVariantTradeItemPriceInMoney: String?
        if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
          _tmpVariantTradeItemPriceInMoney = null
        } else {
          _tmpVariantTradeItemPriceInMoney =
              cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
        }
        // The bonus price is read as a Long and the cash-back percentage as an Int. Each stays
        // null when its column is NULL.
        val _tmpVariantTradeItemPriceInBonuses: Long?
        if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
          _tmpVariantTradeItemPriceInBonuses = null
        } else {
          _tmpVariantTradeItemPriceInBonuses =
              cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
        }
        val _tmpVariantTradeItemCashBackPercentage: Int?
        if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
          _tmpVariantTradeItemCashBackPercentage = null
        } else {
          _tmpVariantTradeItemCashBackPercentage =
              cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
        }
        // The category sits inside the variant and is null only when all three category columns
        // are NULL. Because these columns also count in the variant check, a row where only
        // variant_product_category_id is set gives a variant whose other fields are null, holding
        // ProductCategory(id, null, null).
        val _tmpProductCategory: ProductCategory?
        if (cursor.isNull(_cursorIndexOfVariantProductCategoryId) &&
            cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) &&
            cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
          _tmpProductCategory = null
        } else {
          val _tmp_8: Long?
          if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
            _tmp_8 = null
          } else {
            _tmp_8 = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
          }
          val _tmpId_1: Long? = _tmp_8
          val _tmp_9: Long?
          if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
            _tmp_9 = null
          } else {
            _tmp_9 = cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
          }
          val _tmpParentId: Long? = _tmp_9
          val _tmpName_1: String?
          if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
            _tmpName_1 = null
          } else {
            _tmpName_1 = cursor.getString(_cursorIndexOfVariantProductCategoryName)
          }
          _tmpProductCategory = ProductCategory(_tmpId_1, _tmpParentId, _tmpName_1)
        }
        // The arguments are positional and do not follow the column read order. The category comes
        // after the image URL and before the trade-item prices, so this call must match
        // OfferVariant's constructor order.
        _tmpOfferVariant = OfferVariant(_tmpVariantId, _tmpVariantType, _tmpVariantDiscountPrice,
            _tmpVariantProductName, _tmpVariantProductPrice, _tmpVariantProductImgUrl,
            _tmpProductCategory, _tmpVariantTradeItemPriceInMoney,
            _tmpVariantTradeItemPriceInBonuses, _tmpVariantTradeItemCashBackPercentage)
      }
      // OfferPromos becomes null only when all fifteen promotion columns are NULL. If any single
      // column is set, the wrapper is built, and its inner promotions may still be null.
      val _tmpPromos: OfferPromos?
      if (cursor.isNull(_cursorIndexOfPromotionsIsExists) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) &&
          cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) &&
          cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
        _tmpPromos = null
      } else {
        val _tmpIsExists: Boolean?
        val _tmp_10: Int?
        if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
          _tmp_10 = null
        } else {
          _tmp_10 = cursor.getInt(_cursorIndexOfPromotionsIsExists)
        }
        // The existence flag uses the same integer-to-boolean rule as the top-level flags: NULL
        // gives null, 0 gives false, anything else gives true.
        _tmpIsExists = _tmp_10?.let { it != 0 }
        // The discount promotion is built when any of its seven columns is non-null. This does not
        // depend on the is_exists flag.
        val _tmpDiscountPromotion: OfferPromotion?
        if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) &&
            cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
          _tmpDiscountPromotion = null
        } else {
          val _tmp_11: Long?
          if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
            _tmp_11 = null
          } else {
            _tmp_11 = cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId)
          }
          val _tmpId_2: Long? = _tmp_11
          val _tmp_12: String?
          if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
            _tmp_12 = null
          } else {
            _tmp_12 = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType)
          }
          // As with the variant type, the nullable promotion type text passes to
          // PromotionTypeConverter.fromString, which returns a non-null PromotionType.
          val _tmpType: PromotionType = PromotionTypeConverter.fromString(_tmp_12)
          val _tmpName_2: String?
          if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
            _tmpName_2 = null
          } else {
            _tmpName_2 = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName)
          }
          val _tmpPercent: String?
          if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
            _tmpPercent = null
          } else {
            _tmpPercent = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent)
          }
          // The criteria are null only when the receipt total and both date bounds are NULL. A
          // receipt total on its own gives PromotionCriteria(null, total).
          val _tmpCriteria: PromotionCriteria?
          if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) &&
              cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) &&
              cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
            _tmpCriteria = null
          } else {
            val _tmpReceiptTotalPrice: String?
            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
              _tmpReceiptTotalPrice = null
            } else {
              _tmpReceiptTotalPrice =
                  cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)
            }
            // The date range inside the criteria follows the same both-bounds-NULL rule as the
            // novelty range above.
            val _tmpDatesRange: PromotionDatesRange?
            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) &&
                cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
              _tmpDatesRange = null
            } else {
              val _tmpLower_1: String?
              if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                _tmpLower_1 = null
              } else {
                _tmpLower_1 =
                    cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)
              }
              val _tmpUpper_1: String?
              if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                _tmpUpper_1 = null
              } else {
                _tmpUpper_1 =
                    cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)
              }
              _tmpDatesRange = PromotionDatesRange(_tmpLower_1, _tmpUpper_1)
            }
            // PromotionCriteria takes the date range first and the receipt total second, the
            // reverse of the order they are read in.
            _tmpCriteria = PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice)
          }
          _tmpDiscountPromotion = OfferPromotion(_tmpId_2, _tmpType, _tmpName_2, _tmpPercent,
              _tmpCriteria)
        }
        // This block repeats the discount-promotion block but reads the cash_back columns. A
        // change to how one promotion is built usually needs the same change in the other.
        val _tmpCashBackPromotion: OfferPromotion?
        if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) &&
            cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
          _tmpCashBackPromotion = null
        } else {
          val _tmp_13: Long?
          if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
            _tmp_13 = null
          } else {
            _tmp_13 = cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId)
          }
          val _tmpId_3: Long? = _tmp_13
          val _tmp_14: String?
          if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
            _tmp_14 = null
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType)
          }
          // Here the type also comes from PromotionTypeConverter, so discount and cash-back
          // entries share one type mapping.
          val _tmpType_1: PromotionType = PromotionTypeConverter.fromString(_tmp_14)
          val _tmpName_3: String?
          if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
            _tmpName_3 = null
          } else {
            _tmpName_3 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName)
          }
          val _tmpPercent_1: String?
          if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
            _tmpPercent_1 = null
          } else {
            _tmpPercent_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent)
          }
          val _tmpCriteria_1: PromotionCriteria?
          if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) &&
              cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) &&
              cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
            _tmpCriteria_1 = null
          } else {
            val _tmpReceiptTotalPrice_1: String?
            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
              _tmpReceiptTotalPrice_1 = null
            } else {
              _tmpReceiptTotalPrice_1 =
                  cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)
            }
            val _tmpDatesRange_1: PromotionDatesRange?
            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) &&
                cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
              _tmpDatesRange_1 = null
            } else {
              val _tmpLower_2: String?
              if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                _tmpLower_2 = null
              } else {
                _tmpLower_2 =
                    cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)
              }
              val _tmpUpper_2: String?
              if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                _tmpUpper_2 = null
              } else {
                _tmpUpper_2 =
                    cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)
              }
              _tmpDatesRange_1 = PromotionDatesRange(_tmpLower_2, _tmpUpper_2)
            }
            // The argument order matches the discount criteria: date range first, then receipt
            // total.
            _tmpCriteria_1 = PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1)
          }
          _tmpCashBackPromotion = OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_3, _tmpPercent_1,
              _tmpCriteria_1)
        }
        _tmpPromos = OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion)
      }
      // Permissions are null only when both permission columns are NULL. Otherwise each flag maps
      // on its own, so a set pre-order flag and a NULL delivery flag give OfferPermissions(true or
      // false, null).
      val _tmpPermissions: OfferPermissions?
      if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) &&
          cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
        _tmpPermissions = null
      } else {
        val _tmpIsPreOrderAllowed: Boolean?
        val _tmp_15: Int?
        if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
          _tmp_15 = null
        } else {
          _tmp_15 = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
        }
        _tmpIsPreOrderAllowed = _tmp_15?.let { it != 0 }
        val _tmpIsDeliveryAllowed: Boolean?
        val _tmp_16: Int?
        if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
          _tmp_16 = null
        } else {
          _tmp_16 = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
        }
        _tmpIsDeliveryAllowed = _tmp_16?.let { it != 0 }
        _tmpPermissions = OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed)
      }
      // The Offer constructor is positional and its order differs from the column order. The
      // novelty range follows isNovelty, and the variant, promos and permissions come before
      // amountPerView, so reordering Offer's parameters means reordering this call.
      _result.add(Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome,
          _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty,
          _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpOfferVariant, _tmpPromos,
          _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable,
          _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit, _tmpPreOrderCounter,
          _tmpPreOrderCounterWeight))
    }
    // The list holds one Offer per cursor row in query order, and the base class wraps it into the
    // page it loads.
    return _result
  }
}
