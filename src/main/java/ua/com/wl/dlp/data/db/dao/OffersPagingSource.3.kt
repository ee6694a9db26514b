/*
 * Turns each page of offer rows, fetched by Room's LimitOffsetPagingSource, into Offer objects for
 * the Paging library. The base class runs the query for a page and hands the cursor to
 * convertRows. convertRows first looks up every needed column index by name, then walks the rows
 * once. For each row it reads the flat fields and assembles the nested values: a novelty date
 * range, a variant with an optional product category, promotions with a discount and a cash back
 * promotion (each with optional criteria and dates), and permissions. Integer flag columns become
 * nullable Booleans, and the two type columns pass through type converters.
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
 * The query, database and table names go straight to the base class, which watches those tables so
 * the paging source is invalidated when their contents change.
 */
class OffersPagingSource constructor(
    private val offersDao: OffersDao_Impl,
    query: RoomSQLiteQuery,
    database: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(query, database, *tables) {

    /**
     * Called with a cursor over one page's rows; returns one Offer per row in cursor order, so an
     * empty cursor yields an empty list.
     */
    override fun convertRows(cursor: Cursor): List<Offer> {
        // All indices are resolved once before the loop rather than per row; getColumnIndexOrThrow
        // throws IllegalArgumentException when the result lacks a name, so a query that omits any
        // of these columns fails the whole page instead of yielding partly filled offers.
        val cursorId = getColumnIndexOrThrow(cursor, "id")
        val cursorName = getColumnIndexOrThrow(cursor, "name")
        val cursorAbout = getColumnIndexOrThrow(cursor, "about")
        val cursorImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val cursorThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val cursorOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val cursorIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val cursorDescription = getColumnIndexOrThrow(cursor, "description")
        val cursorPubStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val cursorPubFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        val cursorIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val cursorIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val cursorIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val cursorAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val cursorIsBonusesPerViewAvailable = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val cursorIsBonusesPerViewCollected = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val cursorIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        val cursorWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        val cursorPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val cursorPreOrderCounterWeight = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        // Columns of embedded values carry a prefix, e.g. novelty_date_range_lower is the lower
        // field of the novelty range; these strings must match the column names in the query's
        // result exactly.
        val cursorNoveltyDatesRangeLower =
            getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val cursorNoveltyDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        val cursorVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        val cursorVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val cursorVariantDiscountPrice = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val cursorVariantProductName = getColumnIndexOrThrow(cursor, "variant_product_name")
        val cursorVariantProductPrice = getColumnIndexOrThrow(cursor, "variant_product_price")
        val cursorVariantProductImgUrl = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val cursorVariantTradeItemPriceInMoney =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val cursorVariantTradeItemPriceInBonuses =
            getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val cursorVariantTradeItemCashBackPercentage =
            getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val cursorVariantProductCategoryId =
            getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val cursorVariantProductCategoryParentId =
            getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val cursorVariantProductCategoryName =
            getColumnIndexOrThrow(cursor, "variant_product_category_name")
        // The promotions columns nest several levels:
        // promotions_discount_promotion_criteria_dates_range_lower is the lower date of the dates
        // range inside the criteria of the discount promotion.
        val cursorPromotionsIsExists = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val cursorPromotionsDiscountId =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val cursorPromotionsDiscountType =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val cursorPromotionsDiscountName =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val cursorPromotionsDiscountPercent =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val cursorPromotionsDiscountCritReceiptPrice =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val cursorPromotionsDiscountCritDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val cursorPromotionsDiscountCritDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val cursorPromotionsCashBackId =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val cursorPromotionsCashBackType =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val cursorPromotionsCashBackName =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val cursorPromotionsCashBackPercent =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val cursorPromotionsCashBackCritReceiptPrice =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val cursorPromotionsCashBackCritDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val cursorPromotionsCashBackCritDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
        val cursorPermissionPreOrderIsAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val cursorPermissionDeliveryIsAllowed =
            getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // Capacity is set to the page's row count, so adding every row never resizes the list.
        val result = ArrayList<Offer>(cursor.count)
        // moveToNext starts from the position before the first row, so all rows are read only if
        // the cursor has not been advanced before this call.
        while (cursor.moveToNext()) {
            // id is read without a null check as a non-null Long, while every text field below
            // turns a NULL column into null.
            val curId = cursor.getLong(cursorId)
            val curName = if (cursor.isNull(cursorName)) null else cursor.getString(cursorName)
            val curAbout = if (cursor.isNull(cursorAbout)) null else cursor.getString(cursorAbout)
            val curImageUrl =
                if (cursor.isNull(cursorImageUrl)) null else cursor.getString(cursorImageUrl)
            val curThumbImageUrl =
                if (cursor.isNull(cursorThumbImageUrl)) null else cursor.getString(cursorThumbImageUrl)
            val curOutcome =
                if (cursor.isNull(cursorOutcome)) null else cursor.getString(cursorOutcome)
            val curIngredients =
                if (cursor.isNull(cursorIngredients)) null else cursor.getString(cursorIngredients)
            val curDescription =
                if (cursor.isNull(cursorDescription)) null else cursor.getString(cursorDescription)
            val curPubStartDate =
                if (cursor.isNull(cursorPubStartDate)) null else cursor.getString(cursorPubStartDate)
            val curPubFinalDate =
                if (cursor.isNull(cursorPubFinalDate)) null else cursor.getString(cursorPubFinalDate)
            // SQLite has no boolean type, so flags come back as integers: 0 gives false, any other
            // value such as 1 or 2 gives true, and NULL stays null rather than becoming false.
            val tmpIsNovelty: Int? =
                if (cursor.isNull(cursorIsNovelty)) null else cursor.getInt(cursorIsNovelty)
            val curIsNovelty: Boolean? = if (tmpIsNovelty == null) null else tmpIsNovelty != 0
            val tmpIsFavourite: Int? =
                if (cursor.isNull(cursorIsFavourite)) null else cursor.getInt(cursorIsFavourite)
            val curIsFavourite: Boolean? = if (tmpIsFavourite == null) null else tmpIsFavourite != 0
            val tmpIsPriceHidden: Int? =
                if (cursor.isNull(cursorIsPriceHidden)) null else cursor.getInt(cursorIsPriceHidden)
            val curIsPriceHidden: Boolean? = if (tmpIsPriceHidden == null) null else tmpIsPriceHidden != 0
            // amount_per_view is kept as text; no numeric conversion happens here.
            val curAmountPerView =
                if (cursor.isNull(cursorAmountPerView)) null else cursor.getString(cursorAmountPerView)
            val tmpIsBonusesPerViewAvailable: Int? =
                if (cursor.isNull(cursorIsBonusesPerViewAvailable)) null else cursor.getInt(cursorIsBonusesPerViewAvailable)
            val curIsBonusesPerViewAvailable: Boolean? =
                if (tmpIsBonusesPerViewAvailable == null) null else tmpIsBonusesPerViewAvailable != 0
            val tmpIsBonusesPerViewCollected: Int? =
                if (cursor.isNull(cursorIsBonusesPerViewCollected)) null else cursor.getInt(cursorIsBonusesPerViewCollected)
            val curIsBonusesPerViewCollected: Boolean? =
                if (tmpIsBonusesPerViewCollected == null) null else tmpIsBonusesPerViewCollected != 0
            val tmpIsWeight: Int? = if (cursor.isNull(cursorIsWeight)) null else cursor.getInt(cursorIsWeight)
            val curIsWeight: Boolean? = if (tmpIsWeight == null) null else tmpIsWeight != 0
            // weight_unit is read as a Float, not a String, and NULL stays null.
            val curWeightUnit =
                if (cursor.isNull(cursorWeightUnit)) null else cursor.getFloat(cursorWeightUnit)
            // The two pre-order counters are read without a null check, unlike the other flat
            // fields, and go to the Offer as a non-null Int and Float.
            val curPreOrderCounter = cursor.getInt(cursorPreOrderCounter)
            val curPreOrderCounterWeight = cursor.getFloat(cursorPreOrderCounterWeight)

            // Each embedded object stays null when all of its columns are null
            var tmpNoveltyDatesRange: OfferDatesRange? = null
            // Example: lower NULL and upper set gives OfferDatesRange(null, upper); only when both
            // are NULL does the range stay null.
            if (!(cursor.isNull(cursorNoveltyDatesRangeLower) && cursor.isNull(cursorNoveltyDatesRangeUpper))) {
                val tmpNoveltyDatesRangeLower: String? =
                    if (cursor.isNull(cursorNoveltyDatesRangeLower)) null else cursor.getString(
                        cursorNoveltyDatesRangeLower
                    )
                val tmpNoveltyDatesRangeUpper: String? =
                    if (cursor.isNull(cursorNoveltyDatesRangeUpper)) null else cursor.getString(
                        cursorNoveltyDatesRangeUpper
                    )
                // Both bounds are passed as nullable Strings; no parsing or ordering check between
                // them is done here.
                tmpNoveltyDatesRange = OfferDatesRange(tmpNoveltyDatesRangeLower, tmpNoveltyDatesRangeUpper)
            }
            var tmpVariant: OfferVariant? = null
            // The variant counts as present if any of its twelve columns is non-NULL, including
            // the three product category columns, so a row with only a category name still gets a
            // variant whose other fields are null.
            if (!(cursor.isNull(cursorVariantId)
                        && cursor.isNull(cursorVariantType)
                        && cursor.isNull(cursorVariantDiscountPrice)
                        && cursor.isNull(cursorVariantProductName)
                        && cursor.isNull(cursorVariantProductPrice)
                        && cursor.isNull(cursorVariantProductImgUrl)
                        && cursor.isNull(cursorVariantTradeItemPriceInMoney)
                        && cursor.isNull(cursorVariantTradeItemPriceInBonuses)
                        && cursor.isNull(cursorVariantTradeItemCashBackPercentage)
                        && cursor.isNull(cursorVariantProductCategoryId)
                        && cursor.isNull(cursorVariantProductCategoryParentId)
                        && cursor.isNull(cursorVariantProductCategoryName))
            ) {
                val tmpVariantId: Long? =
                    if (cursor.isNull(cursorVariantId)) null else cursor.getLong(cursorVariantId)
                val tmpVariantType: String? =
                    if (cursor.isNull(cursorVariantType)) null else cursor.getString(cursorVariantType)
                // The converter runs even when variant_type is NULL and then receives null; its
                // result is a non-null OfferVariantType, so an existing variant always has a type.
                val tmpVariantType_1: OfferVariantType =
                    OfferVariantTypeConverter.toOfferVariantType(tmpVariantType)
                val tmpVariantDiscountPrice: String? =
                    if (cursor.isNull(cursorVariantDiscountPrice)) null else cursor.getString(
                        cursorVariantDiscountPrice
                    )
                val tmpVariantProductName: String? =
                    if (cursor.isNull(cursorVariantProductName)) null else cursor.getString(
                        cursorVariantProductName
                    )
                val tmpVariantProductPrice: String? =
                    if (cursor.isNull(cursorVariantProductPrice)) null else cursor.getString(
                        cursorVariantProductPrice
                    )
                val tmpVariantProductImgUrl: String? =
                    if (cursor.isNull(cursorVariantProductImgUrl)) null else cursor.getString(
                        cursorVariantProductImgUrl
                    )
                val tmpVariantTradeItemPriceInMoney: String? =
                    if (cursor.isNull(cursorVariantTradeItemPriceInMoney)) null else cursor.getString(
                        cursorVariantTradeItemPriceInMoney
                    )
                // The bonus price is read as a Long and the cash back percentage as an Int, while
                // the money price stays a String.
                val tmpVariantTradeItemPriceInBonuses: Long? =
                    if (cursor.isNull(cursorVariantTradeItemPriceInBonuses)) null else cursor.getLong(
                        cursorVariantTradeItemPriceInBonuses
                    )
                val tmpVariantTradeItemCashBackPercentage: Int? =
                    if (cursor.isNull(cursorVariantTradeItemCashBackPercentage)) null else cursor.getInt(
                        cursorVariantTradeItemCashBackPercentage
                    )
                var tmpVariantProductCategory: ProductCategory? = null
                // The category is checked again over its own three columns, so a variant whose
                // category columns are all NULL gets a null category.
                if (!(cursor.isNull(cursorVariantProductCategoryId)
                            && cursor.isNull(cursorVariantProductCategoryParentId)
                            && cursor.isNull(cursorVariantProductCategoryName))
                ) {
                    val tmpVariantProductCategoryId: Long? =
                        if (cursor.isNull(cursorVariantProductCategoryId)) null else cursor.getLong(
                            cursorVariantProductCategoryId
                        )
                    val tmpVariantProductCategoryParentId: Long? =
                        if (cursor.isNull(cursorVariantProductCategoryParentId)) null else cursor.getLong(
                            cursorVariantProductCategoryParentId
                        )
                    val tmpVariantProductCategoryName: String? =
                        if (cursor.isNull(cursorVariantProductCategoryName)) null else cursor.getString(
                            cursorVariantProductCategoryName
                        )
                    // Category fields are passed positionally as id, parent id, name.
                    tmpVariantProductCategory = ProductCategory(
                        tmpVariantProductCategoryId,
                        tmpVariantProductCategoryParentId,
                        tmpVariantProductCategoryName
                    )
                }
                // Arguments are positional and not in column order: the category goes seventh,
                // before the trade item prices, so any reordering must follow OfferVariant's
                // constructor.
                tmpVariant = OfferVariant(
                    tmpVariantId,
                    tmpVariantType_1,
                    tmpVariantDiscountPrice,
                    tmpVariantProductName,
                    tmpVariantProductPrice,
                    tmpVariantProductImgUrl,
                    tmpVariantProductCategory,
                    tmpVariantTradeItemPriceInMoney,
                    tmpVariantTradeItemPriceInBonuses,
                    tmpVariantTradeItemCashBackPercentage
                )
            }

            var tmpPromos: OfferPromos? = null
            // Promotions are present if any of fifteen columns is non-NULL: the exists flag plus
            // seven columns for each of the discount and cash back promotions. Example: only
            // promotions_is_exists set to 0 gives OfferPromos(false, null, null).
            if (!(cursor.isNull(cursorPromotionsIsExists)
                        && cursor.isNull(cursorPromotionsDiscountId)
                        && cursor.isNull(cursorPromotionsDiscountType)
                        && cursor.isNull(cursorPromotionsDiscountName)
                        && cursor.isNull(cursorPromotionsDiscountPercent)
                        && cursor.isNull(cursorPromotionsDiscountCritReceiptPrice)
                        && cursor.isNull(cursorPromotionsDiscountCritDatesRangeLower)
                        && cursor.isNull(cursorPromotionsDiscountCritDatesRangeUpper)
                        && cursor.isNull(cursorPromotionsCashBackId)
                        && cursor.isNull(cursorPromotionsCashBackType)
                        && cursor.isNull(cursorPromotionsCashBackName)
                        && cursor.isNull(cursorPromotionsCashBackPercent)
                        && cursor.isNull(cursorPromotionsCashBackCritReceiptPrice)
                        && cursor.isNull(cursorPromotionsCashBackCritDatesRangeLower)
                        && cursor.isNull(cursorPromotionsCashBackCritDatesRangeUpper))
            ) {
                val tmpPromotionsIsExists: Int? =
                    if (cursor.isNull(cursorPromotionsIsExists)) null else cursor.getInt(cursorPromotionsIsExists)
                // Same integer-to-Boolean rule as the offer flags, applied to the exists column.
                val tmpIsExists: Boolean? =
                    if (tmpPromotionsIsExists == null) null else tmpPromotionsIsExists != 0
                var tmpDiscount: OfferPromotion? = null
                // The discount is decided by its own seven columns only, independently of the
                // exists flag and of the cash back block below.
                if (!(cursor.isNull(cursorPromotionsDiscountId)
                            && cursor.isNull(cursorPromotionsDiscountType)
                            && cursor.isNull(cursorPromotionsDiscountName)
                            && cursor.isNull(cursorPromotionsDiscountPercent)
                            && cursor.isNull(cursorPromotionsDiscountCritReceiptPrice)
                            && cursor.isNull(cursorPromotionsDiscountCritDatesRangeLower)
                            && cursor.isNull(cursorPromotionsDiscountCritDatesRangeUpper))
                ) {
                    // The id is a nullable Long even when the promotion object exists, since any
                    // other discount column alone is enough to build it.
                    val tmpId: Long? =
                        if (cursor.isNull(cursorPromotionsDiscountId)) null else cursor.getLong(
                            cursorPromotionsDiscountId
                        )
                    val tmpType: String? =
                        if (cursor.isNull(cursorPromotionsDiscountType)) null else cursor.getString(
                            cursorPromotionsDiscountType
                        )
                    // Like the variant type, the promotion type passes through its converter even
                    // when the column is NULL.
                    val tmpType_1: PromotionType =
                        PromotionTypeConverter.toPromotionType(tmpType)
                    val tmpName: String? =
                        if (cursor.isNull(cursorPromotionsDiscountName)) null else cursor.getString(
                            cursorPromotionsDiscountName
                        )
                    val tmpPercent: String? =
                        if (cursor.isNull(cursorPromotionsDiscountPercent)) null else cursor.getString(
                            cursorPromotionsDiscountPercent
                        )
                    var tmpCriteria: PromotionCriteria? = null
                    // Criteria exist if the receipt total or either date is non-NULL, regardless
                    // of the promotion's own id, type, name and percent.
                    if (!(cursor.isNull(cursorPromotionsDiscountCritReceiptPrice)
                                && cursor.isNull(cursorPromotionsDiscountCritDatesRangeLower)
                                && cursor.isNull(cursorPromotionsDiscountCritDatesRangeUpper))
                    ) {
                        val tmpReceiptTotalPrice: String? =
                            if (cursor.isNull(cursorPromotionsDiscountCritReceiptPrice)) null
                            else cursor.getString(cursorPromotionsDiscountCritReceiptPrice)
                        // Same nested rule for the dates: a receipt total with both dates NULL
                        // gives criteria holding a null dates range.
                        var tmpDatesRange: PromotionDatesRange? = null
                        if (!(cursor.isNull(cursorPromotionsDiscountCritDatesRangeLower)
                                    && cursor.isNull(cursorPromotionsDiscountCritDatesRangeUpper))
                        ) {
                            val tmpLower: String? =
                                if (cursor.isNull(cursorPromotionsDiscountCritDatesRangeLower)) null
                                else cursor.getString(cursorPromotionsDiscountCritDatesRangeLower)
                            val tmpUpper: String? =
                                if (cursor.isNull(cursorPromotionsDiscountCritDatesRangeUpper)) null
                                else cursor.getString(cursorPromotionsDiscountCritDatesRangeUpper)
                            tmpDatesRange = PromotionDatesRange(tmpLower, tmpUpper)
                        }
                        // PromotionCriteria takes the dates range first and the receipt total
                        // second, the reverse of the order the columns are read.
                        tmpCriteria = PromotionCriteria(tmpDatesRange, tmpReceiptTotalPrice)
                    }
                    // The discount is assembled positionally from id, converted type, name,
                    // percent text and criteria; the cash back block builds the same type in the
                    // same order.
                    tmpDiscount = OfferPromotion(
                        tmpId,
                        tmpType_1,
                        tmpName,
                        tmpPercent,
                        tmpCriteria
                    )
                }
                // Cash back repeats the discount steps on the promotions_cash_back_ columns with
                // suffixed local names, so a change to one block must be mirrored in the other.
                var tmpCashBack: OfferPromotion? = null
                if (!(cursor.isNull(cursorPromotionsCashBackId)
                            && cursor.isNull(cursorPromotionsCashBackType)
                            && cursor.isNull(cursorPromotionsCashBackName)
                            && cursor.isNull(cursorPromotionsCashBackPercent)
                            && cursor.isNull(cursorPromotionsCashBackCritReceiptPrice)
                            && cursor.isNull(cursorPromotionsCashBackCritDatesRangeLower)
                            && cursor.isNull(cursorPromotionsCashBackCritDatesRangeUpper))
                ) {
                    val tmpId_1: Long? =
                        if (cursor.isNull(cursorPromotionsCashBackId)) null else cursor.getLong(
                            cursorPromotionsCashBackId
                        )
                    val tmpType_2: String? =
                        if (cursor.isNull(cursorPromotionsCashBackType)) null else cursor.getString(
                            cursorPromotionsCashBackType
                        )
                    val tmpType_3: PromotionType =
                        PromotionTypeConverter.toPromotionType(tmpType_2)
                    val tmpName_1: String? =
                        if (cursor.isNull(cursorPromotionsCashBackName)) null else cursor.getString(
                            cursorPromotionsCashBackName
                        )
                    val tmpPercent_1: String? =
                        if (cursor.isNull(cursorPromotionsCashBackPercent)) null else cursor.getString(
                            cursorPromotionsCashBackPercent
                        )
                    var tmpCriteria_1: PromotionCriteria? = null
                    if (!(cursor.isNull(cursorPromotionsCashBackCritReceiptPrice)
                                && cursor.isNull(cursorPromotionsCashBackCritDatesRangeLower)
                                && cursor.isNull(cursorPromotionsCashBackCritDatesRangeUpper))
                    ) {
                        val tmpReceiptTotalPrice_1: String? =
                            if (cursor.isNull(cursorPromotionsCashBackCritReceiptPrice)) null
                            else cursor.getString(cursorPromotionsCashBackCritReceiptPrice)
                        var tmpDatesRange_1: PromotionDatesRange? = null
                        if (!(cursor.isNull(cursorPromotionsCashBackCritDatesRangeLower)
                                    && cursor.isNull(cursorPromotionsCashBackCritDatesRangeUpper))
                        ) {
                            val tmpLower_1: String? =
                                if (cursor.isNull(cursorPromotionsCashBackCritDatesRangeLower)) null
                                else cursor.getString(cursorPromotionsCashBackCritDatesRangeLower)
                            val tmpUpper_1: String? =
                                if (cursor.isNull(cursorPromotionsCashBackCritDatesRangeUpper)) null
                                else cursor.getString(cursorPromotionsCashBackCritDatesRangeUpper)
                            tmpDatesRange_1 = PromotionDatesRange(tmpLower_1, tmpUpper_1)
                        }
                        // Same argument order as the discount criteria: dates range first, receipt
                        // total second.
                        tmpCriteria_1 = PromotionCriteria(tmpDatesRange_1, tmpReceiptTotalPrice_1)
                    }
                    tmpCashBack = OfferPromotion(
                        tmpId_1,
                        tmpType_3,
                        tmpName_1,
                        tmpPercent_1,
                        tmpCriteria_1
                    )
                }
                // Discount and cash back are each null on their own terms, so the promos object
                // may hold either, both or neither next to the exists flag.
                tmpPromos = OfferPromos(tmpIsExists, tmpDiscount, tmpCashBack)
            }

            // Permissions are built when either of their two columns is non-NULL; a NULL column
            // stays null inside the object instead of becoming false.
            var tmpPermissions: OfferPermissions? = null
            if (!(cursor.isNull(cursorPermissionPreOrderIsAllowed)
                        && cursor.isNull(cursorPermissionDeliveryIsAllowed))
            ) {
                val tmpPermissionIsPreOrderAllowed: Int? =
                    if (cursor.isNull(cursorPermissionPreOrderIsAllowed)) null else cursor.getInt(
                        cursorPermissionPreOrderIsAllowed
                    )
                val tmpIsPreOrderAllowed: Boolean? =
                    if (tmpPermissionIsPreOrderAllowed == null) null else tmpPermissionIsPreOrderAllowed != 0
                val tmpPermissionIsDeliveryAllowed: Int? =
                    if (cursor.isNull(cursorPermissionDeliveryIsAllowed)) null else cursor.getInt(
                        cursorPermissionDeliveryIsAllowed
                    )
                val tmpIsDeliveryAllowed: Boolean? =
                    if (tmpPermissionIsDeliveryAllowed == null) null else tmpPermissionIsDeliveryAllowed != 0
                // Order is pre-order flag first, delivery flag second.
                tmpPermissions = OfferPermissions(tmpIsPreOrderAllowed, tmpIsDeliveryAllowed)
            }

            // Offer's constructor is positional and its order differs from the reading order: the
            // novelty range follows isNovelty, and variant, promos and permissions come before
            // amountPerView and the per-view flags. Adding or moving a column means matching this
            // list to Offer's parameters.
            val item = Offer(
                curId,
                curName,
                curAbout,
                curImageUrl,
                curThumbImageUrl,
                curOutcome,
                curIngredients,
                curDescription,
                curPubStartDate,
                curPubFinalDate,
                curIsNovelty,
                tmpNoveltyDatesRange,
                curIsFavourite,
                curIsPriceHidden,
                tmpVariant,
                tmpPromos,
                tmpPermissions,
                curAmountPerView,
                curIsBonusesPerViewAvailable,
                curIsBonusesPerViewCollected,
                curIsWeight,
                curWeightUnit,
                curPreOrderCounter,
                curPreOrderCounterWeight
            )
            // Rows are appended in cursor order, so the page keeps the ordering produced by the
            // query.
            result.add(item)
        }
        // The list holds one entry per row the cursor returned.
        return result
    }
}
