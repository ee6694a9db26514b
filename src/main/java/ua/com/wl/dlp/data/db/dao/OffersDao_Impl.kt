/*
 * Turns the first row of a Room query into an `Offer` with its nested embedded objects. It also
 * supplies the write-side helpers: an insert-or-replace adapter for search-index rows, and
 * callables that run delete statements prepared and shared by `OffersDao_Impl`. Every callable
 * reaches into `OffersDao_Impl` for its `database` and, for the deletes, a shared statement. Each
 * delete acquires its statement, runs it inside a transaction, and hands it back in `finally`. The
 * query callable opens a fresh cursor on each `call` and releases its `RoomSQLiteQuery` only when
 * finalized, so one instance can be called repeatedly.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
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
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch
import java.util.concurrent.Callable

/**
 * Returns null when the query yields no rows. When there are several rows, only the first is
 * mapped and the rest are ignored.
 */
class OfferQueryCallable(
        private val dao: OffersDao_Impl,
        private val query: RoomSQLiteQuery
) : Callable<Offer?> {
    override fun call(): Offer? {
        // The `false` argument asks Room not to copy the cursor into memory. A new cursor is
        // opened on every `call`, so repeated calls re-read the database.
        val cursor = dbQuery(dao.`database`, query, false)
        try {
            // All 51 indices are resolved before any row is read. If the result set lacks one of
            // these columns, this throws even when the query returns no rows.
            val columnIndexOrThrow = getColumnIndexOrThrow(cursor, "id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor, "name")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor, "about")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor, "image_url")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor, "thumb_image_url")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor, "outcome")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor, "ingredients")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor, "description")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor, "pub_start_date")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor, "pub_final_date")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor, "is_novelty")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor, "is_favourite")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor, "is_price_hidden")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor, "amount_per_view")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor, "is_weight")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(cursor, "weight_unit")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(cursor, "pre_order_counter")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
            val columnIndexOrThrow23 = getColumnIndexOrThrow(cursor, "variant_id")
            val columnIndexOrThrow24 = getColumnIndexOrThrow(cursor, "variant_type")
            val columnIndexOrThrow25 = getColumnIndexOrThrow(cursor, "variant_discount_price")
            val columnIndexOrThrow26 = getColumnIndexOrThrow(cursor, "variant_product_name")
            val columnIndexOrThrow27 = getColumnIndexOrThrow(cursor, "variant_product_price")
            val columnIndexOrThrow28 = getColumnIndexOrThrow(cursor, "variant_product_img_url")
            val columnIndexOrThrow29 = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
            val columnIndexOrThrow30 = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
            val columnIndexOrThrow31 = getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
            val columnIndexOrThrow32 = getColumnIndexOrThrow(cursor, "variant_product_category_id")
            val columnIndexOrThrow33 = getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
            val columnIndexOrThrow34 = getColumnIndexOrThrow(cursor, "variant_product_category_name")
            val columnIndexOrThrow35 = getColumnIndexOrThrow(cursor, "promotions_is_exists")
            val columnIndexOrThrow36 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
            val columnIndexOrThrow37 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
            val columnIndexOrThrow38 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
            val columnIndexOrThrow39 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
            val columnIndexOrThrow40 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
            val columnIndexOrThrow41 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
            val columnIndexOrThrow42 = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
            val columnIndexOrThrow43 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
            val columnIndexOrThrow44 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
            val columnIndexOrThrow45 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
            val columnIndexOrThrow46 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
            val columnIndexOrThrow47 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
            val columnIndexOrThrow48 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
            val columnIndexOrThrow49 = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
            val columnIndexOrThrow50 = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
            val columnIndexOrThrow51 = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
            // This is declared without a value and assigned exactly once in either branch below,
            // so the compiler checks that both paths set it.
            val result: Offer?

            if (cursor.moveToFirst()) {
                // The id is read with no null check, unlike the text columns below. It is always
                // passed to `Offer` as a plain `Long`.
                val tmpId = cursor.getLong(columnIndexOrThrow)
                val tmpName = if (cursor.isNull(columnIndexOrThrow2)) null else cursor.getString(columnIndexOrThrow2)
                val tmpAbout = if (cursor.isNull(columnIndexOrThrow3)) null else cursor.getString(columnIndexOrThrow3)
                val tmpImageUrl = if (cursor.isNull(columnIndexOrThrow4)) null else cursor.getString(columnIndexOrThrow4)
                val tmpThumbImageUrl = if (cursor.isNull(columnIndexOrThrow5)) null else cursor.getString(columnIndexOrThrow5)
                val tmpOutcome = if (cursor.isNull(columnIndexOrThrow6)) null else cursor.getString(columnIndexOrThrow6)
                val tmpIngredients = if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getString(columnIndexOrThrow7)
                val tmpDescription = if (cursor.isNull(columnIndexOrThrow8)) null else cursor.getString(columnIndexOrThrow8)
                val tmpStartPubDate = if (cursor.isNull(columnIndexOrThrow9)) null else cursor.getString(columnIndexOrThrow9)
                val tmpFinalPubDate = if (cursor.isNull(columnIndexOrThrow10)) null else cursor.getString(columnIndexOrThrow10)
                val tmpIsNovelty: Boolean?
                val _tmp: Int? = if (cursor.isNull(columnIndexOrThrow11)) null else cursor.getInt(columnIndexOrThrow11)
                // Booleans are stored as integers: NULL stays null, 0 becomes false, and any other
                // value becomes true (for example 2 maps to true). The same mapping is repeated
                // for every flag column.
                tmpIsNovelty = _tmp?.let { it != 0 }
                val tmpIsFavourite: Boolean?
                val _tmp_1: Int? = if (cursor.isNull(columnIndexOrThrow12)) null else cursor.getInt(columnIndexOrThrow12)
                tmpIsFavourite = _tmp_1?.let { it != 0 }
                val tmpIsPriceHidden: Boolean?
                val _tmp_2: Int? = if (cursor.isNull(columnIndexOrThrow13)) null else cursor.getInt(columnIndexOrThrow13)
                tmpIsPriceHidden = _tmp_2?.let { it != 0 }
                // `amount_per_view` is read as text, not as a number.
                val tmpAmountPerView = if (cursor.isNull(columnIndexOrThrow14)) null else cursor.getString(columnIndexOrThrow14)
                val tmpIsBonusesPerViewAvailable: Boolean?
                val _tmp_3: Int? = if (cursor.isNull(columnIndexOrThrow15)) null else cursor.getInt(columnIndexOrThrow15)
                tmpIsBonusesPerViewAvailable = _tmp_3?.let { it != 0 }
                val tmpIsBonusesPerViewCollected: Boolean?
                val _tmp_4: Int? = if (cursor.isNull(columnIndexOrThrow16)) null else cursor.getInt(columnIndexOrThrow16)
                tmpIsBonusesPerViewCollected = _tmp_4?.let { it != 0 }
                val tmpIsWeight: Boolean?
                val _tmp_5: Int? = if (cursor.isNull(columnIndexOrThrow17)) null else cursor.getInt(columnIndexOrThrow17)
                tmpIsWeight = _tmp_5?.let { it != 0 }
                // `weight_unit` is read as a nullable `Float`.
                val tmpWeightUnitName = if (cursor.isNull(columnIndexOrThrow18)) null else cursor.getFloat(columnIndexOrThrow18)
                // Both pre-order counters are read without a null check, so they always reach
                // `Offer` as plain numbers.
                val tmpPreOrderCounter = cursor.getInt(columnIndexOrThrow19)
                val tmpPreOrderCounterWeight = cursor.getFloat(columnIndexOrThrow20)
                // Embedded objects are left null when all of their columns are null
                val tmpNoveltyDateRange: OfferDatesRange?
                tmpNoveltyDateRange = if (cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)) {
                    null
                } else {
                    // Once either bound is non-null the range is built, and the other bound may
                    // still be null. For example, lower = a date and upper = NULL gives
                    // `OfferDatesRange(lower, null)`.
                    val tmpLower = if (cursor.isNull(columnIndexOrThrow21)) null else cursor.getString(columnIndexOrThrow21)
                    val tmpUpper = if (cursor.isNull(columnIndexOrThrow22)) null else cursor.getString(columnIndexOrThrow22)
                    OfferDatesRange(tmpLower, tmpUpper)
                }
                val tmpVariant: OfferVariant?
                tmpVariant = if (cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24) &&
                        cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26) &&
                        cursor.isNull(columnIndexOrThrow27) && cursor.isNull(columnIndexOrThrow28) &&
                        cursor.isNull(columnIndexOrThrow29) && cursor.isNull(columnIndexOrThrow30) &&
                        cursor.isNull(columnIndexOrThrow31) && cursor.isNull(columnIndexOrThrow32) &&
                        cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34)) {
                    null
                } else {
                    val tmpId_1 = if (cursor.isNull(columnIndexOrThrow23)) null else cursor.getLong(columnIndexOrThrow23)
                    val _tmpType: String? = if (cursor.isNull(columnIndexOrThrow24)) null else cursor.getString(columnIndexOrThrow24)
                    // The raw text is passed to `OfferVariantTypeConverter` even when it is null,
                    // so the converter decides what a missing type becomes.
                    val tmpType: OfferVariantType? = OfferVariantTypeConverter.from(_tmpType)
                    val tmpDiscountPrice = if (cursor.isNull(columnIndexOrThrow25)) null else cursor.getString(columnIndexOrThrow25)
                    val tmpProductName = if (cursor.isNull(columnIndexOrThrow26)) null else cursor.getString(columnIndexOrThrow26)
                    val tmpProductPrice = if (cursor.isNull(columnIndexOrThrow27)) null else cursor.getString(columnIndexOrThrow27)
                    val tmpProductImgUrl = if (cursor.isNull(columnIndexOrThrow28)) null else cursor.getString(columnIndexOrThrow28)
                    val tmpTradeItemPriceInMoney = if (cursor.isNull(columnIndexOrThrow29)) null else cursor.getString(columnIndexOrThrow29)
                    // The bonus price is read as a `Long` and the cash-back percentage as an
                    // `Int`, while the money prices stay as text.
                    val tmpTradeItemPriceInBonuses = if (cursor.isNull(columnIndexOrThrow30)) null else cursor.getLong(columnIndexOrThrow30)
                    val tmpTradeItemCashBackPercentage = if (cursor.isNull(columnIndexOrThrow31)) null else cursor.getInt(columnIndexOrThrow31)
                    val tmpProductCategory: ProductCategory?
                    tmpProductCategory = if (cursor.isNull(columnIndexOrThrow32) && cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34)) {
                        null
                    } else {
                        val tmpId_2 = if (cursor.isNull(columnIndexOrThrow32)) null else cursor.getLong(columnIndexOrThrow32)
                        val tmpParentId = if (cursor.isNull(columnIndexOrThrow33)) null else cursor.getLong(columnIndexOrThrow33)
                        val tmpName_1 = if (cursor.isNull(columnIndexOrThrow34)) null else cursor.getString(columnIndexOrThrow34)
                        ProductCategory(tmpId_2, tmpParentId, tmpName_1)
                    }
                    // Arguments are positional and not in column order: the category comes before
                    // the three trade-item values. Reordering `OfferVariant`'s parameters means
                    // updating this call.
                    OfferVariant(tmpId_1, tmpType, tmpDiscountPrice, tmpProductName, tmpProductPrice, tmpProductImgUrl, tmpProductCategory, tmpTradeItemPriceInMoney, tmpTradeItemPriceInBonuses, tmpTradeItemCashBackPercentage)
                }
                val tmpPromos: OfferPromos?
                tmpPromos = if (cursor.isNull(columnIndexOrThrow35) && cursor.isNull(columnIndexOrThrow36) &&
                        cursor.isNull(columnIndexOrThrow37) && cursor.isNull(columnIndexOrThrow38) &&
                        cursor.isNull(columnIndexOrThrow39) && cursor.isNull(columnIndexOrThrow40) &&
                        cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42) &&
                        cursor.isNull(columnIndexOrThrow43) && cursor.isNull(columnIndexOrThrow44) &&
                        cursor.isNull(columnIndexOrThrow45) && cursor.isNull(columnIndexOrThrow46) &&
                        cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) &&
                        cursor.isNull(columnIndexOrThrow49)) {
                    null
                } else {
                    val tmpIsExists: Boolean?
                    val _tmp_6: Int? = if (cursor.isNull(columnIndexOrThrow35)) null else cursor.getInt(columnIndexOrThrow35)
                    tmpIsExists = _tmp_6?.let { it != 0 }
                    val tmpDiscountPromotion: OfferPromotion?
                    tmpDiscountPromotion = if (cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37) &&
                            cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39) &&
                            cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) &&
                            cursor.isNull(columnIndexOrThrow42)) {
                        null
                    } else {
                        val tmpId_3 = if (cursor.isNull(columnIndexOrThrow36)) null else cursor.getLong(columnIndexOrThrow36)
                        val _tmpType_1: String? = if (cursor.isNull(columnIndexOrThrow37)) null else cursor.getString(columnIndexOrThrow37)
                        // As with the variant type, null text is still handed to the converter.
                        val tmpType_1: PromotionType? = PromotionTypeConverter.from(_tmpType_1)
                        val tmpName_2 = if (cursor.isNull(columnIndexOrThrow38)) null else cursor.getString(columnIndexOrThrow38)
                        val tmpPercent = if (cursor.isNull(columnIndexOrThrow39)) null else cursor.getString(columnIndexOrThrow39)
                        val tmpCriteria: PromotionCriteria?
                        tmpCriteria = if (cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42)) {
                            null
                        } else {
                            val tmpTotalPriceReceipt = if (cursor.isNull(columnIndexOrThrow40)) null else cursor.getString(columnIndexOrThrow40)
                            val tmpDatesRange: PromotionDatesRange?
                            tmpDatesRange = if (cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42)) {
                                null
                            } else {
                                val tmpLower_1 = if (cursor.isNull(columnIndexOrThrow41)) null else cursor.getString(columnIndexOrThrow41)
                                val tmpUpper_1 = if (cursor.isNull(columnIndexOrThrow42)) null else cursor.getString(columnIndexOrThrow42)
                                PromotionDatesRange(tmpLower_1, tmpUpper_1)
                            }
                            // The dates range is passed first and the receipt total second, the
                            // reverse of the column order.
                            PromotionCriteria(tmpDatesRange, tmpTotalPriceReceipt)
                        }
                        OfferPromotion(tmpId_3, tmpType_1, tmpName_2, tmpPercent, tmpCriteria)
                    }
                    val tmpCashBackPromotion: OfferPromotion?
                    tmpCashBackPromotion = if (cursor.isNull(columnIndexOrThrow43) && cursor.isNull(columnIndexOrThrow44) &&
                            cursor.isNull(columnIndexOrThrow45) && cursor.isNull(columnIndexOrThrow46) &&
                            cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) &&
                            cursor.isNull(columnIndexOrThrow49)) {
                        null
                    } else {
                        val tmpId_4 = if (cursor.isNull(columnIndexOrThrow43)) null else cursor.getLong(columnIndexOrThrow43)
                        val _tmpType_2: String? = if (cursor.isNull(columnIndexOrThrow44)) null else cursor.getString(columnIndexOrThrow44)
                        val tmpType_2: PromotionType? = PromotionTypeConverter.from(_tmpType_2)
                        val tmpName_3 = if (cursor.isNull(columnIndexOrThrow45)) null else cursor.getString(columnIndexOrThrow45)
                        val tmpPercent_1 = if (cursor.isNull(columnIndexOrThrow46)) null else cursor.getString(columnIndexOrThrow46)
                        val tmpCriteria_1: PromotionCriteria?
                        tmpCriteria_1 = if (cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49)) {
                            null
                        } else {
                            val tmpTotalPriceReceipt_1 = if (cursor.isNull(columnIndexOrThrow47)) null else cursor.getString(columnIndexOrThrow47)
                            val tmpDatesRange_1: PromotionDatesRange?
                            tmpDatesRange_1 = if (cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49)) {
                                null
                            } else {
                                val tmpLower_2 = if (cursor.isNull(columnIndexOrThrow48)) null else cursor.getString(columnIndexOrThrow48)
                                val tmpUpper_2 = if (cursor.isNull(columnIndexOrThrow49)) null else cursor.getString(columnIndexOrThrow49)
                                PromotionDatesRange(tmpLower_2, tmpUpper_2)
                            }
                            PromotionCriteria(tmpDatesRange_1, tmpTotalPriceReceipt_1)
                        }
                        // Argument order here is id, type, name, percent, criteria, the same as
                        // for the discount promotion.
                        OfferPromotion(tmpId_4, tmpType_2, tmpName_3, tmpPercent_1, tmpCriteria_1)
                    }
                    OfferPromos(tmpIsExists, tmpDiscountPromotion, tmpCashBackPromotion)
                }
                val tmpPermissions: OfferPermissions?
                tmpPermissions = if (cursor.isNull(columnIndexOrThrow50) && cursor.isNull(columnIndexOrThrow51)) {
                    null
                } else {
                    val tmpIsPreOrderAllowed: Boolean?
                    val _tmp_7: Int? = if (cursor.isNull(columnIndexOrThrow50)) null else cursor.getInt(columnIndexOrThrow50)
                    tmpIsPreOrderAllowed = _tmp_7?.let { it != 0 }
                    val tmpIsDeliveryAllowed: Boolean?
                    val _tmp_8: Int? = if (cursor.isNull(columnIndexOrThrow51)) null else cursor.getInt(columnIndexOrThrow51)
                    tmpIsDeliveryAllowed = _tmp_8?.let { it != 0 }
                    OfferPermissions(tmpIsPreOrderAllowed, tmpIsDeliveryAllowed)
                }
                // Matching is positional and differs from column order. The novelty range follows
                // `isNovelty`, and variant, promos and permissions come before `amountPerView`, so
                // changing `Offer`'s parameter list requires changing this call.
                result = Offer(tmpId, tmpName, tmpAbout, tmpImageUrl, tmpThumbImageUrl, tmpOutcome, tmpIngredients, tmpDescription, tmpStartPubDate, tmpFinalPubDate, tmpIsNovelty, tmpNoveltyDateRange, tmpIsFavourite, tmpIsPriceHidden, tmpVariant, tmpPromos, tmpPermissions, tmpAmountPerView, tmpIsBonusesPerViewAvailable, tmpIsBonusesPerViewCollected, tmpIsWeight, tmpWeightUnitName, tmpPreOrderCounter, tmpPreOrderCounterWeight)
            } else {
                result = null
            }
            // Returning from inside `try` still runs the `finally`, so the cursor is closed before
            // the caller receives the `Offer`. Every value has already been read out of the cursor
            // by then.
            return result
        } finally {
            cursor.close()
        }
    }

    /**
     * The query is released only when this object is garbage-collected, not at the end of `call`.
     * That is why the same instance can be invoked many times against the same `RoomSQLiteQuery`.
     */
    protected fun finalize() {
        query.release()
    }
}

/**
 * Writes `IndexInSearch` rows, binding the entity's two fields into the prepared insert built from
 * `createQuery`.
 */
class IndexInSearchInsertionAdapter(
        database: RoomDatabase
) : EntityInsertionAdapter<IndexInSearch>(database) {

    /**
     * `OR REPLACE` makes a row that clashes with an existing one on a unique or primary key
     * overwrite it instead of failing the insert.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `indices_in_search` (`offer_id`,`index_in_response`) VALUES (?,?)"
    protected override fun bind(
            stmt: SupportSQLiteStatement,
            value: IndexInSearch
    ) {
        // Placeholders are 1-based and follow the column list order: `offerId` goes to 1 and
        // `indexInResponse` goes to 2.
        val _tmp: Long = value.offerId
        stmt.bindLong(1, _tmp)
        // `indexInResponse` is widened to `Long` because SQLite integer binding takes a `Long`.
        // For example, 3 is bound as 3L.
        stmt.bindLong(2, value.indexInResponse.toLong())
    }
}

/**
 * Runs the DAO's shared rubric-index delete statement once and discards the affected-row count.
 */
class DeleteIndicesInRubricCallable(
        private val dao: OffersDao_Impl
) : Callable<Unit> {
    override fun call() {
        // The statement belongs to the DAO and is shared. Each `acquire` here is paired with the
        // `release` in the outer `finally`, even when the delete throws.
        val _stmt: SupportSQLiteStatement = dao.`deleteIndicesInRubricStatement`.acquire()
        try {
            // The transaction begins only after the statement is acquired. The inner `finally`
            // ends the transaction before the outer one releases the statement.
            dao.`database`.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                // This is reached only if the delete did not throw. Otherwise `endTransaction`
                // runs without the success mark and the delete is rolled back.
                dao.`database`.setTransactionSuccessful()
            } finally {
                dao.`database`.endTransaction()
            }
        } finally {
            dao.`deleteIndicesInRubricStatement`.release(_stmt)
        }
    }
}

/**
 * Uses the same acquire, transaction and release sequence as the rubric delete, but with the DAO's
 * search-index statement, whose result count is dropped.
 */
class DeleteIndicesInSearchCallable(
        private val dao: OffersDao_Impl
) : Callable<Unit> {
    override fun call() {
        // This statement is shared with other users of the DAO and must be released on every path,
        // which the outer `finally` guarantees.
        val _stmt: SupportSQLiteStatement = dao.`deleteIndicesInSearchStatement`.acquire()
        try {
            dao.`database`.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.`database`.setTransactionSuccessful()
            } finally {
                dao.`database`.endTransaction()
            }
        } finally {
            dao.`deleteIndicesInSearchStatement`.release(_stmt)
        }
    }
}

/**
 * Same sequence again for the promos-index statement. Nothing is bound, so the statement runs
 * exactly as the DAO prepared it.
 */
class DeleteIndicesInPromosCallable(
        private val dao: OffersDao_Impl
) : Callable<Unit> {
    override fun call() {
        // Acquire and release are paired across the `try`, just as in the other delete callables.
        val _stmt: SupportSQLiteStatement = dao.`deleteIndicesInPromosStatement`.acquire()
        try {
            dao.`database`.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.`database`.setTransactionSuccessful()
            } finally {
                dao.`database`.endTransaction()
            }
        } finally {
            dao.`deleteIndicesInPromosStatement`.release(_stmt)
        }
    }
}

/**
 * Unlike the other deletes, this one takes an `offerId` and returns the number of rows removed.
 */
class DeleteIndicesInNoveltiesByOfferIdCallable(
        private val dao: OffersDao_Impl,
        private val offerId: Long
) : Callable<Int> {
    override fun call(): Int {
        var _result: Int
        val _stmt: SupportSQLiteStatement = dao.`deleteIndicesInNoveltiesStatement`.acquire()
        var _argIndex = 1
        // `offerId` is bound to the first placeholder of the shared statement before the
        // transaction starts.
        _stmt.bindLong(_argIndex, offerId)
        try {
            dao.`database`.beginTransaction()
            try {
                // `executeUpdateDelete` reports how many rows were affected, for example 0 when
                // nothing matched `offerId`. That count becomes the return value.
                _result = _stmt.executeUpdateDelete()
                dao.`database`.setTransactionSuccessful()
            } finally {
                dao.`database`.endTransaction()
            }
        } finally {
            dao.`deleteIndicesInNoveltiesStatement`.release(_stmt)
        }
        // The count is returned only after the transaction has ended and the statement has been
        // released.
        return _result
    }
}

/**
 * Runs the DAO's favourites-index delete statement with the same acquire, transaction and release
 * pattern, returning nothing.
 */
class DeleteIndicesInFavouritesCallable(
        private val dao: OffersDao_Impl
) : Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.`deleteIndicesInFavouritesStatement`.acquire()
        try {
            dao.`database`.beginTransaction()
            try {
                // When this throws, `setTransactionSuccessful` is skipped, so `endTransaction`
                // rolls the delete back before the statement is released.
                _stmt.executeUpdateDelete()
                dao.`database`.setTransactionSuccessful()
            } finally {
                dao.`database`.endTransaction()
            }
        } finally {
            dao.`deleteIndicesInFavouritesStatement`.release(_stmt)
        }
    }
}
