/*
 * Maps each row of a paged offers query into an Offer object with nested embedded parts, for a
 * limit/offset paging source. The superclass runs the query and hands the resulting cursor to
 * convertRows. convertRows first looks up every column index by name, then walks the rows and
 * builds Offer values from the innermost parts outward. Each embedded part (novelty date range,
 * variant and its category, promos with discount and cash-back promotions and their criteria,
 * permissions) is set to null only when every column that feeds it is NULL. Enum-like string
 * columns go through converters held by the OffersDao_Impl passed to the constructor.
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
 * Paging source whose query, database and watched table names go straight to
 * LimitOffsetPagingSource; inTables is spread back into a vararg so the superclass receives each
 * table name as its own argument. offersDao is kept only to reach its offerVariantTypeConverter
 * and promotionTypeConverter while rows are converted.
 */
internal class OffersPagingSource(
    private val offersDao: OffersDao_Impl,
    sourceQuery: RoomSQLiteQuery,
    db: UployalDatabase_Impl,
    vararg inTables: String
) : LimitOffsetPagingSource<Offer>(sourceQuery, db, *inTables) {

    /**
     * Turns one page's cursor into a list of Offer in cursor order. It resolves all column indices
     * once, then reads each remaining row, checking isNull before every nullable read so that a
     * SQL NULL becomes a Kotlin null and not whatever the getter would return for NULL. The cursor
     * is read forward only, and it is neither closed nor rewound here.
     */
    override fun convertRows(cursor: Cursor): ArrayList<Offer> {
        // Indices are looked up by column name once, before the loop, so the per-row code only
        // does positional reads; getColumnIndexOrThrow throws if the query result lacks the
        // column, so any rename in the entity or query must be matched here or every page load
        // fails.
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfPubStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPubFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        val _cursorIndexOfIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        // amount_per_view is later read as text, not as a number, so its stored form reaches Offer
        // unchanged.
        val _cursorIndexOfAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfIsBonusesPerViewAvailable =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfIsBonusesPerViewCollected =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        // is_weight and weight_unit belong together: the flag is stored as an integer and turned
        // into Boolean?, while weight_unit is read as a Float?.
        val _cursorIndexOfIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        val _cursorIndexOfWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        // pre_order_counter and pre_order_counter_weight are the only plain columns besides id
        // read without an isNull check, so the loop treats them as never NULL.
        val _cursorIndexOfPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight =
            getColumnIndexOrThrow(cursor, "pre_order_counter_weight")

        /* Embedded [OfferDatesRange] from [Offer] entity */
        val _cursorIndexOfNoveltyDateRangeLower =
            getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        // The two novelty range columns together decide whether an OfferDatesRange is built; see
        // the all-NULL check inside the loop.
        val _cursorIndexOfNoveltyDateRangeUpper =
            getColumnIndexOrThrow(cursor, "novelty_date_range_upper")

        /* Embedded [OfferVariant] from [Offer] entity */
        val _cursorIndexOfVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        // The variant type is stored as a string and becomes an OfferVariantType only through the
        // DAO's converter, called per row.
        val _cursorIndexOfVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice =
            getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName =
            getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfVariantProductPrice =
            getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfVariantProductImgUrl =
            getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfVariantTradeItemPriceInMoney =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfVariantTradeItemPriceInBonuses =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfVariantTradeItemCashBackPercentage =
            getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val _cursorIndexOfVariantProductCategoryId =
            getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfVariantProductCategoryParentId =
            getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfVariantProductCategoryName =
            getColumnIndexOrThrow(cursor, "variant_product_category_name")

        /* Embedded [OfferPromos] from [Offer] entity */
        val _cursorIndexOfPromotionsIsExists =
            getColumnIndexOrThrow(cursor, "promotions_is_exists")

        /* Embedded [OfferPromotion] discount from [OfferPromos] */
        val _cursorIndexOfDiscountPromotionId =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        // The discount promotion columns share the prefix promotions_discount_promotion_, and the
        // cash-back group below repeats the same layout with promotions_cash_back_promotion_; the
        // two groups must stay parallel because the loop builds both with the same shape.
        val _cursorIndexOfDiscountPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfDiscountPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfDiscountPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")

        /* Embedded [PromotionCriteria] from [ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion.criteria] */
        val _cursorIndexOfDiscountCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")

        /* Embedded [PromotionDatesRange] from [PromotionCriteria.datesRange] */
        val _cursorIndexOfDiscountCriteriaDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        // Lower and upper bounds of the discount criteria date range; both are read as text and
        // passed on without parsing.
        val _cursorIndexOfDiscountCriteriaDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")

        /* Embedded [OfferPromotion] cashBack from [OfferPromos] */
        val _cursorIndexOfCashBackPromotionId =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        // The cash-back type column goes through the same promotionTypeConverter as the discount
        // type.
        val _cursorIndexOfCashBackPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfCashBackPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfCashBackPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")

        /* Embedded [PromotionCriteria] from [ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion.criteria] */
        val _cursorIndexOfCashBackCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")

        /* Embedded [PromotionDatesRange] from [PromotionCriteria.datesRange] */
        val _cursorIndexOfCashBackCriteriaDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        // Upper bound of the cash-back criteria date range, the last of the seven cash-back
        // columns that decide whether a cash-back OfferPromotion exists.
        val _cursorIndexOfCashBackCriteriaDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")

        /* Embedded [OfferPermissions] from [Offer] */
        val _cursorIndexOfPermissionIsPreOrderAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        // The two permission flags are integer columns that become Boolean? values on
        // OfferPermissions.
        val _cursorIndexOfPermissionIsDeliveryAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")

        // cursor.count is only the initial capacity, so the list does not need to grow while the
        // page is filled; the real size is the number of rows the loop reads.
        val result = ArrayList<Offer>(cursor.count)

        // moveToNext advances one row per pass and returns false after the last row, so only rows
        // after the cursor's current position are converted; with zero rows the loop body never
        // runs and an empty list is returned.
        while (cursor.moveToNext()) {
            val _item: Offer

            // id is read with no NULL check, so the query is expected to always yield a value
            // here.
            val _tmpId: Long = cursor.getLong(_cursorIndexOfId)

            // Nullable text columns all follow this pattern: isNull first, then getString, so NULL
            // maps to null and an empty string stays an empty string.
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

            // Boolean columns are stored as integers: NULL becomes null, and any nonzero value
            // means true. For example 0 gives false, while 1 or 2 both give true.
            val _tmpIsNovelty: Boolean?
            val _tmpIsNoveltyInt: Int?
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmpIsNoveltyInt = null
            } else {
                _tmpIsNoveltyInt = cursor.getInt(_cursorIndexOfIsNovelty)
            }
            // let runs only when the Int is non-null, so the null case passes straight through
            // without a comparison.
            _tmpIsNovelty = _tmpIsNoveltyInt?.let { it != 0 }

            val _tmpIsFavourite: Boolean?
            val _tmpIsFavouriteInt: Int?
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmpIsFavouriteInt = null
            } else {
                _tmpIsFavouriteInt = cursor.getInt(_cursorIndexOfIsFavourite)
            }
            _tmpIsFavourite = _tmpIsFavouriteInt?.let { it != 0 }

            val _tmpIsPriceHidden: Boolean?
            val _tmpIsPriceHiddenInt: Int?
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmpIsPriceHiddenInt = null
            } else {
                _tmpIsPriceHiddenInt = cursor.getInt(_cursorIndexOfIsPriceHidden)
            }
            _tmpIsPriceHidden = _tmpIsPriceHiddenInt?.let { it != 0 }

            // Kept as a String? exactly as stored; no numeric conversion happens here.
            val _tmpAmountPerView: String?
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView)
            }

            val _tmpIsBonusesPerViewAvailable: Boolean?
            val _tmpIsBonusesPerViewAvailableInt: Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmpIsBonusesPerViewAvailableInt = null
            } else {
                _tmpIsBonusesPerViewAvailableInt = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
            }
            _tmpIsBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailableInt?.let { it != 0 }

            val _tmpIsBonusesPerViewCollected: Boolean?
            val _tmpIsBonusesPerViewCollectedInt: Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmpIsBonusesPerViewCollectedInt = null
            } else {
                _tmpIsBonusesPerViewCollectedInt = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
            }
            _tmpIsBonusesPerViewCollected = _tmpIsBonusesPerViewCollectedInt?.let { it != 0 }

            val _tmpIsWeight: Boolean?
            val _tmpIsWeightInt: Int?
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmpIsWeightInt = null
            } else {
                _tmpIsWeightInt = cursor.getInt(_cursorIndexOfIsWeight)
            }
            _tmpIsWeight = _tmpIsWeightInt?.let { it != 0 }

            // The Float read happens only when the column is not NULL, so a missing weight unit
            // stays null and is not turned into 0.0.
            val _tmpWeightUnit: Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }

            // No isNull check: this value is assigned directly to an Int in Offer, so the column
            // is treated as always present.
            val _tmpPreOrderCounter: Int = cursor.getInt(_cursorIndexOfPreOrderCounter)

            // Read directly into a non-null Float, so this column too is expected to always hold a
            // value.
            val _tmpPreOrderCounterWeight: Float = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)

            /* [OfferDatesRange] embedded object from [Offer] entity */
            val _tmpNoveltyDateRange: OfferDatesRange?
            if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)
                && cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)
            ) {
                // The range is left out only when both bounds are NULL; if either one is present
                // an OfferDatesRange is built.
                _tmpNoveltyDateRange = null
            } else {
                val _tmpNoveltyDateRangeLower: String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpNoveltyDateRangeLower = null
                } else {
                    _tmpNoveltyDateRangeLower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
                }

                val _tmpNoveltyDateRangeUpper: String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpNoveltyDateRangeUpper = null
                } else {
                    _tmpNoveltyDateRangeUpper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
                }

                // Partial ranges are kept; for example lower holding a date string and upper NULL
                // yields OfferDatesRange(lower = that string, upper = null).
                _tmpNoveltyDateRange = OfferDatesRange(
                    lower = _tmpNoveltyDateRangeLower,
                    upper = _tmpNoveltyDateRangeUpper
                )
            }

            /* [OfferVariant] embedded object from [Offer] entity */
            val _tmpOfferVariant: OfferVariant?
            if (cursor.isNull(_cursorIndexOfVariantId)
                && cursor.isNull(_cursorIndexOfVariantType)
                && cursor.isNull(_cursorIndexOfVariantDiscountPrice)
                && cursor.isNull(_cursorIndexOfVariantProductName)
                && cursor.isNull(_cursorIndexOfVariantProductPrice)
                && cursor.isNull(_cursorIndexOfVariantProductImgUrl)
                && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)
                && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)
                && cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)
                && cursor.isNull(_cursorIndexOfVariantProductCategoryId)
                && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)
                && cursor.isNull(_cursorIndexOfVariantProductCategoryName)
            ) {
                // The variant is null only when all twelve variant columns, including the three
                // category columns, are NULL; a row where only variant_product_category_name is
                // set still yields an OfferVariant with every other field null and a
                // ProductCategory holding just that name.
                _tmpOfferVariant = null
            } else {
                val _tmpVariantId: Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpVariantId = null
                } else {
                    _tmpVariantId = cursor.getLong(_cursorIndexOfVariantId)
                }

                val _tmpVariantType: OfferVariantType?
                val _tmpVariantTypeString: String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmpVariantTypeString = null
                } else {
                    _tmpVariantTypeString = cursor.getString(_cursorIndexOfVariantType)
                }
                // The converter is called even when the stored string is null, so how a missing or
                // unknown type is mapped is up to offerVariantTypeConverter.
                _tmpVariantType = offersDao.offerVariantTypeConverter.fromString(string = _tmpVariantTypeString)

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

                // Bonus price is read as a Long while the money price above stays a String, so the
                // two prices have different types on OfferVariant.
                val _tmpVariantTradeItemPriceInBonuses: Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpVariantTradeItemPriceInBonuses = null
                } else {
                    _tmpVariantTradeItemPriceInBonuses =
                        cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }

                // The cash-back percentage is an Int? read with getInt.
                val _tmpVariantTradeItemCashBackPercentage: Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpVariantTradeItemCashBackPercentage = null
                } else {
                    _tmpVariantTradeItemCashBackPercentage =
                        cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }

                /* [ProductCategory] embedded object from [OfferVariant] */
                val _tmpVariantProductCategory: ProductCategory?
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)
                    && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)
                    && cursor.isNull(_cursorIndexOfVariantProductCategoryName)
                ) {
                    // The category is null only when its id, parent id and name are all NULL; this
                    // check is narrower than the variant check above, so an OfferVariant can exist
                    // with a null productCategory.
                    _tmpVariantProductCategory = null
                } else {
                    val _tmpVariantProductCategoryId: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpVariantProductCategoryId = null
                    } else {
                        _tmpVariantProductCategoryId = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                    }

                    val _tmpVariantProductCategoryParentId: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpVariantProductCategoryParentId = null
                    } else {
                        _tmpVariantProductCategoryParentId =
                            cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                    }

                    val _tmpVariantProductCategoryName: String?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpVariantProductCategoryName = null
                    } else {
                        _tmpVariantProductCategoryName =
                            cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }

                    // A category row with id and name set but no parent, as for a top-level
                    // category, gives ProductCategory(id, parentId = null, name).
                    _tmpVariantProductCategory = ProductCategory(
                        id = _tmpVariantProductCategoryId,
                        parentId = _tmpVariantProductCategoryParentId,
                        name = _tmpVariantProductCategoryName
                    )
                }

                // productCategory is passed among the other fields by name, so its position in the
                // argument list has no effect on the result.
                _tmpOfferVariant = OfferVariant(
                    id = _tmpVariantId,
                    type = _tmpVariantType,
                    discountPrice = _tmpVariantDiscountPrice,
                    productName = _tmpVariantProductName,
                    productPrice = _tmpVariantProductPrice,
                    productImgUrl = _tmpVariantProductImgUrl,
                    productCategory = _tmpVariantProductCategory,
                    tradeItemPriceInMoney = _tmpVariantTradeItemPriceInMoney,
                    tradeItemPriceInBonuses = _tmpVariantTradeItemPriceInBonuses,
                    tradeItemCashBackPercentage = _tmpVariantTradeItemCashBackPercentage
                )
            }

            /* [OfferPromos] embedded object from [Offer] entity */
            val _tmpOfferPromoItem: OfferPromos?
            if (cursor.isNull(_cursorIndexOfPromotionsIsExists)
                && cursor.isNull(_cursorIndexOfDiscountPromotionId)
                && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                && cursor.isNull(_cursorIndexOfCashBackPromotionId)
                && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
            ) {
                // The promos object is null only when all fifteen of its columns are NULL: the
                // promotions_is_exists flag plus the seven discount and the seven cash-back
                // columns; any one non-NULL value among them causes an OfferPromos to be built.
                _tmpOfferPromoItem = null
            } else {
                val _tmpIsExists: Boolean?
                val _tmpIsExistsInt: Int?
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmpIsExistsInt = null
                } else {
                    _tmpIsExistsInt = cursor.getInt(_cursorIndexOfPromotionsIsExists)
                }
                // isExists is a nullable flag of its own; it is not derived from whether discount
                // or cashBack is present.
                _tmpIsExists = _tmpIsExistsInt?.let { it != 0 }

                /* [OfferPromotion] embedded object from [OfferPromos] */
                val _tmpOfferPromoDiscount: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfDiscountPromotionId)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                ) {
                    // The discount is null only when all seven of its columns, including its
                    // criteria and date range, are NULL.
                    _tmpOfferPromoDiscount = null
                } else {
                    val _tmpDiscountId: Long?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpDiscountId = null
                    } else {
                        _tmpDiscountId = cursor.getLong(_cursorIndexOfDiscountPromotionId)
                    }

                    val _tmpDiscountType: PromotionType?
                    val _tmpDiscountTypeString: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmpDiscountTypeString = null
                    } else {
                        _tmpDiscountTypeString = cursor.getString(_cursorIndexOfDiscountPromotionType)
                    }
                    // Like the variant type, the discount type string goes through a converter on
                    // the DAO, even when the string is null.
                    _tmpDiscountType = offersDao.promotionTypeConverter.fromString(string = _tmpDiscountTypeString)

                    val _tmpDiscountName: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpDiscountName = null
                    } else {
                        _tmpDiscountName = cursor.getString(_cursorIndexOfDiscountPromotionName)
                    }

                    // The percent is kept as text, so any parsing or formatting happens outside
                    // this class.
                    val _tmpDiscountPercent: String?
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpDiscountPercent = null
                    } else {
                        _tmpDiscountPercent = cursor.getString(_cursorIndexOfDiscountPromotionPercent)
                    }

                    /* [PromotionCriteria] embedded object from [OfferPromotion] */
                    val _tmpDiscountCriteria: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                    ) {
                        // Criteria are null only when the receipt total price and both date bounds
                        // are NULL; a single date bound is enough to create a PromotionCriteria.
                        _tmpDiscountCriteria = null
                    } else {
                        val _tmpDiscountCriteriaReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)) {
                            _tmpDiscountCriteriaReceiptTotalPrice = null
                        } else {
                            _tmpDiscountCriteriaReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)
                        }

                        /* [PromotionDatesRange] embedded object from [PromotionCriteria] */
                        val _tmpDiscountCriteriaDatesRange: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                        ) {
                            // The date range inside the criteria is null only when both of its
                            // bounds are NULL, so criteria can hold a receipt total price with a
                            // null datesRange.
                            _tmpDiscountCriteriaDatesRange = null
                        } else {
                            val _tmpDiscountCriteriaDatesRangeLower: String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)) {
                                _tmpDiscountCriteriaDatesRangeLower = null
                            } else {
                                _tmpDiscountCriteriaDatesRangeLower = cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeLower)
                            }

                            val _tmpDiscountCriteriaDatesRangeUpper: String?
                            if (cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                                _tmpDiscountCriteriaDatesRangeUpper = null
                            } else {
                                _tmpDiscountCriteriaDatesRangeUpper = cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeUpper)
                            }

                            // For example a discount valid from a start date with no end date
                            // becomes PromotionDatesRange(lower = start, upper = null).
                            _tmpDiscountCriteriaDatesRange = PromotionDatesRange(
                                lower = _tmpDiscountCriteriaDatesRangeLower,
                                upper = _tmpDiscountCriteriaDatesRangeUpper
                            )
                        }

                        _tmpDiscountCriteria = PromotionCriteria(
                            receiptTotalPrice = _tmpDiscountCriteriaReceiptTotalPrice,
                            datesRange = _tmpDiscountCriteriaDatesRange
                        )
                    }

                    // The discount OfferPromotion is assembled after its criteria, so the nesting
                    // is built from the inside out: date range, then criteria, then promotion.
                    _tmpOfferPromoDiscount = OfferPromotion(
                        id = _tmpDiscountId,
                        type = _tmpDiscountType,
                        name = _tmpDiscountName,
                        percent = _tmpDiscountPercent,
                        criteria = _tmpDiscountCriteria
                    )
                }

                /* [OfferPromotion] embedded object from [OfferPromos] */
                val _tmpOfferPromoCashBack: OfferPromotion?
                if (cursor.isNull(_cursorIndexOfCashBackPromotionId)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                ) {
                    // The cash-back branch mirrors the discount branch column for column; a change
                    // to one branch's handling has to be repeated in the other, or the two
                    // promotions will be read differently.
                    _tmpOfferPromoCashBack = null
                } else {
                    val _tmpCashBackId: Long?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpCashBackId = null
                    } else {
                        _tmpCashBackId = cursor.getLong(_cursorIndexOfCashBackPromotionId)
                    }

                    val _tmpCashBackType: PromotionType?
                    val _tmpCashBackTypeString: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmpCashBackTypeString = null
                    } else {
                        _tmpCashBackTypeString = cursor.getString(_cursorIndexOfCashBackPromotionType)
                    }
                    // The same promotionTypeConverter is shared with the discount type, so both
                    // promotions map type strings the same way.
                    _tmpCashBackType = offersDao.promotionTypeConverter.fromString(string = _tmpCashBackTypeString)

                    val _tmpCashBackName: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpCashBackName = null
                    } else {
                        _tmpCashBackName = cursor.getString(_cursorIndexOfCashBackPromotionName)
                    }

                    val _tmpCashBackPercent: String?
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpCashBackPercent = null
                    } else {
                        // Cash-back percent, like the discount percent, stays a String? without
                        // parsing.
                        _tmpCashBackPercent = cursor.getString(_cursorIndexOfCashBackPromotionPercent)
                    }

                    /* [PromotionCriteria] embedded object from [OfferPromotion] */
                    val _tmpCashBackCriteria: PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                    ) {
                        // The same three-column rule as for the discount criteria: null only when
                        // the receipt total and both date bounds are NULL.
                        _tmpCashBackCriteria = null
                    } else {
                        val _tmpCashBackCriteriaReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)) {
                            _tmpCashBackCriteriaReceiptTotalPrice = null
                        } else {
                            _tmpCashBackCriteriaReceiptTotalPrice = cursor.getString(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)
                        }

                        /* [PromotionDatesRange] embedded object from [PromotionCriteria] */
                        val _tmpCashBackCriteriaDatesRange: PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                        ) {
                            // A cash-back date range with both bounds NULL leaves datesRange null
                            // inside otherwise present criteria.
                            _tmpCashBackCriteriaDatesRange = null
                        } else {
                            val _tmpCashBackCriteriaDatesRangeLower: String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)) {
                                _tmpCashBackCriteriaDatesRangeLower = null
                            } else {
                                _tmpCashBackCriteriaDatesRangeLower = cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeLower)
                            }

                            val _tmpCashBackCriteriaDatesRangeUpper: String?
                            if (cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                                _tmpCashBackCriteriaDatesRangeUpper = null
                            } else {
                                _tmpCashBackCriteriaDatesRangeUpper = cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeUpper)
                            }

                            _tmpCashBackCriteriaDatesRange = PromotionDatesRange(
                                lower = _tmpCashBackCriteriaDatesRangeLower,
                                upper = _tmpCashBackCriteriaDatesRangeUpper
                            )
                        }

                        // PromotionCriteria for cash back combines the receipt total with the
                        // possibly null date range built just above.
                        _tmpCashBackCriteria = PromotionCriteria(
                            receiptTotalPrice = _tmpCashBackCriteriaReceiptTotalPrice,
                            datesRange = _tmpCashBackCriteriaDatesRange
                        )
                    }

                    // The cash-back promotion gets the same five fields as the discount promotion,
                    // each possibly null.
                    _tmpOfferPromoCashBack = OfferPromotion(
                        id = _tmpCashBackId,
                        type = _tmpCashBackType,
                        name = _tmpCashBackName,
                        percent = _tmpCashBackPercent,
                        criteria = _tmpCashBackCriteria
                    )
                }

                // For example a row with promotions_is_exists = 1, all discount columns NULL and
                // only a cash-back id set yields OfferPromos(isExists = true, discount = null,
                // cashBack = OfferPromotion(id = that id, everything else null)).
                _tmpOfferPromoItem = OfferPromos(
                    isExists = _tmpIsExists,
                    discount = _tmpOfferPromoDiscount,
                    cashBack = _tmpOfferPromoCashBack
                )
            }

            /* [OfferPermissions] embedded object from [Offer] entity */
            val _tmpOfferPermissions: OfferPermissions?
            if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)
                && cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)
            ) {
                // Permissions are null only when both flags are NULL; with one flag set the other
                // stays null inside the object and does not default to false.
                _tmpOfferPermissions = null
            } else {
                val _tmpIsPreOrderAllowed: Boolean?
                val _tmpIsPreOrderAllowedInt: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmpIsPreOrderAllowedInt = null
                } else {
                    _tmpIsPreOrderAllowedInt = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                }
                // For example 1 gives true and 0 gives false, while NULL stays null.
                _tmpIsPreOrderAllowed = _tmpIsPreOrderAllowedInt?.let { it != 0 }

                val _tmpIsDeliveryAllowed: Boolean?
                val _tmpIsDeliveryAllowedInt: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmpIsDeliveryAllowedInt = null
                } else {
                    _tmpIsDeliveryAllowedInt = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                }
                // The delivery flag follows the same integer-to-Boolean rule as the pre-order
                // flag.
                _tmpIsDeliveryAllowed = _tmpIsDeliveryAllowedInt?.let { it != 0 }

                _tmpOfferPermissions = OfferPermissions(
                    isPreOrderAllowed = _tmpIsPreOrderAllowed,
                    isDeliveryAllowed = _tmpIsDeliveryAllowed
                )
            }

            // All parts are passed by name into the Offer constructor, so the argument order here
            // does not need to match the column order; only id, preOrderCounter and
            // preOrderCounterWeight are guaranteed non-null.
            _item = Offer(
                id = _tmpId,
                name = _tmpName,
                about = _tmpAbout,
                imageUrl = _tmpImageUrl,
                thumbImageUrl = _tmpThumbImageUrl,
                outcome = _tmpOutcome,
                ingredients = _tmpIngredients,
                description = _tmpDescription,
                pubStartDate = _tmpPubStartDate,
                pubFinalDate = _tmpPubFinalDate,
                isNovelty = _tmpIsNovelty,
                noveltyDateRange = _tmpNoveltyDateRange,
                isFavourite = _tmpIsFavourite,
                isPriceHidden = _tmpIsPriceHidden,
                variant = _tmpOfferVariant,
                promos = _tmpOfferPromoItem,
                permissions = _tmpOfferPermissions,
                amountPerView = _tmpAmountPerView,
                isBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable,
                isBonusesPerViewCollected = _tmpIsBonusesPerViewCollected,
                isWeight = _tmpIsWeight,
                weightUnit = _tmpWeightUnit,
                preOrderCounter = _tmpPreOrderCounter,
                preOrderCounterWeight = _tmpPreOrderCounterWeight
            )
            // Items are added in cursor order, so the page keeps the query's ORDER BY.
            result.add(_item)
        }
        // The list is returned as a mutable ArrayList, and the superclass uses it as the page's
        // data.
        return result
    }
}
