/*
 * Converts the rows of a paged offers query into Offer objects for Android Paging.
 * OffersPagingSource extends Room's LimitOffsetPagingSource, which runs the given query over one
 * window of rows at a time, watches the listed tables so the source can be invalidated, and passes
 * each page's cursor to convertRows. convertRows looks up every column index by name once, then
 * walks the cursor row by row. For each row it reads nullable columns, turns 0/1 integers into
 * Booleans and uses two type converters for text enum columns. It also builds the nested objects:
 * novelty dates, a variant with its product category, discount and cash-back promotions with
 * criteria and dates, and permissions. Each nested object is null only when all of its columns are
 * NULL in that row.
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
 * Paging source for Offer rows. query, db and the table names go straight to
 * LimitOffsetPagingSource, and the vararg is spread with * so each name reaches the base class as
 * its own argument. The base class runs the query for each page and uses the tables to detect
 * changes; this class only maps rows.
 */
internal class OffersPagingSource(
    private val dao: OffersDao_Impl,
    query: RoomSQLiteQuery,
    db: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(query, db, *tables) {

    /**
     * The base class calls this with the cursor for one page. It builds one Offer per row, in
     * cursor order, reading from the cursor's current position to its end with moveToNext. A
     * cursor with no rows gives an empty list. Every nested group follows the same rule: if every
     * column of the group is NULL the group is null, otherwise it is built from whatever columns
     * are present, with absent ones passed as null.
     */
    public override fun convertRows(cursor: Cursor): MutableList<Offer> {

        // The list is created with the cursor's row count as its capacity so appending the page's
        // rows does not grow it; a count of 0 yields an empty list. apply lets the loop below call
        // add directly and returns the list itself.
        return ArrayList<Offer>(cursor.count).apply {
            // All indexes are resolved before the loop. If the query's projection lacks any of
            // these column names, getColumnIndexOrThrow throws before a single row is converted.
            // Renaming a column in the query or entity therefore needs the matching string changed
            // here too.
            val statementColumnIndex = getColumnIndexOrThrow(cursor, "pre_order_counter")
            val statementWeightColumnIndex = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val aboutIndex = getColumnIndexOrThrow(cursor, "about")
            val imageUrlIndex = getColumnIndexOrThrow(cursor, "image_url")
            val thumbImageUrlIndex = getColumnIndexOrThrow(cursor, "thumb_image_url")
            val outcomeIndex = getColumnIndexOrThrow(cursor, "outcome")
            val ingredientsIndex = getColumnIndexOrThrow(cursor, "ingredients")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val publicationStartDateIndex = getColumnIndexOrThrow(cursor, "pub_start_date")
            val publicationFinalDateIndex = getColumnIndexOrThrow(cursor, "pub_final_date")
            val isNoveltyIndex = getColumnIndexOrThrow(cursor, "is_novelty")
            val isFavouriteIndex = getColumnIndexOrThrow(cursor, "is_favourite")
            val isPriceHiddenIndex = getColumnIndexOrThrow(cursor, "is_price_hidden")
            val amountPerViewIndex = getColumnIndexOrThrow(cursor, "amount_per_view")
            val isBonusesPerViewAvailableIndex = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
            val isBonusesPerViewCollectedIndex = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
            val isWeightIndex = getColumnIndexOrThrow(cursor, "is_weight")
            val weightUnitIndex = getColumnIndexOrThrow(cursor, "weight_unit")
            // Columns of the embedded novelty dates range. The range has a lower and an upper
            // bound, read below as two separate text columns.
            val noveltyDateRangeLowerIndex =
                getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
            val noveltyDateRangeUpperIndex =
                getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
            // Twelve columns that make up the embedded variant, including three for its nested
            // product category. The null check below depends on this full set.
            val variantIdIndex = getColumnIndexOrThrow(cursor, "variant_id")
            val variantTypeIndex = getColumnIndexOrThrow(cursor, "variant_type")
            val variantDiscountPriceIndex =
                getColumnIndexOrThrow(cursor, "variant_discount_price")
            val variantProductNameIndex =
                getColumnIndexOrThrow(cursor, "variant_product_name")
            val variantProductPriceIndex =
                getColumnIndexOrThrow(cursor, "variant_product_price")
            val variantProductImgUrlIndex =
                getColumnIndexOrThrow(cursor, "variant_product_img_url")
            val variantTradeItemPriceInMoneyIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
            val variantTradeItemPriceInBonusesIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
            val variantTradeItemCashBackPercentageIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
            val variantProductCategoryIdIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_id")
            val variantProductCategoryParentIdIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
            val variantProductCategoryNameIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_name")
            // Fifteen promotion columns: one existence flag, then seven each for the discount and
            // the cash-back promotion (id, type, name, percent, receipt total price, and the lower
            // and upper criteria dates). The nested null checks below test subsets of these.
            val promotionsIsExistsIndex = getColumnIndexOrThrow(
                cursor, "promotions_is_exists"
            )
            val promotionsDiscountPromotionIdIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
            val promotionsDiscountPromotionTypeIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
            val promotionsDiscountPromotionNameIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
            val promotionsDiscountPromotionPercentIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
            val promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
            val promotionsDiscountPromotionCriteriaDatesRangeLowerIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
            val promotionsDiscountPromotionCriteriaDatesRangeUpperIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
            val promotionsCashBackPromotionIdIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
            val promotionsCashBackPromotionTypeIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
            val promotionsCashBackPromotionNameIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
            val promotionsCashBackPromotionPercentIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
            val promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
            val promotionsCashBackPromotionCriteriaDatesRangeLowerIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
            val promotionsCashBackPromotionCriteriaDatesRangeUpperIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
            // Two flags for the embedded permissions object.
            val permissionIsPreOrderAllowedIndex =
                getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
            val permissionIsDeliveryAllowedIndex =
                getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
            // Each pass reads one row and appends one Offer. The values are fetched into locals
            // first, then passed positionally to the Offer constructor at the end of the loop
            // body.
            while (cursor.moveToNext()) {

                // Both pre-order counters are read with no isNull check and stored as a non-null
                // Int and Float. For a NULL value the cursor implementation decides what getInt
                // and getFloat return.
                val _statement: Int = cursor.getInt(statementColumnIndex)
                val _statementWeight: Float = cursor.getFloat(statementWeightColumnIndex)

                // The id is read as a non-null Long. The other scalar columns below are checked
                // with isNull first, so an SQL NULL becomes a Kotlin null instead of whatever a
                // getter would return for NULL.
                val _id: Long = cursor.getLong(idIndex)
                val _tmpName: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(
                    nameIndex
                )
                val _tmpAbout: String? = if (cursor.isNull(aboutIndex)) null else cursor.getString(
                    aboutIndex
                )
                val _tmpImageUrl: String? = if (cursor.isNull(imageUrlIndex)) null else cursor.getString(
                    imageUrlIndex
                )
                val _tmpThumbImageUrl: String? = if (cursor.isNull(thumbImageUrlIndex)) null else cursor.getString(
                    thumbImageUrlIndex
                )
                val _tmpOutcome: String? = if (cursor.isNull(outcomeIndex)) null else cursor.getString(
                    outcomeIndex
                )
                val _tmpIngredients: String? = if (cursor.isNull(
                        ingredientsIndex
                    )
                ) null else cursor.getString(ingredientsIndex)
                val _tmpDescription: String? = if (cursor.isNull(
                        descriptionIndex
                    )
                ) null else cursor.getString(descriptionIndex)
                val _tmpPublicationStartDate: String? = if (cursor.isNull(
                        publicationStartDateIndex
                    )
                ) null else cursor.getString(
                    publicationStartDateIndex
                )
                val _tmpPublicationFinalDate: String? = if (cursor.isNull(
                        publicationFinalDateIndex
                    )
                ) null else cursor.getString(
                    publicationFinalDateIndex
                )
                // Booleans are stored as integers and read through a nullable Int. NULL stays
                // null, 0 becomes false and any other value becomes true. For example, 1 gives
                // true, 2 also gives true and 0 gives false. The same pattern repeats for every
                // flag below.
                val _tmp: Int? = if (cursor.isNull(isNoveltyIndex)) null else cursor
                    .getInt(isNoveltyIndex)
                val _tmpIsNovelty: Boolean? = _tmp?.let { it != 0 }
                val _tmp_1: Int? = if (cursor.isNull(isFavouriteIndex)) null else cursor
                    .getInt(isFavouriteIndex)
                val _tmpIsFavourite: Boolean? = _tmp_1?.let { it != 0 }
                val _tmp_2: Int? = if (cursor.isNull(isPriceHiddenIndex)) null else cursor
                    .getInt(isPriceHiddenIndex)
                val _tmpIsPriceHidden: Boolean? = _tmp_2?.let { it != 0 }
                // amount_per_view is kept as text, not parsed into a number.
                val _tmpAmountPerView: String? = if (cursor.isNull(amountPerViewIndex)) null else {
                    cursor.getString(amountPerViewIndex)
                }
                val _tmp_3: Int? = if (cursor.isNull(isBonusesPerViewAvailableIndex)) null else cursor
                    .getInt(isBonusesPerViewAvailableIndex)
                val _tmpIsBonusesPerViewAvailable: Boolean? = _tmp_3?.let { it != 0 }
                val _tmp_4: Int? = if (cursor.isNull(isBonusesPerViewCollectedIndex)) null else cursor
                    .getInt(isBonusesPerViewCollectedIndex)
                val _tmpIsBonusesPerViewCollected: Boolean? = _tmp_4?.let { it != 0 }
                val _tmp_5: Int? = if (cursor.isNull(isWeightIndex)) null else cursor
                    .getInt(isWeightIndex)
                val _tmpIsWeight: Boolean? = _tmp_5?.let { it != 0 }
                // weight_unit is read as a nullable Float, unlike the price fields, which stay
                // strings.
                val _tmpWeightUnit: Float? = if (cursor.isNull(weightUnitIndex)) null else cursor
                    .getFloat(weightUnitIndex)
                // The range is null only if both bounds are NULL. If only the lower bound holds
                // text and the upper is NULL, the result is OfferDatesRange(lower, null), not
                // null.
                val _tmpNoveltyDateRange: OfferDatesRange?
                if (cursor.isNull(noveltyDateRangeLowerIndex) && cursor.isNull(noveltyDateRangeUpperIndex)) {
                    _tmpNoveltyDateRange = null
                } else {
                    val _tmpLower: String? = if (cursor.isNull(noveltyDateRangeLowerIndex)) null else cursor
                        .getString(noveltyDateRangeLowerIndex)
                    val _tmpUpper: String? = if (cursor.isNull(noveltyDateRangeUpperIndex)) null else cursor
                        .getString(noveltyDateRangeUpperIndex)
                    _tmpNoveltyDateRange = OfferDatesRange(_tmpLower, _tmpUpper)
                }
                // The variant is null only when all twelve variant columns, including the three
                // category columns, are NULL. A row whose only non-null variant column is
                // variant_product_category_name still produces a variant, with every other field
                // null.
                val _tmpVariant: OfferVariant?
                if (cursor.isNull(variantIdIndex) && cursor.isNull(variantTypeIndex) &&
                    cursor.isNull(variantDiscountPriceIndex) && cursor.isNull(variantProductNameIndex) &&
                    cursor.isNull(variantProductPriceIndex) && cursor.isNull(variantProductImgUrlIndex) &&
                    cursor.isNull(variantTradeItemPriceInMoneyIndex) && cursor.isNull(
                        variantTradeItemPriceInBonusesIndex
                    ) &&
                    cursor.isNull(variantTradeItemCashBackPercentageIndex) && cursor.isNull(
                        variantProductCategoryIdIndex
                    ) &&
                    cursor.isNull(variantProductCategoryParentIdIndex) && cursor.isNull(
                        variantProductCategoryNameIndex
                    )
                ) {
                    _tmpVariant = null
                } else {
                    val _tmpId: Long? = if (cursor.isNull(variantIdIndex)) null else cursor.getLong(
                        variantIdIndex
                    )
                    val _tmp_6: String? = if (cursor.isNull(variantTypeIndex)) null else cursor.getString(
                        variantTypeIndex
                    )
                    // The type text goes to OfferVariantTypeConverter.fromString even when it is
                    // null. The result is declared as a non-null OfferVariantType, so the
                    // converter decides what a missing or unknown type maps to.
                    val _tmpType: OfferVariantType = OfferVariantTypeConverter.fromString(
                        _tmp_6
                    )
                    // Discount price, product price and image URL are kept as nullable strings,
                    // exactly as stored.
                    val _tmpDiscountPrice: String? = if (cursor.isNull(
                            variantDiscountPriceIndex
                        )
                    ) null else cursor
                        .getString(variantDiscountPriceIndex)
                    val _tmpProductName: String? = if (cursor.isNull(
                            variantProductNameIndex
                        )
                    ) null else cursor
                        .getString(variantProductNameIndex)
                    val _tmpProductPrice: String? = if (cursor.isNull(
                            variantProductPriceIndex
                        )
                    ) null else cursor
                        .getString(variantProductPriceIndex)
                    val _tmpProductImgUrl: String? = if (cursor.isNull(
                            variantProductImgUrlIndex
                        )
                    ) null else cursor
                        .getString(variantProductImgUrlIndex)
                    // The product category nests inside the variant with its own all-NULL check
                    // over its three columns. A variant row that has a variant_id but no category
                    // columns gets a null category rather than an empty ProductCategory.
                    val _tmpProductCategory: ProductCategory?
                    if (cursor.isNull(variantProductCategoryIdIndex) && cursor.isNull(
                            variantProductCategoryParentIdIndex
                        )
                        && cursor.isNull(variantProductCategoryNameIndex)
                    ) {
                        _tmpProductCategory = null
                    } else {
                        val _tmpId_1: Long? = if (cursor.isNull(
                                variantProductCategoryIdIndex
                            )
                        ) null else cursor
                            .getLong(variantProductCategoryIdIndex)
                        val _tmpParentId: Long? = if (cursor.isNull(
                                variantProductCategoryParentIdIndex
                            )
                        ) null else cursor
                            .getLong(variantProductCategoryParentIdIndex)
                        val _tmpName_1: String? = if (cursor.isNull(
                                variantProductCategoryNameIndex
                            )
                        ) null else cursor
                            .getString(variantProductCategoryNameIndex)
                        _tmpProductCategory = ProductCategory(_tmpId_1, _tmpParentId, _tmpName_1)
                    }
                    val _tmpTradeItemPriceInMoney: String? = if (cursor.isNull(
                            variantTradeItemPriceInMoneyIndex
                        )
                    ) null else cursor
                        .getString(variantTradeItemPriceInMoneyIndex)
                    // The bonus price is read as a Long and the cash-back percentage as an Int,
                    // while the money price above stays text.
                    val _tmpTradeItemPriceInBonuses: Long? =
                        if (cursor.isNull(variantTradeItemPriceInBonusesIndex)) null else cursor.getLong(
                            variantTradeItemPriceInBonusesIndex
                        )
                    val _tmpTradeItemCashBackPercentage: Int? =
                        if (cursor.isNull(variantTradeItemCashBackPercentageIndex)) null else cursor.getInt(
                            variantTradeItemCashBackPercentageIndex
                        )
                    // Arguments are positional and must follow OfferVariant's constructor order.
                    // The category goes between the image URL and the trade item fields, not in
                    // the order the columns were read, and several neighbouring parameters are
                    // String?, so a misordered argument could still compile.
                    _tmpVariant = OfferVariant(
                        _tmpId, _tmpType, _tmpDiscountPrice,
                        _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory,
                        _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses,
                        _tmpTradeItemCashBackPercentage
                    )
                }
                // The whole promotions object is null only when all fifteen columns are NULL. A
                // row with promotions_is_exists = 1 and every other promotion column NULL yields
                // OfferPromos(true, null, null).
                val _tmpPromos: OfferPromos?
                if (cursor.isNull(promotionsIsExistsIndex) && cursor.isNull(
                        promotionsDiscountPromotionIdIndex
                    )
                    && cursor.isNull(promotionsDiscountPromotionTypeIndex) && cursor.isNull(
                        promotionsDiscountPromotionNameIndex
                    )
                    && cursor.isNull(promotionsDiscountPromotionPercentIndex) && cursor.isNull(
                        promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex
                    )
                    && cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeLowerIndex) &&
                    cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeUpperIndex) && cursor.isNull(
                        promotionsCashBackPromotionIdIndex
                    )
                    && cursor.isNull(promotionsCashBackPromotionTypeIndex) && cursor.isNull(
                        promotionsCashBackPromotionNameIndex
                    )
                    && cursor.isNull(promotionsCashBackPromotionPercentIndex) && cursor.isNull(
                        promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex
                    )
                    && cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeLowerIndex) &&
                    cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeUpperIndex)
                ) {
                    _tmpPromos = null
                } else {
                    // The existence flag uses the same 0/1 to Boolean mapping as the offer flags,
                    // and may itself be null when only promotion details are present.
                    val _tmp_7: Int? = if (cursor.isNull(promotionsIsExistsIndex)) null else cursor
                        .getInt(promotionsIsExistsIndex)
                    val _tmpIsExists: Boolean? = _tmp_7?.let { it != 0 }
                    // The discount promotion checks only its own seven columns. It can be null
                    // while promos is non-null, for example when only the cash-back columns or the
                    // existence flag are set.
                    val _tmpDiscountPromotion: OfferPromotion?
                    if (cursor.isNull(promotionsDiscountPromotionIdIndex) && cursor.isNull(
                            promotionsDiscountPromotionTypeIndex
                        )
                        && cursor.isNull(promotionsDiscountPromotionNameIndex) && cursor.isNull(
                            promotionsDiscountPromotionPercentIndex
                        )
                        && cursor.isNull(promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex) &&
                        cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(
                            promotionsDiscountPromotionCriteriaDatesRangeUpperIndex
                        )
                    ) {
                        _tmpDiscountPromotion = null
                    } else {
                        val _tmpId_2: Long? =
                            if (cursor.isNull(promotionsDiscountPromotionIdIndex)) null else cursor.getLong(
                                promotionsDiscountPromotionIdIndex
                            )
                        val _tmp_8: String? =
                            if (cursor.isNull(promotionsDiscountPromotionTypeIndex)) null else cursor.getString(
                                promotionsDiscountPromotionTypeIndex
                            )
                        // The promotion type text goes through PromotionTypeConverter.fromString,
                        // even when null, into a non-null PromotionType. The cash-back branch uses
                        // the same converter.
                        val _tmpType_1: PromotionType = PromotionTypeConverter.fromString(
                            _tmp_8
                        )
                        val _tmpName_2: String? =
                            if (cursor.isNull(promotionsDiscountPromotionNameIndex)) null else cursor.getString(
                                promotionsDiscountPromotionNameIndex
                            )
                        // The percent is kept as text.
                        val _tmpPercent: String? =
                            if (cursor.isNull(promotionsDiscountPromotionPercentIndex)) null else cursor.getString(
                                promotionsDiscountPromotionPercentIndex
                            )
                        // The criteria are null only when the receipt total price and both date
                        // bounds are NULL. A receipt total with no dates gives criteria whose
                        // dates range is null.
                        val _tmpCriteria: PromotionCriteria?
                        if (cursor.isNull(promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex) &&
                            cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(
                                promotionsDiscountPromotionCriteriaDatesRangeUpperIndex
                            )
                        ) {
                            _tmpCriteria = null
                        } else {
                            val _tmpReceiptTotalPrice: String? =
                                if (cursor.isNull(promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex)) null else cursor.getString(
                                    promotionsDiscountPromotionCriteriaReceiptTotalPriceIndex
                                )
                            // The dates range nests one level further down, with its own check
                            // over the two bounds. One present bound is enough to build it, with
                            // the other left null.
                            val _tmpDatesRange: PromotionDatesRange?
                            if (cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeLowerIndex)
                                && cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeUpperIndex)
                            ) {
                                _tmpDatesRange = null
                            } else {
                                val _tmpLower_1: String? =
                                    if (cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeLowerIndex)) null else cursor.getString(
                                        promotionsDiscountPromotionCriteriaDatesRangeLowerIndex
                                    )
                                val _tmpUpper_1: String? =
                                    if (cursor.isNull(promotionsDiscountPromotionCriteriaDatesRangeUpperIndex)) null else cursor.getString(
                                        promotionsDiscountPromotionCriteriaDatesRangeUpperIndex
                                    )
                                _tmpDatesRange = PromotionDatesRange(_tmpLower_1, _tmpUpper_1)
                            }
                            // PromotionCriteria takes the dates range first and the receipt total
                            // price second, the reverse of the order in which they are read above.
                            _tmpCriteria = PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice)
                        }
                        // Arguments follow OfferPromotion's constructor order: id, type, name,
                        // percent, criteria.
                        _tmpDiscountPromotion = OfferPromotion(
                            _tmpId_2, _tmpType_1, _tmpName_2,
                            _tmpPercent, _tmpCriteria
                        )
                    }
                    // The cash-back promotion mirrors the discount branch using the cash_back
                    // columns, with the same three nested levels of null checks.
                    val _tmpCashBackPromotion: OfferPromotion?
                    if (cursor.isNull(promotionsCashBackPromotionIdIndex) && cursor.isNull(
                            promotionsCashBackPromotionTypeIndex
                        )
                        && cursor.isNull(promotionsCashBackPromotionNameIndex) && cursor.isNull(
                            promotionsCashBackPromotionPercentIndex
                        )
                        && cursor.isNull(promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex) &&
                        (cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeLowerIndex)
                            && cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeUpperIndex))
                    ) {
                        _tmpCashBackPromotion = null
                    } else {
                        val _tmpId_3: Long? =
                            if (cursor.isNull(promotionsCashBackPromotionIdIndex)) null else cursor.getLong(
                                promotionsCashBackPromotionIdIndex
                            )
                        val _tmp_9: String? =
                            if (cursor.isNull(promotionsCashBackPromotionTypeIndex)) null else cursor.getString(
                                promotionsCashBackPromotionTypeIndex
                            )
                        val _tmpType_2: PromotionType = PromotionTypeConverter.fromString(
                            _tmp_9
                        )
                        val _tmpName_3: String? =
                            if (cursor.isNull(promotionsCashBackPromotionNameIndex)) null else cursor.getString(
                                promotionsCashBackPromotionNameIndex
                            )
                        val _tmpPercent_1: String? =
                            if (cursor.isNull(promotionsCashBackPromotionPercentIndex)) null else cursor.getString(
                                promotionsCashBackPromotionPercentIndex
                            )
                        val _tmpCriteria_1: PromotionCriteria?
                        if (cursor.isNull(promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex)
                            && cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeLowerIndex)
                            && cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeUpperIndex)
                        ) {
                            _tmpCriteria_1 = null
                        } else {
                            val _tmpReceiptTotalPrice_1: String? =
                                if (cursor.isNull(promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex)) null else cursor.getString(
                                    promotionsCashBackPromotionCriteriaReceiptTotalPriceIndex
                                )
                            val _tmpDatesRange_1: PromotionDatesRange?
                            if (cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeLowerIndex)
                                && cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeUpperIndex)
                            ) {
                                _tmpDatesRange_1 = null
                            } else {
                                val _tmpLower_2: String? =
                                    if (cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeLowerIndex)) null else cursor.getString(
                                        promotionsCashBackPromotionCriteriaDatesRangeLowerIndex
                                    )
                                val _tmpUpper_2: String? =
                                    if (cursor.isNull(promotionsCashBackPromotionCriteriaDatesRangeUpperIndex)) null else cursor.getString(
                                        promotionsCashBackPromotionCriteriaDatesRangeUpperIndex
                                    )
                                _tmpDatesRange_1 =
                                    PromotionDatesRange(_tmpLower_2, _tmpUpper_2)
                            }
                            _tmpCriteria_1 =
                                PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1)
                        }
                        _tmpCashBackPromotion = OfferPromotion(
                            _tmpId_3, _tmpType_2, _tmpName_3,
                            _tmpPercent_1, _tmpCriteria_1
                        )
                    }
                    // The promos object combines the flag and the two promotions, either of which
                    // may be null on its own.
                    _tmpPromos = OfferPromos(
                        _tmpIsExists, _tmpDiscountPromotion,
                        _tmpCashBackPromotion
                    )
                }
                // Permissions are null only when both flags are NULL. If one flag is NULL and the
                // other is 0, the result is OfferPermissions with one null and one false.
                val _tmpPermissions: OfferPermissions?
                if (cursor.isNull(permissionIsPreOrderAllowedIndex) && cursor.isNull(
                        permissionIsDeliveryAllowedIndex
                    )
                ) {
                    _tmpPermissions = null
                } else {
                    val _tmp_10: Int? = if (cursor.isNull(permissionIsPreOrderAllowedIndex)) null else cursor
                        .getInt(permissionIsPreOrderAllowedIndex)
                    val _tmpIsPreOrderAllowed: Boolean? = _tmp_10?.let { it != 0 }
                    val _tmp_11: Int? = if (cursor.isNull(permissionIsDeliveryAllowedIndex)) null else cursor
                        .getInt(permissionIsDeliveryAllowedIndex)
                    val _tmpIsDeliveryAllowed: Boolean? = _tmp_11?.let { it != 0 }
                    _tmpPermissions = OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed)
                }
                // The Offer constructor is called positionally, so this order must match Offer's
                // parameters. The novelty range comes right after isNovelty, the nested objects
                // come before amountPerView, and the two pre-order counters come last. Many
                // neighbouring parameters share the type String? or Boolean?, so a swap would
                // compile but store values in the wrong fields.
                add(
                    Offer(
                        _id,

                        _tmpName,
                        _tmpAbout,
                        _tmpImageUrl,
                        _tmpThumbImageUrl,
                        _tmpOutcome,
                        _tmpIngredients,
                        _tmpDescription,
                        _tmpPublicationStartDate,
                        _tmpPublicationFinalDate,
                        _tmpIsNovelty,
                        _tmpNoveltyDateRange,
                        _tmpIsFavourite,
                        _tmpIsPriceHidden,
                        _tmpVariant,
                        _tmpPromos,
                        _tmpPermissions,
                        _tmpAmountPerView,
                        _tmpIsBonusesPerViewAvailable,
                        _tmpIsBonusesPerViewCollected,
                        _tmpIsWeight,
                        _tmpWeightUnit,

                        _statement,
                        _statementWeight
                    )
                )

            }
        }
    }
}
