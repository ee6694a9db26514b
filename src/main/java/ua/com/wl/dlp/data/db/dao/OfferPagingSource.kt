/*
 * Turns the rows of a paged offers query into Offer objects, rebuilding the nested value objects
 * that the flat result set spreads across prefixed columns. OfferPagingSource passes the query,
 * the database and the watched table names to Room's LimitOffsetPagingSource, which loads one page
 * at a time with LIMIT and OFFSET and calls convertRows on each page's cursor. convertRows looks
 * up every column index once and then walks the cursor row by row. For each row it reads the plain
 * fields and builds the novelty date range, the variant with its product category, the promotions
 * with their discount and cash-back parts and criteria, and the permissions. The dao supplies the
 * converter instances that turn the stored type text into variant and promotion types.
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
 * Paging source for Offer rows whose only added behaviour is the row mapping in convertRows. The
 * dao is kept only so that its type converters can be reached while mapping. The query, the
 * database and the table names go unchanged to LimitOffsetPagingSource, which runs the paged query
 * and watches those tables so the source is invalidated when they change.
 */
@Suppress("UNCHECKED_CAST")
class OfferPagingSource(
    private val dao: OffersDao_Impl,
    sourceQuery: RoomSQLiteQuery,
    db: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(sourceQuery, db, *tables) {

    /**
     * Maps one page's cursor into a list of Offer, one element per row and in cursor order. Each
     * nested object is built only when at least one of its columns is non-null, so a fully empty
     * group becomes null rather than an object full of nulls.
     */
    @Suppress("RedundantVisibilityModifier")
    protected override fun convertRows(cursor: Cursor): ArrayList<Offer> {
        // Indices are resolved once per page instead of once per row. getColumnIndexOrThrow throws
        // when a column is absent, so a source query that drops or renames any column listed here
        // fails as soon as the first page loads rather than quietly yielding nulls.
        val cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val cursorIndexOfOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val cursorIndexOfIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description")
        val cursorIndexOfPublicationStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val cursorIndexOfPublicationFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        val cursorIndexOfIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val cursorIndexOfIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val cursorIndexOfAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val cursorIndexOfIsBonusesPerViewAvailable =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val cursorIndexOfIsBonusesPerViewCollected =
            getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val cursorIndexOfIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        val cursorIndexOfWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        val cursorIndexOfPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val cursorIndexOfPreOrderCounterWeight = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")

        // The novelty range is stored as two flat columns and rebuilt below into a single
        // OfferDatesRange.
        val cursorIndexOfNoveltyDateRangeLower = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val cursorIndexOfNoveltyDateRangeUpper = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")

        // Twelve variant columns in all: eight describe the variant itself and the last three hold
        // its product category, which is rebuilt as a ProductCategory nested inside the
        // OfferVariant.
        val cursorIndexOfVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        val cursorIndexOfVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val cursorIndexOfVariantDiscountPrice = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val cursorIndexOfVariantProductName = getColumnIndexOrThrow(cursor, "variant_product_name")
        val cursorIndexOfVariantProductPrice = getColumnIndexOrThrow(cursor, "variant_product_price")
        val cursorIndexOfVariantProductImgUrl = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val cursorIndexOfVariantTradeItemPriceInMoney =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val cursorIndexOfVariantTradeItemPriceInBonuses =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val cursorIndexOfVariantTradeItemCashBackPercents =
            getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val cursorIndexOfVariantProductCategoryId =
            getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val cursorIndexOfVariantProductCategoryParentId =
            getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val cursorIndexOfVariantProductCategoryName =
            getColumnIndexOrThrow(cursor, "variant_product_category_name")

        // Promotion columns are one existence flag followed by two groups of seven, discount and
        // cash-back. Each group holds id, type, name, percent and three criteria columns, which
        // are a receipt total and a lower and upper date.
        val cursorIndexOfpromosIsExists = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val cursorIndexOfPromosDiscountPromoId = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val cursorIndexOfPromosDiscountPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val cursorIndexOfPromosDiscountPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val cursorIndexOfPromosDiscountPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val cursorIndexOfPromosCashBackPromoId = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val cursorIndexOfPromosCashBackPromotionType =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val cursorIndexOfPromosCashBackPromotionName =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val cursorIndexOfPromosCashBackPromotionPercent =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")

        // The two permission flags are rebuilt into one OfferPermissions per row.
        val cursorIndexOfOfferIsPreOrderAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val cursorIndexOfOfferIsDeliveryAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")

        // cursor.count only sets the initial capacity. An empty page skips the loop and returns an
        // empty list.
        val result: ArrayList<Offer> = ArrayList(cursor.count)
        // moveToNext moves forward one row at a time and returns false after the last row, so each
        // row is read exactly once.
        while (cursor.moveToNext()) {
            // The id has no isNull check, unlike the text columns that follow, and goes into Offer
            // as a plain Long.
            val tmpId: Long = cursor.getLong(cursorIndexOfId)
            // Nullable text columns all follow this pattern: isNull is checked first so that a SQL
            // NULL becomes a Kotlin null and never reaches getString.
            val tmpName: String?
            if (cursor.isNull(cursorIndexOfName)) {
                tmpName = null
            } else {
                tmpName = cursor.getString(cursorIndexOfName)
            }
            val tmpAbout: String?
            if (cursor.isNull(cursorIndexOfAbout)) {
                tmpAbout = null
            } else {
                tmpAbout = cursor.getString(cursorIndexOfAbout)
            }
            val tmpImageUrl: String?
            if (cursor.isNull(cursorIndexOfImageUrl)) {
                tmpImageUrl = null
            } else {
                tmpImageUrl = cursor.getString(cursorIndexOfImageUrl)
            }
            val tmpThumbImageUrl: String?
            if (cursor.isNull(cursorIndexOfThumbImageUrl)) {
                tmpThumbImageUrl = null
            } else {
                tmpThumbImageUrl = cursor.getString(cursorIndexOfThumbImageUrl)
            }

            val tmpOutcome: String?
            if (cursor.isNull(cursorIndexOfOutcome)) {
                tmpOutcome = null
            } else {
                tmpOutcome = cursor.getString(cursorIndexOfOutcome)
            }
            val tmpIngredients: String?
            if (cursor.isNull(cursorIndexOfIngredients)) {
                tmpIngredients = null
            } else {
                tmpIngredients = cursor.getString(cursorIndexOfIngredients)
            }
            val tmpDescription: String?
            if (cursor.isNull(cursorIndexOfDescription)) {
                tmpDescription = null
            } else {
                tmpDescription = cursor.getString(cursorIndexOfDescription)
            }
            // Publication dates stay as raw text here. Any parsing or comparison of dates happens
            // outside this mapping.
            val tmpPublicationStartDate: String?
            if (cursor.isNull(cursorIndexOfPublicationStartDate)) {
                tmpPublicationStartDate = null
            } else {
                tmpPublicationStartDate = cursor.getString(cursorIndexOfPublicationStartDate)
            }
            val tmpPublicationFinalDate: String?
            if (cursor.isNull(cursorIndexOfPublicationFinalDate)) {
                tmpPublicationFinalDate = null
            } else {
                tmpPublicationFinalDate = cursor.getString(cursorIndexOfPublicationFinalDate)
            }
            // Booleans are stored as integers. NULL maps to null, 0 maps to false and any other
            // value maps to true, so a stored 1 and a stored 2 both give true.
            val tmpIsNovelty: Boolean?
            val _tmp: Int? = if (cursor.isNull(cursorIndexOfIsNovelty)) null else cursor.getInt(cursorIndexOfIsNovelty)
            tmpIsNovelty = if(_tmp == null) null else _tmp != 0

            // The novelty range is null only when both bounds are NULL. If only one bound is set,
            // for example a lower date with a NULL upper, the range is still built as
            // OfferDatesRange(lower, null).
            val tmpNoveltyDateRangeLower: String?
            val tmpNoveltyDateRangeUpper: String?
            val tmpNoveltyDatesRange: OfferDatesRange?

            if (cursor.isNull(cursorIndexOfNoveltyDateRangeLower) && cursor.isNull(cursorIndexOfNoveltyDateRangeUpper)) {
                tmpNoveltyDatesRange = null
            } else {
                tmpNoveltyDateRangeLower = if (cursor.isNull(cursorIndexOfNoveltyDateRangeLower)) null else cursor.getString(
                    cursorIndexOfNoveltyDateRangeLower
                )
                tmpNoveltyDateRangeUpper = if (cursor.isNull(cursorIndexOfNoveltyDateRangeUpper)) null else cursor.getString(
                    cursorIndexOfNoveltyDateRangeUpper
                )
                tmpNoveltyDatesRange = OfferDatesRange(
                    tmpNoveltyDateRangeLower,
                    tmpNoveltyDateRangeUpper
                )
            }

            val tmpNoveltyDatesRange1: OfferDatesRange? = tmpNoveltyDatesRange
            // Favourite and price-hidden follow the same integer-to-Boolean rule as is_novelty,
            // and each keeps NULL as null.
            val tmpIsFavourite: Boolean?
            val _tmp_1: Int? = if (cursor.isNull(cursorIndexOfIsFavourite)) null else cursor.getInt(cursorIndexOfIsFavourite)
            tmpIsFavourite = if(_tmp_1 == null) null else _tmp_1 != 0

            val tmpIsPriceHidden: Boolean?
            val _tmp_2: Int? = if (cursor.isNull(cursorIndexOfIsPriceHidden)) null else cursor.getInt(cursorIndexOfIsPriceHidden)
            tmpIsPriceHidden = if(_tmp_2 == null) null else _tmp_2 != 0

            // The variant is null only when all twelve of its columns, category included, are
            // NULL. A single non-null column, such as only a product name, is enough to build an
            // OfferVariant with nulls for everything else.
            val tmpVariant: OfferVariant?
            val tmpVariantId: Long?
            val tmpVariantType: OfferVariantType?
            val tmpVariantDiscountPrice: String?
            val tmpVariantProductName: String?
            val tmpVariantProductPrice: String?
            val tmpVariantProductImgUrl: String?
            val tmpVariantProductCategory: ProductCategory?
            val tmpVariantTradeItemPriceInMoney: String?
            val tmpVariantTradeItemPriceInBonuses: Long?
            val tmpVariantTradeItemCashBackPercents: Int?

            if (cursor.isNull(cursorIndexOfVariantId) && cursor.isNull(cursorIndexOfVariantType) && cursor.isNull(
                    cursorIndexOfVariantDiscountPrice
                ) && cursor.isNull(cursorIndexOfVariantProductName) && cursor.isNull(cursorIndexOfVariantProductPrice) && cursor.isNull(
                    cursorIndexOfVariantProductImgUrl
                ) && cursor.isNull(cursorIndexOfVariantTradeItemPriceInMoney) && cursor.isNull(
                    cursorIndexOfVariantTradeItemPriceInBonuses
                ) && cursor.isNull(cursorIndexOfVariantTradeItemCashBackPercents) && cursor.isNull(
                    cursorIndexOfVariantProductCategoryId
                ) && cursor.isNull(cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(
                    cursorIndexOfVariantProductCategoryName
                )
            ) {
                tmpVariant = null
            } else {
                // Once a variant is known to exist, each of its columns is still checked on its
                // own, so a half-filled variant keeps nulls in the missing fields.
                tmpVariantId =
                    if (cursor.isNull(cursorIndexOfVariantId)) null else cursor.getLong(cursorIndexOfVariantId)

                val _tmp_3: String? =
                    if (cursor.isNull(cursorIndexOfVariantType)) null else cursor.getString(cursorIndexOfVariantType)
                // The raw type text, which may be null, goes through the dao's converter, so the
                // mapping from stored text to OfferVariantType lives in that converter and not
                // here.
                tmpVariantType = this.dao.__offerVariantTypeConverter.fromString(_tmp_3)
                tmpVariantDiscountPrice = if (cursor.isNull(cursorIndexOfVariantDiscountPrice)) null else cursor.getString(
                    cursorIndexOfVariantDiscountPrice
                )
                tmpVariantProductName = if (cursor.isNull(cursorIndexOfVariantProductName)) null else cursor.getString(
                    cursorIndexOfVariantProductName
                )
                tmpVariantProductPrice = if (cursor.isNull(cursorIndexOfVariantProductPrice)) null else cursor.getString(
                    cursorIndexOfVariantProductPrice
                )
                tmpVariantProductImgUrl = if (cursor.isNull(cursorIndexOfVariantProductImgUrl)) null else cursor.getString(
                    cursorIndexOfVariantProductImgUrl
                )

                // The three trade-item values use different cursor getters: the money price stays
                // text, the bonus price is read as a Long and the cash-back percentage as an Int.
                // Changing a column's stored type means changing the matching getter here.
                tmpVariantTradeItemPriceInMoney =
                    if (cursor.isNull(cursorIndexOfVariantTradeItemPriceInMoney)) null else cursor.getString(
                        cursorIndexOfVariantTradeItemPriceInMoney
                    )
                tmpVariantTradeItemPriceInBonuses =
                    if (cursor.isNull(cursorIndexOfVariantTradeItemPriceInBonuses)) null else cursor.getLong(
                        cursorIndexOfVariantTradeItemPriceInBonuses
                    )
                tmpVariantTradeItemCashBackPercents =
                    if (cursor.isNull(cursorIndexOfVariantTradeItemCashBackPercents)) null else cursor.getInt(
                        cursorIndexOfVariantTradeItemCashBackPercents
                    )

                val tmp_productCategory: ProductCategory
                // The category is rebuilt by the same all-null rule, but one level down. A variant
                // with id 5 and all three category columns NULL becomes an OfferVariant whose
                // category is null, not a null variant.
                if (cursor.isNull(cursorIndexOfVariantProductCategoryId) && cursor.isNull(
                        cursorIndexOfVariantProductCategoryParentId
                    ) && cursor.isNull(cursorIndexOfVariantProductCategoryName)
                ) {
                    tmpVariantProductCategory = null
                } else {
                    val tmpVariantProductCategoryId: Long? =
                        if (cursor.isNull(cursorIndexOfVariantProductCategoryId)) null else cursor.getLong(
                            cursorIndexOfVariantProductCategoryId
                        )
                    val tmpVariantProductCategoryParentId: Long? =
                        if (cursor.isNull(cursorIndexOfVariantProductCategoryParentId)) null else cursor.getLong(
                            cursorIndexOfVariantProductCategoryParentId
                        )
                    val tmpVariantProductCategoryName: String? =
                        if (cursor.isNull(cursorIndexOfVariantProductCategoryName)) null else cursor.getString(
                            cursorIndexOfVariantProductCategoryName
                        )
                    tmp_productCategory = ProductCategory(
                        tmpVariantProductCategoryId,
                        tmpVariantProductCategoryParentId,
                        tmpVariantProductCategoryName
                    )
                    tmpVariantProductCategory = tmp_productCategory
                }
                // Arguments are positional, so their order must follow OfferVariant's constructor:
                // the category comes after the image URL, ahead of the trade-item values.
                tmpVariant = OfferVariant(
                    tmpVariantId,
                    tmpVariantType,
                    tmpVariantDiscountPrice,
                    tmpVariantProductName,
                    tmpVariantProductPrice,
                    tmpVariantProductImgUrl,
                    tmpVariantProductCategory,
                    tmpVariantTradeItemPriceInMoney,
                    tmpVariantTradeItemPriceInBonuses,
                    tmpVariantTradeItemCashBackPercents
                )
            }

            // Each val below is assigned on only the branch that uses it, which Kotlin's
            // definite-assignment check allows because none of them is read on any other path. The
            // criteria values are declared as var.
            val tmpPromoDiscountPromoId: Long?
            val tmpPromoDiscountPromotionType: PromotionType?
            val tmpPromoDiscountPromotionName: String?
            val tmpPromoDiscountPromotionPercent: String?
            val tmpPromoDiscountPromo: OfferPromotion?
            val tmpPromoDiscountPromoCriteria: PromotionCriteria?
            var tmpPromoDiscountPromoCriteriaReceiptTotalPrice: String?
            var tmpPromoDiscountPromotionCriteriaDatesRange: PromotionDatesRange?
            var tmpPromoCriteriaDatesRangeLower: String?
            var tmpPromoCriteriaDatesRangeUpper: String?

            val tmpPromoCashBackPromoId: Long?
            val tmpPromoCashBackPromotionType: PromotionType?
            val tmpPromoCashBackPromotionName: String?
            val tmpPromoCashBackPromotionPercent: String?
            val tmpPromoCashBackPromo: OfferPromotion?
            val tmpPromoCashBackPromoCriteria: PromotionCriteria?
            var tmpPromoCashBackPromoCriteriaReceiptTotalPrice: String?
            var tmpPromoCashBackPromotionCriteriaDatesRange: PromotionDatesRange?
            var tmpPromoCriteriaCashBackDatesRangeLower: String?
            var tmpPromoCriteriaCashBackDatesRangeUpper: String?
            val tmpPromotions: OfferPromos?
            val tmpPromosIsExists: Boolean?

            if (cursor.isNull(cursorIndexOfpromosIsExists)
                && cursor.isNull(cursorIndexOfPromosDiscountPromoId)
                && cursor.isNull(cursorIndexOfPromosDiscountPromotionType)
                && cursor.isNull(cursorIndexOfPromosDiscountPromotionName)
                && cursor.isNull(cursorIndexOfPromosDiscountPromotionPercent)
                && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)
                && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower)
                && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper)
                && cursor.isNull(cursorIndexOfPromosCashBackPromoId)
                && cursor.isNull(cursorIndexOfPromosCashBackPromotionType)
                && cursor.isNull(cursorIndexOfPromosCashBackPromotionName)
                && cursor.isNull(cursorIndexOfPromosCashBackPromotionPercent)
                && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)
                && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower)
                && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper)
            ) {
                // Promotions are null only when all fifteen promotion columns, the existence flag
                // included, are NULL.
                tmpPromotions = null
            } else {
                // The existence flag is read independently of the two groups. A row whose flag is
                // 1 while every other promotion column is NULL gives OfferPromos(true, null,
                // null).
                val _tmp_4: Int? =
                    if (cursor.isNull(cursorIndexOfpromosIsExists)) null else cursor.getInt(cursorIndexOfpromosIsExists)
                tmpPromosIsExists = if (_tmp_4 == null) null else _tmp_4 != 0

                // The discount group is null only when all seven of its columns are NULL. Its
                // criteria columns count too, so criteria alone still produce an OfferPromotion
                // whose id, type, name and percent are null.
                if ((cursor.isNull(cursorIndexOfPromosDiscountPromoId)) && cursor.isNull(
                        cursorIndexOfPromosDiscountPromotionType
                    ) && cursor.isNull(cursorIndexOfPromosDiscountPromotionName) && cursor.isNull(
                        cursorIndexOfPromosDiscountPromotionPercent
                    ) && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)
                    && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower)
                    && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper)
                ) {
                    tmpPromoDiscountPromo = null
                } else {
                    tmpPromoDiscountPromoId = if (cursor.isNull(cursorIndexOfPromosDiscountPromoId)) null else cursor.getLong(
                        cursorIndexOfPromosDiscountPromoId
                    )

                    val _tmp_5: String? =
                        if (cursor.isNull(cursorIndexOfPromosDiscountPromotionType)) null else cursor.getString(
                            cursorIndexOfPromosDiscountPromotionType
                        )
                    // Discount and cash-back types both go through the same dao converter, so the
                    // two groups share one text-to-PromotionType mapping.
                    tmpPromoDiscountPromotionType = this.dao.__promotionTypeConverter.fromString(_tmp_5)


                    tmpPromoDiscountPromotionName =
                        if (cursor.isNull(cursorIndexOfPromosDiscountPromotionName)) null else cursor.getString(
                            cursorIndexOfPromosDiscountPromotionName
                        )
                    tmpPromoDiscountPromotionPercent =
                        if (cursor.isNull(cursorIndexOfPromosDiscountPromotionPercent)) null else cursor.getString(
                            cursorIndexOfPromosDiscountPromotionPercent
                        )

                    // Criteria are null only when the receipt total and both date bounds are NULL.
                    // Any one of the three is enough to build a PromotionCriteria.
                    if (cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)
                        && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower)
                        && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper)
                    ) {
                        tmpPromoDiscountPromoCriteria = null
                    } else {
                        if (cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)) {
                            tmpPromoDiscountPromoCriteriaReceiptTotalPrice = null
                        } else {
                            tmpPromoDiscountPromoCriteriaReceiptTotalPrice =
                                cursor.getString(cursorIndexOfPromosDiscountPromoCriteriaReceiptTotalPrice)
                        }

                        // The criteria date range is rebuilt by the same rule as the novelty
                        // range. With only a lower date set, it becomes PromotionDatesRange(lower,
                        // null).
                        if (cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower)
                            && cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper)
                        ) {
                            tmpPromoDiscountPromotionCriteriaDatesRange = null
                        } else {
                            tmpPromoCriteriaDatesRangeLower =
                                if (cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower)) null else cursor.getString(
                                    cursorIndexOfPromosDiscountPromoCriteriaDateRangeLower
                                )
                            tmpPromoCriteriaDatesRangeUpper =
                                if (cursor.isNull(cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper)) null else cursor.getString(
                                    cursorIndexOfPromosDiscountPromoCriteriaDateRangeUpper
                                )
                            tmpPromoDiscountPromotionCriteriaDatesRange =
                                PromotionDatesRange(
                                    tmpPromoCriteriaDatesRangeLower,
                                    tmpPromoCriteriaDatesRangeUpper
                                )
                        }

                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which their columns are read.
                        tmpPromoDiscountPromoCriteria = PromotionCriteria(
                            tmpPromoDiscountPromotionCriteriaDatesRange,
                            tmpPromoDiscountPromoCriteriaReceiptTotalPrice
                        )
                    }
                    tmpPromoDiscountPromo = OfferPromotion(
                        tmpPromoDiscountPromoId,
                        tmpPromoDiscountPromotionType,
                        tmpPromoDiscountPromotionName,
                        tmpPromoDiscountPromotionPercent,
                        tmpPromoDiscountPromoCriteria
                    )
                }

                // The cash-back group repeats the discount logic step for step on its own seven
                // columns. A change to how one group is rebuilt has to be repeated in the other,
                // or the two kinds of promotion will map differently.
                if ((cursor.isNull(cursorIndexOfPromosCashBackPromoId)) && cursor.isNull(
                        cursorIndexOfPromosCashBackPromotionType
                    ) && cursor.isNull(cursorIndexOfPromosCashBackPromotionName) && cursor.isNull(
                        cursorIndexOfPromosCashBackPromotionPercent
                    ) && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)
                    && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower)
                    && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper)
                ) {
                    tmpPromoCashBackPromo = null
                } else {
                    tmpPromoCashBackPromoId = if (cursor.isNull(cursorIndexOfPromosCashBackPromoId)) null else cursor.getLong(
                        cursorIndexOfPromosCashBackPromoId
                    )

                    val _tmp_6: String? =
                        if (cursor.isNull(cursorIndexOfPromosCashBackPromotionType)) null else cursor.getString(
                            cursorIndexOfPromosCashBackPromotionType
                        )
                    // The cash-back type is converted by the same converter as the discount type.
                    tmpPromoCashBackPromotionType = this.dao.__promotionTypeConverter.fromString(_tmp_6)


                    tmpPromoCashBackPromotionName = if (cursor.isNull(cursorIndexOfPromosCashBackPromotionName))
                        null else cursor.getString(cursorIndexOfPromosCashBackPromotionName)

                    tmpPromoCashBackPromotionPercent =
                        if (cursor.isNull(cursorIndexOfPromosCashBackPromotionPercent)) null else cursor.getString(
                            cursorIndexOfPromosCashBackPromotionPercent
                        )

                    // Cash-back criteria follow the same three-column all-null rule as the
                    // discount criteria.
                    if (cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)
                        && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower)
                        && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper)
                    ) {
                        tmpPromoCashBackPromoCriteria = null
                    } else {
                        if (cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)) {
                            tmpPromoCashBackPromoCriteriaReceiptTotalPrice = null
                        } else {
                            tmpPromoCashBackPromoCriteriaReceiptTotalPrice =
                                cursor.getString(cursorIndexOfPromosCashBackPromoCriteriaReceiptTotalPrice)
                        }

                        if (cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower)
                            && cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper)
                        ) {
                            tmpPromoCashBackPromotionCriteriaDatesRange = null
                        } else {
                            tmpPromoCriteriaCashBackDatesRangeLower =
                                if (cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower)) null else cursor.getString(
                                    cursorIndexOfPromosCashBackPromoCriteriaDateRangeLower
                                )
                            tmpPromoCriteriaCashBackDatesRangeUpper =
                                if (cursor.isNull(cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper)) null else cursor.getString(
                                    cursorIndexOfPromosCashBackPromoCriteriaDateRangeUpper
                                )
                            tmpPromoCashBackPromotionCriteriaDatesRange =
                                PromotionDatesRange(
                                    tmpPromoCriteriaCashBackDatesRangeLower,
                                    tmpPromoCriteriaCashBackDatesRangeUpper
                                )
                        }

                        // The argument order matches the discount branch: the date range comes
                        // first and the receipt total second.
                        tmpPromoCashBackPromoCriteria = PromotionCriteria(
                            tmpPromoCashBackPromotionCriteriaDatesRange,
                            tmpPromoCashBackPromoCriteriaReceiptTotalPrice
                        )
                    }
                    tmpPromoCashBackPromo = OfferPromotion(
                        tmpPromoCashBackPromoId,
                        tmpPromoCashBackPromotionType,
                        tmpPromoCashBackPromotionName,
                        tmpPromoCashBackPromotionPercent,
                        tmpPromoCashBackPromoCriteria
                    )
                }

                // The promotions object is built whenever any of the fifteen columns is non-null,
                // and each group inside it may still be null on its own.
                tmpPromotions = OfferPromos(
                    tmpPromosIsExists,
                    tmpPromoDiscountPromo,
                    tmpPromoCashBackPromo
                )
            }


            // is_weight and the two per-view bonus flags use the same integer-to-Boolean rule, and
            // NULL stays null.
            val tmpIsWeight: Boolean?
            val _tmp_7: Int? = if (cursor.isNull(cursorIndexOfIsWeight)) null else cursor.getInt(cursorIndexOfIsWeight)
            tmpIsWeight = if(_tmp_7 == null) null else _tmp_7 != 0

            val tmpIsBonusesPerViewAvailable: Boolean?
            val _tmp_8: Int? =
                if (cursor.isNull(cursorIndexOfIsBonusesPerViewAvailable)) null else cursor.getInt(
                    cursorIndexOfIsBonusesPerViewAvailable
                )
            tmpIsBonusesPerViewAvailable = if(_tmp_8 == null) null else _tmp_8 != 0

            val tmpIsBonusesPerViewCollected: Boolean?
            val _tmp_9: Int? =
                if (cursor.isNull(cursorIndexOfIsBonusesPerViewCollected)) null else cursor.getInt(
                    cursorIndexOfIsBonusesPerViewCollected
                )
            tmpIsBonusesPerViewCollected = if(_tmp_9 == null) null else _tmp_9 != 0

            // Offer Permissions
            val tmpOfferIsPreOrderAllowed: Boolean?
            val tmpOfferIsDeliveryAllowed: Boolean?
            val tmpOfferPermissions: OfferPermissions?

            if (cursor.isNull(cursorIndexOfOfferIsPreOrderAllowed)
                && cursor.isNull(cursorIndexOfOfferIsDeliveryAllowed)
            ) {
                // Permissions are null only when both flags are NULL. Otherwise each flag is
                // converted on its own, so a row with only pre-order set to 1 gives
                // OfferPermissions(true, null).
                tmpOfferPermissions = null
            }
            else {
                val _tmpOfferIsPreOrderAllowed: Int? =
                    if (cursor.isNull(cursorIndexOfOfferIsPreOrderAllowed)) null else cursor.getInt(cursorIndexOfOfferIsPreOrderAllowed)
                tmpOfferIsPreOrderAllowed = if(_tmpOfferIsPreOrderAllowed == null) null else _tmpOfferIsPreOrderAllowed != 0

                val _tmpOfferIsDeliveryAllowed: Int? =
                    if (cursor.isNull(cursorIndexOfOfferIsDeliveryAllowed)) null else cursor.getInt(cursorIndexOfOfferIsDeliveryAllowed)
                tmpOfferIsDeliveryAllowed = if(_tmpOfferIsDeliveryAllowed == null) null else _tmpOfferIsDeliveryAllowed != 0

                // Named arguments keep the two flags from being swapped, since both have the same
                // Boolean type.
                tmpOfferPermissions = OfferPermissions(
                    isPreOrderAllowed = tmpOfferIsPreOrderAllowed,
                    isDeliveryAllowed = tmpOfferIsDeliveryAllowed
                )
            }



            // Offer is built from positional arguments, so the order here must match its
            // constructor. Amount-per-view is read inline as nullable text and weight_unit as a
            // nullable Float. The two pre-order counters are read with no isNull check, so they
            // are passed as a plain Int and Float.
            val _item: Offer = Offer(
                tmpId,

                tmpName,
                tmpAbout,
                tmpImageUrl,
                tmpThumbImageUrl,
                tmpOutcome,
                tmpIngredients,
                tmpDescription,
                tmpPublicationStartDate,
                tmpPublicationFinalDate,

                tmpIsNovelty,
                tmpNoveltyDatesRange1,
                tmpIsFavourite,
                tmpIsPriceHidden,

                tmpVariant,
                tmpPromotions,

                tmpOfferPermissions,

                if (cursor.isNull(cursorIndexOfAmountPerView)) null else cursor.getString(cursorIndexOfAmountPerView),
                tmpIsBonusesPerViewAvailable,
                tmpIsBonusesPerViewCollected,

                tmpIsWeight,
                if (cursor.isNull(cursorIndexOfWeightUnit)) null else cursor.getFloat(cursorIndexOfWeightUnit),
                cursor.getInt(cursorIndexOfPreOrderCounter),
                cursor.getFloat(cursorIndexOfPreOrderCounterWeight)
            )
            // Items are added in cursor order, so the list keeps the ordering that the source
            // query produced.
            result.add(_item)
        }
        // The list is handed back to LimitOffsetPagingSource, which builds the loaded page from
        // it.
        return result
    }
}
