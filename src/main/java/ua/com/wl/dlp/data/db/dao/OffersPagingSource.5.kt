/*
 * Turns each row of a paged offers query into a nested Offer object for Room's limit/offset
 * paging. The class passes its query, database and table names to LimitOffsetPagingSource, which
 * runs the query one page at a time and gives each page's Cursor to convertRows. convertRows first
 * resolves every column index by name, then walks the rows. It reads flat scalar columns directly.
 * It rebuilds the embedded groups only when at least one of their columns is non-null: the novelty
 * dates, the main variant with its category, the two promotions with their criteria and date
 * ranges, and the permissions. Type text for the variant and both promotions goes through
 * converters held by the dao.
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
 * Paging source for Offer rows. The dao is used only for its offerVariantTypeConverter and
 * promotionTypeConverter while rows are decoded. The query, database and tables go straight to the
 * superclass, which watches those tables to decide when loaded pages become invalid. Every table
 * the query reads must therefore be listed, or changes to an unlisted table will not refresh the
 * paged list.
 */
class OffersPagingSource(
    private val dao: OffersDao_Impl,
    query: RoomSQLiteQuery,
    database: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(query, database, *tables) {

    /**
     * The superclass calls this once per loaded page, with a cursor holding only that page's rows,
     * and it returns the offers in cursor order. If any column named below is missing from the
     * query, the method throws before reading a single row. So the SELECT behind this source must
     * return every column listed here, including the prefixed columns of the embedded groups.
     */
    override fun convertRows(cursor: Cursor): ArrayList<Offer> {
        // Indices are looked up once per page, not once per row. The lookup is by name, so the
        // order of columns in the SELECT does not matter, but renaming a column in the entity
        // means renaming it here too. getColumnIndexOrThrow throws as soon as a name is absent.
        val _cursorIndexOfPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight =
            getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfOfferIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description")
        // Publication dates are looked up here and later read as plain text. No parsing happens in
        // this class, so any stored format passes through unchanged.
        val _cursorIndexOfPubStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPubFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        val _cursorIndexOfIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val _cursorIndexOfAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfIsBonusesPerViewAvailable =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfIsBonusesPerViewCollected =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val _cursorIndexOfIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        val _cursorIndexOfWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        // These two bounds are checked together later: they decide whether a novelty range object
        // exists at all.
        val _cursorIndexOfNoveltyDateRangeLower =
            getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfNoveltyDateRangeUpper =
            getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        // The twelve variant_ columns, the three category columns among them, make up the main
        // variant group. A non-null value in any one of them is enough to create a variant.
        val _cursorIndexOfVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice =
            getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName = getColumnIndexOrThrow(cursor, "variant_product_name")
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
        // The promotions_ group has fifteen columns: is_exists, seven for the discount promotion
        // and seven for the cash-back promotion. Promos comes out null only when all fifteen are
        // NULL.
        val _cursorIndexOfPromosIsExists = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val _cursorIndexOfPromosDiscountPromotionId =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfPromosDiscountPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfPromosDiscountPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfPromosDiscountPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(
                cursor,
                "promotions_discount_promotion_criteria_receipt_total_price"
            )
        val _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower = getColumnIndexOrThrow(
            cursor,
            "promotions_discount_promotion_criteria_dates_range_lower"
        )
        val _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper = getColumnIndexOrThrow(
            cursor,
            "promotions_discount_promotion_criteria_dates_range_upper"
        )
        val _cursorIndexOfPromosCashBackPromotionId =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfPromosCashBackPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfPromosCashBackPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfPromosCashBackPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_receipt_total_price"
            )
        val _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower =
            getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_dates_range_lower"
            )
        val _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper =
            getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_dates_range_upper"
            )
        // The permission pair forms the last embedded group and follows the same
        // all-NULL-means-null rule.
        val _cursorIndexOfPermissionIsPreOrderAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfPermissionIsDeliveryAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // Capacity is set to the cursor's row count, so a full page is added without the list
        // growing. An empty cursor gives an empty list, and the loop below never runs.
        val _result = ArrayList<Offer>(cursor.count)
        // moveToNext steps forward from the cursor's current position and returns false after the
        // last row. Each row is therefore converted once, in query order.
        while (cursor.moveToNext()) {
            // The pre-order counter, its weight and the id map to non-nullable fields. They are
            // the only columns read here without an isNull check.
            val _tmpPreOrderCounter: Int
            _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)
            val _tmpPreOrderCounterWeight: Float
            _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
            val _tmpId: Long
            _tmpId = cursor.getLong(_cursorIndexOfId)
            // Text columns all follow one pattern: check isNull first, then call getString. A SQL
            // NULL therefore becomes null instead of being read as a value.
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
            if (cursor.isNull(_cursorIndexOfOfferIngredients)) {
                _tmpIngredients = null
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfOfferIngredients)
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
            // Booleans are stored as integers. NULL becomes null, 0 becomes false, and any other
            // value, 1 or 7 alike, becomes true. The same three-way rule is used for every is_ and
            // permission column that follows.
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
            // amount_per_view is kept as nullable text, not converted to a number.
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
            // weight_unit is a nullable Float. pre_order_counter_weight, by contrast, is read as a
            // plain float with no null check.
            val _tmpWeightUnit: Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }
            // The range is built when at least one bound is non-null. Lower set and upper NULL
            // gives OfferDatesRange(lower, null); both NULL gives no range at all. An
            // OfferDatesRange with two null bounds therefore never comes out of this method; it
            // comes back as null instead.
            val _tmpNoveltyDatesRange: OfferDatesRange?
            if (!(cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && cursor.isNull(
                    _cursorIndexOfNoveltyDateRangeUpper
                ))
            ) {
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
                // Both bounds are passed as they were read, so a half-open range keeps its null
                // side.
                _tmpNoveltyDatesRange = OfferDatesRange(
                    lower = _tmpLower,
                    upper = _tmpUpper
                )
            } else {
                _tmpNoveltyDatesRange = null
            }
            // The variant exists if any of its twelve columns, the three category columns
            // included, is non-null. A row whose only non-null variant value is the category name
            // still yields an OfferVariant. That variant has every other field null and a category
            // holding just the name.
            val _tmpMainVariant: OfferVariant?
            if (!(cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfVariantType) && cursor.isNull(
                    _cursorIndexOfVariantDiscountPrice
                ) && cursor.isNull(_cursorIndexOfVariantProductName) && cursor.isNull(
                    _cursorIndexOfVariantProductPrice
                ) && cursor.isNull(_cursorIndexOfVariantProductImgUrl) && cursor.isNull(
                    _cursorIndexOfVariantTradeItemPriceInMoney
                ) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && cursor.isNull(
                    _cursorIndexOfVariantTradeItemCashBackPercentage
                ) && cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(
                    _cursorIndexOfVariantProductCategoryParentId
                ) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))
            ) {
                val _tmpId_1: Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = cursor.getLong(_cursorIndexOfVariantId)
                }
                val _tmpVariantOfferType: String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmpVariantOfferType = null
                } else {
                    _tmpVariantOfferType = cursor.getString(_cursorIndexOfVariantType)
                }
                // The type text goes to the dao's converter even when the column was NULL. So what
                // a missing type maps to is decided by that converter, not by this method.
                val _tmpType: OfferVariantType?
                _tmpType = dao.offerVariantTypeConverter.toOfferVariantType(_tmpVariantOfferType)
                val _tmpDiscountPrice: String?
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice)
                }
                val _tmpProductName: String?
                if (cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfVariantProductName)
                }
                val _tmpProductPrice: String?
                if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfVariantProductPrice)
                }
                val _tmpProductImageUrl: String?
                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImageUrl = null
                } else {
                    _tmpProductImageUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl)
                }
                val _tmpTradeItemPriceInMoney: String?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null
                } else {
                    _tmpTradeItemPriceInMoney =
                        cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                }
                // Price in bonuses is read as a Long and the cash-back percentage as an Int. The
                // discount, product and money prices stay as text.
                val _tmpTradeItemPriceInBonuses: Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null
                } else {
                    _tmpTradeItemPriceInBonuses =
                        cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }
                val _tmpTradeItemCashBackPercentage: Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null
                } else {
                    _tmpTradeItemCashBackPercentage =
                        cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }
                // The category, nested inside the variant, has its own three-column check. If all
                // its columns are NULL, the variant gets productCategory = null while its other
                // fields are still filled from their columns.
                val _tmpProductCategory: ProductCategory?
                if (!(cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(
                        _cursorIndexOfVariantProductCategoryParentId
                    ) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))
                ) {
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
                        _tmpName_1 = cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }
                    // id and parentId are nullable Longs read only after an isNull check. A NULL
                    // parent id stays null here rather than turning into 0.
                    _tmpProductCategory = ProductCategory(
                        id = _tmpId_2,
                        parentId = _tmpParentId,
                        name = _tmpName_1
                    )
                } else {
                    _tmpProductCategory = null
                }
                // Every field is passed as read, including nulls. A variant can exist with a null
                // id when only its other columns carry values.
                _tmpMainVariant = OfferVariant(
                    id = _tmpId_1,
                    type = _tmpType,
                    discountPrice = _tmpDiscountPrice,
                    productName = _tmpProductName,
                    productPrice = _tmpProductPrice,
                    productImgUrl = _tmpProductImageUrl,
                    productCategory = _tmpProductCategory,
                    tradeItemPriceInMoney = _tmpTradeItemPriceInMoney,
                    tradeItemPriceInBonuses = _tmpTradeItemPriceInBonuses,
                    tradeItemCashBackPercentage = _tmpTradeItemCashBackPercentage
                )
            } else {
                _tmpMainVariant = null
            }
            // Fifteen columns gate the promos group, and is_exists counts as one of them. With
            // is_exists = 0 and every promotion column NULL, the row still yields
            // OfferPromos(isExists = false, discountPromotion = null, cashBackPromotion = null),
            // not null.
            val _tmpPromos: OfferPromos?
            if (!(cursor.isNull(_cursorIndexOfPromosIsExists) && cursor.isNull(_cursorIndexOfPromosDiscountPromotionId) && cursor.isNull(
                    _cursorIndexOfPromosDiscountPromotionType
                ) && cursor.isNull(_cursorIndexOfPromosDiscountPromotionName) && cursor.isNull(
                    _cursorIndexOfPromosDiscountPromotionPercent
                ) && cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice) && cursor.isNull(
                    _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower
                ) && cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper) && cursor.isNull(
                    _cursorIndexOfPromosCashBackPromotionId
                ) && cursor.isNull(_cursorIndexOfPromosCashBackPromotionType) && cursor.isNull(
                    _cursorIndexOfPromosCashBackPromotionName
                ) && cursor.isNull(_cursorIndexOfPromosCashBackPromotionPercent) && cursor.isNull(
                    _cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice
                ) && cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower) && cursor.isNull(
                    _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper
                ))
            ) {
                val _tmpIsExists: Boolean?
                val _tmp_6: Int?
                if (cursor.isNull(_cursorIndexOfPromosIsExists)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfPromosIsExists)
                }
                // Same integer-to-boolean rule as the offer flags: 0 gives false, NULL gives null.
                _tmpIsExists = _tmp_6?.let { it != 0 }
                // The discount promotion is decided from its own seven columns only, separately
                // from the cash-back half. Either half can be null while the other is present.
                val _tmpDiscountPromotion: OfferPromotion?
                if (!(cursor.isNull(_cursorIndexOfPromosDiscountPromotionId) && cursor.isNull(
                        _cursorIndexOfPromosDiscountPromotionType
                    ) && cursor.isNull(_cursorIndexOfPromosDiscountPromotionName) && cursor.isNull(
                        _cursorIndexOfPromosDiscountPromotionPercent
                    ) && cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice) && cursor.isNull(
                        _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower
                    ) && cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper))
                ) {
                    val _tmpId_3: Long?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountPromotionId)) {
                        _tmpId_3 = null
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfPromosDiscountPromotionId)
                    }
                    val _tmpType_1: String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountPromotionType)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = cursor.getString(_cursorIndexOfPromosDiscountPromotionType)
                    }
                    // As with the variant type, the converter receives null when the discount type
                    // column is NULL, and its result is stored as the type.
                    val _tmpType_2: PromotionType?
                    _tmpType_2 =
                        dao.promotionTypeConverter.toPromotionType(_tmpType_1)
                    val _tmpName_2: String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountPromotionName)) {
                        _tmpName_2 = null
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfPromosDiscountPromotionName)
                    }
                    val _tmpPercent: String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountPromotionPercent)) {
                        _tmpPercent = null
                    } else {
                        // The percent is read as text, the same way as the money prices on the
                        // variant.
                        _tmpPercent = cursor.getString(_cursorIndexOfPromosDiscountPromotionPercent)
                    }
                    // Criteria exist when the receipt total or either date bound is non-null. A
                    // receipt total of "100" with both dates NULL gives
                    // PromotionCriteria(datesRange = null, receiptTotalPrice = "100").
                    val _tmpCriteria: PromotionCriteria?
                    if (!(cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice) && cursor.isNull(
                            _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower
                        ) && cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper))
                    ) {
                        val _tmpReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null
                        } else {
                            _tmpReceiptTotalPrice =
                                cursor.getString(_cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)
                        }
                        // The date range is one level deeper and uses the same any-non-null rule
                        // on its two bounds. Criteria can therefore exist with no range inside.
                        val _tmpDatesRange: PromotionDatesRange?
                        if (!(cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower) && cursor.isNull(
                                _cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper
                            ))
                        ) {
                            val _tmpLower_1: String?
                            if (cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null
                            } else {
                                _tmpLower_1 =
                                    cursor.getString(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeLower)
                            }
                            val _tmpUpper_1: String?
                            if (cursor.isNull(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null
                            } else {
                                _tmpUpper_1 =
                                    cursor.getString(_cursorIndexOfPromosDiscountPromoCriteriaDatesRangeUpper)
                            }
                            _tmpDatesRange = PromotionDatesRange(
                                lower = _tmpLower_1,
                                upper = _tmpUpper_1
                            )
                        } else {
                            _tmpDatesRange = null
                        }
                        _tmpCriteria = PromotionCriteria(
                            datesRange = _tmpDatesRange,
                            receiptTotalPrice = _tmpReceiptTotalPrice
                        )
                    } else {
                        _tmpCriteria = null
                    }
                    // The promotion is built even when only one of its seven columns carried a
                    // value, for example a name alone, with every other field null.
                    _tmpDiscountPromotion = OfferPromotion(
                        id = _tmpId_3,
                        type = _tmpType_2,
                        name = _tmpName_2,
                        percent = _tmpPercent,
                        criteria = _tmpCriteria
                    )
                } else {
                    _tmpDiscountPromotion = null
                }
                // The cash-back half follows the discount half step for step, reading the
                // promotions_cash_back_ columns instead. Both halves produce an OfferPromotion, so
                // they share one shape and one nesting of criteria and date range.
                val _tmpCashBackPromotion: OfferPromotion?
                if (!(cursor.isNull(_cursorIndexOfPromosCashBackPromotionId) && cursor.isNull(
                        _cursorIndexOfPromosCashBackPromotionType
                    ) && cursor.isNull(_cursorIndexOfPromosCashBackPromotionName) && cursor.isNull(
                        _cursorIndexOfPromosCashBackPromotionPercent
                    ) && cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice) && cursor.isNull(
                        _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower
                    ) && cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper))
                ) {
                    val _tmpId_4: Long?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackPromotionId)) {
                        _tmpId_4 = null
                    } else {
                        _tmpId_4 = cursor.getLong(_cursorIndexOfPromosCashBackPromotionId)
                    }
                    val _tmpType_3: String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackPromotionType)) {
                        _tmpType_3 = null
                    } else {
                        _tmpType_3 = cursor.getString(_cursorIndexOfPromosCashBackPromotionType)
                    }
                    // The same promotion type converter is used here, so both promotions map
                    // identical stored text to the same type.
                    val _tmpType_4: PromotionType?
                    _tmpType_4 =
                        dao.promotionTypeConverter.toPromotionType(_tmpType_3)
                    val _tmpName_3: String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackPromotionName)) {
                        _tmpName_3 = null
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfPromosCashBackPromotionName)
                    }
                    val _tmpPercent_1: String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackPromotionPercent)) {
                        _tmpPercent_1 = null
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPromosCashBackPromotionPercent)
                    }
                    // Same rule as the discount criteria: receipt total or either cash-back date
                    // bound being non-null is enough to build criteria.
                    val _tmpCriteria_1: PromotionCriteria?
                    if (!(cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice) && cursor.isNull(
                            _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower
                        ) && cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper))
                    ) {
                        val _tmpReceiptTotalPrice_1: String?
                        if (cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null
                        } else {
                            _tmpReceiptTotalPrice_1 =
                                cursor.getString(_cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)
                        }
                        // A null range here leaves the cash-back criteria holding only the receipt
                        // total.
                        val _tmpDatesRange_1: PromotionDatesRange?
                        if (!(cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower) && cursor.isNull(
                                _cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper
                            ))
                        ) {
                            val _tmpLower_2: String?
                            if (cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null
                            } else {
                                _tmpLower_2 =
                                    cursor.getString(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeLower)
                            }
                            val _tmpUpper_2: String?
                            if (cursor.isNull(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null
                            } else {
                                _tmpUpper_2 =
                                    cursor.getString(_cursorIndexOfPromosCashBackPromoCriteriaDatesRangeUpper)
                            }
                            _tmpDatesRange_1 = PromotionDatesRange(
                                lower = _tmpLower_2,
                                upper = _tmpUpper_2
                            )
                        } else {
                            _tmpDatesRange_1 = null
                        }
                        _tmpCriteria_1 = PromotionCriteria(
                            datesRange = _tmpDatesRange_1,
                            receiptTotalPrice = _tmpReceiptTotalPrice_1
                        )
                    } else {
                        _tmpCriteria_1 = null
                    }
                    _tmpCashBackPromotion = OfferPromotion(
                        id = _tmpId_4,
                        type = _tmpType_4,
                        name = _tmpName_3,
                        percent = _tmpPercent_1,
                        criteria = _tmpCriteria_1
                    )
                } else {
                    _tmpCashBackPromotion = null
                }
                // Reached only when at least one of the fifteen columns was non-null. The flag and
                // both halves are combined even when both halves came out null.
                _tmpPromos = OfferPromos(
                    isExists = _tmpIsExists,
                    discountPromotion = _tmpDiscountPromotion,
                    cashBackPromotion = _tmpCashBackPromotion
                )
            } else {
                _tmpPromos = null
            }
            // Same rule as the other groups, written with the condition the other way round. Both
            // NULL gives null permissions. Pre-order 1 with delivery NULL gives
            // OfferPermissions(isPreOrderAllowed = true, isDeliveryAllowed = null).
            val _tmpPermissions: OfferPermissions?
            if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && cursor.isNull(
                    _cursorIndexOfPermissionIsDeliveryAllowed
                )
            ) {
                _tmpPermissions = null
            } else {
                val _tmpIsPreOrderAllowed: Boolean?
                val _tmp_7: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                }
                _tmpIsPreOrderAllowed = _tmp_7?.let { it != 0 }
                val _tmpIsDeliveryAllowed: Boolean?
                val _tmp_8: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                }
                _tmpIsDeliveryAllowed = _tmp_8?.let { it != 0 }
                _tmpPermissions = OfferPermissions(
                    isPreOrderAllowed = _tmpIsPreOrderAllowed,
                    isDeliveryAllowed = _tmpIsDeliveryAllowed
                )
            }
            // The Offer is assembled with named arguments, so the order here need not follow the
            // constructor. A column added to the lookups above must also be read in the loop and
            // passed here, or its value never reaches the Offer.
            val _item: Offer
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
                noveltyDatesRange = _tmpNoveltyDatesRange,
                isFavourite = _tmpIsFavourite,
                isPriceHidden = _tmpIsPriceHidden,
                mainVariant = _tmpMainVariant,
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
            // Items are appended in cursor order, and that order becomes the order of items in the
            // loaded page.
            _result.add(_item)
        }
        // A new list is returned on each call and goes back to the superclass, which builds the
        // loaded page from it.
        return _result
    }
}
