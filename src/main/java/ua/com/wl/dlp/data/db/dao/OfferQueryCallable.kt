/*
 * Runs a prepared Room query against the database held by OffersDao_Impl and turns the first
 * result row into an Offer, or null when the result is empty. The call first looks up every column
 * index by name, then reads the row and builds each embedded part from its own group of columns:
 * novelty range, selected variant with its category, promotions with their criteria, and
 * permissions. A group becomes null only when all of its columns are NULL. Otherwise its object is
 * built, and any NULL column inside it becomes a null field. The cursor is closed and the query
 * released in a finally block, so cleanup is the same after success, an empty result or an
 * exception.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable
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

// Maps the first row of the query to an Offer, or returns null when there is no row.
internal class OfferQueryCallable(
    private val dao: OffersDao_Impl,
    private val query: RoomSQLiteQuery
): Callable<Offer?> {
    /**
     * Reads the row in one pass and keeps nothing between calls. The only state it uses is the
     * dao's database and the query given at construction.
     */
    override fun call(): Offer? {
        // The cursor is opened before the try, so the finally block runs only once a cursor
        // exists. If opening throws, the exception leaves before the try and this method does not
        // release the query.
        val cursor = dbQuery(dao.database, query, false)

        // The try expression supplies the returned value, and its finally block does the cleanup.
        // The inner return at the moveToFirst check also leaves through that same finally.
        return try {
            // Column positions are looked up by name rather than assumed, so the SELECT may list
            // columns in any order and may include extra ones. A missing name makes
            // getColumnIndexOrThrow throw. Because these lookups come before moveToFirst, that
            // happens even when the result has no rows.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val aboutIndex = getColumnIndexOrThrow(cursor, "about")
            val imageUrlIndex = getColumnIndexOrThrow(cursor, "image_url")
            val thumbImageUrlIndex = getColumnIndexOrThrow(cursor, "thumb_image_url")
            val outcomeIndex = getColumnIndexOrThrow(cursor, "outcome")
            val ingredientsIndex = getColumnIndexOrThrow(cursor, "ingredients")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val pubStartDateIndex = getColumnIndexOrThrow(cursor, "pub_start_date")
            val pubFinalDateIndex = getColumnIndexOrThrow(cursor, "pub_final_date")
            val isNoveltyIndex = getColumnIndexOrThrow(cursor, "is_novelty")
            val isFavouriteIndex = getColumnIndexOrThrow(cursor, "is_favourite")
            val isPriceHiddenIndex = getColumnIndexOrThrow(cursor, "is_price_hidden")
            val amountPerViewIndex = getColumnIndexOrThrow(cursor, "amount_per_view")
            val isBonusesPerViewAvailableIndex =
                getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
            val isBonusesPerViewCollectedIndex =
                getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
            val isWeightIndex = getColumnIndexOrThrow(cursor, "is_weight")
            val weightUnitIndex = getColumnIndexOrThrow(cursor, "weight_unit")
            val preOrderCounterIndex = getColumnIndexOrThrow(cursor, "pre_order_counter")
            val preOrderCounterWeightIndex = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
            // The two novelty columns feed a single OfferDatesRange further down.
            val noveltyDatesRangeLowerIndex = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
            val noveltyDatesRangeUpperIndex = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
            // The variant_ columns from here through variant_product_category_name form the
            // selected-variant group. The last three of them also form the nested product-category
            // group.
            val selectedVariantIdIndex = getColumnIndexOrThrow(cursor, "variant_id")
            val selectedVariantTypeIndex = getColumnIndexOrThrow(cursor, "variant_type")
            val selectedVariantDiscountPriceIndex =
                getColumnIndexOrThrow(cursor, "variant_discount_price")
            val selectedVariantProductIndex = getColumnIndexOrThrow(cursor, "variant_product_name")
            val selectedVariantProductPriceIndex =
                getColumnIndexOrThrow(cursor, "variant_product_price")
            val selectedVariantProductImgURLIndex =
                getColumnIndexOrThrow(cursor, "variant_product_img_url")
            val selectedVariantTradeItemPriceInMoneyIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
            val selectedVariantTradeItemPriceInBonusesIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
            val selectedVariantTradeItemCashBackPercentageIndex =
                getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
            val selectedVariantProductCategoryIdIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_id")
            val selectedVariantProductCategoryParentIdIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
            val selectedVariantProductCategoryNameIndex =
                getColumnIndexOrThrow(cursor, "variant_product_category_name")
            // The promotions_ columns form one group headed by promotions_is_exists. It splits
            // into a discount subgroup and a cash-back subgroup of seven columns each. The last
            // three columns of each subgroup are its criteria.
            val promosIsExistsIndex = getColumnIndexOrThrow(cursor, "promotions_is_exists")
            val discountPromoIdIndex = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
            val discountPromoTypeIndex = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
            val discountPromoNameIndex = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
            val discountPromoPercentIndex =
                getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
            val discountPromoReceiptTotalPriceIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_discount_promotion_criteria_receipt_total_price"
            )
            val discountPromoDatesRangeLowerIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_discount_promotion_criteria_dates_range_lower"
            )
            val discountPromoDatesRangeUpperIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_discount_promotion_criteria_dates_range_upper"
            )
            val cashBackPromoIdIndex = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
            val cashBackPromoTypeIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
            val cashBackPromoNameIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
            val cashBackPromoPercentIndex =
                getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
            val cashBackPromoReceiptTotalPriceIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_receipt_total_price"
            )
            val cashBackPromoDatesRangeLowerIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_dates_range_lower"
            )
            val cashBackPromoDatesRangeUpperIndex = getColumnIndexOrThrow(
                cursor,
                "promotions_cash_back_promotion_criteria_dates_range_upper"
            )
            // These two permission_ columns are the only inputs for OfferPermissions.
            val isPreOrderAllowedIndex = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
            val isDeliveryAllowedIndex = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")

            // Only the first row is read; any further rows the query returns are ignored.
            return if (cursor.moveToFirst()) {
                // The id is read without an isNull check, so the query is expected to supply it.
                // Most other scalar columns are read behind an isNull guard and can come back
                // null.
                val id = cursor.getLong(idIndex)
                // Each text column follows the same pattern: a SQL NULL becomes Kotlin null, and
                // any other value is read with getString.
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val about = if (cursor.isNull(aboutIndex)) null else cursor.getString(aboutIndex)
                val imageUrl =
                    if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex)
                val thumbImageUrl =
                    if (cursor.isNull(thumbImageUrlIndex)) null else cursor.getString(
                        thumbImageUrlIndex
                    )
                val outcome =
                    if (cursor.isNull(outcomeIndex)) null else cursor.getString(outcomeIndex)
                val ingredients =
                    if (cursor.isNull(ingredientsIndex)) null else cursor.getString(
                        ingredientsIndex
                    )
                val description =
                    if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val pubStartDate =
                    if (cursor.isNull(pubStartDateIndex)) null else cursor.getString(
                        pubStartDateIndex
                    )
                val pubFinalDate =
                    if (cursor.isNull(pubFinalDateIndex)) null else cursor.getString(
                        pubFinalDateIndex
                    )
                // Booleans are stored as integers. A NULL column gives null, 0 gives false, and
                // any other number gives true, so stored values 1 and 2 both read as true.
                val isNovelty: Boolean? = if (cursor.isNull(isNoveltyIndex)) null else cursor.getInt(
                    isNoveltyIndex
                ) != 0
                val isFavouriteCTS: Boolean? =
                    if (cursor.isNull(isFavouriteIndex)) null else cursor.getInt(isFavouriteIndex) != 0
                val isPriceHiddenCTS: Boolean? =
                    if (cursor.isNull(isPriceHiddenIndex)) null else cursor.getInt(
                        isPriceHiddenIndex
                    ) != 0
                // amount_per_view is read as text, not as a number, and reaches the Offer as a
                // String?.
                val amountPerView =
                    if (cursor.isNull(amountPerViewIndex)) null else cursor.getString(
                        amountPerViewIndex
                    )
                val isBonusesPerViewAvailable =
                    if (cursor.isNull(isBonusesPerViewAvailableIndex)) null else cursor.getInt(
                        isBonusesPerViewAvailableIndex
                    ) != 0
                val isBonusesPerViewCollected =
                    if (cursor.isNull(isBonusesPerViewCollectedIndex)) null else cursor.getInt(
                        isBonusesPerViewCollectedIndex
                    ) != 0
                val isWeight =
                    if (cursor.isNull(isWeightIndex)) null else cursor.getInt(isWeightIndex) != 0
                // weight_unit is read as a Float; a NULL column yields null rather than a number.
                val weightUnit =
                    if (cursor.isNull(weightUnitIndex)) null else cursor.getFloat(weightUnitIndex)
                // Unlike the fields around them, these two counters have no null branch. They are
                // read as a plain Int and Float, so the Offer always receives a number for them.
                val preOrderCounter = cursor.getInt(preOrderCounterIndex)
                val preOrderCounterWeight = cursor.getFloat(preOrderCounterWeightIndex)

                // The novelty range is null only when both bounds are NULL. For example, lower
                // NULL with upper set gives an OfferDatesRange whose lower is null and whose upper
                // holds the stored text.
                val noveltyDatesRangeTmp: OfferDatesRange?
                if (cursor.isNull(noveltyDatesRangeLowerIndex) && cursor.isNull(
                        noveltyDatesRangeUpperIndex
                    )
                ) {
                    noveltyDatesRangeTmp = null
                } else {
                    val tmpLower: String? = if (cursor.isNull(noveltyDatesRangeLowerIndex)) null
                    else cursor.getString(noveltyDatesRangeLowerIndex)
                    val tmpUpper: String? = if (cursor.isNull(noveltyDatesRangeUpperIndex)) null
                    else cursor.getString(noveltyDatesRangeUpperIndex)
                    noveltyDatesRangeTmp = OfferDatesRange(lower = tmpLower, upper = tmpUpper)
                }

                // The selected variant is null only when all twelve variant columns, including the
                // three category columns, are NULL. A row with only variant_product_category_name
                // set still yields an OfferVariant. Its category then holds just that name, its
                // type comes from the converter given null, and its remaining fields are null.
                val selectedVariantTmp: OfferVariant?
                if (cursor.isNull(selectedVariantIdIndex)
                    && cursor.isNull(selectedVariantTypeIndex)
                    && cursor.isNull(selectedVariantDiscountPriceIndex)
                    && cursor.isNull(selectedVariantProductIndex)
                    && cursor.isNull(selectedVariantProductPriceIndex)
                    && cursor.isNull(selectedVariantProductImgURLIndex)
                    && cursor.isNull(selectedVariantTradeItemPriceInMoneyIndex)
                    && cursor.isNull(selectedVariantTradeItemPriceInBonusesIndex)
                    && cursor.isNull(selectedVariantTradeItemCashBackPercentageIndex)
                    && cursor.isNull(selectedVariantProductCategoryIdIndex)
                    && cursor.isNull(selectedVariantProductCategoryParentIdIndex)
                    && cursor.isNull(selectedVariantProductCategoryNameIndex)
                ) {
                    selectedVariantTmp = null
                } else {
                    // Inside an existing variant each column is read on its own, so any subset of
                    // these fields may be null.
                    val tmpId: Long? = if (cursor.isNull(selectedVariantIdIndex)) null else cursor.getLong(selectedVariantIdIndex)
                    // The type text, or null for a NULL column, goes through
                    // OfferVariantTypeConverter. Its result is typed as a non-null
                    // OfferVariantType, so a NULL type column still produces some
                    // OfferVariantType.
                    val tmpType: OfferVariantType = OfferVariantTypeConverter.toOfferVariantType(
                        if (cursor.isNull(selectedVariantTypeIndex)) null else cursor.getString(selectedVariantTypeIndex))
                    val tmpDiscountPrice: String? = if (cursor.isNull(selectedVariantDiscountPriceIndex)) null else cursor.getString(selectedVariantDiscountPriceIndex)
                    val tmpProduct: String? = if (cursor.isNull(selectedVariantProductIndex)) null else cursor.getString(selectedVariantProductIndex)
                    val tmpProductPrice: String? = if (cursor.isNull(selectedVariantProductPriceIndex)) null else cursor.getString(selectedVariantProductPriceIndex)
                    val tmpProductImgUrl: String? = if (cursor.isNull(selectedVariantProductImgURLIndex)) null else cursor.getString(selectedVariantProductImgURLIndex)
                    val tmpTradeItemPriceInMoney: String? = if (cursor.isNull(selectedVariantTradeItemPriceInMoneyIndex)) null
                    else cursor.getString(selectedVariantTradeItemPriceInMoneyIndex)
                    // Money prices stay as text, while the bonus price is read as a Long and the
                    // cash-back percentage as an Int.
                    val tmpTradeItemPriceInBonuses: Long? = if (cursor.isNull(selectedVariantTradeItemPriceInBonusesIndex)) null
                    else cursor.getLong(selectedVariantTradeItemPriceInBonusesIndex)
                    val tmpTradeItemCashBackPercentage: Int? = if (cursor.isNull(selectedVariantTradeItemCashBackPercentageIndex)) null
                    else cursor.getInt(selectedVariantTradeItemCashBackPercentageIndex)
                    // The category is decided separately from the variant: it is null when its
                    // three columns are NULL, even if other variant columns hold values.
                    val tmpCategory: ProductCategory?
                    if (cursor.isNull(selectedVariantProductCategoryIdIndex)
                        && cursor.isNull(selectedVariantProductCategoryParentIdIndex)
                        && cursor.isNull(selectedVariantProductCategoryNameIndex)
                    ) {
                        tmpCategory = null
                    } else {
                        val tmpCategoryId: Long? = if (cursor.isNull(selectedVariantProductCategoryIdIndex)) null
                        else cursor.getLong(selectedVariantProductCategoryIdIndex)
                        val tmpCategoryParentId: Long? = if (cursor.isNull(selectedVariantProductCategoryParentIdIndex)) null
                        else cursor.getLong(selectedVariantProductCategoryParentIdIndex)
                        val tmpCategoryName: String? = if (cursor.isNull(selectedVariantProductCategoryNameIndex)) null
                        else cursor.getString(selectedVariantProductCategoryNameIndex)
                        // The category's parent field receives the id read from
                        // variant_product_category_parent_id, not an object.
                        tmpCategory = ProductCategory(
                            id = tmpCategoryId,
                            parent = tmpCategoryParentId,
                            name = tmpCategoryName
                        )
                    }
                    // variant_product_name maps to productName and variant_product_img_url to
                    // productImgURL. The category built above is attached as productCategory.
                    selectedVariantTmp = OfferVariant(id = tmpId, type = tmpType, discountPrice = tmpDiscountPrice,
                        productName = tmpProduct, productPrice = tmpProductPrice, productImgURL = tmpProductImgUrl,
                        productCategory = tmpCategory, tradeItemPriceInMoney = tmpTradeItemPriceInMoney,
                        tradeItemPriceInBonuses = tmpTradeItemPriceInBonuses, tradeItemCashBackPercentage = tmpTradeItemCashBackPercentage)
                }

                // OfferPromos is null only when promotions_is_exists and all fourteen promotion
                // columns are NULL. If only promotions_is_exists holds 0, the result is
                // OfferPromos with isExists false and both promotions null.
                val promosTmp: OfferPromos?
                if (cursor.isNull(promosIsExistsIndex)
                    && cursor.isNull(discountPromoIdIndex)
                    && cursor.isNull(discountPromoTypeIndex)
                    && cursor.isNull(discountPromoNameIndex)
                    && cursor.isNull(discountPromoPercentIndex)
                    && cursor.isNull(discountPromoReceiptTotalPriceIndex)
                    && cursor.isNull(discountPromoDatesRangeLowerIndex)
                    && cursor.isNull(discountPromoDatesRangeUpperIndex)
                    && cursor.isNull(cashBackPromoIdIndex)
                    && cursor.isNull(cashBackPromoTypeIndex)
                    && cursor.isNull(cashBackPromoNameIndex)
                    && cursor.isNull(cashBackPromoPercentIndex)
                    && cursor.isNull(cashBackPromoReceiptTotalPriceIndex)
                    && cursor.isNull(cashBackPromoDatesRangeLowerIndex)
                    && cursor.isNull(cashBackPromoDatesRangeUpperIndex)
                ) {
                    promosTmp = null
                } else {
                    // The flag uses the same integer-to-boolean reading as the other flags and
                    // stays null when its column is NULL.
                    val tmpIsExists: Boolean? = if (cursor.isNull(promosIsExistsIndex)) null else cursor.getInt(promosIsExistsIndex) != 0
                    // The discount promotion is null when its seven columns are NULL, regardless
                    // of the flag and of the cash-back columns.
                    val tmpDiscountPromo: OfferPromotion?
                    if (cursor.isNull(discountPromoIdIndex)
                        && cursor.isNull(discountPromoTypeIndex)
                        && cursor.isNull(discountPromoNameIndex)
                        && cursor.isNull(discountPromoPercentIndex)
                        && cursor.isNull(discountPromoReceiptTotalPriceIndex)
                        && cursor.isNull(discountPromoDatesRangeLowerIndex)
                        && cursor.isNull(discountPromoDatesRangeUpperIndex)
                    ) {
                        tmpDiscountPromo = null
                    } else {
                        val tmpId: Long? = if (cursor.isNull(discountPromoIdIndex)) null else cursor.getLong(discountPromoIdIndex)
                        // As with the variant type, the promotion type text or null passes through
                        // PromotionTypeConverter, whose result is typed non-null.
                        val tmpPromoType: PromotionType = PromotionTypeConverter.toPromotionType(
                            if (cursor.isNull(discountPromoTypeIndex)) null else cursor.getString(discountPromoTypeIndex))
                        val tmpName: String? = if (cursor.isNull(discountPromoNameIndex)) null else cursor.getString(discountPromoNameIndex)
                        // The percent is kept as text and is not parsed into a number here.
                        val tmpPercent: String? = if (cursor.isNull(discountPromoPercentIndex)) null else cursor.getString(discountPromoPercentIndex)
                        // Criteria exist when the receipt total price or either date bound holds a
                        // value. For example, only the upper date set gives criteria with a null
                        // receiptTotalPrice and a PromotionDatesRange whose lower is null.
                        val tmpCriteria: PromotionCriteria?
                        if (cursor.isNull(discountPromoReceiptTotalPriceIndex)
                            && cursor.isNull(discountPromoDatesRangeLowerIndex)
                            && cursor.isNull(discountPromoDatesRangeUpperIndex)
                        ) {
                            tmpCriteria = null
                        } else {
                            val tmpReceiptTotalPrice: String? = if (cursor.isNull(discountPromoReceiptTotalPriceIndex)) null
                            else cursor.getString(discountPromoReceiptTotalPriceIndex)
                            // The dates range is null when both bounds are NULL. So criteria that
                            // carry only a receipt total price get a null datesRange.
                            val tmpDatesRange: PromotionDatesRange?
                            if (cursor.isNull(discountPromoDatesRangeLowerIndex)
                                && cursor.isNull(discountPromoDatesRangeUpperIndex)
                            ) {
                                tmpDatesRange = null
                            } else {
                                val tmpDatesRangeLower: String? = if (cursor.isNull(discountPromoDatesRangeLowerIndex)) null
                                else cursor.getString(discountPromoDatesRangeLowerIndex)
                                val tmpDatesRangeUpper: String? = if (cursor.isNull(discountPromoDatesRangeUpperIndex)) null
                                else cursor.getString(discountPromoDatesRangeUpperIndex)
                                tmpDatesRange = PromotionDatesRange(lower = tmpDatesRangeLower, upper = tmpDatesRangeUpper)
                            }
                            // Criteria are built once any of their three columns has a value, even
                            // if the dates range turned out null.
                            tmpCriteria = PromotionCriteria(datesRange = tmpDatesRange,
                                receiptTotalPrice = tmpReceiptTotalPrice)
                        }
                        tmpDiscountPromo = OfferPromotion(id = tmpId, promoType = tmpPromoType,
                            name = tmpName, percent = tmpPercent, criteria = tmpCriteria)
                    }
                    // The cash-back promotion repeats the discount logic column for column on the
                    // promotions_cash_back_ subgroup. A change to one branch needs the matching
                    // change in the other for both promotions to be read alike.
                    val tmpCashBackPromo: OfferPromotion?
                    if (cursor.isNull(cashBackPromoIdIndex)
                        && cursor.isNull(cashBackPromoTypeIndex)
                        && cursor.isNull(cashBackPromoNameIndex)
                        && cursor.isNull(cashBackPromoPercentIndex)
                        && cursor.isNull(cashBackPromoReceiptTotalPriceIndex)
                        && cursor.isNull(cashBackPromoDatesRangeLowerIndex)
                        && cursor.isNull(cashBackPromoDatesRangeUpperIndex)
                    ) {
                        tmpCashBackPromo = null
                    } else {
                        val tmpId: Long? = if (cursor.isNull(cashBackPromoIdIndex)) null else cursor.getLong(cashBackPromoIdIndex)
                        val tmpPromoTypeCTS: PromotionType = PromotionTypeConverter.toPromotionType(
                            if (cursor.isNull(cashBackPromoTypeIndex)) null else cursor.getString(cashBackPromoTypeIndex))
                        val tmpNameCTS: String? = if (cursor.isNull(cashBackPromoNameIndex)) null else cursor.getString(cashBackPromoNameIndex)
                        val tmpPercentCTS: String? = if (cursor.isNull(cashBackPromoPercentIndex)) null else cursor.getString(cashBackPromoPercentIndex)
                        // The cash-back criteria follow the same rule: null only when the receipt
                        // total price and both date bounds of this subgroup are NULL.
                        val tmpCriteriaCTS: PromotionCriteria?
                        if (cursor.isNull(cashBackPromoReceiptTotalPriceIndex)
                            && cursor.isNull(cashBackPromoDatesRangeLowerIndex)
                            && cursor.isNull(cashBackPromoDatesRangeUpperIndex)
                        ) {
                            tmpCriteriaCTS = null
                        } else {
                            val tmpReceiptTotalPriceCTS: String? = if (cursor.isNull(cashBackPromoReceiptTotalPriceIndex)) null
                            else cursor.getString(cashBackPromoReceiptTotalPriceIndex)
                            val tmpDatesRangeCTS: PromotionDatesRange?
                            if (cursor.isNull(cashBackPromoDatesRangeLowerIndex)
                                && cursor.isNull(cashBackPromoDatesRangeUpperIndex)
                            ) {
                                tmpDatesRangeCTS = null
                            } else {
                                val tmpDatesRangeLowerCTS: String? =  if (cursor.isNull(cashBackPromoDatesRangeLowerIndex)) null
                                else cursor.getString(cashBackPromoDatesRangeLowerIndex)
                                val tmpDatesRangeUpperCTS: String? = if (cursor.isNull(cashBackPromoDatesRangeUpperIndex)) null
                                else cursor.getString(cashBackPromoDatesRangeUpperIndex)
                                tmpDatesRangeCTS = PromotionDatesRange(lower = tmpDatesRangeLowerCTS, upper = tmpDatesRangeUpperCTS)
                            }
                            tmpCriteriaCTS = PromotionCriteria(datesRange = tmpDatesRangeCTS,
                                receiptTotalPrice = tmpReceiptTotalPriceCTS)
                        }
                        tmpCashBackPromo = OfferPromotion(id = tmpId, promoType = tmpPromoTypeCTS,
                            name = tmpNameCTS, percent = tmpPercentCTS, criteria = tmpCriteriaCTS)
                    }
                    // Both promotions are bundled with the flag. The flag read at the start of
                    // this branch plays no part in deciding whether either promotion is built.
                    promosTmp = OfferPromos(isExists = tmpIsExists,
                        discountPromo = tmpDiscountPromo, cashBackPromo = tmpCashBackPromo)
                }

                // Permissions are null only when both permission columns are NULL. Otherwise each
                // flag gets the same NULL, 0 or non-zero reading as the other booleans, so one can
                // be null while the other is set.
                val permissionsTmp: OfferPermissions?
                if (cursor.isNull(isPreOrderAllowedIndex) && cursor.isNull(isDeliveryAllowedIndex)) {
                    permissionsTmp = null
                } else {
                    val tmpIsPreOrderAllowed: Boolean? =
                        if (cursor.isNull(isPreOrderAllowedIndex)) null else cursor.getInt(
                            isPreOrderAllowedIndex
                        ) != 0
                    val tmpIsDeliveryAllowed: Boolean? =
                        if (cursor.isNull(isDeliveryAllowedIndex)) null else cursor.getInt(
                            isDeliveryAllowedIndex
                        ) != 0
                    permissionsTmp = OfferPermissions(
                        isPreOrderAllowed = tmpIsPreOrderAllowed,
                        isDeliveryAllowed = tmpIsDeliveryAllowed
                    )
                }
                // The assembled Offer is the value of the if expression and so of the try. Column
                // names map to differently spelled properties, such as image_url to imageURL,
                // thumb_image_url to thumbImageURL and the permission_ group to permission.
                Offer(
                    id = id, name = name, about = about, imageURL = imageUrl,
                    thumbImageURL = thumbImageUrl, outcome = outcome, ingredients = ingredients,
                    description = description, pubStartDate = pubStartDate, pubFinalDate = pubFinalDate,
                    isNovelty = isNovelty, noveltyDatesRange = noveltyDatesRangeTmp, isFavouriteCTS = isFavouriteCTS,
                    isPriceHiddenCTS = isPriceHiddenCTS, variant = selectedVariantTmp, promos = promosTmp,
                    permission = permissionsTmp, amountPerView = amountPerView,
                    isBonusesPerViewAvailable = isBonusesPerViewAvailable,
                    isBonusesPerViewCollected = isBonusesPerViewCollected, isWeight = isWeight,
                    weightUnit = weightUnit, preOrderCounter = preOrderCounter,
                    preOrderCounterWeight = preOrderCounterWeight
                )
            } else {
                null
            }
        } finally {
            // Closing the cursor and releasing the query happen whether mapping returned an Offer,
            // returned null or threw, for example on a missing column.
            cursor.close()
            // Release hands the RoomSQLiteQuery back to Room's shared pool. Each instance is
            // therefore good for one call, and neither it nor its caller should bind or run that
            // query again.
            query.release()
        }
    }
}
