/*
 * Turns each page of rows that Room's limit/offset paging loads for an offers query into Offer
 * objects. The paging base class runs the query with a page's limit and offset and hands the
 * resulting cursor to convertRows. convertRows looks up every expected column by name once, then
 * walks the rows and builds each Offer with its nested novelty range, variant, product category,
 * discount and cash back promotions, and permissions. The DAO given to the constructor supplies
 * the converters for the variant type and promotion type columns. Each nested object comes back
 * null only when all of its columns in the row are NULL.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow

import ua.com.wl.dlp.data.db.UployalDatabase_Impl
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
 * Only the row mapping is overridden here, so counting, limits, offsets and invalidation all come
 * from Room's LimitOffsetPagingSource.
 */
class RubricOffersPagingSource : LimitOffsetPagingSource<Offer> {

    /**
     * Held for its type converters, which convertRows reads for the variant type and for both
     * promotion types; nothing here uses it to run queries.
     */
    private val dao: OffersDao_Impl

    /**
     * query is the offers query the base class pages over. tables lists the table names the base
     * class watches, so a write to any of them invalidates this source; a table missing from the
     * list would have its changes go unseen by an open list.
     */
    constructor(
        dao: OffersDao_Impl,
        query: RoomSQLiteQuery,
        database: UployalDatabase_Impl,
        vararg tables: String
    ) : super(query, database, *tables) {
        // The property has no initializer, so it is set here; convertRows reads it for every row
        // that has a variant or a promotion.
        this.dao = dao
    }

    /**
     * The loop starts with moveToNext, so the cursor must sit before the first row of the page.
     * Rows are returned in cursor order, which keeps the query's ORDER BY, and an empty cursor
     * yields an empty list. The cursor is not closed here.
     */
    override fun convertRows(cursor: Cursor): ArrayList<Offer> {
        // Column indices are resolved once per page by name, not once per row.
        // getColumnIndexOrThrow throws if the result lacks a name, so the query must select every
        // column listed here, including those of nested objects that are always NULL for some
        // rows.
        val _cursorIndexOfRdOfrId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfRdOfrName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfRdOfrAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfRdOfrImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfRdOfrThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfRdOfrOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfRdOfrIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfRdOfrDescription = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfRdOfrPubStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfRdOfrPubFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        val _cursorIndexOfRdOfrIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfRdOfrIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfRdOfrIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val _cursorIndexOfRdOfrAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfRdOfrIsBonusesPerViewAvailable = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfRdOfrIsBonusesPerViewCollected = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val _cursorIndexOfRdOfrIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        val _cursorIndexOfRdOfrWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        val _cursorIndexOfRdOfrPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfRdOfrPreOrderCounterWeight = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")

        // These two columns hold the bounds of the novelty OfferDatesRange; no column stands for
        // the range itself.
        val _cursorIndexOfRdOfrNoveltyDateRangeLower = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfRdOfrNoveltyDateRangeUpper = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")

        // Flattened columns of the embedded variant; these exact names are what the query must
        // produce.
        val _cursorIndexOfRdOfrVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfRdOfrVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfRdOfrVariantDiscountPrice = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfRdOfrVariantProductName = getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfRdOfrVariantProductPrice = getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfRdOfrVariantProductImgUrl = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfRdOfrVariantTradeItemPriceInMoney = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfRdOfrVariantTradeItemPriceInBonuses = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfRdOfrVariantTradeItemCashBackPercentage = getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")

        // The category sits inside the variant, so these three columns count in two checks: the
        // variant's all-NULL check and the category's own.
        val _cursorIndexOfRdOfrVariantProductCategoryId = getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfRdOfrVariantProductCategoryParentId = getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfRdOfrVariantProductCategoryName = getColumnIndexOrThrow(cursor, "variant_product_category_name")

        //promos
        val _cursorIndexOfRdOfrPromotionsIsExists = getColumnIndexOrThrow(cursor, "promotions_is_exists")

        // The discount and cash back promotions each use the same seven sub-columns under their
        // own prefix, two of which hold the bounds of the criteria's dates range.
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionId = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionType = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionName = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionPercent = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val _cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")

        val _cursorIndexOfRdOfrPromotionsCashBackPromotionId = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionType = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionName = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionPercent = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val _cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")

        //permissions
        val _cursorIndexOfSRPermissionIsPreOrderAllowed = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfSRPermissionIsDeliveryAllowed = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")

        // Presized to the page's row count, so the list does not grow while rows are added.
        val _result = ArrayList<Offer>(cursor.count)
        // One pass builds one Offer per row. Every nested object is rebuilt from scratch, so no
        // state carries over from one row to the next.
        while (cursor.moveToNext()) {
            val _item: Offer
            val _tmpId: Long
            // id has no isNull check and goes into a non-null Long.
            _tmpId = cursor.getLong(_cursorIndexOfRdOfrId)

            // Nullable text columns all follow the same pattern: isNull first, then getString, so
            // a NULL column gives null.
            val _tmpName: String?
            if (cursor.isNull(_cursorIndexOfRdOfrName)) {
                _tmpName = null
            } else {
                _tmpName = cursor.getString(_cursorIndexOfRdOfrName)
            }

            // Same nullable-text pattern as name.
            val _tmpAbout: String?
            if (cursor.isNull(_cursorIndexOfRdOfrAbout)) {
                _tmpAbout = null
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfRdOfrAbout)
            }

            val _tmpImageUrl: String?
            if (cursor.isNull(_cursorIndexOfRdOfrImageUrl)) {
                _tmpImageUrl = null
            } else {
                _tmpImageUrl = cursor.getString(_cursorIndexOfRdOfrImageUrl)
            }

            val _tmpThumbImageUrl: String?
            if (cursor.isNull(_cursorIndexOfRdOfrThumbImageUrl)) {
                _tmpThumbImageUrl = null
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfRdOfrThumbImageUrl)
            }

            val _tmpOutcome: String?
            if (cursor.isNull(_cursorIndexOfRdOfrOutcome)) {
                _tmpOutcome = null
            } else {
                _tmpOutcome = cursor.getString(_cursorIndexOfRdOfrOutcome)
            }

            // Ingredients and description are kept as the stored text, with no parsing.
            val _tmpIngredients: String?
            if (cursor.isNull(_cursorIndexOfRdOfrIngredients)) {
                _tmpIngredients = null
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfRdOfrIngredients)
            }

            val _tmpDescription: String?
            if (cursor.isNull(_cursorIndexOfRdOfrDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfRdOfrDescription)
            }

            // Publication dates also stay as the stored text; no date parsing happens here.
            val _tmpPubStartDate: String?
            if (cursor.isNull(_cursorIndexOfRdOfrPubStartDate)) {
                _tmpPubStartDate = null
            } else {
                _tmpPubStartDate = cursor.getString(_cursorIndexOfRdOfrPubStartDate)
            }

            val _tmpPubFinalDate: String?
            if (cursor.isNull(_cursorIndexOfRdOfrPubFinalDate)) {
                _tmpPubFinalDate = null
            } else {
                _tmpPubFinalDate = cursor.getString(_cursorIndexOfRdOfrPubFinalDate)
            }

            // Booleans are stored as integers. NULL gives null, 0 gives false and any other value
            // gives true, so 1 and 2 both map to true. The extra Int? step keeps NULL apart from
            // 0.
            val _tmpIsNovelty: Boolean?
            val _tmpIsNovelty1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsNovelty)) {
                _tmpIsNovelty1 = null
            } else {
                _tmpIsNovelty1 = cursor.getInt(_cursorIndexOfRdOfrIsNovelty)
            }
            if (_tmpIsNovelty1 == null) {
                _tmpIsNovelty = null
            } else {
                _tmpIsNovelty = _tmpIsNovelty1 != 0
            }

            // Same integer-to-Boolean rule as isNovelty.
            val _tmpIsFavourite: Boolean?
            val _tmpIsFavourite1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsFavourite)) {
                _tmpIsFavourite1 = null
            } else {
                _tmpIsFavourite1 = cursor.getInt(_cursorIndexOfRdOfrIsFavourite)
            }
            if (_tmpIsFavourite1 == null) {
                _tmpIsFavourite = null
            } else {
                _tmpIsFavourite = _tmpIsFavourite1 != 0
            }

            val _tmpIsPriceHidden: Boolean?
            val _tmpIsPriceHidden1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsPriceHidden)) {
                _tmpIsPriceHidden1 = null
            } else {
                _tmpIsPriceHidden1 = cursor.getInt(_cursorIndexOfRdOfrIsPriceHidden)
            }
            if (_tmpIsPriceHidden1 == null) {
                _tmpIsPriceHidden = null
            } else {
                _tmpIsPriceHidden = _tmpIsPriceHidden1 != 0
            }

            // The amount per view is read as text, not as a number.
            val _tmpAmountPerView: String?
            if (cursor.isNull(_cursorIndexOfRdOfrAmountPerView)) {
                _tmpAmountPerView = null
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfRdOfrAmountPerView)
            }

            // Both bonus-per-view flags use the same NULL/0/non-zero rule.
            val _tmpIsBonusesPerViewAvailable: Boolean?
            val _tmpIsBonusesPerViewAvailable1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsBonusesPerViewAvailable)) {
                _tmpIsBonusesPerViewAvailable1 = null
            } else {
                _tmpIsBonusesPerViewAvailable1 = cursor.getInt(_cursorIndexOfRdOfrIsBonusesPerViewAvailable)
            }
            if (_tmpIsBonusesPerViewAvailable1 == null) {
                _tmpIsBonusesPerViewAvailable = null
            } else {
                _tmpIsBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable1 != 0
            }

            val _tmpIsBonusesPerViewCollected: Boolean?
            val _tmpIsBonusesPerViewCollected1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsBonusesPerViewCollected)) {
                _tmpIsBonusesPerViewCollected1 = null
            } else {
                _tmpIsBonusesPerViewCollected1 = cursor.getInt(_cursorIndexOfRdOfrIsBonusesPerViewCollected)
            }
            if (_tmpIsBonusesPerViewCollected1 == null) {
                _tmpIsBonusesPerViewCollected = null
            } else {
                _tmpIsBonusesPerViewCollected = _tmpIsBonusesPerViewCollected1 != 0
            }

            // isWeight follows the Boolean rule. The weight unit below is the numeric value that
            // goes with it.
            val _tmpIsWeight: Boolean?
            val _tmpIsWeight1: Int?
            if (cursor.isNull(_cursorIndexOfRdOfrIsWeight)) {
                _tmpIsWeight1 = null
            } else {
                _tmpIsWeight1 = cursor.getInt(_cursorIndexOfRdOfrIsWeight)
            }
            if (_tmpIsWeight1 == null) {
                _tmpIsWeight = null
            } else {
                _tmpIsWeight = _tmpIsWeight1 != 0
            }

            // Read as a Float; a NULL column gives null, not 0f.
            val _tmpWeightUnit: Float?
            if (cursor.isNull(_cursorIndexOfRdOfrWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfRdOfrWeightUnit)
            }

            val _tmpPreOrderCounter: Int
            // The pre-order counter and its weight have no isNull check and go into a non-null Int
            // and Float, so whatever getInt and getFloat return for the column reaches the Offer
            // unchanged.
            _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfRdOfrPreOrderCounter)

            val _tmpPreOrderCounterWeight: Float
            _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfRdOfrPreOrderCounterWeight)

            // The range is null only when both bounds are NULL. If only one is set, for example
            // lower is text and upper is NULL, an OfferDatesRange is built with that lower bound
            // and a null upper bound.
            val _tmpNoveltyDatesRange: OfferDatesRange?
            if (cursor.isNull(_cursorIndexOfRdOfrNoveltyDateRangeLower) && cursor.isNull(_cursorIndexOfRdOfrNoveltyDateRangeUpper)) {
                _tmpNoveltyDatesRange = null
            } else {
                val _tmpLower: String?
                if (cursor.isNull(_cursorIndexOfRdOfrNoveltyDateRangeLower)) {
                    _tmpLower = null
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfRdOfrNoveltyDateRangeLower)
                }

                val _tmpUpper: String?
                if (cursor.isNull(_cursorIndexOfRdOfrNoveltyDateRangeUpper)) {
                    _tmpUpper = null
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfRdOfrNoveltyDateRangeUpper)
                }
                _tmpNoveltyDatesRange = OfferDatesRange(_tmpLower, _tmpUpper)
            }

            // The variant is dropped only when all twelve variant columns, the three category ones
            // included, are NULL. A row with only variant_product_category_name set still gets an
            // OfferVariant whose id, type text, prices and image are null and whose category holds
            // just that name.
            val _tmpVariant: OfferVariant?
            if (cursor.isNull(_cursorIndexOfRdOfrVariantId) && cursor.isNull(_cursorIndexOfRdOfrVariantType) && cursor.isNull(_cursorIndexOfRdOfrVariantDiscountPrice) && (cursor.isNull(_cursorIndexOfRdOfrVariantProductName) && (cursor.isNull(_cursorIndexOfRdOfrVariantProductPrice) && (cursor.isNull(_cursorIndexOfRdOfrVariantProductImgUrl) && (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemPriceInMoney) && (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemPriceInBonuses) && (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemCashBackPercentage) && (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryId) && (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryName)))))))))) {
                _tmpVariant = null
            } else {
                // The variant id is a nullable Long and may be NULL even when the variant is
                // built.
                val _tmpVariantId: Long?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantId)) {
                    _tmpVariantId = null
                } else {
                    _tmpVariantId = cursor.getLong(_cursorIndexOfRdOfrVariantId)
                }

                val _tmp: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantType)) {
                    _tmp = null
                } else {
                    _tmp = cursor.getString(_cursorIndexOfRdOfrVariantType)
                }

                // The type text goes through the DAO's converter even when it is NULL. The
                // converter's result is typed non-null, so the converter alone decides what a
                // missing type becomes.
                val _tmpType: OfferVariantType = dao.offerVariantTypeConverter.toOfferVariantType(_tmp)

                val _tmpDiscountPrice: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantDiscountPrice)) {
                    _tmpDiscountPrice = null
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfRdOfrVariantDiscountPrice)
                }

                // Columns are read in a different order from OfferVariant's parameters. The
                // constructor call below is positional, so its argument order, not this read
                // order, must match the class.
                val _tmpTradeItemPriceInMoney: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfRdOfrVariantTradeItemPriceInMoney)
                }

                // Product name, price and image URL are all read as text.
                val _tmpProductName: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantProductName)) {
                    _tmpProductName = null
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfRdOfrVariantProductName)
                }

                val _tmpProductPrice: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantProductPrice)) {
                    _tmpProductPrice = null
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfRdOfrVariantProductPrice)
                }

                val _tmpProductImgUrl: String?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantProductImgUrl)) {
                    _tmpProductImgUrl = null
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfRdOfrVariantProductImgUrl)
                }

                // The price in bonuses is a Long and the cash back percentage an Int, while the
                // money price stays as text.
                val _tmpTradeItemPriceInBonuses: Long?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfRdOfrVariantTradeItemPriceInBonuses)
                }

                val _tmpTradeItemCashBackPercentage: Int?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfRdOfrVariantTradeItemCashBackPercentage)
                }

                // The category is null only when its three columns are all NULL. Its id and parent
                // id are Long? and each may be NULL on its own.
                val _tmpProductCategory: ProductCategory?
                if (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryId) && cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryName)) {
                    _tmpProductCategory = null
                } else {
                    val _tmpProductCategoryId: Long?
                    if (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryId)) {
                        _tmpProductCategoryId = null
                    } else {
                        _tmpProductCategoryId = cursor.getLong(_cursorIndexOfRdOfrVariantProductCategoryId)
                    }

                    val _tmpProductCategoryParentId: Long?
                    if (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryParentId)) {
                        _tmpProductCategoryParentId = null
                    } else {
                        _tmpProductCategoryParentId = cursor.getLong(_cursorIndexOfRdOfrVariantProductCategoryParentId)
                    }

                    // For example, with id 5, parent NULL and name "Drinks", this gives
                    // ProductCategory(5, null, "Drinks").
                    val _tmpProductCategoryName: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrVariantProductCategoryName)) {
                        _tmpProductCategoryName = null
                    } else {
                        _tmpProductCategoryName = cursor.getString(_cursorIndexOfRdOfrVariantProductCategoryName)
                    }
                    _tmpProductCategory = ProductCategory(_tmpProductCategoryId,
                            _tmpProductCategoryParentId, _tmpProductCategoryName)
                }

                // Positional arguments: the category is the seventh, between the image URL and the
                // trade item money price. This follows OfferVariant's parameter order, not the
                // read order.
                _tmpVariant = OfferVariant(_tmpVariantId, _tmpType, _tmpDiscountPrice,
                        _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage)
            }

            //// get promos
            val _tmpPromos: OfferPromos?
            if (cursor.isNull(_cursorIndexOfRdOfrPromotionsIsExists)
                    && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionId) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionType) && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionName)))
                    && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionPercent) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper)))))
                    && ((cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionId) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionType) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionName) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionPercent) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper))))))))
            ) {
                // OfferPromos is null only when the exists flag and all fourteen promotion columns
                // are NULL. Any single non-NULL among these fifteen builds an OfferPromos whose
                // all-NULL parts come out null; for example, only is_exists = 0 gives
                // OfferPromos(false, null, null).
                _tmpPromos = null
            } else {
                // promotions_is_exists becomes the first OfferPromos argument through the same
                // NULL/0/non-zero Boolean rule.
                val _tmpDiscountIsExists: Boolean?
                val _tmpDiscountIsExists1: Int?
                if (cursor.isNull(_cursorIndexOfRdOfrPromotionsIsExists)) {
                    _tmpDiscountIsExists1 = null
                } else {
                    _tmpDiscountIsExists1 = cursor.getInt(_cursorIndexOfRdOfrPromotionsIsExists)
                }
                if (_tmpDiscountIsExists1 == null) {
                    _tmpDiscountIsExists = null
                } else {
                    _tmpDiscountIsExists = _tmpDiscountIsExists1 != 0
                }

                val _tmpDiscountPromotion: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionId)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionType)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionName)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionPercent)
                        && (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper))
                ) {
                    // The discount promotion is null when all seven of its columns are NULL. The
                    // criteria columns count too, so a row with only a criteria date bound set
                    // still yields an OfferPromotion with null id, name and percent.
                    _tmpDiscountPromotion = null
                } else {
                    // Promotion ids are nullable Longs, read only when not NULL.
                    val _tmpPromotionId: Long?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = cursor.getLong(_cursorIndexOfRdOfrPromotionsDiscountPromotionId)
                    }

                    val _tmp_1: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionType)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionType)
                    }

                    // Converted with the DAO's promotion converter even when the type text is
                    // NULL, as with the variant type.
                    val _tmpPromotionType: PromotionType = dao.promotionTypeConverter.toPromotionType(_tmp_1)

                    val _tmpPromotionName: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionName)) {
                        _tmpPromotionName = null
                    } else {
                        _tmpPromotionName = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionName)
                    }

                    // The percent stays as text and is not parsed into a number.
                    val _tmpPercent: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionPercent)) {
                        _tmpPercent = null
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionPercent)
                    }

                    val _tmpCriteria: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                        // The criteria is null only when the receipt total and both date bounds
                        // are NULL.
                        _tmpCriteria = null
                    } else {
                        val _tmpReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaReceiptTotalPrice)
                        }

                        // The nested dates range is built when either bound is non-NULL, using the
                        // same rule as the novelty range.
                        val _tmpCriteriaDatesRange: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                            _tmpCriteriaDatesRange = null
                        } else {
                            val _tmpLower_1: String?
                            if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeLower)
                            }

                            val _tmpUpper_1: String?
                            if (cursor.isNull(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsDiscountPromotionCriteriaDatesRangeUpper)
                            }
                            // For example, lower "A" with a NULL upper gives
                            // PromotionDatesRange("A", null).
                            _tmpCriteriaDatesRange = PromotionDatesRange(_tmpLower_1, _tmpUpper_1)
                        }
                        // PromotionCriteria takes the dates range first and the receipt total
                        // price second, the reverse of the order they are read in.
                        _tmpCriteria = PromotionCriteria(_tmpCriteriaDatesRange,
                                _tmpReceiptTotalPrice)
                    }
                    // Arguments in order: id, converted type, name, percent, criteria.
                    _tmpDiscountPromotion = OfferPromotion(_tmpPromotionId, _tmpPromotionType,
                            _tmpPromotionName, _tmpPercent, _tmpCriteria)
                }

                // The cash back promotion repeats the discount logic on its own columns, with _1
                // and _2 suffixed temporaries. Keeping both blocks alike keeps both promotions
                // under the same null rules.
                val _tmpCashBackPromotion: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionId)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionType)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionName)
                        && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionPercent)
                        && (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper))
                ) {
                    _tmpCashBackPromotion = null
                } else {
                    val _tmpPromotionId_1: Long?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionId)) {
                        _tmpPromotionId_1 = null
                    } else {
                        _tmpPromotionId_1 = cursor.getLong(_cursorIndexOfRdOfrPromotionsCashBackPromotionId)
                    }

                    val _tmp_2: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionType)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionType)
                    }

                    // Cash back types pass through the same promotion converter as discount types.
                    val _tmpPromotionType_1: PromotionType = dao.promotionTypeConverter.toPromotionType(_tmp_2)

                    val _tmpPromotionName_1: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionName)) {
                        _tmpPromotionName_1 = null
                    } else {
                        _tmpPromotionName_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionName)
                    }

                    val _tmpPercent_1: String?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionPercent)) {
                        _tmpPercent_1 = null
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionPercent)
                    }

                    val _tmpCriteria_1: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                        // Null only when the cash back receipt total and both of its date bounds
                        // are NULL.
                        _tmpCriteria_1 = null
                    } else {
                        val _tmpReceiptTotalPrice_1: String?
                        if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaReceiptTotalPrice)
                        }

                        val _tmpCriteriaDatesRange_1: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                            // The cash back criteria's range is null only when both of its bounds
                            // are NULL.
                            _tmpCriteriaDatesRange_1 = null
                        } else {
                            val _tmpLower_2: String?
                            if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeLower)
                            }

                            val _tmpUpper_2: String?
                            if (cursor.isNull(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfRdOfrPromotionsCashBackPromotionCriteriaDatesRangeUpper)
                            }
                            _tmpCriteriaDatesRange_1 = PromotionDatesRange(_tmpLower_2, _tmpUpper_2)
                        }
                        // Same argument order as the discount criteria: dates range, then receipt
                        // total.
                        _tmpCriteria_1 = PromotionCriteria(_tmpCriteriaDatesRange_1,
                                _tmpReceiptTotalPrice_1)
                    }
                    _tmpCashBackPromotion = OfferPromotion(_tmpPromotionId_1, _tmpPromotionType_1,
                            _tmpPromotionName_1, _tmpPercent_1, _tmpCriteria_1)
                }
                // Arguments: exists flag, then discount, then cash back. Either promotion may be
                // null while the other is set.
                _tmpPromos = OfferPromos(_tmpDiscountIsExists, _tmpDiscountPromotion,
                        _tmpCashBackPromotion)
            }

            // Permissions are null only when both flag columns are NULL. Otherwise each flag
            // follows the Boolean rule on its own, so pre-order 1 with delivery NULL gives
            // OfferPermissions(true, null).
            val _tmpStoreRatingsPermissions: OfferPermissions?
            if (cursor.isNull(_cursorIndexOfSRPermissionIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfSRPermissionIsDeliveryAllowed)) {
                _tmpStoreRatingsPermissions = null
            } else {
                val _tmpIsPreOrderAllowed: Boolean?
                val _tmpIsPreOrderAllowed1: Int?
                if (cursor.isNull(_cursorIndexOfSRPermissionIsPreOrderAllowed)) {
                    _tmpIsPreOrderAllowed1 = null
                } else {
                    _tmpIsPreOrderAllowed1 = cursor.getInt(_cursorIndexOfSRPermissionIsPreOrderAllowed)
                }
                if (_tmpIsPreOrderAllowed1 == null) {
                    _tmpIsPreOrderAllowed = null
                } else {
                    _tmpIsPreOrderAllowed = _tmpIsPreOrderAllowed1 != 0
                }

                val _tmpIsDeliveryAllowed: Boolean?
                val _tmpIsDeliveryAllowed1: Int?
                if (cursor.isNull(_cursorIndexOfSRPermissionIsDeliveryAllowed)) {
                    _tmpIsDeliveryAllowed1 = null
                } else {
                    _tmpIsDeliveryAllowed1 = cursor.getInt(_cursorIndexOfSRPermissionIsDeliveryAllowed)
                }
                if (_tmpIsDeliveryAllowed1 == null) {
                    _tmpIsDeliveryAllowed = null
                } else {
                    _tmpIsDeliveryAllowed = _tmpIsDeliveryAllowed1 != 0
                }

                // Pre-order flag first, delivery flag second, in the same order as the columns are
                // read.
                _tmpStoreRatingsPermissions = OfferPermissions(_tmpIsPreOrderAllowed,
                        _tmpIsDeliveryAllowed)
            }

            // A positional call with 24 arguments whose order differs from the column reads. The
            // novelty range follows isNovelty; the variant, promos and permissions come before
            // amountPerView; the two counters come last. Changing Offer's parameters means
            // updating this call and, for a new column, adding a lookup above.
            _item = Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome,
                    _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate,
                    _tmpIsNovelty, _tmpNoveltyDatesRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant,
                    _tmpPromos, _tmpStoreRatingsPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit, _tmpPreOrderCounter, _tmpPreOrderCounterWeight)
            // Appended in cursor order, so list position matches row position within the page.
            _result.add(_item)
        }
        // Only this page's items are returned; the base class works out the keys for the previous
        // and next pages.
        return _result
    }

}
