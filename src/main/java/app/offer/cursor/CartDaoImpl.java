/*
 * Stores one row per shop and offer pair in the cart table, each holding an order_counter, and
 * lets coroutine callers change and read those rows. The four write methods each borrow one of the
 * statements built in the constructor, bind the ids, run it in its own transaction and hand it
 * back. incrementCartItem creates a row at 1 or adds one to it. decrementCartItem subtracts one
 * but never goes below 0, and deleteEmptyCartItem removes rows left at 0, so a row only disappears
 * when that delete is called after the decrement. Reads come as a one-shot call and as a Flow that
 * re-runs the same SQL on table changes; the offer reads join cart to offers and rebuild nested
 * Offer objects from flat columns.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converter.offer.OfferVariantTypeConverter;
import app.data.db.converters.promotion.PromotionTypeConverter;
import app.data.db.model.shop.Cart;
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Write methods return Room's suspending execute result, so they must be called from a coroutine.
 * getCartItem blocks the calling thread instead. The two observe methods return Flows that do no
 * work until collected.
 */
public final class CartDaoImpl implements CartDao {
    /**
     * Every shared statement, pooled query and transaction below runs against this one database.
     * It is also passed to each SharedSQLiteStatement so those statements compile against the same
     * connection pool.
     */
    public final RoomDatabase database;

    /**
     * A single instance per DAO turns the stored variant_type string back into an
     * OfferVariantType. Both offer mappings use it.
     */
    public final OfferVariantTypeConverter __offerVariantTypeConverter = new OfferVariantTypeConverter();

    /**
     * Decodes both promotion type columns, discount and cash back, through one shared instance. It
     * is used by both getCartOffers and observeCartOffers.
     */
    public final PromotionTypeConverter __promotionTypeConverter = new PromotionTypeConverter();

    /**
     * Room compiles a shared statement's SQL on the first acquire and hands the same compiled
     * statement to later callers while it is free. Every acquire therefore needs a matching
     * release, which the finally blocks below provide.
     */
    public final androidx.room.SharedSQLiteStatement deleteCartByShopStatement;

    /**
     * Backs incrementCartItem. Its SQL binds the shop and offer ids twice, so it takes four
     * arguments rather than two.
     */
    public final androidx.room.SharedSQLiteStatement upsertCartItemStatement;

    /**
     * Backs decrementCartItem. The guard in its WHERE clause keeps counters from dropping below
     * zero.
     */
    public final androidx.room.SharedSQLiteStatement decrementCartItemStatement;

    /**
     * Backs deleteEmptyCartItem. It only matches rows whose counter is exactly zero.
     */
    public final androidx.room.SharedSQLiteStatement deleteEmptyCartItemStatement;

    /**
     * Only wraps the SQL strings in statement objects. No query is compiled or run until a method
     * first acquires a statement.
     */
    public CartDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.deleteCartByShopStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Its single placeholder is the shop id. Every row of that shop is removed,
                // whatever its counter and whichever offer it holds.
                return "DELETE FROM cart WHERE shop_id = ?";
            }
        };
        this.upsertCartItemStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery reads the current counter, and COALESCE turns its result into the
                // new value. With no existing row the subquery yields NULL, NULL + 1 is NULL, and
                // COALESCE picks 1. With a row at 3 the result is 3 + 1 = 4. Under SQLite's OR
                // REPLACE, a new row that collides with an existing one on a unique constraint
                // replaces it, which is how the raised count takes the old row's place.
                return "\n" +
                        "        INSERT OR REPLACE INTO cart (shop_id, offer_id, order_counter)\n" +
                        "        VALUES (\n" +
                        "            ?, \n" +
                        "            ?, \n" +
                        "            COALESCE((SELECT order_counter FROM cart WHERE shop_id = ? AND offer_id = ?) + 1, 1)\n" +
                        "        )\n" +
                        "        ";
            }
        };
        this.decrementCartItemStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The order_counter > 0 condition means a row at 0 is left alone. A row at 1
                // becomes 0 and stays in the table, because removing it is left to the separate
                // empty-row delete.
                return "\n" +
                        "        UPDATE cart\n" +
                        "        SET order_counter = order_counter - 1\n" +
                        "        WHERE shop_id = ?\n" +
                        "        AND offer_id = ?\n" +
                        "        AND order_counter > 0\n" +
                        "        ";
            }
        };
        this.deleteEmptyCartItemStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows at exactly 0 are removed. For example, a row at 2 survives this call,
                // while a row that decrementCartItem has just taken from 1 to 0 is deleted.
                return "\n" +
                        "        DELETE FROM cart \n" +
                        "        WHERE shop_id = ? \n" +
                        "        AND offer_id = ? \n" +
                        "        AND order_counter = 0\n" +
                        "        ";
            }
        };
    }

    /**
     * Resolves to the number of rows deleted. For example, a shop with three offers in its cart
     * yields 3, and a shop with no rows yields 0.
     */
    @Override
    public Object deleteCartByShop(final int shopId, final kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Passing true asks Room to run the callable as a write on its transaction path. The
        // continuation resumes with the Integer the callable returns.
        return androidx.room.CoroutinesRoom.execute(database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        // Borrows the compiled statement. If another caller already holds it, Room
                        // hands out a separate statement for this call.
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteCartByShopStatement.acquire();
                        int _argIndex = 1;
                        // SQLite placeholders are numbered from 1, so the shop id goes into the
                        // only slot.
                        _stmt.bindLong(_argIndex, shopId);
                        // Throws if the call is made while a suspending Room transaction is active
                        // on this path. The blocking beginTransaction below must not be mixed into
                        // such a transaction.
                        database.assertNotSuspendingTransaction();
                        // Opens the write transaction. Everything up to endTransaction is
                        // committed together or rolled back together.
                        database.beginTransaction();
                        try {
                            // Returns the count of rows changed by the DELETE, which becomes the
                            // method's result.
                            final Integer _result = _stmt.executeUpdateDelete();
                            // Marks the transaction for commit only after the statement succeeds.
                            // If executeUpdateDelete throws, this line is skipped and
                            // endTransaction rolls the delete back.
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            // Runs on both success and failure, so the transaction is always
                            // closed before the statement is released.
                            database.endTransaction();
                            // hand the shared statement back for reuse
                            deleteCartByShopStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Resolves to 1 when the pair's row sat at 0 and was removed. It resolves to 0 when the row is
     * missing or still has a positive counter.
     */
    @Override
    public Object deleteEmptyCartItem(final int shopId, final int offerId,
                                final kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteEmptyCartItemStatement.acquire();
                        int _argIndex = 1;
                        // Binding order follows the placeholders: shop_id is slot 1 and offer_id
                        // is slot 2. Swapping them would match a different pair or nothing at all.
                        _stmt.bindLong(_argIndex, shopId);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, offerId);
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // The DELETE affects at most the rows that match both ids at counter
                            // 0.
                            final Integer _result = _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            // Closing the transaction comes before the statement release. This
                            // holds whether the delete committed or threw.
                            database.endTransaction();
                            // hand the shared statement back for reuse
                            deleteEmptyCartItemStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Resolves to the Long that executeInsert returns, which is the inserted row's id on success.
     * It is not the new counter value; read that with getCartItem or observeCartItem.
     */
    @Override
    public Object incrementCartItem(final int shopId, final int offerId,
                                 final kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true,
                new Callable<Long>() {
                    @Override
                    public Long call() {
                        // The shared upsert statement is borrowed here and handed back in the
                        // finally block.
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = upsertCartItemStatement.acquire();
                        int _argIndex = 1;
                        // Slots 1 and 2 fill the VALUES tuple. Slots 3 and 4 repeat the same ids
                        // for the subquery that reads the current counter. All four must carry the
                        // same pair; otherwise the new counter would come from a different row.
                        _stmt.bindLong(_argIndex, shopId);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, offerId);
                        _argIndex = 3;
                        _stmt.bindLong(_argIndex, shopId);
                        _argIndex = 4;
                        _stmt.bindLong(_argIndex, offerId);
                        // Same guard as the other writes: no blocking transaction is opened inside
                        // a suspending one.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // An INSERT OR REPLACE is a single statement. Inside this transaction,
                            // the read in the subquery and the write happen together.
                            final Long _result = _stmt.executeInsert();
                            // Commit is marked only after the insert returns. An exception leaves
                            // the transaction unmarked, so the upsert is rolled back.
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            database.endTransaction();
                            // hand the shared statement back for reuse
                            upsertCartItemStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Resolves to 1 when a positive counter was lowered. It resolves to 0 when the pair has no row
     * or its counter is already 0, so a caller can tell a no-op from a real decrement.
     */
    @Override
    public Object decrementCartItem(final int shopId, final int offerId,
                               final kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        // The decrement statement is taken from the shared slot, and the finally
                        // block returns it.
                        final androidx.sqlite.db.SupportSQLiteStatement _stmt = decrementCartItemStatement.acquire();
                        int _argIndex = 1;
                        // shop_id goes into slot 1 and offer_id into slot 2, matching the order of
                        // the WHERE clause.
                        _stmt.bindLong(_argIndex, shopId);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, offerId);
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // The UPDATE reports how many rows it changed. Only one row is
                            // expected per pair, so the usual result is 0 or 1.
                            final Integer _result = _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            // The transaction ends before the statement release, whether or not
                            // the update threw.
                            database.endTransaction();
                            // hand the shared statement back for reuse
                            decrementCartItemStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Runs the same single-row lookup as getCartItem, but the read is wrapped in a callable
     * that keeps _statement bound to these ids. Only cart is named here, since the query reads no
     * other table.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<Cart> observeCartItem(final int shopId, final int offerId) {
        // Uses the same SQL text as getCartItem. LIMIT 1 means at most one row is mapped even if
        // the pair matched more than one row.
        final String _sql = "\n" +
                "        SELECT * FROM cart\n" +
                "        WHERE cart.shop_id = ? \n" +
                "        AND cart.offer_id = ?\n" +
                "        LIMIT 1\n" +
                "        ";
        // Takes a pooled query object sized for two arguments. The binds stay on it for every
        // re-run of the Flow.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binds shop_id to slot 1 and offer_id to slot 2, matching the WHERE clause order.
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offerId);
        // The false argument means the read is not wrapped in a transaction. The Flow runs the
        // callable when collected and again each time Room reports a change to the listed table.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {"cart"},
                new Callable<Cart>() {
                    @Override
                    public Cart call() {
                        // Queries with the already bound statement. No cursor copy and no
                        // cancellation signal are used.
                        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                        try {
                            // Indices are looked up by column name, not by position. A missing
                            // column therefore throws here instead of reading the wrong field.
                            final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                            final int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                            final int _cursorIndexOfOrderCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_counter");
                            final Cart _result;
                            // With no matching row the cursor is empty and moveToFirst is false.
                            // The Flow then emits null, for example after the row has been
                            // deleted.
                            if (_cursor.moveToFirst()) {
                                final int _tmpShopId;
                                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                                final int _tmpOfferId;
                                _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                                final int _tmpOrderCount;
                                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
                                // Counters read as plain ints, so a zero-count row still yields a
                                // Cart with count 0 rather than null.
                                _result = new Cart(_tmpShopId, _tmpOfferId, _tmpOrderCount);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Only the cursor is closed after each run. The statement stays bound
                            // so the next invalidation can run the same query again.
                            _cursor.close();
                        }
                    }

                    // Returning the statement to the pool is deferred until this callable is
                    // finalized. Releasing it inside call would hand a still-needed query back
                    // while the Flow can still re-run it.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * A blocking single-row lookup on the caller's thread. It returns the Cart for the pair or
     * null when no row exists.
     */
    @Override
    public Cart getCartItem(final int shopId, final int offerId) {
        final String _sql = "\n" +
                "        SELECT * FROM cart\n" +
                "        WHERE cart.shop_id = ? \n" +
                "        AND cart.offer_id = ?\n" +
                "        LIMIT 1\n" +
                "        ";
        // This pooled query object is used once. The finally block below returns it to the pool.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offerId);
        // The blocking read is refused inside a suspending transaction, the same guard the writes
        // use.
        database.assertNotSuspendingTransaction();
        // Runs the query directly on the calling thread. Calling it from the main thread blocks
        // that thread until SQLite answers.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfShopId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
            final int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
            final int _cursorIndexOfOrderCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_counter");
            final Cart _result;
            // moveToFirst is false for an empty result. The method then returns null rather than a
            // Cart with zero fields.
            if (_cursor.moveToFirst()) {
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final int _tmpOfferId;
                _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                final int _tmpOrderCount;
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
                _result = new Cart(_tmpShopId, _tmpOfferId, _tmpOrderCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and then the one-shot statement is released. Both happen
            // whether mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Resolves to every offer in the shop's cart whose counter is above zero, each carrying its
     * cart count. An empty cart yields an empty list, never null.
     */
    @Override
    public Object getCartOffers(final int shopId, final kotlin.coroutines.Continuation<? super List<Offer>> continuation) {
        // The INNER JOIN drops cart rows whose offer_id has no matching offers row. The counter
        // filter hides rows left at 0 by decrementCartItem. The alias pre_order_counter keeps the
        // cart count apart from the offer columns selected by offer.*.
        final String _sql = "\n" +
                "        SELECT offer.*, cart.order_counter AS pre_order_counter FROM offers AS offer\n" +
                "        INNER JOIN cart AS cart\n" +
                "        ON offer.id = cart.offer_id\n" +
                "        WHERE cart.shop_id = ?\n" +
                "        AND cart.order_counter > 0\n" +
                "        ";
        // This pooled query takes one argument and is released in the finally block after a single
        // run.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        // A new signal is created on each call and handed to CoroutinesRoom.execute together with
        // the continuation.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Passing false runs the read outside a transaction on Room's query path. The callable's
        // list becomes the suspending result.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                // The query is issued without a cancellation signal and with no cursor copy.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Reading the cart count through the alias keeps it separate from any
                    // same-named column the offers table might carry.
                    final int _cursorIndexOfOrderCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                    // The column lookups follow, one for each field of Offer and its nested
                    // objects. Each one throws if the offers schema no longer provides that column
                    // name.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    final int _cursorIndexOfOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
                    final int _cursorIndexOfIngredients = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPubStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
                    final int _cursorIndexOfPubFinalDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
                    final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                    final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                    final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                    final int _cursorIndexOfIsBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                    final int _cursorIndexOfIsBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                    final int _cursorIndexOfNoveltyDateRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                    final int _cursorIndexOfNoveltyDateRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                    final int _cursorIndexOfVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                    final int _cursorIndexOfVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                    final int _cursorIndexOfVariantProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                    final int _cursorIndexOfVariantProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                    final int _cursorIndexOfVariantProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                    final int _cursorIndexOfVariantTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                    final int _cursorIndexOfVariantTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                    final int _cursorIndexOfVariantTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                    final int _cursorIndexOfVariantProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                    final int _cursorIndexOfVariantProductCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                    final int _cursorIndexOfVariantProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                    // The promotion columns follow: one existence flag, then seven discount
                    // columns and seven cash back columns. Together they form the 15 columns
                    // checked before building OfferPromos.
                    final int _cursorIndexOfPromotionsPromosIsExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                    final int _cursorIndexOfPromotionsDiscountPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                    final int _cursorIndexOfPromotionsDiscountPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                    final int _cursorIndexOfPromotionsDiscountPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                    final int _cursorIndexOfPromotionsDiscountPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPromotionsCashBackPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                    final int _cursorIndexOfPromotionsCashBackPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                    final int _cursorIndexOfPromotionsCashBackPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                    final int _cursorIndexOfPromotionsCashBackPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    // The permission columns use the singular prefix permission_. Renaming them in
                    // the schema requires the same change here and in observeCartOffers.
                    final int _cursorIndexOfPermissionsIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionsIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    // This second lookup resolves the same pre_order_counter column as the first,
                    // so both indices point at one column.
                    int _cursorIndexOfOrderCount1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                    // The list is presized to the cursor's row count. This avoids regrowing the
                    // list while the loop adds items.
                    final List<Offer> _result = new ArrayList<>(_cursor.getCount());
                    // Each cursor row becomes one Offer. A cart with no positive counters leaves
                    // the loop without a pass, and the empty list is returned.
                    while (_cursor.moveToNext()) {
                        final Offer _item;
                        final int _tmpId;
                        // The offer id is read as a primitive with no null check, unlike every
                        // other offer column below.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // The isNull test comes before each getString so a SQL NULL becomes a Java
                        // null. Each text column follows the same two-branch pattern.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpThumbImageUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                            _tmpThumbImageUrl = null;
                        } else {
                            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                        }
                        final String _tmpOutcome;
                        if (_cursor.isNull(_cursorIndexOfOutcome)) {
                            _tmpOutcome = null;
                        } else {
                            _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
                        }
                        final String _tmpIngredients;
                        if (_cursor.isNull(_cursorIndexOfIngredients)) {
                            _tmpIngredients = null;
                        } else {
                            _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // The publication dates stay as the stored strings. No parsing happens
                        // here, so their format is whatever the offers table holds.
                        final String _tmpPubStartDate;
                        if (_cursor.isNull(_cursorIndexOfPubStartDate)) {
                            _tmpPubStartDate = null;
                        } else {
                            _tmpPubStartDate = _cursor.getString(_cursorIndexOfPubStartDate);
                        }
                        final String _tmpPubFinalDate;
                        if (_cursor.isNull(_cursorIndexOfPubFinalDate)) {
                            _tmpPubFinalDate = null;
                        } else {
                            _tmpPubFinalDate = _cursor.getString(_cursorIndexOfPubFinalDate);
                        }
                        // Booleans are stored as integers and go through a nullable Integer before
                        // becoming a Boolean. For example, 1 or any nonzero value becomes true, 0
                        // becomes false, and NULL stays null instead of silently becoming false.
                        final Boolean _tmpIsNovelty;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                        }
                        if (_tmp == null) {
                            _tmpIsNovelty = null;
                        } else {
                            _tmpIsNovelty = _tmp != 0;
                        }
                        final Boolean _tmpIsFavourite;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsFavourite = null;
                        } else {
                            _tmpIsFavourite = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsPriceHidden;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsPriceHidden = null;
                        } else {
                            _tmpIsPriceHidden = _tmp_2 != 0;
                        }
                        // The amount per view is kept as a string column, not a number.
                        final String _tmpAmountPerView;
                        if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                            _tmpAmountPerView = null;
                        } else {
                            _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                        }
                        final Boolean _tmpIsBonusesPerViewAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsBonusesPerViewAvailable = null;
                        } else {
                            _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
                        }
                        final Boolean _tmpIsBonusesPerViewCollected;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsBonusesPerViewCollected = null;
                        } else {
                            _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
                        }
                        // The novelty range is null only when both bounds are NULL. If just one
                        // bound is present, the range is still built and the missing bound is
                        // null.
                        final OfferDatesRange _tmpNoveltyDateRange;
                        if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                            _tmpNoveltyDateRange = null;
                        } else {
                            final String _tmpLower;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                                _tmpLower = null;
                            } else {
                                _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                            }
                            final String _tmpUpper;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                                _tmpUpper = null;
                            } else {
                                _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                            }
                            _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
                        }
                        final OfferVariant _tmpOfferVariant;
                        // The variant is null only when all twelve variant and category columns
                        // are NULL. For example, if only variant_product_name is set, an
                        // OfferVariant is built with that name and nulls everywhere else, and its
                        // category is null.
                        if (_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                            _tmpOfferVariant = null;
                        } else {
                            final Long _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                _tmpId_1 = null;
                            } else {
                                // Ids and the bonus price are read as long while the money price
                                // is read as a string. Column types must keep matching these
                                // getters.
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfVariantId);
                            }
                            final OfferVariantType _tmpType;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfVariantType);
                            }
                            // The raw type string, which may be null, goes to the converter.
                            // Whatever the converter returns becomes the variant type.
                            _tmpType = __offerVariantTypeConverter.fromString(_tmp_5);
                            final String _tmpDiscountPrice;
                            if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                                _tmpDiscountPrice = null;
                            } else {
                                _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                            }
                            final String _tmpProductName;
                            if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                                _tmpProductName = null;
                            } else {
                                _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                            }
                            final String _tmpProductPrice;
                            if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                _tmpProductPrice = null;
                            } else {
                                _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                            }
                            final String _tmpProductImgUrl;
                            if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                _tmpProductImgUrl = null;
                            } else {
                                _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                            }
                            final String _tmpPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                _tmpPriceInMoney = null;
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                            }
                            // The price in bonuses is kept as a nullable Long. This differs from
                            // the money price, which stays a string.
                            final Long _tmpPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                _tmpPriceInBonuses = null;
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                            }
                            final Integer _tmpCashBackPercentage;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                _tmpCashBackPercentage = null;
                            } else {
                                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                            }
                            final ProductCategory _tmpProductCategory;
                            // The category follows the same all-null rule over its own three
                            // columns. So a variant can exist with a null category.
                            if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                _tmpProductCategory = null;
                            } else {
                                final Long _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfVariantProductCategoryId);
                                }
                                final Long _tmpParentId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                    _tmpParentId = null;
                                } else {
                                    _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName);
                                }
                                _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                            }
                            // Constructor order differs from read order: the category is passed
                            // before the money price, bonus price and cash back. The positions
                            // must match OfferVariant's constructor.
                            _tmpOfferVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpPriceInMoney, _tmpPriceInBonuses, _tmpCashBackPercentage);
                        }
                        final OfferPromos _tmpOfferPromos;
                        // OfferPromos is null only when all 15 promotion columns are NULL. Any
                        // single value, even just the existence flag, builds the object.
                        if (_cursor.isNull(_cursorIndexOfPromotionsPromosIsExists) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                            _tmpOfferPromos = null;
                        } else {
                            // The existence flag is decoded like the other booleans: nonzero
                            // becomes true, 0 becomes false, and NULL becomes null.
                            final Boolean _tmpIsExists;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPromotionsPromosIsExists)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPromotionsPromosIsExists);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsExists = null;
                            } else {
                                _tmpIsExists = _tmp_6 != 0;
                            }
                            final OfferPromotion _tmpDiscount;
                            // The discount promotion is null only when all seven of its columns
                            // are NULL. The cash back half is judged separately below.
                            if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpDiscount = null;
                            } else {
                                final Long _tmpId_3;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                                    _tmpId_3 = null;
                                } else {
                                    _tmpId_3 = _cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId);
                                }
                                final PromotionType _tmpType_1;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                                }
                                // The discount type string is turned into a PromotionType by the
                                // shared converter. The cash back type goes through the same
                                // converter further down.
                                _tmpType_1 = __promotionTypeConverter.fromDbValue(_tmp_7);
                                final String _tmpName_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                                }
                                final String _tmpPercent;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                                    _tmpPercent = null;
                                } else {
                                    _tmpPercent = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria;
                                // The criteria object needs at least one of its receipt total or
                                // date bound columns to be non-null.
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                    _tmpCriteria = null;
                                } else {
                                    final String _tmpReceiptTotalPrice;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice = null;
                                    } else {
                                        _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange;
                                    // The date range inside the criteria follows the same rule as
                                    // the novelty range: it is null only when both bounds are
                                    // NULL.
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                        _tmpDateRange = null;
                                    } else {
                                        final String _tmpLower_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_1 = null;
                                        } else {
                                            _tmpLower_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_1 = null;
                                        } else {
                                            _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                                    }
                                    // PromotionCriteria takes the date range first and the receipt
                                    // total second. This is the reverse of the order in which they
                                    // are read.
                                    _tmpCriteria = new PromotionCriteria(_tmpDateRange, _tmpReceiptTotalPrice);
                                }
                                _tmpDiscount = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_2, _tmpPercent, _tmpCriteria);
                            }
                            final OfferPromotion _tmpCashBack;
                            // Cash back is decoded the same way as the discount, over its own
                            // seven columns. So an offer can end up with a discount and no cash
                            // back, or the reverse.
                            if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpCashBack = null;
                            } else {
                                final Long _tmpId_4;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                                    _tmpId_4 = null;
                                } else {
                                    _tmpId_4 = _cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId);
                                }
                                final PromotionType _tmpType_2;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                                }
                                _tmpType_2 = __promotionTypeConverter.fromDbValue(_tmp_8);
                                final String _tmpName_3;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                                    _tmpName_3 = null;
                                } else {
                                    _tmpName_3 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                                }
                                final String _tmpPercent_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                                    _tmpPercent_1 = null;
                                } else {
                                    _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                    _tmpCriteria_1 = null;
                                } else {
                                    final String _tmpReceiptTotalPrice_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice_1 = null;
                                    } else {
                                        _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                        _tmpDateRange_1 = null;
                                    } else {
                                        final String _tmpLower_2;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_2 = null;
                                        } else {
                                            _tmpLower_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_2;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_2 = null;
                                        } else {
                                            _tmpUpper_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange_1 = new PromotionDatesRange(_tmpLower_2, _tmpUpper_2);
                                    }
                                    _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1, _tmpReceiptTotalPrice_1);
                                }
                                _tmpCashBack = new OfferPromotion(_tmpId_4, _tmpType_2, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                            }
                            // Each of the two promotions passed here can be null on its own, even
                            // when OfferPromos itself is built.
                            _tmpOfferPromos = new OfferPromos(_tmpIsExists, _tmpDiscount, _tmpCashBack);
                        }
                        final OfferPermissions _tmpOfferPermissions;
                        // Permissions are null only when both flags are NULL. Otherwise each flag
                        // keeps its own null, true or false value.
                        if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionsIsDeliveryAllowed)) {
                            _tmpOfferPermissions = null;
                        } else {
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPermissionsIsPreOrderAllowed);
                            }
                            if (_tmp_9 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_9 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionsIsDeliveryAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionsIsDeliveryAllowed);
                            }
                            if (_tmp_10 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_10 != 0;
                            }
                            _tmpOfferPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
                        }
                        // Argument positions must match Offer's constructor. The novelty range
                        // follows isNovelty, and the amount per view and bonus flags come after
                        // permissions. The last four arguments are fixed values, not read from the
                        // row.
                        _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpOfferVariant, _tmpOfferPromos, _tmpOfferPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
                        // Puts the joined cart count on the built offer. For example, a cart row
                        // with order_counter 3 makes the offer's pre-order counter 3.
                        _item.setPreOrderCounter(_cursor.getInt(_cursorIndexOfOrderCount));
                        final int _tmpOrderCount;
                        _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount1);
                        // This index names the same pre_order_counter column, so this call writes
                        // the same value that the call just above set.
                        _item.setPreOrderCounter(_tmpOrderCount);
                        // Rows are added in cursor order. The SQL has no ORDER BY, so that order
                        // is whatever SQLite returns.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the one-shot statement is returned to the pool,
                    // even if mapping a row threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the same join as getCartOffers, with the same filtering and decoding, but through a
     * callable that keeps _statement bound to shopId.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<Offer>> observeCartOffers(final int shopId) {
        // Same join and counter filter as getCartOffers, so only offers with a positive cart count
        // are emitted.
        final String _sql = "\n" +
                "        SELECT offer.*, cart.order_counter AS pre_order_counter FROM offers AS offer\n" +
                "        INNER JOIN cart AS cart\n" +
                "        ON offer.id = cart.offer_id\n" +
                "        WHERE cart.shop_id = ?\n" +
                "        AND cart.order_counter > 0\n" +
                "        ";
        // One argument is bound here and kept for every re-run. The statement is only released
        // from finalize below.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shopId);
        // Both tables are listed, so the Flow re-runs on cart changes such as increment and
        // decrement, and also on edits to offer rows. For example, a decrement from 1 to 0 makes
        // the next emission leave that offer out.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {"offers",
                "cart"}, new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                // A fresh cursor is opened on each invalidation, reusing the bound statement.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfOrderCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    final int _cursorIndexOfOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
                    final int _cursorIndexOfIngredients = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPubStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
                    final int _cursorIndexOfPubFinalDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
                    final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                    final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                    final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                    final int _cursorIndexOfIsBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                    final int _cursorIndexOfIsBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                    final int _cursorIndexOfNoveltyDateRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                    final int _cursorIndexOfNoveltyDateRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                    final int _cursorIndexOfVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                    final int _cursorIndexOfVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                    final int _cursorIndexOfVariantProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                    final int _cursorIndexOfVariantProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                    final int _cursorIndexOfVariantProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                    final int _cursorIndexOfVariantTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                    final int _cursorIndexOfVariantTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                    final int _cursorIndexOfVariantTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                    final int _cursorIndexOfVariantProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                    final int _cursorIndexOfVariantProductCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                    final int _cursorIndexOfVariantProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                    final int _cursorIndexOfPromotionsPromosIsExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                    final int _cursorIndexOfPromotionsDiscountPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                    final int _cursorIndexOfPromotionsDiscountPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                    final int _cursorIndexOfPromotionsDiscountPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                    final int _cursorIndexOfPromotionsDiscountPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPromotionsCashBackPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                    final int _cursorIndexOfPromotionsCashBackPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                    final int _cursorIndexOfPromotionsCashBackPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                    final int _cursorIndexOfPromotionsCashBackPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPermissionsIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionsIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    int _cursorIndexOfOrderCount1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
                    // The list is presized to the row count, and an empty cart produces an empty
                    // list emission rather than null.
                    final List<Offer> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Offer _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpThumbImageUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                            _tmpThumbImageUrl = null;
                        } else {
                            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                        }
                        final String _tmpOutcome;
                        if (_cursor.isNull(_cursorIndexOfOutcome)) {
                            _tmpOutcome = null;
                        } else {
                            _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
                        }
                        final String _tmpIngredients;
                        if (_cursor.isNull(_cursorIndexOfIngredients)) {
                            _tmpIngredients = null;
                        } else {
                            _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpPubStartDate;
                        if (_cursor.isNull(_cursorIndexOfPubStartDate)) {
                            _tmpPubStartDate = null;
                        } else {
                            _tmpPubStartDate = _cursor.getString(_cursorIndexOfPubStartDate);
                        }
                        final String _tmpPubFinalDate;
                        if (_cursor.isNull(_cursorIndexOfPubFinalDate)) {
                            _tmpPubFinalDate = null;
                        } else {
                            _tmpPubFinalDate = _cursor.getString(_cursorIndexOfPubFinalDate);
                        }
                        final Boolean _tmpIsNovelty;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                        }
                        if (_tmp == null) {
                            _tmpIsNovelty = null;
                        } else {
                            _tmpIsNovelty = _tmp != 0;
                        }
                        final Boolean _tmpIsFavourite;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsFavourite = null;
                        } else {
                            _tmpIsFavourite = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsPriceHidden;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsPriceHidden = null;
                        } else {
                            _tmpIsPriceHidden = _tmp_2 != 0;
                        }
                        final String _tmpAmountPerView;
                        if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                            _tmpAmountPerView = null;
                        } else {
                            _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                        }
                        final Boolean _tmpIsBonusesPerViewAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsBonusesPerViewAvailable = null;
                        } else {
                            _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
                        }
                        final Boolean _tmpIsBonusesPerViewCollected;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsBonusesPerViewCollected = null;
                        } else {
                            _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
                        }
                        final OfferDatesRange _tmpNoveltyDateRange;
                        if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                            _tmpNoveltyDateRange = null;
                        } else {
                            final String _tmpLower;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                                _tmpLower = null;
                            } else {
                                _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                            }
                            final String _tmpUpper;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                                _tmpUpper = null;
                            } else {
                                _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                            }
                            _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
                        }
                        final OfferVariant _tmpOfferVariant;
                        // The same all-null rule as in getCartOffers applies to the twelve variant
                        // and category columns.
                        if (_cursor.isNull(_cursorIndexOfVariantId) && _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                            _tmpOfferVariant = null;
                        } else {
                            final Long _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfVariantId);
                            }
                            final OfferVariantType _tmpType;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfVariantType);
                            }
                            _tmpType = __offerVariantTypeConverter.fromString(_tmp_5);
                            final String _tmpDiscountPrice;
                            if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                                _tmpDiscountPrice = null;
                            } else {
                                _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                            }
                            final String _tmpProductName;
                            if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                                _tmpProductName = null;
                            } else {
                                _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                            }
                            final String _tmpProductPrice;
                            if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                _tmpProductPrice = null;
                            } else {
                                _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                            }
                            final String _tmpProductImgUrl;
                            if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                _tmpProductImgUrl = null;
                            } else {
                                _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                            }
                            final String _tmpPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                _tmpPriceInMoney = null;
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                            }
                            final Long _tmpPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                _tmpPriceInBonuses = null;
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                            }
                            final Integer _tmpCashBackPercentage;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                _tmpCashBackPercentage = null;
                            } else {
                                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                            }
                            final ProductCategory _tmpProductCategory;
                            if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && _cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                _tmpProductCategory = null;
                            } else {
                                final Long _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfVariantProductCategoryId);
                                }
                                final Long _tmpParentId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                    _tmpParentId = null;
                                } else {
                                    _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName);
                                }
                                _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                            }
                            _tmpOfferVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpPriceInMoney, _tmpPriceInBonuses, _tmpCashBackPercentage);
                        }
                        final OfferPromos _tmpOfferPromos;
                        // OfferPromos is again null only when all 15 promotion columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfPromotionsPromosIsExists) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                            _tmpOfferPromos = null;
                        } else {
                            final Boolean _tmpIsExists;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPromotionsPromosIsExists)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPromotionsPromosIsExists);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsExists = null;
                            } else {
                                _tmpIsExists = _tmp_6 != 0;
                            }
                            final OfferPromotion _tmpDiscount;
                            if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpDiscount = null;
                            } else {
                                final Long _tmpId_3;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                                    _tmpId_3 = null;
                                } else {
                                    _tmpId_3 = _cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId);
                                }
                                final PromotionType _tmpType_1;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                                }
                                _tmpType_1 = __promotionTypeConverter.fromDbValue(_tmp_7);
                                final String _tmpName_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                                }
                                final String _tmpPercent;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                                    _tmpPercent = null;
                                } else {
                                    _tmpPercent = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                    _tmpCriteria = null;
                                } else {
                                    final String _tmpReceiptTotalPrice;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice = null;
                                    } else {
                                        _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                        _tmpDateRange = null;
                                    } else {
                                        final String _tmpLower_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_1 = null;
                                        } else {
                                            _tmpLower_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_1 = null;
                                        } else {
                                            _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                                    }
                                    _tmpCriteria = new PromotionCriteria(_tmpDateRange, _tmpReceiptTotalPrice);
                                }
                                _tmpDiscount = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_2, _tmpPercent, _tmpCriteria);
                            }
                            final OfferPromotion _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpCashBack = null;
                            } else {
                                final Long _tmpId_4;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                                    _tmpId_4 = null;
                                } else {
                                    _tmpId_4 = _cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId);
                                }
                                final PromotionType _tmpType_2;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                                }
                                _tmpType_2 = __promotionTypeConverter.fromDbValue(_tmp_8);
                                final String _tmpName_3;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                                    _tmpName_3 = null;
                                } else {
                                    _tmpName_3 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                                }
                                final String _tmpPercent_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                                    _tmpPercent_1 = null;
                                } else {
                                    _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                    _tmpCriteria_1 = null;
                                } else {
                                    final String _tmpReceiptTotalPrice_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice_1 = null;
                                    } else {
                                        _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                        _tmpDateRange_1 = null;
                                    } else {
                                        final String _tmpLower_2;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_2 = null;
                                        } else {
                                            _tmpLower_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_2;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_2 = null;
                                        } else {
                                            _tmpUpper_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange_1 = new PromotionDatesRange(_tmpLower_2, _tmpUpper_2);
                                    }
                                    _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1, _tmpReceiptTotalPrice_1);
                                }
                                _tmpCashBack = new OfferPromotion(_tmpId_4, _tmpType_2, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                            }
                            _tmpOfferPromos = new OfferPromos(_tmpIsExists, _tmpDiscount, _tmpCashBack);
                        }
                        final OfferPermissions _tmpOfferPermissions;
                        if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionsIsDeliveryAllowed)) {
                            _tmpOfferPermissions = null;
                        } else {
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionsIsPreOrderAllowed)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPermissionsIsPreOrderAllowed);
                            }
                            if (_tmp_9 == null) {
                                _tmpIsPreOrderAllowed = null;
                            } else {
                                _tmpIsPreOrderAllowed = _tmp_9 != 0;
                            }
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionsIsDeliveryAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionsIsDeliveryAllowed);
                            }
                            if (_tmp_10 == null) {
                                _tmpIsDeliveryAllowed = null;
                            } else {
                                _tmpIsDeliveryAllowed = _tmp_10 != 0;
                            }
                            _tmpOfferPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
                        }
                        // The argument order and the four fixed trailing values match those used
                        // in getCartOffers.
                        _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpOfferVariant, _tmpOfferPromos, _tmpOfferPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
                        _item.setPreOrderCounter(_cursor.getInt(_cursorIndexOfOrderCount));
                        final int _tmpOrderCount;
                        _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount1);
                        // Both setPreOrderCounter calls read the same aliased column, so the count
                        // stored is the cart row's order_counter.
                        _item.setPreOrderCounter(_tmpOrderCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Unlike getCartOffers, the statement is not
                    // released, because the next re-run still needs it.
                    _cursor.close();
                }
            }

            // The statement is released only when the callable itself is finalized. This keeps the
            // bound query alive for as long as the Flow can re-run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
