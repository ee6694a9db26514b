/*
 * Implements CartDao over a cart table, in which every query picks a line by shop_id and offer_id,
 * and an offers table that it joins against. Writes go through three SharedSQLiteStatement fields
 * compiled once: an upsert that adds a unit and a weight to a line, a decrement that takes them
 * away, and a delete of all of one shop's lines. Each write acquires its statement, binds it, runs
 * it in a transaction and releases it. Reads bind a pooled RoomSQLiteQuery and map cursor columns
 * by name, either once or as a Flow that re-runs when watched tables change. Lines decremented to
 * 0 stay in the table, and the joined offer queries skip them.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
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
import ua.com.wl.dlp.data.db.entities.shop.Cart

/**
 * Every statement and query below runs against the single database instance passed in here. The
 * three statement fields are assigned only in init and reused for the life of this object, so each
 * write method relies on init having completed before it is called.
 */
class CartDao_Impl(val db: UployalDatabase_Impl) : CartDao {
    /**
     * Used by updatePrice. Its SQL takes eight positional parameters: shop and offer for the new
     * row, the same pair twice more for the two lookup subqueries, then the weight twice, once to
     * add and once as the fallback.
     */
    val upsertStatement: SharedSQLiteStatement

    /**
     * Used by updateQuantity. Parameter 1 is the weight to subtract, and parameters 2 and 3 are
     * the shop and offer that select the single line to change.
     */
    val decrementStatement: SharedSQLiteStatement

    /**
     * Used by deleteById. Its only parameter is a shop id, and it removes every line of that shop
     * whatever the offer or counter.
     */
    val deleteByShopStatement: SharedSQLiteStatement

    /**
     * Each anonymous SharedSQLiteStatement only supplies SQL text through createQuery. The base
     * class compiles that text when acquire is first called and hands the cached compiled
     * statement to later callers while it is free, so building these objects runs no SQL.
     */
    init {
        this.upsertStatement = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                // The counter comes from the row about to be replaced. When a line exists, its
                // order_counter plus 1 is written. When none exists, the subquery yields NULL,
                // NULL + 1 stays NULL and COALESCE falls back to 1. Example: a line at 2 becomes
                // 3, and a new line starts at 1. The VALUES subqueries are evaluated before INSERT
                // OR REPLACE removes any row that conflicts on the table's unique key, so they see
                // the old values.
                return """
        INSERT OR REPLACE INTO cart (shop_id, offer_id, order_counter,order_counter_weight)
        VALUES (
            ?, 
            ?, 
            COALESCE((SELECT order_counter FROM cart WHERE shop_id = ? AND offer_id = ?) + 1, 1),
            COALESCE((SELECT order_counter_weight FROM cart WHERE shop_id = ? AND offer_id = ?) + ?, ?)
        )
        """
            }
        }
        // Subtracts one unit and the given weight from one line, but only while order_counter is
        // above 0, so repeated calls stop at 0 and never go negative. Example: counter 1 and
        // weight 1.5 with a bound 0.5 become 0 and 1.0, and a further call matches no row and
        // changes nothing. In SQL, subtracting NULL yields NULL, so a null weight argument leaves
        // order_counter_weight NULL.
        this.decrementStatement = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                return """
        UPDATE cart
        SET order_counter = order_counter - 1,
        order_counter_weight = order_counter_weight - ?
        WHERE shop_id = ?
        AND offer_id = ?
        AND order_counter > 0
       
        """
            }
        }
        // Prepared like the others, but no method of this DAO uses it
        object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                return """
        DELETE FROM cart 
        WHERE shop_id = ? 
        AND offer_id = ? 
        AND order_counter = 0
        """
            }
        }
        // The WHERE names only shop_id, so lines for every offer of that shop go, including lines
        // whose counter already reached 0.
        this.deleteByShopStatement = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                return "DELETE FROM cart WHERE shop_id = ?"
            }
        }
    }

    /**
     * Takes one unit and the weight off the shop's line for the offer and returns how many rows
     * changed. The result is 1 when the line existed with a counter above 0, and 0 when it was
     * absent or already at 0. This method only updates and never removes the line. The caller
     * suspends while Room runs the callable.
     */
    override suspend fun updateQuantity(
        shopId: Long,
        offerId: Long,
        weight: Float?
    ): Int? = CoroutinesRoom.execute(db, true, Callable({
            // Because the statement comes from the shared field instead of being compiled here, it
            // has to be handed back in the outer finally. Otherwise the cached copy stays locked
            // and each later call compiles a new one.
            val template = decrementStatement
            val _db = db
            // acquire returns the cached compiled statement, or a new one if another caller still
            // holds it. A reused statement keeps its earlier bindings, and all three parameters
            // are rebound below on every call so none of them leaks from a previous use.
            val _stmt = template.acquire()

            // A null weight is bound explicitly as NULL rather than left alone, because a reused
            // statement would otherwise still carry the weight from its last call. As the SQL
            // stands, that NULL turns the stored weight into NULL.
            if (weight == null) {
                _stmt.bindNull(1)
            } else {
                // The Float widens to a Double for binding, so a value such as 0.1f arrives as
                // 0.10000000149011612, and stored weights carry float rounding from here on.
                _stmt.bindDouble(1, weight.toDouble())
            }

            // Indices follow the order of the ? marks in the UPDATE: weight first, then shop_id,
            // then offer_id. Swapping 2 and 3 would silently target a different line, or none.
            _stmt.bindLong(2, shopId)

            _stmt.bindLong(3, offerId)
            // This stays null only if execution throws, and in that case the exception propagates
            // and this value is never returned.
            var _result: Int? = null

            try {
                // The transaction starts inside the outer try, so the statement is still released
                // if beginTransaction itself throws.
                _db.beginTransaction()

                try {
                    // executeUpdateDelete reports the number of rows the UPDATE touched. Its WHERE
                    // can match at most the one line for the pair unless the table holds
                    // duplicates.
                    _result = _stmt.executeUpdateDelete()
                    // Marking the transaction successful before endTransaction is what makes it
                    // commit. If executeUpdateDelete throws, this line is skipped and
                    // endTransaction rolls the update back.
                    _db.setTransactionSuccessful()
                } finally {
                    // This runs on success and failure alike, so the connection never stays inside
                    // an open transaction after this method.
                    _db.endTransaction()
                }
            } finally {
                // Handing the statement back lets the next updateQuantity call reuse the compiled
                // SQL.
                template.release(_stmt)
            }
            return@Callable _result
        }))

    /**
     * Adds one unit and the given weight to the shop's line for the offer, creating the line with
     * counter 1 if none exists, and returns the row id reported for the inserted row. Every call
     * writes a fresh row, because INSERT OR REPLACE deletes a conflicting row and inserts again
     * rather than updating in place.
     */
    override suspend fun updatePrice(
        shopId: Long,
        offerId: Long,
        weight: Float?
    ): Long? = CoroutinesRoom.execute(db, true, Callable({
            val template = upsertStatement
            val _db = db
            // The same acquire and release pairing as in updateQuantity applies. Between them, all
            // eight parameters are rebound, so nothing carries over from an earlier call.
            val _stmt = template.acquire()

            // Parameters 1 and 2 fill the shop_id and offer_id columns of the row being written.
            _stmt.bindLong(1, shopId)

            _stmt.bindLong(2, offerId)

            // Parameters 3 and 4 key the subquery that reads the current order_counter. They must
            // match 1 and 2, or the count is taken from a different line.
            _stmt.bindLong(3, shopId)

            _stmt.bindLong(4, offerId)

            // Parameters 5 and 6 key the subquery that reads the current order_counter_weight, and
            // they must match 1 and 2 for the same reason.
            _stmt.bindLong(5, shopId)

            _stmt.bindLong(6, offerId)

            // Parameter 7 is added to the stored weight, and parameter 8 is used when that sum is
            // NULL. Example: stored 1.25 with weight 0.5 gives 1.75, and a new line gives 0.5. A
            // stored NULL with 0.5 gives NULL + 0.5 = NULL, so COALESCE writes 0.5. A null
            // argument makes both the sum and the fallback NULL, so the weight becomes NULL.
            if (weight == null) {
                _stmt.bindNull(7)
            } else {
                _stmt.bindDouble(7, weight.toDouble())
            }

            // The weight is bound a second time because the SQL uses two separate plain ? marks
            // for the sum and the fallback. Both must carry the same value for the two branches to
            // agree.
            if (weight == null) {
                _stmt.bindNull(8)
            } else {
                _stmt.bindDouble(8, weight.toDouble())
            }
            // This stays null only when the insert throws, in which case the exception escapes
            // instead of a value being returned.
            var _result: Long? = null

            try {
                // This has the same commit-or-rollback shape as updateQuantity. A throw from
                // executeInsert skips setTransactionSuccessful, so endTransaction undoes the
                // replace's delete and the insert together, and the old line survives.
                _db.beginTransaction()

                try {
                    // executeInsert reports the row id of the newly inserted row, not the new
                    // counter. A caller that needs the updated count has to read the line back,
                    // for example through getCart.
                    _result = _stmt.executeInsert()
                    _db.setTransactionSuccessful()
                } finally {
                    _db.endTransaction()
                }
            } finally {
                // The statement goes back to the field's cache even when the insert or the commit
                // fails.
                template.release(_stmt)
            }
            return@Callable _result
        }))

    /**
     * Takes a shop id and removes every cart line of that shop, returning how many rows were
     * deleted. Example: a shop with lines for three offers returns 3, and an immediate second call
     * returns 0.
     */
    override suspend fun deleteById(shopId: Long): Int? = CoroutinesRoom.execute(db, true, Callable({
            val template = deleteByShopStatement
            val _db = db
            val _stmt = template.acquire()

            // The DELETE has a single ? for the shop id, so index 1 is the only binding.
            _stmt.bindLong(1, shopId)
            var _result: Int? = null

            try {
                _db.beginTransaction()

                try {
                    // The count includes lines whose counter had already dropped to 0, since the
                    // DELETE does not filter on order_counter.
                    _result = _stmt.executeUpdateDelete()
                    _db.setTransactionSuccessful()
                } finally {
                    _db.endTransaction()
                }
            } finally {
                // The statement is released in the outer finally, so a failed delete or commit
                // does not leave it locked.
                template.release(_stmt)
            }
            return@Callable _result
        }))

    /**
     * A blocking read of one line, which returns the Cart for the shop and offer or null when no
     * row matches. Unlike observeCarts it does not filter on order_counter, so a line decremented
     * to 0 still comes back with orderCounter 0.
     */
    override fun getCart(shopId: Long, offerId: Long): Cart? {
        val sql = """
        SELECT * FROM cart
        WHERE cart.shop_id = ? 
        AND cart.offer_id = ?
        LIMIT 1
        """
        // Takes a pooled query object sized for two arguments. It returns to the pool in the
        // finally below, so nothing may hold on to it after this method ends.
        val _statement = RoomSQLiteQuery.acquire(sql, 2)
        // The binding order matches the WHERE: shop_id first, then offer_id.
        _statement.bindLong(1, shopId)
        _statement.bindLong(2, offerId)

        // This Room check throws if the blocking read is made while a suspending Room transaction
        // is active on a different thread, instead of letting it wait on the connection that
        // transaction holds.
        db.assertNotSuspendingTransaction()

        val _cursor = query(db, _statement, false)

        try {
            // Column positions are looked up by name once, before the row is read.
            // getColumnIndexOrThrow throws if the SELECT * result lacks one of the four columns,
            // so a schema change that drops a column fails here instead of mapping wrong data.
            val _cursorIndexOfShopId = getColumnIndexOrThrow(_cursor, "shop_id")
            val _cursorIndexOfOfferId = getColumnIndexOrThrow(_cursor, "offer_id")
            val _cursorIndexOfOrderCounter = getColumnIndexOrThrow(_cursor, "order_counter")
            val _cursorIndexOfOrderCounterWeight =
                getColumnIndexOrThrow(_cursor, "order_counter_weight")
            // moveToFirst is false on an empty result, which is how a missing line becomes null.
            // With LIMIT 1, at most one row is ever produced.
            val _result: Cart? = if (_cursor.moveToFirst()) {
                val _tmpShopId: Long = _cursor.getLong(_cursorIndexOfShopId)
                val _tmpOfferId: Long = _cursor.getLong(_cursorIndexOfOfferId)
                // Only order_counter_weight is nullable in Cart. The other three columns are read
                // straight into non-null types.
                val _tmpOrderCounter: Int = _cursor.getInt(_cursorIndexOfOrderCounter)
                val _tmpOrderCounterWeight: Float?
                if (_cursor.isNull(_cursorIndexOfOrderCounterWeight)) {
                    _tmpOrderCounterWeight = null
                } else {
                    _tmpOrderCounterWeight = _cursor.getFloat(_cursorIndexOfOrderCounterWeight)
                }
                Cart(
                    shopId = _tmpShopId,
                    offerId = _tmpOfferId,
                    orderCounter = _tmpOrderCounter,
                    orderCounterWeight = _tmpOrderCounterWeight
                )
            } else {
                null
            }
            return _result
        } finally {
            // The cursor is closed before the query object goes back to the pool, on both the
            // normal and the throwing path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the same query and mapping as getCart, but as a Flow that Room re-runs whenever the
     * cart table is written, emitting the current line or null each time. Invalidation is per
     * table, so a write to any line, including lines of other shops or offers, triggers a re-run.
     */
    override fun observeCart(shopId: Long, offerId: Long): Flow<Cart?> {
        val sql = """
        SELECT * FROM cart
        WHERE cart.shop_id = ? 
        AND cart.offer_id = ?
        LIMIT 1
        """
        // The query object is bound once here and reused for every re-run of the callable. That is
        // why it is not released after each emission, unlike in getCart.
        val _statement = RoomSQLiteQuery.acquire(sql, 2)
        _statement.bindLong(1, shopId)
        _statement.bindLong(2, offerId)

        // false marks the reads as not wrapped in a transaction. The array lists the only table
        // whose changes cause a re-query.
        return CoroutinesRoom.createFlow(db, false, arrayOf(
                "cart"

            ), object : Callable<Cart?> {
                // This runs once per emission, and each run opens and closes its own cursor over
                // the same bound query.
                override fun call(): Cart? {
                    val _cursor = query(db, _statement, false)

                    try {
                        // Indices are resolved again on every run, since each run works on a new
                        // cursor.
                        val _cursorIndexOfShopId = getColumnIndexOrThrow(_cursor, "shop_id")
                        val _cursorIndexOfOfferId = getColumnIndexOrThrow(_cursor, "offer_id")
                        val _cursorIndexOfOrderCounter = getColumnIndexOrThrow(_cursor, "order_counter")
                        val _cursorIndexOfOrderCounterWeight =
                            getColumnIndexOrThrow(_cursor, "order_counter_weight")
                        // No matching row becomes a null emission, so collectors see the line
                        // disappear after deleteById removes the shop's lines. A line decremented
                        // to 0 is still emitted with its 0 count.
                        val _result: Cart? = if (_cursor.moveToFirst()) {
                            val _tmpShopId: Long = _cursor.getLong(_cursorIndexOfShopId)
                            val _tmpOfferId: Long = _cursor.getLong(_cursorIndexOfOfferId)
                            val _tmpOrderCounter: Int = _cursor.getInt(_cursorIndexOfOrderCounter)
                            val _tmpOrderCounterWeight: Float?
                            if (_cursor.isNull(_cursorIndexOfOrderCounterWeight)) {
                                _tmpOrderCounterWeight = null
                            } else {
                                _tmpOrderCounterWeight = _cursor.getFloat(_cursorIndexOfOrderCounterWeight)
                            }
                            Cart(
                                shopId = _tmpShopId,
                                offerId = _tmpOfferId,
                                orderCounter = _tmpOrderCounter,
                                orderCounterWeight = _tmpOrderCounterWeight
                            )
                        } else {
                            null
                        }
                        return _result
                    } finally {
                        // Only the cursor is closed here. The shared query object outlives this
                        // run and is reused by the next one.
                        _cursor.close()
                    }
                }

                // The observed query is released only once this callable is garbage-collected
                fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Emits, for one shop, every offer that has a cart line with a counter above 0, with that
     * line's counter and weight attached to the Offer. The list is re-queried whenever either
     * offers or cart changes, so edits to offer data also refresh it. The inner join drops cart
     * lines whose offer_id has no offers row.
     */
    override fun observeCarts(shopId: Long): Flow<List<Offer>> {
        // The aliases pre_order_counter and pre_order_counter_weight let the cart columns sit
        // beside offer.* in one row. Renaming either alias breaks the getColumnIndexOrThrow
        // lookups below, which ask for exactly these names.
        val sql = """
        SELECT offer.*, cart.order_counter AS pre_order_counter,
        cart.order_counter_weight AS pre_order_counter_weight FROM offers AS offer
        INNER JOIN cart AS cart
        ON offer.id = cart.offer_id
        WHERE cart.shop_id = ?
        AND cart.order_counter > 0
        """
        // One argument, the shop id, bound once for the life of the Flow.
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        _statement.bindLong(1, shopId)

        // Both tables are listed because the SELECT reads from both. Dropping offers from this
        // array would leave the emitted list stale after an offer row changes.
        return CoroutinesRoom.createFlow(db, false, arrayOf(
                "offers",

                "cart"
            ), object : Callable<List<Offer>> {
                override fun call(): List<Offer> {
                    // Each run gets a new cursor over the shared query, and that query is freed
                    // only when the callable is finalized.
                    val _cursor = query(db, _statement, false)
                    try {
                        // Every column index is resolved before the row loop, so each name lookup
                        // happens once per run rather than once per row. If any of the listed
                        // columns is absent from the result, the whole run throws before any Offer
                        // is built.
                        val _cursorIndexOfId =
                            getColumnIndexOrThrow(_cursor, "id")

                        val _cursorIndexOfName =
                            getColumnIndexOrThrow(_cursor, "name")

                        val _cursorIndexOfAbout =
                            getColumnIndexOrThrow(_cursor, "about")

                        val _cursorIndexOfImageUrl =
                            getColumnIndexOrThrow(_cursor, "image_url")

                        val _cursorIndexOfThumbImageUrl =
                            getColumnIndexOrThrow(_cursor, "thumb_image_url")

                        val _cursorIndexOfOutcome =
                            getColumnIndexOrThrow(_cursor, "outcome")

                        val _cursorIndexOfIngredients =
                            getColumnIndexOrThrow(_cursor, "ingredients")

                        val _cursorIndexOfDescription =
                            getColumnIndexOrThrow(_cursor, "description")

                        // The column names pub_start_date and pub_final_date differ from the Offer
                        // field names they fill, so a rename in the schema has to be mirrored in
                        // these lookups.
                        val _cursorIndexOfPublicationStartDate =
                            getColumnIndexOrThrow(_cursor, "pub_start_date")

                        val _cursorIndexOfPublicationFinalDate =
                            getColumnIndexOrThrow(_cursor, "pub_final_date")

                        val _cursorIndexOfIsNovelty =
                            getColumnIndexOrThrow(_cursor, "is_novelty")

                        val _cursorIndexOfIsFavourite =
                            getColumnIndexOrThrow(_cursor, "is_favourite")

                        val _cursorIndexOfIsPriceHidden =
                            getColumnIndexOrThrow(_cursor, "is_price_hidden")

                        val _cursorIndexOfAmountPerView =
                            getColumnIndexOrThrow(_cursor, "amount_per_view")

                        val _cursorIndexOfIsBonusesPerViewAvailable =
                            getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available")

                        val _cursorIndexOfIsBonusesPerViewCollected =
                            getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected")

                        val _cursorIndexOfIsWeight =
                            getColumnIndexOrThrow(_cursor, "is_weight")

                        val _cursorIndexOfWeightUnit =
                            getColumnIndexOrThrow(_cursor, "weight_unit")

                        // These two names come from the SELECT aliases, not from the offers table,
                        // and carry the cart line's counter and weight.
                        val _cursorIndexOfPreOrderCounter =
                            getColumnIndexOrThrow(_cursor, "pre_order_counter")

                        val _cursorIndexOfPreOrderCounterWeight =
                            getColumnIndexOrThrow(_cursor, "pre_order_counter_weight")

                        // Columns sharing a prefix belong to one embedded object:
                        // novelty_date_range_ to the novelty range, variant_ to the variant and
                        // its product category, promotions_ to the promotions block, and
                        // permission_ to the permissions.
                        val _cursorIndexOfNoveltyDateRangeLower =
                            getColumnIndexOrThrow(_cursor, "novelty_date_range_lower")

                        val _cursorIndexOfNoveltyDateRangeUpper =
                            getColumnIndexOrThrow(_cursor, "novelty_date_range_upper")

                        val _cursorIndexOfVariantId =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_id"
                            )

                        val _cursorIndexOfVariantType =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_type"
                            )

                        val _cursorIndexOfVariantDiscountPrice =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_discount_price"
                            )

                        val _cursorIndexOfVariantProductName =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_name"
                            )

                        val _cursorIndexOfVariantProductPrice =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_price"
                            )

                        val _cursorIndexOfVariantProductImgUrl =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_img_url"
                            )

                        val _cursorIndexOfVariantTradeItemPriceInMoney =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_trade_item_price_in_money"
                            )

                        val _cursorIndexOfVariantTradeItemPriceInBonuses =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_trade_item_price_in_bonuses"
                            )

                        val _cursorIndexOfVariantTradeItemCashBackPercentage =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_trade_item_cash_back_percentage"
                            )

                        val _cursorIndexOfVariantProductCategoryId =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_category_id"
                            )

                        val _cursorIndexOfVariantProductCategoryParentId =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_category_parent_id"
                            )

                        val _cursorIndexOfVariantProductCategoryName =
                            getColumnIndexOrThrow(
                                _cursor,
                                "variant_product_category_name"
                            )

                        // The promotions block spans fifteen columns: one existence flag, then
                        // seven each for the discount and the cash-back promotion.
                        val _cursorIndexOfPromosIsExists =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_is_exists"
                            )

                        val _cursorIndexOfPromosDiscountPromotionId =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_id"
                            )

                        val _cursorIndexOfPromosDiscountPromotionType =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_type"
                            )

                        val _cursorIndexOfPromosDiscountPromotionName =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_name"
                            )

                        val _cursorIndexOfPromosDiscountPromotionPercent =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_percent"
                            )

                        val _cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_criteria_receipt_total_price"
                            )

                        val _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_criteria_dates_range_lower"
                            )

                        val _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_discount_promotion_criteria_dates_range_upper"
                            )

                        val _cursorIndexOfPromosCashBackPromotionId =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_id"
                            )

                        val _cursorIndexOfPromosCashBackPromotionType =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_type"
                            )

                        val _cursorIndexOfPromosCashBackPromotionName =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_name"
                            )

                        val _cursorIndexOfPromosCashBackPromotionPercent =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_percent"
                            )

                        val _cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_criteria_receipt_total_price"
                            )

                        val _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_criteria_dates_range_lower"
                            )

                        val _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper =
                            getColumnIndexOrThrow(
                                _cursor,
                                "promotions_cash_back_promotion_criteria_dates_range_upper"
                            )

                        // The permission flags form the last embedded object, with two columns.
                        val _cursorIndexOfPermissionIsPreOrderAllowed =
                            getColumnIndexOrThrow(
                                _cursor,
                                "permission_is_pre_order_allowed"
                            )

                        val _cursorIndexOfPermissionIsDeliveryAllowed =
                            getColumnIndexOrThrow(
                                _cursor,
                                "permission_is_delivery_allowed"
                            )

                        // The list is presized to the row count so it does not grow while filling.
                        // An empty result yields an empty list, never null.
                        val _result: MutableList<Offer> = ArrayList(_cursor.count)
                        // The cursor starts before the first row, so this loop visits each row
                        // once. The SQL has no ORDER BY, so the order of offers in the list is
                        // whatever SQLite returns.
                        while (_cursor.moveToNext()) {
                            val _item: Offer
                            val _tmpId: Long
                            // The offer id is read into a plain Long with no NULL check, because
                            // Offer.id is not nullable.
                            _tmpId = _cursor.getLong(_cursorIndexOfId)

                            // Each nullable text column follows the same pattern: test isNull,
                            // then read, so SQL NULL becomes Kotlin null instead of a converted
                            // value.
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }

                            val _tmpAbout: String?
                            if (_cursor.isNull(_cursorIndexOfAbout)) {
                                _tmpAbout = null
                            } else {
                                _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                            }

                            val _tmpImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                            }

                            val _tmpThumbImageUrl: String?
                            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                                _tmpThumbImageUrl = null
                            } else {
                                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl)
                            }

                            val _tmpOutcome: String?
                            if (_cursor.isNull(_cursorIndexOfOutcome)) {
                                _tmpOutcome = null
                            } else {
                                _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome)
                            }

                            val _tmpIngredients: String?
                            if (_cursor.isNull(_cursorIndexOfIngredients)) {
                                _tmpIngredients = null
                            } else {
                                _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients)
                            }

                            val _tmpDescription: String?
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                            }

                            // Publication dates are kept as the raw stored strings, and no parsing
                            // or validation happens here.
                            val _tmpPublicationStartDate: String?
                            if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                                _tmpPublicationStartDate = null
                            } else {
                                _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate)
                            }

                            val _tmpPublicationFinalDate: String?
                            if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                                _tmpPublicationFinalDate = null
                            } else {
                                _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate)
                            }

                            // SQLite has no boolean type, so flags are stored as integers. 0 maps
                            // to false, any other value such as 1 or 2 maps to true, and NULL maps
                            // to null.
                            val _tmpIsNovelty: Boolean?
                            val _tmp: Int?
                            if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsNovelty)
                            }
                            _tmpIsNovelty = _tmp?.let { it != 0 }

                            val _tmpIsFavourite: Boolean?
                            val _tmp_1: Int?
                            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite)
                            }
                            _tmpIsFavourite = _tmp_1?.let { it != 0 }

                            val _tmpIsPriceHidden: Boolean?
                            val _tmp_2: Int?
                            if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden)
                            }
                            _tmpIsPriceHidden = _tmp_2?.let { it != 0 }

                            // amount_per_view is read as text even though its name suggests a
                            // quantity, so any numeric handling is left to the caller.
                            val _tmpAmountPerView: String?
                            if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                                _tmpAmountPerView = null
                            } else {
                                _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView)
                            }

                            val _tmpIsBonusesPerViewAvailable: Boolean?
                            val _tmp_3: Int?
                            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
                            }
                            _tmpIsBonusesPerViewAvailable = _tmp_3?.let { it != 0 }

                            val _tmpIsBonusesPerViewCollected: Boolean?
                            val _tmp_4: Int?
                            if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
                            }
                            _tmpIsBonusesPerViewCollected = _tmp_4?.let { it != 0 }

                            val _tmpIsWeight: Boolean?
                            val _tmp_5: Int?
                            if (_cursor.isNull(_cursorIndexOfIsWeight)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsWeight)
                            }
                            _tmpIsWeight = _tmp_5?.let { it != 0 }

                            // weight_unit is read as a Float when present. It is the offer's own
                            // value, separate from the cart line's accumulated weight read below.
                            val _tmpWeightUnit: Float?
                            if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                                _tmpWeightUnit = null
                            } else {
                                _tmpWeightUnit = _cursor.getFloat(_cursorIndexOfWeightUnit)
                            }

                            // Read straight into a non-null Int. Because of the WHERE clause this
                            // value is always above 0 here. Example: a line decremented from 1 to
                            // 0 simply drops out of the next emission.
                            val _tmpPreOrderCounter: Int
                            _tmpPreOrderCounter = _cursor.getInt(_cursorIndexOfPreOrderCounter)

                            val _tmpPreOrderCounterWeight: Float?
                            _tmpPreOrderCounterWeight = _cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)

                            // An embedded object is created only when at least one of its columns
                            // is non-NULL. Example: lower set and upper NULL gives
                            // OfferDatesRange(lower, null), while both NULL gives no range object
                            // at all.
                            val _tmpNoveltyDatesRange: OfferDatesRange?
                            if (!(_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && _cursor.isNull(
                                    _cursorIndexOfNoveltyDateRangeUpper
                                ))
                            ) {
                                val _tmpNoveltyDateRangeLower: String?
                                if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                                    _tmpNoveltyDateRangeLower = null
                                } else {
                                    _tmpNoveltyDateRangeLower = _cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
                                }

                                val _tmpNoveltyDateRangeUpper: String?
                                if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                                    _tmpNoveltyDateRangeUpper = null
                                } else {
                                    _tmpNoveltyDateRangeUpper = _cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
                                }

                                _tmpNoveltyDatesRange = OfferDatesRange(
                                    lower = _tmpNoveltyDateRangeLower,
                                    upper = _tmpNoveltyDateRangeUpper
                                )
                            } else {
                                _tmpNoveltyDatesRange = null
                            }

                            // Variant presence is decided over all twelve variant_ columns,
                            // including the three category columns. A row with only a category
                            // name therefore still yields a variant whose other fields are null.
                            val _tmpVariant: OfferVariant?
                            if (!(_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(
                                    _cursorIndexOfVariantType
                                ) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(
                                    _cursorIndexOfVariantProductName
                                ) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(
                                    _cursorIndexOfVariantProductImgUrl
                                ) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && _cursor.isNull(
                                    _cursorIndexOfVariantTradeItemPriceInBonuses
                                ) && _cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && _cursor.isNull(
                                    _cursorIndexOfVariantProductCategoryId
                                ) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(
                                    _cursorIndexOfVariantProductCategoryName
                                ))
                            ) {
                                val _tmpId_1: Long?
                                if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 = _cursor.getLong(_cursorIndexOfVariantId)
                                }

                                val _tmpType: OfferVariantType?
                                val _tmp_6: String?
                                if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                    _tmp_6 = null
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfVariantType)
                                }
                                // The stored type text, or null, is passed to
                                // OfferVariantTypeConverter, and how unknown or null text is
                                // mapped is decided there, not here.
                                _tmpType = OfferVariantTypeConverter.toOfferVariantType(_tmp_6)

                                val _tmpDiscountPrice: String?
                                if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                                    _tmpDiscountPrice = null
                                } else {
                                    _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice)
                                }

                                val _tmpProductName: String?
                                if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                                    _tmpProductName = null
                                } else {
                                    _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName)
                                }

                                val _tmpProductPrice: String?
                                if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                    _tmpProductPrice = null
                                } else {
                                    _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice)
                                }

                                val _tmpProductImgUrl: String?
                                if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                    _tmpProductImgUrl = null
                                } else {
                                    _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl)
                                }

                                val _tmpTradeItemPriceInMoney: String?
                                if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                    _tmpTradeItemPriceInMoney = null
                                } else {
                                    _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                                }

                                // The bonus price is an integer column read as a Long, unlike the
                                // money price, which stays text.
                                val _tmpTradeItemPriceInBonuses: Long?
                                if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                    _tmpTradeItemPriceInBonuses = null
                                } else {
                                    _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                                }

                                val _tmpTradeItemCashBackPercentage: Int?
                                if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                    _tmpTradeItemCashBackPercentage = null
                                } else {
                                    _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                                }

                                // Nested inside the variant, the category is built only if one of
                                // its own three columns is non-NULL, independently of the outer
                                // variant check.
                                val _tmpProductCategory: ProductCategory?
                                if (!(_cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(
                                        _cursorIndexOfVariantProductCategoryParentId
                                    ) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName))
                                ) {
                                    val _tmpId_2: Long?
                                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                        _tmpId_2 = null
                                    } else {
                                        _tmpId_2 = _cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                                    }

                                    val _tmpParentId: Long?
                                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                        _tmpParentId = null
                                    } else {
                                        _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                                    }

                                    val _tmpName_1: String?
                                    if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                        _tmpName_1 = null
                                    } else {
                                        _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName)
                                    }

                                    // The category keeps whichever of its three values are
                                    // present. Example: id set, parent id NULL and name set gives
                                    // a ProductCategory with a null parentId.
                                    _tmpProductCategory = ProductCategory(
                                        id = _tmpId_2,
                                        parentId = _tmpParentId,
                                        name = _tmpName_1
                                    )
                                } else {
                                    _tmpProductCategory = null
                                }

                                // The arguments are named, so their order here can differ from the
                                // column order without mixing up fields.
                                _tmpVariant = OfferVariant(
                                    id = _tmpId_1,
                                    type = _tmpType,
                                    discountPrice = _tmpDiscountPrice,
                                    productName = _tmpProductName,
                                    productPrice = _tmpProductPrice,
                                    productImgUrl = _tmpProductImgUrl,
                                    productCategory = _tmpProductCategory,
                                    tradeItemPriceInMoney = _tmpTradeItemPriceInMoney,
                                    tradeItemPriceInBonuses = _tmpTradeItemPriceInBonuses,
                                    tradeItemCashBackPercentage = _tmpTradeItemCashBackPercentage
                                )
                            } else {
                                _tmpVariant = null
                            }

                            // The outer check passes if the existence flag or any promotion column
                            // is non-NULL. Example: promotions_is_exists = 0 with every other
                            // column NULL still yields OfferPromos with isPromotionExists false
                            // and both promotions null.
                            val _tmpPromos: OfferPromos?
                            if (!(_cursor.isNull(_cursorIndexOfPromosIsExists) && _cursor.isNull(
                                    _cursorIndexOfPromosDiscountPromotionId
                                ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionType) && _cursor.isNull(
                                    _cursorIndexOfPromosDiscountPromotionName
                                ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionPercent) && _cursor.isNull(
                                    _cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice
                                ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                                    _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper
                                ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionId) && _cursor.isNull(
                                    _cursorIndexOfPromosCashBackPromotionType
                                ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionName) && _cursor.isNull(
                                    _cursorIndexOfPromosCashBackPromotionPercent
                                ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                    _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                                ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                            ) {
                                // The existence flag uses the same integer-to-boolean rule as the
                                // offer flags, so it can be null while a promotion below is
                                // present.
                                val _tmpIsExists: Boolean?
                                val _tmp_7: Int?
                                if (_cursor.isNull(_cursorIndexOfPromosIsExists)) {
                                    _tmp_7 = null
                                } else {
                                    _tmp_7 = _cursor.getInt(_cursorIndexOfPromosIsExists)
                                }
                                _tmpIsExists = _tmp_7?.let { it != 0 }

                                // Seven discount columns decide whether a discount promotion
                                // exists, including the three criteria columns, so criteria alone
                                // are enough to create it.
                                val _tmpDiscountPromotion: OfferPromotion?
                                if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionId) && _cursor.isNull(
                                        _cursorIndexOfPromosDiscountPromotionType
                                    ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionName) && _cursor.isNull(
                                        _cursorIndexOfPromosDiscountPromotionPercent
                                    ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                        _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower
                                    ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper))
                                ) {
                                    val _tmpId_3: Long?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionId)) {
                                        _tmpId_3 = null
                                    } else {
                                        _tmpId_3 = _cursor.getLong(_cursorIndexOfPromosDiscountPromotionId)
                                    }

                                    val _tmpType_1: PromotionType?
                                    val _tmp_8: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionType)) {
                                        _tmp_8 = null
                                    } else {
                                        _tmp_8 = _cursor.getString(_cursorIndexOfPromosDiscountPromotionType)
                                    }
                                    // The stored promotion type text, possibly null, is handed to
                                    // PromotionTypeConverter, which owns the mapping to
                                    // PromotionType.
                                    _tmpType_1 = PromotionTypeConverter.toPromotionType(_tmp_8)

                                    val _tmpName_2: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionName)) {
                                        _tmpName_2 = null
                                    } else {
                                        _tmpName_2 = _cursor.getString(_cursorIndexOfPromosDiscountPromotionName)
                                    }

                                    // The percent stays a string exactly as stored, and no numeric
                                    // conversion is attempted.
                                    val _tmpPercent: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionPercent)) {
                                        _tmpPercent = null
                                    } else {
                                        _tmpPercent = _cursor.getString(_cursorIndexOfPromosDiscountPromotionPercent)
                                    }

                                    // Criteria nest one level deeper. The receipt total and the
                                    // date range each decide on their own, so criteria can hold a
                                    // range with no receipt total, or the reverse.
                                    val _tmpCriteria: PromotionCriteria?
                                    if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                            _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower
                                        ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper))
                                    ) {
                                        val _tmpReceiptTotalPrice: String?
                                        if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice)) {
                                            _tmpReceiptTotalPrice = null
                                        } else {
                                            _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice)
                                        }

                                        // The criteria date range exists if either bound is
                                        // non-NULL, by the same rule as the novelty range.
                                        val _tmpDatesRange: PromotionDatesRange?
                                        if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                                                _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper
                                            ))
                                        ) {
                                            val _tmpLower: String?
                                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower)) {
                                                _tmpLower = null
                                            } else {
                                                _tmpLower = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower)
                                            }

                                            val _tmpUpper: String?
                                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper)) {
                                                _tmpUpper = null
                                            } else {
                                                _tmpUpper = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper)
                                            }

                                            _tmpDatesRange = PromotionDatesRange(
                                                lower = _tmpLower,
                                                upper = _tmpUpper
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

                                    // A discount promotion is assembled from whatever parts were
                                    // present, with absent parts left null.
                                    _tmpDiscountPromotion = OfferPromotion(
                                        id = _tmpId_3,
                                        type = _tmpType_1,
                                        name = _tmpName_2,
                                        percent = _tmpPercent,
                                        criteria = _tmpCriteria
                                    )
                                } else {
                                    _tmpDiscountPromotion = null
                                }

                                // The cash-back promotion mirrors the discount one, with the
                                // cash_back column set. A copy edit that mixes the two prefixes
                                // would cross-wire the promotions without any error.
                                val _tmpCashBackPromotion: OfferPromotion?
                                if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionId) && _cursor.isNull(
                                        _cursorIndexOfPromosCashBackPromotionType
                                    ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionName) && _cursor.isNull(
                                        _cursorIndexOfPromosCashBackPromotionPercent
                                    ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                        _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                                    ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                                ) {
                                    val _tmpId_4: Long?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionId)) {
                                        _tmpId_4 = null
                                    } else {
                                        _tmpId_4 = _cursor.getLong(_cursorIndexOfPromosCashBackPromotionId)
                                    }

                                    val _tmpType_2: PromotionType?
                                    val _tmp_9: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionType)) {
                                        _tmp_9 = null
                                    } else {
                                        _tmp_9 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionType)
                                    }
                                    _tmpType_2 = PromotionTypeConverter.toPromotionType(_tmp_9)

                                    val _tmpName_3: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionName)) {
                                        _tmpName_3 = null
                                    } else {
                                        _tmpName_3 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionName)
                                    }

                                    val _tmpPercent_1: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionPercent)) {
                                        _tmpPercent_1 = null
                                    } else {
                                        _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionPercent)
                                    }

                                    // The cash-back criteria use the same three-column presence
                                    // rule as the discount criteria.
                                    val _tmpCriteria_1: PromotionCriteria?
                                    if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                            _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                                        ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                                    ) {
                                        val _tmpReceiptTotalPrice_1: String?
                                        if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice)) {
                                            _tmpReceiptTotalPrice_1 = null
                                        } else {
                                            _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice)
                                        }

                                        val _tmpDatesRange_1: PromotionDatesRange?
                                        if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                                                _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper
                                            ))
                                        ) {
                                            val _tmpLower_1: String?
                                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower)) {
                                                _tmpLower_1 = null
                                            } else {
                                                _tmpLower_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower)
                                            }

                                            val _tmpUpper_1: String?
                                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper)) {
                                                _tmpUpper_1 = null
                                            } else {
                                                _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper)
                                            }

                                            _tmpDatesRange_1 = PromotionDatesRange(
                                                lower = _tmpLower_1,
                                                upper = _tmpUpper_1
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

                                    // Only cash_back columns feed this object, so it is
                                    // independent of whether a discount promotion was found.
                                    _tmpCashBackPromotion = OfferPromotion(
                                        id = _tmpId_4,
                                        type = _tmpType_2,
                                        name = _tmpName_3,
                                        percent = _tmpPercent_1,
                                        criteria = _tmpCriteria_1
                                    )
                                } else {
                                    _tmpCashBackPromotion = null
                                }

                                // The discount and cash-back promotions are optional inside
                                // OfferPromos, and either or both can be null even when the block
                                // itself exists.
                                _tmpPromos = OfferPromos(
                                    isPromotionExists = _tmpIsExists,
                                    discountPromotion = _tmpDiscountPromotion,
                                    cashBackPromotion = _tmpCashBackPromotion
                                )
                            } else {
                                _tmpPromos = null
                            }

                            // The permissions exist when either flag is non-NULL. Example:
                            // pre-order 1 with delivery NULL gives isPreOrderAllowed true and
                            // isDeliveryAllowed null.
                            val _tmpPermission: OfferPermissions?
                            if (!(_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(
                                    _cursorIndexOfPermissionIsDeliveryAllowed
                                ))
                            ) {
                                val _tmpIsPreOrderAllowed: Boolean?
                                val _tmp_10: Int?
                                if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                    _tmp_10 = null
                                } else {
                                    _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                                }
                                _tmpIsPreOrderAllowed = _tmp_10?.let { it != 0 }

                                val _tmpIsDeliveryAllowed: Boolean?
                                val _tmp_11: Int?
                                if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                    _tmp_11 = null
                                } else {
                                    _tmp_11 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                                }
                                _tmpIsDeliveryAllowed = _tmp_11?.let { it != 0 }

                                // Both flags have already passed through the integer-to-boolean
                                // rule, so each is true, false or null.
                                _tmpPermission = OfferPermissions(
                                    isPreOrderAllowed = _tmpIsPreOrderAllowed,
                                    isDeliveryAllowed = _tmpIsDeliveryAllowed
                                )
                            } else {
                                _tmpPermission = null
                            }
                            // Each row becomes one Offer that combines the offer's own columns,
                            // its embedded objects and the cart line's counter and weight.
                            _item = Offer(
                                id = _tmpId,
                                name = _tmpName,
                                about = _tmpAbout,
                                imageUrl = _tmpImageUrl,
                                thumbImageUrl = _tmpThumbImageUrl,
                                outcome = _tmpOutcome,
                                ingredients = _tmpIngredients,
                                description = _tmpDescription,
                                publicationStartDate = _tmpPublicationStartDate,
                                publicationFinalDate = _tmpPublicationFinalDate,
                                isNovelty = _tmpIsNovelty,
                                noveltyDateRange = _tmpNoveltyDatesRange,
                                isFavourite = _tmpIsFavourite,
                                isPriceHidden = _tmpIsPriceHidden,
                                variant = _tmpVariant,
                                promos = _tmpPromos,
                                permission = _tmpPermission,
                                amountPerView = _tmpAmountPerView,
                                isBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable,
                                isBonusesPerViewCollected = _tmpIsBonusesPerViewCollected,
                                isWeight = _tmpIsWeight,
                                weightUnit = _tmpWeightUnit,
                                preOrderCounter = _tmpPreOrderCounter,
                                preOrderCounterWeight = _tmpPreOrderCounterWeight
                            )
                            // The item joins the list in cursor order.
                            _result.add(_item)
                        }
                        // Each run returns a new list, and that list is the value the Flow emits.
                        return _result
                    } finally {
                        // The cursor is closed even if mapping throws partway through, while the
                        // query object stays alive for the next run.
                        _cursor.close()
                    }
                }

                // The observed query is released only once this callable is garbage-collected
                fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Runs the same joined SELECT as observeCarts once and returns the offers that have cart lines
     * above 0 for the shop, with their counts attached. It only reads, and neither table is
     * changed by this method.
     */
    override suspend fun deleteByShop(shopId: Long): List<Offer> {
        val sql = """
        SELECT offer.*, cart.order_counter AS pre_order_counter,
        cart.order_counter_weight AS pre_order_counter_weight FROM offers AS offer
        INNER JOIN cart AS cart
        ON offer.id = cart.offer_id
        WHERE cart.shop_id = ?
        AND cart.order_counter > 0
        """
        // Unlike in the Flow variant, this query object serves a single run and is released in
        // that run's finally.
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        _statement.bindLong(1, shopId)
        // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can also cancel the running query.
        val _cancellationSignal = createCancellationSignal()

        // false means the read is not wrapped in a transaction. The caller suspends while Room
        // runs the callable.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, Callable({
            val _cursor = query(db, _statement, false)
            try {
                // All column indices are resolved once, before the loop, and a column missing from
                // the joined result throws here, before any row is mapped.
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_cursor, "id")

                val _cursorIndexOfName =
                    getColumnIndexOrThrow(_cursor, "name")

                val _cursorIndexOfAbout =
                    getColumnIndexOrThrow(_cursor, "about")

                val _cursorIndexOfImageUrl =
                    getColumnIndexOrThrow(_cursor, "image_url")

                val _cursorIndexOfThumbImageUrl =
                    getColumnIndexOrThrow(_cursor, "thumb_image_url")

                val _cursorIndexOfOutcome =
                    getColumnIndexOrThrow(_cursor, "outcome")

                val _cursorIndexOfIngredients =
                    getColumnIndexOrThrow(_cursor, "ingredients")

                val _cursorIndexOfDescription =
                    getColumnIndexOrThrow(_cursor, "description")

                // These lookups use the schema's column names, which differ from the
                // publicationStartDate and publicationFinalDate fields they fill.
                val _cursorIndexOfPublicationStartDate =
                    getColumnIndexOrThrow(_cursor, "pub_start_date")

                val _cursorIndexOfPublicationFinalDate =
                    getColumnIndexOrThrow(_cursor, "pub_final_date")

                val _cursorIndexOfIsNovelty =
                    getColumnIndexOrThrow(_cursor, "is_novelty")

                val _cursorIndexOfIsFavourite =
                    getColumnIndexOrThrow(_cursor, "is_favourite")

                val _cursorIndexOfIsPriceHidden =
                    getColumnIndexOrThrow(_cursor, "is_price_hidden")

                val _cursorIndexOfAmountPerView =
                    getColumnIndexOrThrow(_cursor, "amount_per_view")

                val _cursorIndexOfIsBonusesPerViewAvailable =
                    getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available")

                val _cursorIndexOfIsBonusesPerViewCollected =
                    getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected")

                val _cursorIndexOfIsWeight =
                    getColumnIndexOrThrow(_cursor, "is_weight")

                val _cursorIndexOfWeightUnit =
                    getColumnIndexOrThrow(_cursor, "weight_unit")

                // pre_order_counter and pre_order_counter_weight exist only through the SELECT
                // aliases, so renaming either alias breaks these lookups.
                val _cursorIndexOfPreOrderCounter =
                    getColumnIndexOrThrow(_cursor, "pre_order_counter")

                val _cursorIndexOfPreOrderCounterWeight =
                    getColumnIndexOrThrow(_cursor, "pre_order_counter_weight")

                // From here on, the index names group by embedded object, following the same
                // prefixes as in observeCarts.
                val _cursorIndexOfNoveltyDateRangeLower =
                    getColumnIndexOrThrow(_cursor, "novelty_date_range_lower")

                val _cursorIndexOfNoveltyDateRangeUpper =
                    getColumnIndexOrThrow(_cursor, "novelty_date_range_upper")

                val _cursorIndexOfVariantId =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_id"
                    )

                val _cursorIndexOfVariantType =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_type"
                    )

                val _cursorIndexOfVariantDiscountPrice =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_discount_price"
                    )

                val _cursorIndexOfVariantProductName =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_name"
                    )

                val _cursorIndexOfVariantProductPrice =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_price"
                    )

                val _cursorIndexOfVariantProductImgUrl =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_img_url"
                    )

                val _cursorIndexOfVariantTradeItemPriceInMoney =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_trade_item_price_in_money"
                    )

                val _cursorIndexOfVariantTradeItemPriceInBonuses =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_trade_item_price_in_bonuses"
                    )

                val _cursorIndexOfVariantTradeItemCashBackPercentage =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_trade_item_cash_back_percentage"
                    )

                val _cursorIndexOfVariantProductCategoryId =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_category_id"
                    )

                val _cursorIndexOfVariantProductCategoryParentId =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_category_parent_id"
                    )

                val _cursorIndexOfVariantProductCategoryName =
                    getColumnIndexOrThrow(
                        _cursor,
                        "variant_product_category_name"
                    )

                // Fifteen promotions_ columns follow, and together they decide whether OfferPromos
                // is built.
                val _cursorIndexOfPromosIsExists =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_is_exists"
                    )

                val _cursorIndexOfPromosDiscountPromotionId =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_id"
                    )

                val _cursorIndexOfPromosDiscountPromotionType =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_type"
                    )

                val _cursorIndexOfPromosDiscountPromotionName =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_name"
                    )

                val _cursorIndexOfPromosDiscountPromotionPercent =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_percent"
                    )

                val _cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_criteria_receipt_total_price"
                    )

                val _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_criteria_dates_range_lower"
                    )

                val _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_discount_promotion_criteria_dates_range_upper"
                    )

                val _cursorIndexOfPromosCashBackPromotionId =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_id"
                    )

                val _cursorIndexOfPromosCashBackPromotionType =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_type"
                    )

                val _cursorIndexOfPromosCashBackPromotionName =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_name"
                    )

                val _cursorIndexOfPromosCashBackPromotionPercent =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_percent"
                    )

                val _cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_criteria_receipt_total_price"
                    )

                val _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_criteria_dates_range_lower"
                    )

                val _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper =
                    getColumnIndexOrThrow(
                        _cursor,
                        "promotions_cash_back_promotion_criteria_dates_range_upper"
                    )

                // The two permission_ columns are resolved last.
                val _cursorIndexOfPermissionIsPreOrderAllowed =
                    getColumnIndexOrThrow(
                        _cursor,
                        "permission_is_pre_order_allowed"
                    )

                val _cursorIndexOfPermissionIsDeliveryAllowed =
                    getColumnIndexOrThrow(
                        _cursor,
                        "permission_is_delivery_allowed"
                    )

                // The list is presized to the row count, and a shop with no non-zero lines gets an
                // empty list.
                val _result: MutableList<Offer> = ArrayList(_cursor.count)
                // Rows are mapped in the order SQLite returns them, and the SQL has no ORDER BY.
                while (_cursor.moveToNext()) {
                    val _item: Offer
                    val _tmpId: Long
                    // The offer id is read without a NULL check into a non-null Long.
                    _tmpId = _cursor.getLong(_cursorIndexOfId)

                    // Nullable strings are checked with isNull before reading, so NULL maps to
                    // null.
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }

                    val _tmpAbout: String?
                    if (_cursor.isNull(_cursorIndexOfAbout)) {
                        _tmpAbout = null
                    } else {
                        _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                    }

                    val _tmpImageUrl: String?
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                    }

                    val _tmpThumbImageUrl: String?
                    if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                        _tmpThumbImageUrl = null
                    } else {
                        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl)
                    }

                    val _tmpOutcome: String?
                    if (_cursor.isNull(_cursorIndexOfOutcome)) {
                        _tmpOutcome = null
                    } else {
                        _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome)
                    }

                    val _tmpIngredients: String?
                    if (_cursor.isNull(_cursorIndexOfIngredients)) {
                        _tmpIngredients = null
                    } else {
                        _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients)
                    }

                    val _tmpDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    }

                    // Dates stay as stored strings, and no parsing happens in this method.
                    val _tmpPublicationStartDate: String?
                    if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                        _tmpPublicationStartDate = null
                    } else {
                        _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate)
                    }

                    val _tmpPublicationFinalDate: String?
                    if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                        _tmpPublicationFinalDate = null
                    } else {
                        _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate)
                    }

                    // Example of the flag rule: is_novelty stored as 1 gives true, 0 gives false,
                    // and NULL gives null.
                    val _tmpIsNovelty: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsNovelty)
                    }
                    _tmpIsNovelty = _tmp?.let { it != 0 }

                    val _tmpIsFavourite: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite)
                    }
                    _tmpIsFavourite = _tmp_1?.let { it != 0 }

                    val _tmpIsPriceHidden: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden)
                    }
                    _tmpIsPriceHidden = _tmp_2?.let { it != 0 }

                    // amount_per_view stays text, as in observeCarts.
                    val _tmpAmountPerView: String?
                    if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                        _tmpAmountPerView = null
                    } else {
                        _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView)
                    }

                    val _tmpIsBonusesPerViewAvailable: Boolean?
                    val _tmp_3: Int?
                    if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
                    }
                    _tmpIsBonusesPerViewAvailable = _tmp_3?.let { it != 0 }

                    val _tmpIsBonusesPerViewCollected: Boolean?
                    val _tmp_4: Int?
                    if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
                    }
                    _tmpIsBonusesPerViewCollected = _tmp_4?.let { it != 0 }

                    val _tmpIsWeight: Boolean?
                    val _tmp_5: Int?
                    if (_cursor.isNull(_cursorIndexOfIsWeight)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsWeight)
                    }
                    _tmpIsWeight = _tmp_5?.let { it != 0 }

                    // The offer's own weight_unit, distinct from the cart line's weight read a few
                    // lines below.
                    val _tmpWeightUnit: Float?
                    if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                        _tmpWeightUnit = null
                    } else {
                        _tmpWeightUnit = _cursor.getFloat(_cursorIndexOfWeightUnit)
                    }

                    // Always at least 1 here, because the WHERE clause excludes lines at 0.
                    val _tmpPreOrderCounter: Int
                    _tmpPreOrderCounter = _cursor.getInt(_cursorIndexOfPreOrderCounter)

                    // The cart line's accumulated weight, taken from the aliased column.
                    val _tmpPreOrderCounterWeight: Float?
                    _tmpPreOrderCounterWeight = _cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)

                    // The novelty range is built only when a bound is present, and both NULL
                    // leaves it null.
                    val _tmpNoveltyDatesRange: OfferDatesRange?
                    if (!(_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && _cursor.isNull(
                            _cursorIndexOfNoveltyDateRangeUpper
                        ))
                    ) {
                        val _tmpNoveltyDateRangeLower: String?
                        if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                            _tmpNoveltyDateRangeLower = null
                        } else {
                            _tmpNoveltyDateRangeLower = _cursor.getString(_cursorIndexOfNoveltyDateRangeLower)
                        }

                        val _tmpNoveltyDateRangeUpper: String?
                        if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                            _tmpNoveltyDateRangeUpper = null
                        } else {
                            _tmpNoveltyDateRangeUpper = _cursor.getString(_cursorIndexOfNoveltyDateRangeUpper)
                        }

                        _tmpNoveltyDatesRange = OfferDatesRange(
                            lower = _tmpNoveltyDateRangeLower,
                            upper = _tmpNoveltyDateRangeUpper
                        )
                    } else {
                        _tmpNoveltyDatesRange = null
                    }

                    // All twelve variant_ columns decide presence, so any one non-NULL value, even
                    // in the category, creates a variant.
                    val _tmpVariant: OfferVariant?
                    if (!(_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(
                            _cursorIndexOfVariantType
                        ) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(
                            _cursorIndexOfVariantProductName
                        ) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(
                            _cursorIndexOfVariantProductImgUrl
                        ) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && _cursor.isNull(
                            _cursorIndexOfVariantTradeItemPriceInBonuses
                        ) && _cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && _cursor.isNull(
                            _cursorIndexOfVariantProductCategoryId
                        ) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(
                            _cursorIndexOfVariantProductCategoryName
                        ))
                    ) {
                        val _tmpId_1: Long?
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _cursor.getLong(_cursorIndexOfVariantId)
                        }

                        val _tmpType: OfferVariantType?
                        val _tmp_6: String?
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfVariantType)
                        }
                        // The converter receives the raw type text or null, and the result's
                        // handling of unknown text is its concern.
                        _tmpType = OfferVariantTypeConverter.toOfferVariantType(_tmp_6)

                        val _tmpDiscountPrice: String?
                        if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                            _tmpDiscountPrice = null
                        } else {
                            _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice)
                        }

                        val _tmpProductName: String?
                        if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                            _tmpProductName = null
                        } else {
                            _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName)
                        }

                        val _tmpProductPrice: String?
                        if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                            _tmpProductPrice = null
                        } else {
                            _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice)
                        }

                        val _tmpProductImgUrl: String?
                        if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                            _tmpProductImgUrl = null
                        } else {
                            _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl)
                        }

                        val _tmpTradeItemPriceInMoney: String?
                        if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                            _tmpTradeItemPriceInMoney = null
                        } else {
                            _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                        }

                        // The bonus price is read as a Long, while the money price just above
                        // stays a string.
                        val _tmpTradeItemPriceInBonuses: Long?
                        if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                            _tmpTradeItemPriceInBonuses = null
                        } else {
                            _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                        }

                        val _tmpTradeItemCashBackPercentage: Int?
                        if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                            _tmpTradeItemCashBackPercentage = null
                        } else {
                            _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                        }

                        // The category check looks only at its three columns, separately from the
                        // outer variant check.
                        val _tmpProductCategory: ProductCategory?
                        if (!(_cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(
                                _cursorIndexOfVariantProductCategoryParentId
                            ) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName))
                        ) {
                            val _tmpId_2: Long?
                            if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                _tmpId_2 = null
                            } else {
                                _tmpId_2 = _cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                            }

                            val _tmpParentId: Long?
                            if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                _tmpParentId = null
                            } else {
                                _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                            }

                            val _tmpName_1: String?
                            if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                _tmpName_1 = null
                            } else {
                                _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName)
                            }

                            _tmpProductCategory = ProductCategory(
                                id = _tmpId_2,
                                parentId = _tmpParentId,
                                name = _tmpName_1
                            )
                        } else {
                            _tmpProductCategory = null
                        }

                        // The variant collects its nine scalar fields and the optional category.
                        _tmpVariant = OfferVariant(
                            id = _tmpId_1,
                            type = _tmpType,
                            discountPrice = _tmpDiscountPrice,
                            productName = _tmpProductName,
                            productPrice = _tmpProductPrice,
                            productImgUrl = _tmpProductImgUrl,
                            productCategory = _tmpProductCategory,
                            tradeItemPriceInMoney = _tmpTradeItemPriceInMoney,
                            tradeItemPriceInBonuses = _tmpTradeItemPriceInBonuses,
                            tradeItemCashBackPercentage = _tmpTradeItemCashBackPercentage
                        )
                    } else {
                        _tmpVariant = null
                    }

                    // Any of the fifteen promotions_ columns being non-NULL is enough to build
                    // OfferPromos.
                    val _tmpPromos: OfferPromos?
                    if (!(_cursor.isNull(_cursorIndexOfPromosIsExists) && _cursor.isNull(
                            _cursorIndexOfPromosDiscountPromotionId
                        ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionType) && _cursor.isNull(
                            _cursorIndexOfPromosDiscountPromotionName
                        ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionPercent) && _cursor.isNull(
                            _cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice
                        ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                            _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper
                        ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionId) && _cursor.isNull(
                            _cursorIndexOfPromosCashBackPromotionType
                        ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionName) && _cursor.isNull(
                            _cursorIndexOfPromosCashBackPromotionPercent
                        ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                            _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                        ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                    ) {
                        // The existence flag is converted with the integer rule and may be null
                        // even when promotions follow.
                        val _tmpIsExists: Boolean?
                        val _tmp_7: Int?
                        if (_cursor.isNull(_cursorIndexOfPromosIsExists)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPromosIsExists)
                        }
                        _tmpIsExists = _tmp_7?.let { it != 0 }

                        // The discount promotion is decided by its seven columns alone.
                        val _tmpDiscountPromotion: OfferPromotion?
                        if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionId) && _cursor.isNull(
                                _cursorIndexOfPromosDiscountPromotionType
                            ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionName) && _cursor.isNull(
                                _cursorIndexOfPromosDiscountPromotionPercent
                            ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower
                            ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper))
                        ) {
                            val _tmpId_3: Long?
                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionId)) {
                                _tmpId_3 = null
                            } else {
                                _tmpId_3 = _cursor.getLong(_cursorIndexOfPromosDiscountPromotionId)
                            }

                            val _tmpType_1: PromotionType?
                            val _tmp_8: String?
                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionType)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfPromosDiscountPromotionType)
                            }
                            // Type text becomes a PromotionType through the converter, and a NULL
                            // column passes null in.
                            _tmpType_1 = PromotionTypeConverter.toPromotionType(_tmp_8)

                            val _tmpName_2: String?
                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionName)) {
                                _tmpName_2 = null
                            } else {
                                _tmpName_2 = _cursor.getString(_cursorIndexOfPromosDiscountPromotionName)
                            }

                            val _tmpPercent: String?
                            if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionPercent)) {
                                _tmpPercent = null
                            } else {
                                _tmpPercent = _cursor.getString(_cursorIndexOfPromosDiscountPromotionPercent)
                            }

                            // The criteria need a receipt total or a date bound to exist.
                            val _tmpCriteria: PromotionCriteria?
                            if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                    _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower
                                ) && _cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper))
                            ) {
                                val _tmpReceiptTotalPrice: String?
                                if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice)) {
                                    _tmpReceiptTotalPrice = null
                                } else {
                                    _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaReceiptTotalPrice)
                                }

                                // The date range needs at least one bound, and both NULL leaves
                                // the criteria without a range.
                                val _tmpDatesRange: PromotionDatesRange?
                                if (!(_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                                        _cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper
                                    ))
                                ) {
                                    val _tmpLower: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower)) {
                                        _tmpLower = null
                                    } else {
                                        _tmpLower = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeLower)
                                    }

                                    val _tmpUpper: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper)) {
                                        _tmpUpper = null
                                    } else {
                                        _tmpUpper = _cursor.getString(_cursorIndexOfPromosDiscountPromotionCriteriaDatesRangeUpper)
                                    }

                                    _tmpDatesRange = PromotionDatesRange(
                                        lower = _tmpLower,
                                        upper = _tmpUpper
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

                            // This is assembled the same way as in observeCarts, with absent parts
                            // null.
                            _tmpDiscountPromotion = OfferPromotion(
                                id = _tmpId_3,
                                type = _tmpType_1,
                                name = _tmpName_2,
                                percent = _tmpPercent,
                                criteria = _tmpCriteria
                            )
                        } else {
                            _tmpDiscountPromotion = null
                        }

                        // The cash-back promotion is decided by its own seven columns, independent
                        // of the discount one.
                        val _tmpCashBackPromotion: OfferPromotion?
                        if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionId) && _cursor.isNull(
                                _cursorIndexOfPromosCashBackPromotionType
                            ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionName) && _cursor.isNull(
                                _cursorIndexOfPromosCashBackPromotionPercent
                            ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                            ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                        ) {
                            val _tmpId_4: Long?
                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionId)) {
                                _tmpId_4 = null
                            } else {
                                _tmpId_4 = _cursor.getLong(_cursorIndexOfPromosCashBackPromotionId)
                            }

                            val _tmpType_2: PromotionType?
                            val _tmp_9: String?
                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionType)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionType)
                            }
                            // The cash-back type uses the same converter as the discount type.
                            _tmpType_2 = PromotionTypeConverter.toPromotionType(_tmp_9)

                            val _tmpName_3: String?
                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionName)) {
                                _tmpName_3 = null
                            } else {
                                _tmpName_3 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionName)
                            }

                            val _tmpPercent_1: String?
                            if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionPercent)) {
                                _tmpPercent_1 = null
                            } else {
                                _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionPercent)
                            }

                            // The cash-back criteria follow the same two-level presence rules as
                            // the discount criteria.
                            val _tmpCriteria_1: PromotionCriteria?
                            if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(
                                    _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower
                                ) && _cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper))
                            ) {
                                val _tmpReceiptTotalPrice_1: String?
                                if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice)) {
                                    _tmpReceiptTotalPrice_1 = null
                                } else {
                                    _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaReceiptTotalPrice)
                                }

                                val _tmpDatesRange_1: PromotionDatesRange?
                                if (!(_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(
                                        _cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper
                                    ))
                                ) {
                                    val _tmpLower_1: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower)) {
                                        _tmpLower_1 = null
                                    } else {
                                        _tmpLower_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeLower)
                                    }

                                    val _tmpUpper_1: String?
                                    if (_cursor.isNull(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper)) {
                                        _tmpUpper_1 = null
                                    } else {
                                        _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromosCashBackPromotionCriteriaDatesRangeUpper)
                                    }

                                    _tmpDatesRange_1 = PromotionDatesRange(
                                        lower = _tmpLower_1,
                                        upper = _tmpUpper_1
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

                            // Built only from cash_back columns.
                            _tmpCashBackPromotion = OfferPromotion(
                                id = _tmpId_4,
                                type = _tmpType_2,
                                name = _tmpName_3,
                                percent = _tmpPercent_1,
                                criteria = _tmpCriteria_1
                            )
                        } else {
                            _tmpCashBackPromotion = null
                        }

                        // OfferPromos can carry one promotion, both or neither, alongside the
                        // flag.
                        _tmpPromos = OfferPromos(
                            isPromotionExists = _tmpIsExists,
                            discountPromotion = _tmpDiscountPromotion,
                            cashBackPromotion = _tmpCashBackPromotion
                        )
                    } else {
                        _tmpPromos = null
                    }

                    // The permissions are built when either flag column is non-NULL.
                    val _tmpPermission: OfferPermissions?
                    if (!(_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(
                            _cursorIndexOfPermissionIsDeliveryAllowed
                        ))
                    ) {
                        val _tmpIsPreOrderAllowed: Boolean?
                        val _tmp_10: Int?
                        if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                        }
                        _tmpIsPreOrderAllowed = _tmp_10?.let { it != 0 }

                        val _tmpIsDeliveryAllowed: Boolean?
                        val _tmp_11: Int?
                        if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                        }
                        _tmpIsDeliveryAllowed = _tmp_11?.let { it != 0 }

                        // Each permission flag is true, false or null according to the integer
                        // rule.
                        _tmpPermission = OfferPermissions(
                            isPreOrderAllowed = _tmpIsPreOrderAllowed,
                            isDeliveryAllowed = _tmpIsDeliveryAllowed
                        )
                    } else {
                        _tmpPermission = null
                    }
                    // One Offer per joined row, carrying the cart line's counter and weight.
                    _item = Offer(
                        id = _tmpId,
                        name = _tmpName,
                        about = _tmpAbout,
                        imageUrl = _tmpImageUrl,
                        thumbImageUrl = _tmpThumbImageUrl,
                        outcome = _tmpOutcome,
                        ingredients = _tmpIngredients,
                        description = _tmpDescription,
                        publicationStartDate = _tmpPublicationStartDate,
                        publicationFinalDate = _tmpPublicationFinalDate,
                        isNovelty = _tmpIsNovelty,
                        noveltyDateRange = _tmpNoveltyDatesRange,
                        isFavourite = _tmpIsFavourite,
                        isPriceHidden = _tmpIsPriceHidden,
                        variant = _tmpVariant,
                        promos = _tmpPromos,
                        permission = _tmpPermission,
                        amountPerView = _tmpAmountPerView,
                        isBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable,
                        isBonusesPerViewCollected = _tmpIsBonusesPerViewCollected,
                        isWeight = _tmpIsWeight,
                        weightUnit = _tmpWeightUnit,
                        preOrderCounter = _tmpPreOrderCounter,
                        preOrderCounterWeight = _tmpPreOrderCounterWeight
                    )
                    // Items are appended in cursor order.
                    _result.add(_item)
                }
                // The finished list is the result of the suspend call.
                return@Callable _result
            } finally {
                // The cursor is closed and the one-shot query object returned to the pool, whether
                // mapping succeeded or threw.
                _cursor.close()
                _statement.release()
            }
        }))
    }

    /**
     * Returns true when the shop has at least one cart line with a counter above 0 whose joined
     * offer has is_weight = 1, and false otherwise. It changes nothing. Example: a weighted offer
     * at 0 and an unweighted offer at 2 give false, and bumping the weighted one to 1 gives true.
     */
    override suspend fun clearByShop(shopId: Long): Boolean {
        // SELECT EXISTS always yields exactly one row holding 0 or 1, and the inner LIMIT 1 lets
        // SQLite stop at the first match. is_weight = 1 matches only the stored value 1, so a flag
        // stored as 2, which the offer mappers above treat as true, is not counted here.
        val sql = """
    SELECT EXISTS (
        SELECT 1 FROM offers AS offer
        INNER JOIN cart AS cart
        ON offer.id = cart.offer_id
        WHERE cart.shop_id = ?
        AND cart.order_counter > 0
        AND offer.is_weight = 1
        LIMIT 1
    )
    """
        // One argument, the shop id.
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        _statement.bindLong(1, shopId)
        // The signal lets cancellation of the calling coroutine cancel this check while it runs.
        val _cancellationSignal = createCancellationSignal()

        // false means the read runs without a transaction, and the caller suspends until it
        // finishes.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, Callable({
            val _cursor = query(db, _statement, false)

            try {
                val _result: Boolean
                // The fallback to false covers an empty cursor, which a SELECT EXISTS query does
                // not produce.
                if (_cursor.moveToFirst()) {
                    val _tmp: Int
                    // The column is read by position 0 because the EXISTS expression has no alias
                    // to look up by name.
                    _tmp = _cursor.getInt(0)
                    // Any non-zero value counts as true, and EXISTS only yields 1 or 0.
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                return@Callable _result
            } finally {
                // The cursor is closed and the query object released on both the normal and the
                // throwing path.
                _cursor.close()
                _statement.release()
            }
        }))
    }
}
