/*
 * Maps the rows of a paged offers query into Offer objects. LimitOffsetPagingSource runs the query
 * for each page with a limit and offset, then passes the resulting cursor to convertRows.
 * convertRows resolves each column index by name once and then walks the rows in order. Flat
 * columns go straight into Offer fields. Groups of prefixed columns are folded back into nested
 * objects: a novelty date range, a variant with its product category, a promotions holder with
 * discount and cash-back promotions that each carry criteria and a date range, and a permissions
 * pair. Integer flag columns become nullable Booleans along the way.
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
 * The query, database and table names are handed to LimitOffsetPagingSource. It performs the paged
 * reads and invalidates this source when any listed table changes, so that a new source can reload
 * current data.
 */
internal class OffersPagingSource(
    private val offersDao: OffersDao_Impl,
    query: RoomSQLiteQuery,
    db: UployalDatabase_Impl,
    vararg tables: String
) : LimitOffsetPagingSource<Offer>(query, db, *tables) {

    /**
     * Receives one page's cursor, positioned before its first row, and returns one Offer per row
     * in cursor order. Column positions are found by name rather than assumed, so the SELECT may
     * list columns in any order. A missing name, however, makes the lookup throw before any row is
     * read. The cursor is only read here and is never closed by this method.
     */
    override fun convertRows(cursor: Cursor): List<Offer> {
        // The two pre-order counter columns are looked up first but end up as the last two Offer
        // constructor arguments. Lookup order and constructor order are independent because each
        // index sits in its own variable.
        val _cursorIndexOfPreOrderCounter: Int = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight: Int = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout: Int = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome: Int = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfIngredients: Int = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
        // Publication start and final dates are single text columns. By contrast, the novelty and
        // promotion ranges are split into lower and upper columns and wrapped in objects.
        val _cursorIndexOfPublicationStartDate: Int = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPublicationFinalDate: Int = getColumnIndexOrThrow(cursor, "pub_final_date")
        // is_novelty, is_favourite, is_price_hidden, the two bonuses-per-view columns and
        // is_weight hold integers. Each is turned into a nullable Boolean by the rule described
        // inside the loop.
        val _cursorIndexOfIsNovelty: Int = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfIsFavourite: Int = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfIsPriceHidden: Int = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val _cursorIndexOfAmountPerView: Int = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfIsBonusesPerViewAvailable: Int = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfIsBonusesPerViewCollected: Int = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val _cursorIndexOfIsWeight: Int = getColumnIndexOrThrow(cursor, "is_weight")
        val _cursorIndexOfWeightUnit: Int = getColumnIndexOrThrow(cursor, "weight_unit")
        // The two novelty_date_range columns are read only to rebuild the OfferDatesRange that
        // Offer receives right after the is_novelty flag.
        val _cursorIndexOfNoveltyDateRangeLower: Int = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfNoveltyDateRangeUpper: Int = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        // Twelve variant_ columns feed one OfferVariant. The last three of them,
        // variant_product_category_*, also form the ProductCategory nested inside it, so they take
        // part in two separate null tests below.
        val _cursorIndexOfVariantId: Int = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfVariantType: Int = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice: Int = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName: Int = getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfVariantProductPrice: Int = getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfVariantProductImgUrl: Int = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfVariantTradeItemPriceInMoney: Int = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfVariantTradeItemPriceInBonuses: Int = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfVariantTradeItemCashBackPercentage: Int = getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val _cursorIndexOfVariantProductCategoryId: Int = getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfVariantProductCategoryParentId: Int = getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfVariantProductCategoryName: Int = getColumnIndexOrThrow(cursor, "variant_product_category_name")
        // Fifteen promotions_ columns: one existence flag, then seven for the discount promotion
        // and seven for the cash-back promotion. Each group of seven is id, type, name, percent,
        // receipt total price, and a lower and upper date bound.
        val _cursorIndexOfPromotionsIsExists: Int = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val _cursorIndexOfPromotionsDiscountPromotionId: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfPromotionsDiscountPromotionType: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfPromotionsDiscountPromotionName: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfPromotionsDiscountPromotionPercent: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper: Int = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val _cursorIndexOfPromotionsCashBackPromotionId: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfPromotionsCashBackPromotionType: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfPromotionsCashBackPromotionName: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfPromotionsCashBackPromotionPercent: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper: Int = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
        // The permission flags are the last lookups; in total the query must supply 51 named
        // columns for this mapping to succeed.
        val _cursorIndexOfPermissionIsPreOrderAllowed: Int = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfPermissionIsDeliveryAllowed: Int = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // Sized to the page's row count up front so adding never grows the list. An empty page
        // skips the loop and returns this empty list.
        val _result: MutableList<Offer> = ArrayList<Offer>(cursor.getCount())
        while(cursor.moveToNext()) {
            val _item: Offer
            // The counters and the id are read without an isNull check, unlike every other column,
            // so this mapping treats them as always holding a value. What the cursor returns for a
            // NULL here depends on the cursor implementation.
            val _tmpPreOrderCounter: Int = cursor.getInt(_cursorIndexOfPreOrderCounter)
            val _tmpPreOrderCounterWeight: Float = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)
            val _tmpId: Long = cursor.getLong(_cursorIndexOfId)
            // Nullable text columns all follow one pattern: check isNull first, then call
            // getString. This way SQL NULL reliably arrives as Kotlin null.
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
            // Both image URL columns are independent nullable text, so the thumbnail may be null
            // while the full image is set; neither falls back to the other here.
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
            // Dates stay as the stored strings; no parsing or validation happens in this mapping.
            val _tmpPublicationStartDate: String?
            if (cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null
            } else {
                _tmpPublicationStartDate = cursor.getString(_cursorIndexOfPublicationStartDate)
            }
            val _tmpPublicationFinalDate: String?
            if (cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = null
            } else {
                _tmpPublicationFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate)
            }
            // Booleans are stored as integers and pass through a nullable Int. NULL gives null, 0
            // gives false and any other value gives true, so 1 and 5 both read as true. The same
            // three-way rule is repeated for every flag below.
            val _tmpIsNovelty: Boolean?
            val _tmp: Int?
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty)
            }
            _tmpIsNovelty = if (_tmp == null) {
                null
            } else {
                _tmp != 0
            }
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
            // amount_per_view is read as text, not as a number, so whatever format the stored
            // value has reaches Offer unchanged.
            val _tmpAmountPerView: String?
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView)
            }
            // The available and collected bonuses-per-view flags are converted independently. A
            // row can therefore yield collected true alongside available false or null; no
            // consistency between them is enforced here.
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
            // weight_unit is a nullable Float, while pre_order_counter_weight above is a Float
            // read without a null check.
            val _tmpWeightUnit: Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }
            // An embedded object stays null only when every one of its columns is null.
            val _tmpNovelty: OfferDatesRange?
            if (!(cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper))) {
                val _tmpOfferDatesRangeLower: String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpOfferDatesRangeLower = null
                } else {
                    _tmpOfferDatesRangeLower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
                }
                val _tmpOfferDatesRangeUpper: String?
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpOfferDatesRangeUpper = null
                } else {
                    _tmpOfferDatesRangeUpper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
                }
                _tmpNovelty = OfferDatesRange(_tmpOfferDatesRangeLower, _tmpOfferDatesRangeUpper)
            } else {
                _tmpNovelty = null
            }
            val _tmpVariant: OfferVariant?
            if (!(cursor.isNull(_cursorIndexOfVariantId) && cursor.isNull(_cursorIndexOfVariantType) && cursor.isNull(_cursorIndexOfVariantDiscountPrice) && cursor.isNull(_cursorIndexOfVariantProductName) && cursor.isNull(_cursorIndexOfVariantProductPrice) && cursor.isNull(_cursorIndexOfVariantProductImgUrl) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                val _tmpVariantProductCategory: ProductCategory?
                if (!(cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                    val _tmpCategoryid: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpCategoryid = null
                    } else {
                        _tmpCategoryid = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                    }
                    val _tmpParentid: Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentid = null
                    } else {
                        _tmpParentid = cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                    }
                    val _tmpName_1: String?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }
                    _tmpVariantProductCategory = ProductCategory(_tmpCategoryid, _tmpParentid, _tmpName_1)
                } else {
                    _tmpVariantProductCategory = null
                }
                // A non-null variant only guarantees that at least one of its twelve columns held
                // a value, so each field here is still read as individually nullable.
                val _tmpId_1: Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = cursor.getLong(_cursorIndexOfVariantId)
                }
                val _tmpType: String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmpType = null
                } else {
                    _tmpType = cursor.getString(_cursorIndexOfVariantType)
                }
                // The raw type string, possibly null, goes through OfferVariantTypeConverter. How
                // a null or unrecognised string maps to OfferVariantType is decided there, not
                // here.
                val _tmpType_1: OfferVariantType? = OfferVariantTypeConverter.toOfferVariantType(_tmpType)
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
                val _tmpProductImgUrl: String?
                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImgUrl = null
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl)
                }
                // Within the variant, the money price stays text, the bonus price is a Long and
                // the cash-back percentage is an Int, each read with its matching cursor getter.
                // Changing a column's storage type means changing the getter here as well.
                val _tmpTradeItemPriceInMoney: String?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                }
                val _tmpTradeItemPriceInBonuses: Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }
                val _tmpTradeItemCashBackPercentage: Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }
                // OfferVariant is built positionally, with the product category seventh: between
                // the image URL and the money price, not where its columns were read. Both
                // neighbours are Strings, so a reordering mistake here could still compile and put
                // values in the wrong fields.
                _tmpVariant = OfferVariant(_tmpId_1, _tmpType_1, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice,
                    _tmpProductImgUrl, _tmpVariantProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses,
                    _tmpTradeItemCashBackPercentage)
            } else {
                _tmpVariant = null
            }
            // OfferPromos exists when any of the fifteen promotions columns is non-null. Example:
            // promotions_is_exists = 0 with every other promotions column NULL gives
            // OfferPromos(false, null, null), not a null promos.
            val _tmpPromos: OfferPromos?
            if (!(cursor.isNull(_cursorIndexOfPromotionsIsExists) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                // is_exists uses the same integer-to-Boolean rule as the offer flags and is kept
                // apart from the two promotions. It can read false while a promotion object is
                // present; nothing here reconciles the two.
                val _tmpIsExists: Boolean?
                val _tmp_6: Int?
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfPromotionsIsExists)
                }
                _tmpIsExists = if (_tmp_6 == null) {
                    null
                } else {
                    _tmp_6 != 0
                }
                // The discount promotion is built from its seven columns with three levels of
                // nesting: OfferPromotion holds PromotionCriteria, which holds
                // PromotionDatesRange. Each level is created only when at least one of its own
                // columns is non-null.
                val _tmpOfferPromotion: OfferPromotion?
                if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                    val _tmpPromotionCriteria: PromotionCriteria?
                    if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                        val _tmpReceiptTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)
                        }
                        val _tmpPromotionDatesRange: PromotionDatesRange?
                        if (!(cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))) {
                            val _tmpPromotionDatesRangeLower: String?
                            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpPromotionDatesRangeLower = null
                            } else {
                                _tmpPromotionDatesRangeLower = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)
                            }
                            val _tmpPromotionDatesRangeUpper: String?
                            if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpPromotionDatesRangeUpper = null
                            } else {
                                _tmpPromotionDatesRangeUpper = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)
                            }
                            _tmpPromotionDatesRange = PromotionDatesRange(_tmpPromotionDatesRangeLower, _tmpPromotionDatesRangeUpper)
                        } else {
                            _tmpPromotionDatesRange = null
                        }
                        // PromotionCriteria takes the dates range first and the receipt total
                        // price second, the reverse of the order in which they are read.
                        _tmpPromotionCriteria = PromotionCriteria(_tmpPromotionDatesRange, _tmpReceiptTotalPrice)
                    } else {
                        _tmpPromotionCriteria = null
                    }
                    // The id is read only after isNull, so an absent id stays null rather than
                    // turning into a number.
                    val _tmpId_2: Long?
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                        _tmpId_2 = null
                    } else {
                        _tmpId_2 = cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId)
                    }
                    val _tmpType_2: String?
                    if (cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                        _tmpType_2 = null
                    } else {
                        _tmpType_2 = cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType)
                    }
                    // As with the variant type, the promotion type string goes through
                    // PromotionTypeConverter whether or not it is null.
                    val _tmpType_3: PromotionType? = PromotionTypeConverter.toPromotionType(_tmpType_2)
                    // Name and percent are text. The percent is not converted to a number, so a
                    // value such as "10" or "10.5" reaches OfferPromotion exactly as stored.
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
                    // OfferPromotion arguments are id, type, name, percent, criteria.
                    _tmpOfferPromotion = OfferPromotion(_tmpId_2, _tmpType_3, _tmpName_2, _tmpPercent, _tmpPromotionCriteria)
                } else {
                    _tmpOfferPromotion = null
                }
                // The cash-back promotion repeats the discount logic on the promotions_cash_back_
                // columns. The extra parentheses around the two date columns do not change the
                // result, because every operand is joined by &&.
                val _tmpOfferPromotion_1: OfferPromotion?
                if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)))) {
                    val _tmpPromotionCriteria_1: PromotionCriteria?
                    if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                        val _tmpReceiptTotalPrice_1: String?
                        if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)
                        }
                        val _tmpPromotionDatesRange_1: PromotionDatesRange?
                        if (!(cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper))) {
                            val _tmpPromotionDatesRangeLower_1: String?
                            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpPromotionDatesRangeLower_1 = null
                            } else {
                                _tmpPromotionDatesRangeLower_1 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)
                            }
                            val _tmpPromotionDatesRangeUpper_1: String?
                            if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpPromotionDatesRangeUpper_1 = null
                            } else {
                                _tmpPromotionDatesRangeUpper_1 =
                                        cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)
                            }
                            _tmpPromotionDatesRange_1 = PromotionDatesRange(_tmpPromotionDatesRangeLower_1, _tmpPromotionDatesRangeUpper_1)
                        } else {
                            _tmpPromotionDatesRange_1 = null
                        }
                        _tmpPromotionCriteria_1 = PromotionCriteria(_tmpPromotionDatesRange_1, _tmpReceiptTotalPrice_1)
                    } else {
                        _tmpPromotionCriteria_1 = null
                    }
                    val _tmpId_3: Long?
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                        _tmpId_3 = null
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId)
                    }
                    val _tmpType_4: String?
                    if (cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                        _tmpType_4 = null
                    } else {
                        _tmpType_4 = cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType)
                    }
                    val _tmpType_5: PromotionType? = PromotionTypeConverter.toPromotionType(_tmpType_4)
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
                    // Built with the same argument order as the discount promotion. Both are plain
                    // OfferPromotion values and differ only in which slot of OfferPromos they
                    // fill.
                    _tmpOfferPromotion_1 = OfferPromotion(_tmpId_3, _tmpType_5, _tmpName_3, _tmpPercent_1, _tmpPromotionCriteria_1)
                } else {
                    _tmpOfferPromotion_1 = null
                }
                // OfferPromos receives the existence flag, then the discount promotion, then the
                // cash-back one. Because both promotions share a type, swapping them would compile
                // and misfile them.
                _tmpPromos = OfferPromos(_tmpIsExists, _tmpOfferPromotion, _tmpOfferPromotion_1)
            } else {
                _tmpPromos = null
            }
            val _tmpPermissions: OfferPermissions?
            if (!(cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed))) {
                val _tmpIsPreOrderAllowed: Boolean?
                val _tmp_7: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                }
                _tmpIsPreOrderAllowed = if (_tmp_7 == null) {
                    null
                } else {
                    _tmp_7 != 0
                }
                val _tmpIsDeliveryAllowed: Boolean?
                val _tmp_8: Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                }
                _tmpIsDeliveryAllowed = if (_tmp_8 == null) {
                    null
                } else {
                    _tmp_8 != 0
                }
                // OfferPermissions takes pre-order first and delivery second, matching the column
                // lookup order.
                _tmpPermissions = OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed)
            } else {
                _tmpPermissions = null
            }
            // Offer takes 24 positional arguments in an order unrelated to the lookups above. The
            // id comes first, the novelty range right after the is_novelty flag, amount per view
            // after permissions, and the two pre-order counters last. Several neighbours share a
            // type (Strings, nullable Booleans), so an argument moved by one slot could still
            // compile and misassign data.
            _item = Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients,
                _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNovelty, _tmpIsFavourite,
                _tmpIsPriceHidden, _tmpVariant, _tmpPromos, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable,
                _tmpIsBonusesPerViewCollected, _tmpIsWeight, _tmpWeightUnit, _tmpPreOrderCounter, _tmpPreOrderCounterWeight)
            // Each Offer is added as soon as it is built. An exception partway through leaves
            // convertRows without returning, and the partly filled list is dropped.
            _result.add(_item)
        }
        // The list holds exactly one Offer per cursor row, in the page query's row order, and
        // LimitOffsetPagingSource builds the page result from it.
        return _result
    }
}
