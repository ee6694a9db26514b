/*
 * Turns each page of an offers query into a list of Offer objects for the Paging library. The
 * class extends Room's LimitOffsetPagingSource. That base class runs sourceQuery one page at a
 * time with LIMIT and OFFSET, watches the listed tables for changes, and passes each page's cursor
 * to convertRows. convertRows looks up every column index by name once, then walks the rows. For
 * each row it reads the flat columns and builds the nested values: the novelty dates, the variant
 * with its product category, the discount and cash-back promotions with their criteria, and the
 * permissions. Each nested value stays null only when every column that feeds it is NULL.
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
 * The constructor passes sourceQuery, db and tables straight to LimitOffsetPagingSource, where
 * tables names the tables whose changes invalidate this source. sourceQuery must project every
 * column name that convertRows looks up, prefixes included, or loading a page fails.
 */
class OffersPagingSource(
    private val dao: OffersDao_Impl,
    sourceQuery: RoomSQLiteQuery,
    db: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(
    sourceQuery,
    db,
    *tables
) {

    /**
     * The base class calls this once per loaded page with a cursor that holds only that page's
     * rows. It returns one Offer per row, in cursor order, so the list length equals the number of
     * rows in the page.
     */
    override fun convertRows(cursor: Cursor): List<Offer> {
        // Indices are looked up by name once per page, not once per row, so the column order in
        // the SELECT does not matter. getColumnIndexOrThrow throws when a name is missing from the
        // projection. If a column or an embedded prefix is renamed in the entity or the query
        // without updating these strings, every page load fails.
        val _cursorIndexOfPreOrderCounter: Int = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight: Int =
            getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome: Int = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfIngredients: Int = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
        // Publication dates are kept as text columns and are passed through as strings with no
        // parsing.
        val _cursorIndexOfPublicationStartDate: Int = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPublicationFinalDate: Int = getColumnIndexOrThrow(cursor, "pub_final_date")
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
        // These two columns feed the noveltyDatesRange value. They are grouped with the other
        // novelty fields in the built Offer, not stored as a separate object.
        val _cursorIndexOfNoveltyDateRangeLower: Int =
            getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfNoveltyDateRangeUpper: Int =
            getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        // Twelve columns share the "variant_" prefix. The last three (category id, parent id and
        // name) feed the ProductCategory nested inside the variant, so all twelve decide whether a
        // variant exists at all.
        val _cursorIndexOfVariantId: Int = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfVariantType: Int = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice: Int = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName: Int = getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfVariantProductPrice: Int = getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfVariantProductImgUrl: Int =
            getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfVariantTradeItemPriceInMoney: Int =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfVariantTradeItemPriceInBonuses: Int =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfVariantTradeItemCashBackPercentage: Int =
            getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val _cursorIndexOfVariantProductCategoryId: Int =
            getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfVariantProductCategoryParentId: Int =
            getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfVariantProductCategoryName: Int =
            getColumnIndexOrThrow(cursor, "variant_product_category_name")
        // Fifteen columns feed OfferPromos: the single is_exists flag, seven
        // "promotions_discount_promotion_" columns and seven "promotions_cash_back_promotion_"
        // columns. Each set of seven includes the three criteria columns.
        val _cursorIndexOfPromotionsIsExists: Int = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val _cursorIndexOfDiscountPromotionId: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfDiscountPromotionType: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfDiscountPromotionName: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfDiscountPromotionPercent: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfDiscountCriteriaReceiptTotalPrice: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val _cursorIndexOfDiscountCriteriaDatesRangeLower: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val _cursorIndexOfDiscountCriteriaDatesRangeUpper: Int =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val _cursorIndexOfCashBackPromotionId: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfCashBackPromotionType: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfCashBackPromotionName: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfCashBackPromotionPercent: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfCashBackCriteriaReceiptTotalPrice: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val _cursorIndexOfCashBackCriteriaDatesRangeLower: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val _cursorIndexOfCashBackCriteriaDatesRangeUpper: Int =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
        // The two "permission_" columns feed OfferPermissions. Note that this prefix is singular,
        // unlike the plural "promotions_" prefix above.
        val _cursorIndexOfIsPreOrderAllowed: Int =
            getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfIsDeliveryAllowed: Int =
            getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // The list is sized up front to the page's row count, because the loop below adds exactly
        // one item per row.
        val _result: ArrayList<Offer> = ArrayList<Offer>(cursor.getCount())
        // moveToNext advances from the cursor's current position and returns false after the last
        // row. An empty page therefore skips the loop and returns an empty list.
        while (cursor.moveToNext()) {
            // _item is assigned once, at the end of the loop body, after all of its parts have
            // been read from the current row.
            val _item: Offer
            val _tmpPreOrderCounter: Int
            // The two counters and id are read without an isNull check. On Android's SQLite cursor
            // a NULL in these columns comes back as 0 or 0.0, never as null, so these three Offer
            // fields are always non-null.
            _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)
            val _tmpPreOrderCounterWeight: Float
            _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
            val _tmpId: Long
            // The id is the only key column. A NULL id would silently become 0 instead of failing.
            _tmpId = cursor.getLong(_cursorIndexOfId)
            // Nullable text columns follow one pattern: check isNull first, then getString. This
            // keeps a NULL distinct from any string value for the Offer.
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
            if (cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPubStartDate = null
            } else {
                _tmpPubStartDate = cursor.getString(_cursorIndexOfPublicationStartDate)
            }
            val _tmpPubFinalDate: String?
            if (cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPubFinalDate = null
            } else {
                _tmpPubFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate)
            }
            // Booleans are stored as integers and decoded in two steps. NULL gives null, 0 gives
            // false, and any other value gives true. For example, a stored 2 yields true, not an
            // error. The same steps repeat for every Boolean? field below.
            val _tmpIsNovelty: Boolean?
            val _tmp: Int?
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty)
            }
            // Comparing with != 0 rather than == 1 is why any non-zero integer counts as true.
            _tmpIsNovelty = if (_tmp == null) {
                null
            } else {
                _tmp != 0
            }
            // isFavourite uses the same NULL, zero or non-zero decoding as isNovelty.
            val _tmpIsFavourite: Boolean?
            val _tmp_1: Int?
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_1 = null
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite)
            }
            _tmpIsFavourite = if (_tmp_1 == null) {
                null
            } else {
                _tmp_1 != 0
            }
            // isPriceHidden uses the same NULL, zero or non-zero decoding.
            val _tmpIsPriceHidden: Boolean?
            val _tmp_2: Int?
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden)
            }
            _tmpIsPriceHidden = if (_tmp_2 == null) {
                null
            } else {
                _tmp_2 != 0
            }
            // amountPerView is read as text, so whatever the column holds reaches Offer as a
            // String with no numeric conversion here.
            val _tmpAmountPerView: String?
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView)
            }
            // Both per-view flags are decoded independently. Available and collected can each be
            // null, true or false in any combination.
            val _tmpIsBonusesPerViewAvailable: Boolean?
            val _tmp_3: Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmp_3 = null
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
            }
            _tmpIsBonusesPerViewAvailable = if (_tmp_3 == null) {
                null
            } else {
                _tmp_3 != 0
            }
            val _tmpIsBonusesPerViewCollected: Boolean?
            val _tmp_4: Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmp_4 = null
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
            }
            _tmpIsBonusesPerViewCollected = if (_tmp_4 == null) {
                null
            } else {
                _tmp_4 != 0
            }
            // isWeight uses the same NULL, zero or non-zero decoding. weightUnit, read just after
            // it, is a separate nullable Float and is not tied to this flag.
            val _tmpIsWeight: Boolean?
            val _tmp_5: Int?
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmp_5 = null
            } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsWeight)
            }
            _tmpIsWeight = if (_tmp_5 == null) {
                null
            } else {
                _tmp_5 != 0
            }
            // weightUnit is read with getFloat. A stored REAL such as 0.5 arrives as 0.5f and may
            // lose precision in the narrowing to Float.
            val _tmpWeightUnit: Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }
            // The range is null only when both bounds are NULL. If the lower bound is set and the
            // upper bound is NULL, this builds OfferDatesRange(lower, null), so code using the
            // range must allow either bound to be missing.
            val _tmpNoveltyDatesRange: OfferDatesRange?
            if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) &&
                cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)
            ) {
                _tmpNoveltyDatesRange = null
            } else {
                // Each bound gets its own isNull check, because passing the outer test only means
                // at least one of the two bounds is present.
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
                _tmpNoveltyDatesRange = OfferDatesRange(_tmpLower, _tmpUpper)
            }
            // The variant is built when at least one of its twelve columns is non-NULL. For
            // example, a row with only variant_product_category_name set still gets an
            // OfferVariant in which every field is null except productCategory.
            val _tmpOfferVariant: OfferVariant?
            if (!(cursor.isNull(_cursorIndexOfVariantId) &&
                        cursor.isNull(_cursorIndexOfVariantType) &&
                        cursor.isNull(_cursorIndexOfVariantDiscountPrice) &&
                        cursor.isNull(_cursorIndexOfVariantProductName) &&
                        cursor.isNull(_cursorIndexOfVariantProductPrice) &&
                        cursor.isNull(_cursorIndexOfVariantProductImgUrl) &&
                        cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) &&
                        cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) &&
                        cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) &&
                        cursor.isNull(_cursorIndexOfVariantProductCategoryId) &&
                        cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) &&
                        cursor.isNull(_cursorIndexOfVariantProductCategoryName))
            ) {
                // Inside the variant, every field is nullable, including its id. Each one is read
                // with its own isNull check.
                val _tmpId_1: Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = cursor.getLong(_cursorIndexOfVariantId)
                }
                // The type is read as text and turned into an enum by OfferVariantTypeConverter.
                val _tmpVariantType: OfferVariantType?
                val _tmp_6: String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = cursor.getString(_cursorIndexOfVariantType)
                }
                // The converter is called even when the text is NULL, so the converter alone
                // decides how a null or unknown type string maps to OfferVariantType.
                _tmpVariantType =
                    OfferVariantTypeConverter.toOfferVariantType(_tmp_6)
                // Both prices are kept as text here. Only the trade item's bonus price and
                // cash-back percentage, read below, are numeric.
                val _tmpVariantDiscountPrice: String?
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpVariantDiscountPrice = null
                } else {
                    _tmpVariantDiscountPrice =
                        cursor.getString(_cursorIndexOfVariantDiscountPrice)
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
                // The bonus price is read as a Long, so whole-number values pass through
                // unchanged.
                val _tmpVariantTradeItemPriceInBonuses: Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpVariantTradeItemPriceInBonuses = null
                } else {
                    _tmpVariantTradeItemPriceInBonuses =
                        cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }
                // The cash-back percentage is read with getInt. A fractional stored value would be
                // truncated by the cursor.
                val _tmpVariantTradeItemCashBackPercentage: Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpVariantTradeItemCashBackPercentage = null
                } else {
                    _tmpVariantTradeItemCashBackPercentage =
                        cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }
                // The category follows the same all-NULL rule on its own three columns. A variant
                // can therefore exist with productCategory null when only its other variant
                // columns are set.
                val _tmpProductCategory: ProductCategory?
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId) &&
                    cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) &&
                    cursor.isNull(_cursorIndexOfVariantProductCategoryName)
                ) {
                    _tmpProductCategory = null
                } else {
                    // Category id and parent id are both nullable Longs. A root category with
                    // parent id NULL keeps a null parent rather than 0.
                    val _tmpId_2: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId_2 = null
                    } else {
                        _tmpId_2 = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                    }
                    val _tmpParentId: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                    }
                    val _tmpName_1: String?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null
                    } else {
                        _tmpName_1 =
                            cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }
                    // ProductCategory is built positionally as (id, parentId, name). Reordering
                    // its constructor parameters would silently swap these values.
                    _tmpProductCategory =
                        ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1)
                }
                // Named arguments keep this call correct even though the order here differs from
                // the order in which the columns were read.
                _tmpOfferVariant = OfferVariant(
                    id = _tmpId_1,
                    type = _tmpVariantType,
                    discountPrice = _tmpVariantDiscountPrice,
                    productName = _tmpVariantProductName,
                    productPrice = _tmpVariantProductPrice,
                    productImgUrl = _tmpVariantProductImgUrl,
                    productCategory = _tmpProductCategory,
                    tradeItemPriceInMoney = _tmpVariantTradeItemPriceInMoney,
                    tradeItemPriceInBonuses = _tmpVariantTradeItemPriceInBonuses,
                    tradeItemCashBackPercentage = _tmpVariantTradeItemCashBackPercentage
                )
            } else {
                _tmpOfferVariant = null
            }
            // The promos block is built when any of its fifteen columns is non-NULL. If only
            // is_exists is set, say to 0, the result is OfferPromos(false, null, null) rather than
            // a null promos value.
            val _tmpPromos: OfferPromos?
            if (!(cursor.isNull(_cursorIndexOfPromotionsIsExists) &&
                        cursor.isNull(_cursorIndexOfDiscountPromotionId) &&
                        cursor.isNull(_cursorIndexOfDiscountPromotionType) &&
                        cursor.isNull(_cursorIndexOfDiscountPromotionName) &&
                        cursor.isNull(_cursorIndexOfDiscountPromotionPercent) &&
                        cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) &&
                        cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) &&
                        cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper) &&
                        cursor.isNull(_cursorIndexOfCashBackPromotionId) &&
                        cursor.isNull(_cursorIndexOfCashBackPromotionType) &&
                        cursor.isNull(_cursorIndexOfCashBackPromotionName) &&
                        cursor.isNull(_cursorIndexOfCashBackPromotionPercent) &&
                        cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) &&
                        cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) &&
                        cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper))
            ) {
                // isExists is decoded with the same NULL, zero or non-zero rule as the Offer's own
                // flags. It is independent of whether either promotion below is present.
                val _tmpIsExists: Boolean?
                val _tmp_7: Int?
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfPromotionsIsExists)
                }
                _tmpIsExists = if (_tmp_7 == null) {
                    null
                } else {
                    _tmp_7 != 0
                }
                // The discount promotion applies the all-NULL rule to its own seven columns. The
                // cash-back columns do not affect it, so either promotion can be present without
                // the other.
                val _tmpDiscountPromotion: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfDiscountPromotionId) &&
                    cursor.isNull(_cursorIndexOfDiscountPromotionType) &&
                    cursor.isNull(_cursorIndexOfDiscountPromotionName) &&
                    cursor.isNull(_cursorIndexOfDiscountPromotionPercent) &&
                    cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) &&
                    cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) &&
                    cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                ) {
                    _tmpDiscountPromotion = null
                } else {
                    // The promotion id is nullable here, unlike the Offer id, and is read only
                    // after its isNull check.
                    val _tmpId_3: Long?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpId_3 = null
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfDiscountPromotionId)
                    }
                    val _tmpType: PromotionType?
                    val _tmp_8: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfDiscountPromotionType)
                    }
                    // PromotionTypeConverter receives the raw text, null included, and decides the
                    // mapping to PromotionType on its own.
                    _tmpType = PromotionTypeConverter.toPromotionType(_tmp_8)
                    val _tmpName_2: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpName_2 = null
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfDiscountPromotionName)
                    }
                    // percent is kept as text, like the prices, and is not parsed into a number
                    // here.
                    val _tmpPercent: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpPercent = null
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPromotionPercent)
                    }
                    // Criteria are null only when the receipt total and both date bounds are NULL.
                    // If any one of them is set, a PromotionCriteria is built with the missing
                    // parts left null.
                    val _tmpCriteria: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) &&
                        cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) &&
                        cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                    ) {
                        _tmpCriteria = null
                    } else {
                        // The receipt total price is kept as text. It can be present while the
                        // date range is null, or the other way round.
                        val _tmpReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null
                        } else {
                            _tmpReceiptTotalPrice =
                                cursor.getString(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                        }
                        // This is the same two-bound rule as the novelty range: it is null only
                        // when both bounds are NULL, and otherwise each bound may still be null.
                        val _tmpDatesRange: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) &&
                            cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                        ) {
                            _tmpDatesRange = null
                        } else {
                            val _tmpLower_1: String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null
                            } else {
                                _tmpLower_1 =
                                    cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                            }
                            val _tmpUpper_1: String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null
                            } else {
                                _tmpUpper_1 =
                                    cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                            }
                            // PromotionDatesRange is built positionally as (lower, upper),
                            // matching the order of the two reads above.
                            _tmpDatesRange = PromotionDatesRange(_tmpLower_1, _tmpUpper_1)
                        }
                        // This is positional with the date range first and the receipt total
                        // second, the reverse of the order they were read in. Keep this order if
                        // PromotionCriteria's constructor changes, or the two values land in the
                        // wrong fields.
                        _tmpCriteria = PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice)
                    }
                    // Named arguments map the five decoded values onto OfferPromotion whatever
                    // order its constructor declares them in.
                    _tmpDiscountPromotion = OfferPromotion(
                        id = _tmpId_3,
                        type = _tmpType,
                        name = _tmpName_2,
                        percent = _tmpPercent,
                        criteria = _tmpCriteria
                    )
                }
                // The cash-back block mirrors the discount block step for step, using the
                // cash_back column indices and _1-suffixed locals. Any change to one block must be
                // repeated in the other, with care that no discount index is left behind.
                val _tmpCashBackPromotion: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfCashBackPromotionId) &&
                    cursor.isNull(_cursorIndexOfCashBackPromotionType) &&
                    cursor.isNull(_cursorIndexOfCashBackPromotionName) &&
                    cursor.isNull(_cursorIndexOfCashBackPromotionPercent) &&
                    cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) &&
                    cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) &&
                    cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                ) {
                    _tmpCashBackPromotion = null
                } else {
                    // The id is read with its own isNull check, exactly as for the discount
                    // promotion.
                    val _tmpId_4: Long?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpId_4 = null
                    } else {
                        _tmpId_4 = cursor.getLong(_cursorIndexOfCashBackPromotionId)
                    }
                    val _tmpType_1: PromotionType?
                    val _tmp_9: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = cursor.getString(_cursorIndexOfCashBackPromotionType)
                    }
                    // The same converter decodes both promotion types, so both share one mapping
                    // from text to PromotionType.
                    _tmpType_1 = PromotionTypeConverter.toPromotionType(_tmp_9)
                    val _tmpName_3: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpName_3 = null
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfCashBackPromotionName)
                    }
                    // The cash-back percent is kept as text, matching the discount percent.
                    val _tmpPercent_1: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpPercent_1 = null
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfCashBackPromotionPercent)
                    }
                    // The same three-column criteria rule applies here, using the cash-back
                    // criteria columns.
                    val _tmpCriteria_1: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) &&
                        cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) &&
                        cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                    ) {
                        _tmpCriteria_1 = null
                    } else {
                        // The receipt total is read independently of the date range, as in the
                        // discount block.
                        val _tmpReceiptTotalPrice_1: String?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null
                        } else {
                            _tmpReceiptTotalPrice_1 =
                                cursor.getString(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                        }
                        // The cash-back date range is null only when both of its bounds are NULL.
                        val _tmpDatesRange_1: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) &&
                            cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                        ) {
                            _tmpDatesRange_1 = null
                        } else {
                            val _tmpLower_2: String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null
                            } else {
                                _tmpLower_2 =
                                    cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                            }
                            val _tmpUpper_2: String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null
                            } else {
                                _tmpUpper_2 =
                                    cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                            }
                            // Positional (lower, upper), as in the discount range.
                            _tmpDatesRange_1 =
                                PromotionDatesRange(_tmpLower_2, _tmpUpper_2)
                        }
                        // The same positional order applies here: date range first, then receipt
                        // total price.
                        _tmpCriteria_1 = PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1)
                    }
                    // This builds the cash-back promotion with the same named fields used for the
                    // discount promotion.
                    _tmpCashBackPromotion = OfferPromotion(
                        id = _tmpId_4,
                        type = _tmpType_1,
                        name = _tmpName_3,
                        percent = _tmpPercent_1,
                        criteria = _tmpCriteria_1
                    )
                }
                // Either promotion may be null here. A non-null OfferPromos only means at least
                // one of the fifteen columns had a value.
                _tmpPromos = OfferPromos(
                    isExists = _tmpIsExists,
                    discountPromotion = _tmpDiscountPromotion,
                    cashBackPromotion = _tmpCashBackPromotion
                )
            } else {
                _tmpPromos = null
            }
            // Permissions are null only when both flags are NULL. If only one flag is set, for
            // example pre-order 1 and delivery NULL, the result is OfferPermissions(true, null).
            val _tmpPermissions: OfferPermissions?
            if (!(cursor.isNull(_cursorIndexOfIsPreOrderAllowed) &&
                        cursor.isNull(_cursorIndexOfIsDeliveryAllowed))
            ) {
                // Each permission flag gets its own NULL, zero or non-zero decoding, because the
                // outer test only shows that at least one of them is present.
                val _tmpIsPreOrderAllowed: Boolean?
                val _tmp_10: Int?
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed)
                }
                _tmpIsPreOrderAllowed = if (_tmp_10 == null) {
                    null
                } else {
                    _tmp_10 != 0
                }
                // The delivery flag is decoded independently of the pre-order flag.
                val _tmpIsDeliveryAllowed: Boolean?
                val _tmp_11: Int?
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed)
                }
                _tmpIsDeliveryAllowed = if (_tmp_11 == null) {
                    null
                } else {
                    _tmp_11 != 0
                }
                // Named arguments keep the two permission flags from being swapped.
                _tmpPermissions = OfferPermissions(
                    isPreOrderAllowed = _tmpIsPreOrderAllowed,
                    isDeliveryAllowed = _tmpIsDeliveryAllowed
                )
            } else {
                _tmpPermissions = null
            }
            // All values for the row are collected before this single construction. The named
            // arguments map them onto Offer even though the reading order above differs from the
            // order of the constructor parameters.
            _item = Offer(
                id = _tmpId,
                name = _tmpName,
                about = _tmpAbout,
                imageUrl = _tmpImageUrl,
                thumbImageUrl = _tmpThumbImageUrl,
                outcome = _tmpOutcome,
                ingredients = _tmpIngredients,
                description = _tmpDescription,
                publicationStartDate = _tmpPubStartDate,
                publicationFinalDate = _tmpPubFinalDate,
                isNovelty = _tmpIsNovelty,
                noveltyDatesRange = _tmpNoveltyDatesRange,
                isFavourite = _tmpIsFavourite,
                isPriceHidden = _tmpIsPriceHidden,
                variant = _tmpOfferVariant,
                promos = _tmpPromos,
                permissions = _tmpPermissions,
                amountPerView = _tmpAmountPerView,
                isBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable,
                isBonusesPerViewCollected = _tmpIsBonusesPerViewCollected,
                isWeight = _tmpIsWeight,
                weightUnit = _tmpWeightUnit,
                preOrderCounter = _tmpPreOrderCounter,
                preOrderCounterWeight = _tmpPreOrderCounterWeight
            )
            // Rows are appended in cursor order, so each offer's position in the list matches its
            // position within the page.
            _result.add(_item)
        }
        // The list always holds exactly as many offers as the cursor had rows after its starting
        // position.
        return _result
    }
}
