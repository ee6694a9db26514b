/*
 * Converts one page of offer rows from a Room query into Offer objects for the Paging library.
 * LimitOffsetPagingSource runs the query with a limit and offset and passes the resulting cursor
 * to convertRows. convertRows resolves every column index by name once, then walks the rows and
 * builds one Offer per row. Flat columns map straight onto Offer fields, while prefixed column
 * groups become nested embedded objects: novelty dates, variant with product category, discount
 * and cash-back promotions with criteria and date ranges, and permissions. An embedded object at
 * any nesting level is left null only when all of its columns are NULL in that row.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.paging.LimitOffsetPagingSource

import ua.com.wl.dlp.data.db.converters.offer.variety.OfferVariantTypeConverter
import ua.com.wl.dlp.data.db.converters.promotion.PromotionTypeConverter
import ua.com.wl.dlp.data.db.entities.offer.Offer
import androidx.room.util.getColumnIndexOrThrow

/**
 * Paging source that maps offer rows, with their embedded novelty range, variant,
 * promotions and permissions, into [Offer] entities.
 */
internal class OffersPagingSource(
    val offersDao: OffersDao_Impl,
    sourceQuery: androidx.room.RoomSQLiteQuery,
    database: ua.com.wl.dlp.data.db.UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(sourceQuery, database, *tables) {
    /**
     * The paging base class calls this with a cursor holding one page of rows, and it returns
     * those rows in cursor order as Offer objects. Indices are looked up by name, so the query may
     * return columns in any order and may carry extra ones. A name missing from the cursor makes
     * getColumnIndexOrThrow throw before any row is read, which fails the whole page. A new field
     * on Offer or its embedded types therefore needs a matching column name both here and in the
     * query.
     */
    public override fun convertRows(cursor: android.database.Cursor): kotlin.collections.MutableList<ua.com.wl.dlp.data.db.entities.offer.Offer> {
        // These are the flat offer columns. Each index is a position in the cursor that is
        // computed once and reused for every row in the loop below.
        val _cursorIndexOfPreOrderCounter: kotlin.Int = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight: kotlin.Int = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        val _cursorIndexOfId: kotlin.Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: kotlin.Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout: kotlin.Int = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl: kotlin.Int = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl: kotlin.Int = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome: kotlin.Int = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfIngredients: kotlin.Int = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription: kotlin.Int = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfPubStartDate: kotlin.Int = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPubFinalDate: kotlin.Int = getColumnIndexOrThrow(cursor, "pub_final_date")
        val _cursorIndexOfIsNovelty: kotlin.Int = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfIsFavourite: kotlin.Int = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfIsPriceHidden: kotlin.Int = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val _cursorIndexOfAmountPerView: kotlin.Int = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfIsBonusesPerViewAvailable: kotlin.Int = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfIsBonusesPerViewCollected: kotlin.Int = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val _cursorIndexOfIsWeight: kotlin.Int = getColumnIndexOrThrow(cursor, "is_weight")
        val _cursorIndexOfWeightUnit: kotlin.Int = getColumnIndexOrThrow(cursor, "weight_unit")
        // The prefixed groups start here. The novelty_date_range_, variant_, promotions_ and
        // permission_ columns are folded into embedded objects below instead of being mapped onto
        // Offer directly.
        val _cursorIndexOfNoveltyDateRangeLower: kotlin.Int = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfNoveltyDateRangeUpper: kotlin.Int = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        // The variant group includes the variant_product_category_ columns, which sit one level
        // deeper as a ProductCategory inside the variant.
        val _cursorIndexOfVariantId: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfVariantType: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfVariantProductPrice: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfVariantProductImgUrl: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfVariantTradeItemPriceInMoney: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfVariantTradeItemPriceInBonuses: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfVariantTradeItemCashBackPercentage: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val _cursorIndexOfVariantProductCategoryId: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfVariantProductCategoryParentId: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfVariantProductCategoryName: kotlin.Int = getColumnIndexOrThrow(cursor, "variant_product_category_name")
        // promotions_is_exists belongs to the promotions group. The discount and cash-back
        // sub-groups each carry their own criteria and dates-range columns, so either promotion
        // can be built without the other.
        val _cursorIndexOfPromotionsIsExists: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val _cursorIndexOfDiscountPromotionId: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfDiscountPromotionType: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfDiscountPromotionName: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfDiscountPromotionPercent: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfDiscountCriteriaReceiptTotalPrice: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val _cursorIndexOfDiscountCriteriaDatesRangeLower: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val _cursorIndexOfDiscountCriteriaDatesRangeUpper: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val _cursorIndexOfCashBackPromotionId: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfCashBackPromotionType: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfCashBackPromotionName: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfCashBackPromotionPercent: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfCashBackCriteriaReceiptTotalPrice: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val _cursorIndexOfCashBackCriteriaDatesRangeLower: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val _cursorIndexOfCashBackCriteriaDatesRangeUpper: kotlin.Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
        // These columns carry a permission_ prefix, and they feed the two flags of
        // OfferPermissions.
        val _cursorIndexOfIsPreOrderAllowed: kotlin.Int = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfIsDeliveryAllowed: kotlin.Int = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // The initial capacity is this page's row count, so the list does not grow while rows are
        // added. A cursor with zero rows yields an empty list because the loop body never runs.
        val _result_: kotlin.collections.MutableList<ua.com.wl.dlp.data.db.entities.offer.Offer> = kotlin.collections.ArrayList<ua.com.wl.dlp.data.db.entities.offer.Offer>(cursor.count)
        // moveToNext advances one row and returns false after the last row, which ends the loop.
        // Rows are read starting from wherever the cursor currently sits.
        while (cursor.moveToNext()) {
            // _item is assigned once, after every flat field and embedded object of the row has
            // been built.
            val _item: ua.com.wl.dlp.data.db.entities.offer.Offer
            // The two counters and id are read with no isNull check, unlike every other column, so
            // they reach Offer as non-null Int, Float and Long.
            val preOrderCounter: kotlin.Int
            preOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)
            val preOrderCounterWeight: kotlin.Float
            preOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
            val id: kotlin.Long
            // id is the first argument to the Offer constructor, even though it is read third.
            id = cursor.getLong(_cursorIndexOfId)
            // The text columns all follow one pattern. An isNull test chooses between null and
            // getString, and the same pattern repeats for every nullable column below.
            val name: kotlin.String?
            if (cursor.isNull(_cursorIndexOfName)) {
                name = null
            } else {
                name = cursor.getString(_cursorIndexOfName)
            }
            val about: kotlin.String?
            if (cursor.isNull(_cursorIndexOfAbout)) {
                about = null
            } else {
                about = cursor.getString(_cursorIndexOfAbout)
            }
            val imageUrl: kotlin.String?
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
                imageUrl = null
            } else {
                imageUrl = cursor.getString(_cursorIndexOfImageUrl)
            }
            val thumbImageUrl: kotlin.String?
            if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                thumbImageUrl = null
            } else {
                thumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl)
            }
            val outcome: kotlin.String?
            if (cursor.isNull(_cursorIndexOfOutcome)) {
                outcome = null
            } else {
                outcome = cursor.getString(_cursorIndexOfOutcome)
            }
            val ingredients: kotlin.String?
            if (cursor.isNull(_cursorIndexOfIngredients)) {
                ingredients = null
            } else {
                ingredients = cursor.getString(_cursorIndexOfIngredients)
            }
            val description: kotlin.String?
            if (cursor.isNull(_cursorIndexOfDescription)) {
                description = null
            } else {
                description = cursor.getString(_cursorIndexOfDescription)
            }
            // Publication dates keep the raw stored text. No parsing or validation happens here.
            val pubStartDate: kotlin.String?
            if (cursor.isNull(_cursorIndexOfPubStartDate)) {
                pubStartDate = null
            } else {
                pubStartDate = cursor.getString(_cursorIndexOfPubStartDate)
            }
            val pubFinalDate: kotlin.String?
            if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
                pubFinalDate = null
            } else {
                pubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate)
            }
            // Flags are stored as integers. NULL stays null, 0 becomes false, and any other value
            // becomes true, so both 1 and 2 give true.
            val tmpIsNovelty: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                tmpIsNovelty = null
            } else {
                tmpIsNovelty = cursor.getInt(_cursorIndexOfIsNovelty)
            }
            // isNovelty is passed to Offer separately from the novelty dates range built below,
            // and neither value affects the other here.
            val isNovelty: kotlin.Boolean?
            if (tmpIsNovelty == null) {
                isNovelty = null
            } else {
                isNovelty = tmpIsNovelty != 0
            }
            val tmpIsFavourite: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                tmpIsFavourite = null
            } else {
                tmpIsFavourite = cursor.getInt(_cursorIndexOfIsFavourite)
            }
            val isFavourite: kotlin.Boolean?
            if (tmpIsFavourite == null) {
                isFavourite = null
            } else {
                isFavourite = tmpIsFavourite != 0
            }
            val tmpIsPriceHidden: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                tmpIsPriceHidden = null
            } else {
                tmpIsPriceHidden = cursor.getInt(_cursorIndexOfIsPriceHidden)
            }
            val isPriceHidden: kotlin.Boolean?
            if (tmpIsPriceHidden == null) {
                isPriceHidden = null
            } else {
                isPriceHidden = tmpIsPriceHidden != 0
            }
            // amountPerView is read as text rather than as a number, and it stays a String in
            // Offer.
            val amountPerView: kotlin.String?
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                amountPerView = null
            } else {
                amountPerView = cursor.getString(_cursorIndexOfAmountPerView)
            }
            val tmpIsBonusesPerViewAvailable: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                tmpIsBonusesPerViewAvailable = null
            } else {
                tmpIsBonusesPerViewAvailable = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
            }
            val isBonusesPerViewAvailable: kotlin.Boolean?
            if (tmpIsBonusesPerViewAvailable == null) {
                isBonusesPerViewAvailable = null
            } else {
                isBonusesPerViewAvailable = tmpIsBonusesPerViewAvailable != 0
            }
            // The available and collected flags come from two separate columns, and nothing here
            // checks one against the other.
            val tmpIsBonusesPerViewCollected: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                tmpIsBonusesPerViewCollected = null
            } else {
                tmpIsBonusesPerViewCollected = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
            }
            val isBonusesPerViewCollected: kotlin.Boolean?
            if (tmpIsBonusesPerViewCollected == null) {
                isBonusesPerViewCollected = null
            } else {
                isBonusesPerViewCollected = tmpIsBonusesPerViewCollected != 0
            }
            // isWeight is read from its own column and does not depend on weightUnit or on the
            // weight counter.
            val tmpIsWeight: kotlin.Int?
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                tmpIsWeight = null
            } else {
                tmpIsWeight = cursor.getInt(_cursorIndexOfIsWeight)
            }
            val isWeight: kotlin.Boolean?
            if (tmpIsWeight == null) {
                isWeight = null
            } else {
                isWeight = tmpIsWeight != 0
            }
            // weightUnit is a nullable Float. A NULL here stays null, unlike the counter weight
            // read at the top of the loop.
            val weightUnit: kotlin.Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                weightUnit = null
            } else {
                weightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }
            // The novelty range is null only when both bound columns are NULL. If just one bound
            // is present, the range is still built with the missing bound as null; for example, a
            // lower bound with an upper NULL gives OfferDatesRange(lower, null).
            val _tmpNoveltyDatesRange_offerDatesRange: ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange?
            if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                _tmpNoveltyDatesRange_offerDatesRange = null
            } else {
                // Each bound gets its own null check, which is what lets a range hold one null
                // bound.
                val _tmp_lower: kotlin.String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmp_lower = null
                } else {
                    _tmp_lower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
                }
                val _tmp_upper: kotlin.String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmp_upper = null
                } else {
                    _tmp_upper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
                }
                // The lower bound is passed first and the upper bound second.
                _tmpNoveltyDatesRange_offerDatesRange = ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange(_tmp_lower,
                    _tmp_upper)
            }
            // The variant is null only when all twelve variant columns are NULL, and that count
            // includes the three category columns. Any single non-null column, even the category
            // name alone, yields a variant whose remaining fields are null.
            val _tmpVariant_offerVariant: ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant?
            if (cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfVariantType) && cursor.isNull(_cursorIndexOfVariantDiscountPrice) && cursor.isNull(_cursorIndexOfVariantProductName) && cursor.isNull(_cursorIndexOfVariantProductPrice) && cursor.isNull(_cursorIndexOfVariantProductImgUrl) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                _tmpVariant_offerVariant = null
            } else {
                // The variant's fields are read in column order, but they are passed to the
                // OfferVariant constructor in a different order, shown further down.
                val _tmp_id: kotlin.Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmp_id = null
                } else {
                    _tmp_id = cursor.getLong(_cursorIndexOfVariantId)
                }
                val _tmp_type: String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_type = null
                } else {
                    _tmp_type = cursor.getString(_cursorIndexOfVariantType)
                }
                val _tmpVariantTypeConverter: OfferVariantTypeConverter = offersDao.offerVariantTypeConverter
                // The raw variant_type text, or null when the column is NULL, goes through
                // OfferVariantTypeConverter.fromString. That function decides what a null or
                // unrecognised string becomes.
                val type = OfferVariantTypeConverter.fromString(_tmp_type)
                // Discount, product and money prices in the variant are kept as text. Only the
                // bonus price and the cash-back percentage below are read as numbers.
                val discountPrice: String?
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    discountPrice = null
                } else {
                    discountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice)
                }
                val productName: String?
                if (cursor.isNull(_cursorIndexOfVariantProductName)) {
                    productName = null
                } else {
                    productName = cursor.getString(_cursorIndexOfVariantProductName)
                }
                val productPrice: String?
                if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    productPrice = null
                } else {
                    productPrice = cursor.getString(_cursorIndexOfVariantProductPrice)
                }
                val productImgUrl: String?
                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    productImgUrl = null
                } else {
                    productImgUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl)
                }
                val tradeItemPriceInMoney: String?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    tradeItemPriceInMoney = null
                } else {
                    tradeItemPriceInMoney = cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                }
                // The bonus price is read as a Long and the cash-back percentage as an Int, unlike
                // the text prices above.
                val tradeItemPriceInBonuses: kotlin.Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    tradeItemPriceInBonuses = null
                } else {
                    tradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }
                val tradeItemCashBackPercentage: kotlin.Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    tradeItemCashBackPercentage = null
                } else {
                    tradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }
                // The category is a second level of nesting and is null only when all three of its
                // columns are NULL. A variant can therefore exist with a null category. A category
                // built from the name alone has a null id and a null parentId.
                val _tmpProductCategory_productCategory:
                        ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory?
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                    _tmpProductCategory_productCategory = null
                } else {
                    // _tmp_id_1 holds the category id. The suffix only sets it apart from the
                    // variant's own id read earlier.
                    val _tmp_id_1: kotlin.Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmp_id_1 = null
                    } else {
                        _tmp_id_1 = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                    }
                    val _tmp_parentId: kotlin.Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmp_parentId = null
                    } else {
                        _tmp_parentId = cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                    }
                    val _tmp_name: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmp_name = null
                    } else {
                        _tmp_name = cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }
                    _tmpProductCategory_productCategory =
                            ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory(_tmp_id_1,
                        _tmp_parentId, _tmp_name)
                }
                // The argument order differs from the column order, because the category sits
                // between productImgUrl and tradeItemPriceInMoney. Several neighbouring parameters
                // are Strings, so a reordered OfferVariant constructor would still compile here
                // while putting values into the wrong fields. Any such change has to be matched in
                // this call.
                _tmpVariant_offerVariant =
                        ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant(_tmp_id, type, discountPrice,
                    productName, productPrice, productImgUrl, _tmpProductCategory_productCategory, tradeItemPriceInMoney,
                    tradeItemPriceInBonuses, tradeItemCashBackPercentage)
            }
            // Promotions are null only when is_exists and all fourteen discount and cash-back
            // columns are NULL. If promotions_is_exists is the only column set, OfferPromos is
            // built with that flag and with both promotions null.
            val _tmpPromotions_offerPromos: ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos?
            if (cursor.isNull(_cursorIndexOfPromotionsIsExists) && cursor.isNull(_cursorIndexOfDiscountPromotionId) && cursor.isNull(_cursorIndexOfDiscountPromotionType) && cursor.isNull(_cursorIndexOfDiscountPromotionName) && cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper) && cursor.isNull(_cursorIndexOfCashBackPromotionId) && cursor.isNull(_cursorIndexOfCashBackPromotionType) && cursor.isNull(_cursorIndexOfCashBackPromotionName) && cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                _tmpPromotions_offerPromos = null
            } else {
                // isExists uses the same integer-to-Boolean rule as the flat flags: NULL stays
                // null, 0 is false, and any other value is true.
                val tmpIsExists: kotlin.Int?
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    tmpIsExists = null
                } else {
                    tmpIsExists = cursor.getInt(_cursorIndexOfPromotionsIsExists)
                }
                val isExists: kotlin.Boolean?
                if (tmpIsExists == null) {
                    isExists = null
                } else {
                    isExists = tmpIsExists != 0
                }
                // The discount promotion is null only when its seven columns are all NULL. Whether
                // it is built does not depend on isExists or on the cash-back columns.
                val _tmpDiscountPromotion_offerPromotion:
                        ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion?
                if (cursor.isNull(_cursorIndexOfDiscountPromotionId) && cursor.isNull(_cursorIndexOfDiscountPromotionType) && cursor.isNull(_cursorIndexOfDiscountPromotionName) && cursor.isNull(_cursorIndexOfDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                    _tmpDiscountPromotion_offerPromotion = null
                } else {
                    val _tmpDiscount_id: kotlin.Long?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpDiscount_id = null
                    } else {
                        _tmpDiscount_id = cursor.getLong(_cursorIndexOfDiscountPromotionId)
                    }
                    val _tmpDiscount_type: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmpDiscount_type = null
                    } else {
                        _tmpDiscount_type = cursor.getString(_cursorIndexOfDiscountPromotionType)
                    }
                    val _tmpDiscountTypeConverter: PromotionTypeConverter = offersDao.promotionTypeConverter
                    // The type text, or null, goes through PromotionTypeConverter.fromString,
                    // which is the same function used for the cash-back type further down.
                    val _tmpDiscount_type_1 =
                            PromotionTypeConverter.fromString(_tmpDiscount_type)
                    val _tmpDiscount_name: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpDiscount_name = null
                    } else {
                        _tmpDiscount_name = cursor.getString(_cursorIndexOfDiscountPromotionName)
                    }
                    // The percent is kept as text and is not parsed into a number.
                    val _tmpDiscount_percent: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpDiscount_percent = null
                    } else {
                        _tmpDiscount_percent = cursor.getString(_cursorIndexOfDiscountPromotionPercent)
                    }
                    // The criteria are null only when the receipt total and both date bounds are
                    // all NULL. A receipt total on its own gives criteria with a null dates range.
                    val _tmpDiscount_criteria: ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                        _tmpDiscount_criteria = null
                    } else {
                        val _tmpDiscount_receiptTotalPrice: kotlin.String?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)) {
                            _tmpDiscount_receiptTotalPrice = null
                        } else {
                            _tmpDiscount_receiptTotalPrice = cursor.getString(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                        }
                        // This is a third level of nesting. The dates range is null only when both
                        // bounds are NULL, and a single present bound gives a range whose other
                        // bound is null.
                        val _tmpDiscount_datesRange: ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                            _tmpDiscount_datesRange = null
                        } else {
                            val _tmpDiscount_datesRange_lower: kotlin.String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)) {
                                _tmpDiscount_datesRange_lower = null
                            } else {
                                _tmpDiscount_datesRange_lower = cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                            }
                            val _tmpDiscount_datesRange_upper: kotlin.String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                                _tmpDiscount_datesRange_upper = null
                            } else {
                                _tmpDiscount_datesRange_upper = cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                            }
                            _tmpDiscount_datesRange = ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange(_tmpDiscount_datesRange_lower,
                                _tmpDiscount_datesRange_upper)
                        }
                        // PromotionCriteria takes the dates range first and the receipt total
                        // second, which is the reverse of the order in which they are read.
                        _tmpDiscount_criteria =
                                ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria(_tmpDiscount_datesRange,
                            _tmpDiscount_receiptTotalPrice)
                    }
                    // The promotion is built from the id, the converted type (not the raw text),
                    // the name, the percent and the criteria, in that order.
                    _tmpDiscountPromotion_offerPromotion =
                            ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion(_tmpDiscount_id,
                        _tmpDiscount_type_1, _tmpDiscount_name, _tmpDiscount_percent, _tmpDiscount_criteria)
                }
                // The cash-back promotion mirrors the discount branch, using the
                // promotions_cash_back_promotion_ columns. It is decided independently, so a
                // non-null OfferPromos can hold one promotion, both, or neither.
                val _tmpCashBackPromotion_offerPromotion: ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion?
                if (cursor.isNull(_cursorIndexOfCashBackPromotionId) && cursor.isNull(_cursorIndexOfCashBackPromotionType) && cursor.isNull(_cursorIndexOfCashBackPromotionName) && cursor.isNull(_cursorIndexOfCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                    _tmpCashBackPromotion_offerPromotion = null
                } else {
                    val _tmpCashBack_id: kotlin.Long?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpCashBack_id = null
                    } else {
                        _tmpCashBack_id = cursor.getLong(_cursorIndexOfCashBackPromotionId)
                    }
                    val _tmpCashBack_type: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmpCashBack_type = null
                    } else {
                        _tmpCashBack_type = cursor.getString(_cursorIndexOfCashBackPromotionType)
                    }
                    val _tmpCashBackTypeConverter: PromotionTypeConverter = offersDao.promotionTypeConverter
                    // The cash-back type is converted with the same static fromString as the
                    // discount type.
                    val _tmpCashBack_type_1 =
                            PromotionTypeConverter.fromString(_tmpCashBack_type)
                    val _tmpCashBack_name: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpCashBack_name = null
                    } else {
                        _tmpCashBack_name = cursor.getString(_cursorIndexOfCashBackPromotionName)
                    }
                    val _tmpCashBack_percent: kotlin.String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpCashBack_percent = null
                    } else {
                        _tmpCashBack_percent = cursor.getString(_cursorIndexOfCashBackPromotionPercent)
                    }
                    // The same rule as the discount criteria applies: these criteria are null only
                    // when all three criteria columns are NULL.
                    val _tmpCashBack_criteria: ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                        _tmpCashBack_criteria = null
                    } else {
                        val _tmpCashBack_receiptTotalPrice: kotlin.String?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)) {
                            _tmpCashBack_receiptTotalPrice = null
                        } else {
                            _tmpCashBack_receiptTotalPrice = cursor.getString(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                        }
                        // The cash-back dates range is null only when both cash-back date bounds
                        // are NULL.
                        val _tmpCashBack_datesRange: ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                            _tmpCashBack_datesRange = null
                        } else {
                            val _tmpCashBack_datesRange_lower: kotlin.String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)) {
                                _tmpCashBack_datesRange_lower = null
                            } else {
                                _tmpCashBack_datesRange_lower = cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                            }
                            val _tmpCashBack_datesRange_upper: kotlin.String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                                _tmpCashBack_datesRange_upper = null
                            } else {
                                _tmpCashBack_datesRange_upper = cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                            }
                            _tmpCashBack_datesRange = ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange(_tmpCashBack_datesRange_lower,
                                _tmpCashBack_datesRange_upper)
                        }
                        // The dates range goes first and the receipt total second, matching the
                        // discount criteria call above.
                        _tmpCashBack_criteria =
                                ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria(_tmpCashBack_datesRange,
                            _tmpCashBack_receiptTotalPrice)
                    }
                    _tmpCashBackPromotion_offerPromotion =
                            ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion(_tmpCashBack_id,
                        _tmpCashBack_type_1, _tmpCashBack_name, _tmpCashBack_percent, _tmpCashBack_criteria)
                }
                // isExists comes from its own column and is not derived from whether either
                // promotion was built. For example, is_exists 0 with a discount id present gives
                // isExists false alongside a non-null discount promotion.
                _tmpPromotions_offerPromos =
                        ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos(isExists,
                    _tmpDiscountPromotion_offerPromotion, _tmpCashBackPromotion_offerPromotion)
            }
            // Permissions are null only when both permission columns are NULL. Each flag converts
            // with the same rule as the other flags: NULL stays null, zero is false, and non-zero
            // is true.
            val _tmpPermission_offerPermissions:
                    ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions?
            if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmpPermission_offerPermissions = null
            } else {
                // The two permission flags are read separately, so one can be null while the other
                // is set. For example, pre-order 1 with delivery NULL gives OfferPermissions(true,
                // null).
                val tmpIsPreOrderAllowed: kotlin.Int?
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    tmpIsPreOrderAllowed = null
                } else {
                    tmpIsPreOrderAllowed = cursor.getInt(_cursorIndexOfIsPreOrderAllowed)
                }
                val isPreOrderAllowed: kotlin.Boolean?
                if (tmpIsPreOrderAllowed == null) {
                    isPreOrderAllowed = null
                } else {
                    isPreOrderAllowed = tmpIsPreOrderAllowed != 0
                }
                val tmpIsDeliveryAllowed: kotlin.Int?
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    tmpIsDeliveryAllowed = null
                } else {
                    tmpIsDeliveryAllowed = cursor.getInt(_cursorIndexOfIsDeliveryAllowed)
                }
                val isDeliveryAllowed: kotlin.Boolean?
                if (tmpIsDeliveryAllowed == null) {
                    isDeliveryAllowed = null
                } else {
                    isDeliveryAllowed = tmpIsDeliveryAllowed != 0
                }
                // The pre-order flag is passed first and the delivery flag second.
                _tmpPermission_offerPermissions =
                        ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions(isPreOrderAllowed,
                    isDeliveryAllowed)
            }
            // Offer takes its twenty-four arguments by position, and not in column order. The
            // novelty range follows isNovelty, the embedded objects come before amountPerView, and
            // the two counters that were read first are passed last. Many neighbouring arguments
            // are nullable Booleans or Strings, so a reordered Offer constructor must be matched
            // here, or values will land in the wrong fields without any compile error.
            _item =
                    ua.com.wl.dlp.data.db.entities.offer.Offer(id, name, about, imageUrl, thumbImageUrl, outcome,
                ingredients, description, pubStartDate, pubFinalDate, isNovelty,
                _tmpNoveltyDatesRange_offerDatesRange, isFavourite, isPriceHidden, _tmpVariant_offerVariant,
                _tmpPromotions_offerPromos, _tmpPermission_offerPermissions, amountPerView, isBonusesPerViewAvailable,
                isBonusesPerViewCollected, isWeight, weightUnit, preOrderCounter, preOrderCounterWeight)
            // Rows are appended in cursor order, so the page keeps the ordering produced by the
            // query.
            _result_.add(_item)
        }
        // The list goes back to the paging base class as this page's data, holding one Offer per
        // row the loop visited.
        return _result_
    }
}
