/*
 * Stores, reads and removes Order rows in the orders table of UployalDatabase_Impl. An order's
 * nested rate, shop, staff, rsOrder and receipt objects are flattened into prefixed columns, and
 * its promotion, trade-item and product-item lists are stored as JSON text. Writes go through two
 * statement adapters that bind the same 29 values in the same column order; the update adds the id
 * once more for its WHERE clause. Each write runs inside a database transaction opened within a
 * CoroutinesRoom.execute call. Three read paths (a Flow for one order, a one-shot lookup, and a
 * PagingSource over all orders sorted by index_in_response) repeat the same row-to-Order mapping,
 * which rebuilds a nested object only when at least one of its columns is not NULL.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.converters.orders.order.OrderPromotionConverter
import ua.com.wl.dlp.data.db.converters.orders.order.OrderReceiptProductItemConverter
import ua.com.wl.dlp.data.db.converters.orders.order.OrderReceiptTradeItemConverter
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderShop
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderStaffMember
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.RsOrder
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.rate.OrderRate
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.OrderReceipt
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.dlp.utils.createGson

/**
 * Implements OrdersDao against UployalDatabase_Impl, with the unchecked-cast warning suppressed
 * for the whole class. One instance owns three list converters, two entity adapters and one shared
 * delete statement. All of them are created when the instance is built and are reused by every
 * call, so the instance is meant to live as long as the database object it wraps.
 */
@Suppress("UNCHECKED_CAST")
class OrdersDao_Impl(
    __db: UployalDatabase_Impl
) : OrdersDao {

    /**
     * Turns the text in the promotions column back into a list in all three read paths. Writing
     * the same column does not use this converter; it uses a Gson from createGson with
     * AbsObjListConverter.listType(), so both sides must agree on the JSON shape.
     */
    private val __promotionConverter = OrderPromotionConverter()

    /**
     * Decodes the receipt_order_trade_items column while a receipt is rebuilt on read. It is
     * consulted only when the receipt group has at least one non-NULL column, so a row with no
     * receipt data never reaches it.
     */
    private val __tradeItemConverter = OrderReceiptTradeItemConverter()

    /**
     * Decodes the receipt_order_product_items column on read, like the trade-item converter. On
     * write, the product list is encoded with createGson and the shared list type rather than with
     * this object.
     */
    private val __productItemConverter = OrderReceiptProductItemConverter()

    /**
     * Database handle used for queries, transactions, compiling the per-call delete statement, and
     * as the target of every CoroutinesRoom call.
     */
    private val __db: UployalDatabase_Impl

    init {
        // Copies the constructor argument into the property. The adapters and the shared statement
        // below are built from the constructor parameter itself, because inside initializers a
        // parameter shadows the property of the same name.
        this.__db = __db
    }

    /**
     * Builds and binds the INSERT for one Order. insertOrder calls it inside a transaction; the
     * adapter compiles the SQL from createQuery and calls bind with the entity before executing.
     */
    private val __insertAdapterOfOrder: EntityInsertionAdapter<Order> = object :
        EntityInsertionAdapter<Order>(__db) {
        override fun createQuery(): String {
            // Names 29 columns and has 29 placeholders. A value's position in the column list is
            // its 1-based bind index, so rate_value is 9, shop_id is 12, rs_order_id is 18 and
            // receipt_order_product_items is 29. Adding a column means updating this list, both
            // bind methods and all three readers. With OR ABORT, a constraint conflict makes the
            // statement throw. The surrounding transaction then ends without being marked
            // successful, so nothing is committed.
            return "INSERT OR ABORT INTO `orders` (`id`,`opened_at`,`closed_at`,`money_cash_back`,`bonuses_cash_back`,`comment`,`promotions`,`index_in_response`,`rate_value`,`rate_comment`,`rate_is_editable`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`staff_id`,`staff_full_name`,`rs_order_id`,`rs_price_in_money`,`rs_price_in_bonuses`,`rs_change_in_bonuses`,`rs_change_in_money`,`receipt_total_price_in_money`,`receipt_total_price_in_bonuses`,`receipt_total_price_in_bonuses_money`,`receipt_total_price`,`receipt_discount_total_price`,`receipt_order_trade_items`,`receipt_order_product_items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Fills all 29 placeholders from the entity. Each nullable field is checked and gets
        // bindNull or a typed bind, because the typed bind calls take non-null values.
        override fun bind(statement: SupportSQLiteStatement, value: Order) {
            // The id is the one field bound without a null check, so the Order's id is always
            // written as an integer.
            statement.bindLong(1, value.id)
            // Nullable text fields follow one pattern: NULL when absent, otherwise the string as
            // is. No trimming or validation happens here, so an empty string is stored as an empty
            // string, not as NULL.
            if (value.openedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.openedAt)
            }
            if (value.closedAt == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.closedAt)
            }
            if (value.moneyCashBack == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, value.moneyCashBack)
            }
            // bonusesCashBack is an integer count, unlike moneyCashBack, which is kept as text.
            // That split is mirrored on read, where getLong and getString are used for these two
            // columns.
            if (value.bonusesCashBack == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, value.bonusesCashBack)
            }
            if (value.comment == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, value.comment)
            }
            // Promotions are serialized only when the list has at least one element. Null and
            // empty lists both become NULL, so an order saved with an empty list is read back with
            // whatever the promotion converter returns for a missing value.
            val _tmp: String? =
                if (value.promotions.isNullOrEmpty()) {
                    null
                } else {
                    createGson()
                        .toJson(value.promotions, AbsObjListConverter.listType())
                }
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmp)
            }
            // index_in_response is always bound from cachedIndex. Every read path copies it back
            // onto the Order after construction, and the paged query sorts by it.
            statement.bindLong(8, value.cachedIndex.toLong())
            // Rate fields occupy placeholders 9 to 11. When the rate object exists, each field is
            // still checked for null on its own, so a rate with only a comment writes NULL, text,
            // NULL.
            val _tmpRate: OrderRate? = value.rate
            if (_tmpRate != null) {
                if (_tmpRate.value == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpRate.value.toLong())
                }
                if (_tmpRate.comment == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpRate.comment)
                }
                // The nullable Boolean becomes 1, 0 or NULL because SQLite has no boolean type.
                // Readers map any non-zero value back to true and NULL back to null.
                val _tmp_1: Int? = if (_tmpRate.isEditable == null) {
                    null
                } else {
                    if (_tmpRate.isEditable) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_1.toLong())
                }
            } else {
                // A missing rate writes NULL into all three rate columns. Readers treat an
                // all-NULL group as no rate, so a rate object whose three fields are all null is
                // also read back as a null rate.
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
            }
            // Shop fields occupy placeholders 12 to 15. The shop id is numeric, while the staff id
            // is numeric too and the rsOrder id is text; each is bound with the matching call.
            val _tmpShop: OrderShop? = value.shop
            if (_tmpShop != null) {
                if (_tmpShop.id == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpShop.id)
                }
                if (_tmpShop.name == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpShop.name)
                }
                if (_tmpShop.address == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpShop.address)
                }
                if (_tmpShop.thumbLogoUrl == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpShop.thumbLogoUrl)
                }
            } else {
                // No shop means four NULLs. This is the state the readers test for when they
                // decide to return a null shop.
                statement.bindNull(12)
                statement.bindNull(13)
                statement.bindNull(14)
                statement.bindNull(15)
            }
            // Staff fields take placeholders 16 and 17. As with the other groups, a staff object
            // with both fields null cannot be told apart from a missing one after a round trip.
            val _tmpStaff: OrderStaffMember? = value.staff
            if (_tmpStaff != null) {
                if (_tmpStaff.id == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpStaff.id)
                }
                if (_tmpStaff.fullName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpStaff.fullName)
                }
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            // rsOrder fills placeholders 18 to 22. Its id and the two money amounts are text,
            // while the two bonus amounts are integers.
            val _tmpRsOrder: RsOrder? = value.rsOrder
            if (_tmpRsOrder != null) {
                if (_tmpRsOrder.id == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmpRsOrder.id)
                }
                if (_tmpRsOrder.priceInMoney == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpRsOrder.priceInMoney)
                }
                if (_tmpRsOrder.priceInBonuses == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpRsOrder.priceInBonuses)
                }
                if (_tmpRsOrder.changeInBonuses == null) {
                    statement.bindNull(21)
                } else {
                    // changeInBonuses is an Int in the entity and is widened to Long for binding.
                    // Readers take it back with getInt.
                    statement.bindLong(21, _tmpRsOrder.changeInBonuses.toLong())
                }
                if (_tmpRsOrder.changeInMoney == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpRsOrder.changeInMoney)
                }
            } else {
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
            }
            // Receipt fields take placeholders 23 to 29. The last two are JSON lists; the five
            // before them are scalar totals.
            val _tmpReceipt: OrderReceipt? = value.receipt
            if (_tmpReceipt != null) {
                if (_tmpReceipt.totalPriceInMoney == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpReceipt.totalPriceInMoney)
                }
                if (_tmpReceipt.totalPriceInBonuses == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpReceipt.totalPriceInBonuses)
                }
                if (_tmpReceipt.totalPriceInBonusesMoney == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, _tmpReceipt.totalPriceInBonusesMoney)
                }
                if (_tmpReceipt.totalPrice == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpReceipt.totalPrice)
                }
                if (_tmpReceipt.discountTotalPrice == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindString(27, _tmpReceipt.discountTotalPrice)
                }
                // Trade items use the same empty-to-NULL rule as promotions. For example, a
                // receipt whose only data is an empty tradeItems list writes seven NULLs, and
                // readers then return no receipt at all.
                val _tmp_2: String? =
                    if (_tmpReceipt.tradeItems.isNullOrEmpty()) {
                        null
                    } else {
                        createGson()
                            .toJson(_tmpReceipt.tradeItems, AbsObjListConverter.listType())
                    }
                if (_tmp_2 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, _tmp_2)
                }
                // Product items are encoded the same way into placeholder 29, the last one in the
                // insert statement.
                val _tmp_3: String? =
                    if (_tmpReceipt.productItems.isNullOrEmpty()) {
                        null
                    } else {
                        createGson()
                            .toJson(_tmpReceipt.productItems, AbsObjListConverter.listType())
                    }
                if (_tmp_3 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmp_3)
                }
            } else {
                // A missing receipt writes seven NULLs, matching the seven-column test the readers
                // use to return a null receipt.
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
                statement.bindNull(28)
                statement.bindNull(29)
            }
        }
    }

    /**
     * Builds and binds the UPDATE for one Order. updateOrder runs it inside a transaction; the
     * adapter compiles the SQL once and calls bind for each entity handled.
     */
    private val __updateAdapterOfOrder: EntityDeletionOrUpdateAdapter<Order> = object :
        EntityDeletionOrUpdateAdapter<Order>(__db) {
        override fun createQuery(): String {
            // SETs the same 29 columns in the same order as the insert, so placeholders 1 to 29
            // line up with the insert's. Placeholder 30 is the WHERE id. Since position 1 also
            // receives value.id, this statement never moves a row to a different id.
            return "UPDATE OR ABORT `orders` SET `id` = ?,`opened_at` = ?,`closed_at` = ?,`money_cash_back` = ?,`bonuses_cash_back` = ?,`comment` = ?,`promotions` = ?,`index_in_response` = ?,`rate_value` = ?,`rate_comment` = ?,`rate_is_editable` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`staff_id` = ?,`staff_full_name` = ?,`rs_order_id` = ?,`rs_price_in_money` = ?,`rs_price_in_bonuses` = ?,`rs_change_in_bonuses` = ?,`rs_change_in_money` = ?,`receipt_total_price_in_money` = ?,`receipt_total_price_in_bonuses` = ?,`receipt_total_price_in_bonuses_money` = ?,`receipt_total_price` = ?,`receipt_discount_total_price` = ?,`receipt_order_trade_items` = ?,`receipt_order_product_items` = ? WHERE `id` = ?"
        }

        // Repeats the insert's binding for positions 1 to 29 and then binds the key. Changing the
        // encoding of any field here without changing the insert would make rows read differently
        // depending on how they were last written.
        override fun bind(statement: SupportSQLiteStatement, value: Order) {
            statement.bindLong(1, value.id)
            if (value.openedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.openedAt)
            }
            if (value.closedAt == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.closedAt)
            }
            if (value.moneyCashBack == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, value.moneyCashBack)
            }
            if (value.bonusesCashBack == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, value.bonusesCashBack)
            }
            if (value.comment == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, value.comment)
            }
            // Promotions follow the insert's rule: an empty list overwrites the stored JSON with
            // NULL, not with an empty JSON array.
            val _tmp: String? =
                if (value.promotions.isNullOrEmpty()) {
                    null
                } else {
                    createGson()
                        .toJson(value.promotions, AbsObjListConverter.listType())
                }
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmp)
            }
            // cachedIndex is rewritten on every update. Changing it on an entity changes where the
            // row appears in the paged list.
            statement.bindLong(8, value.cachedIndex.toLong())
            val _tmpRate: OrderRate? = value.rate
            if (_tmpRate != null) {
                if (_tmpRate.value == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpRate.value.toLong())
                }
                if (_tmpRate.comment == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpRate.comment)
                }
                // Same 1, 0 or NULL encoding as the insert, so an update never leaves this column
                // in a format the readers do not expect.
                val _tmp_1: Int? = if (_tmpRate.isEditable == null) {
                    null
                } else {
                    if (_tmpRate.isEditable) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_1.toLong())
                }
            } else {
                // Updating with a null rate clears all three rate columns of the existing row.
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
            }
            val _tmpShop: OrderShop? = value.shop
            if (_tmpShop != null) {
                if (_tmpShop.id == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpShop.id)
                }
                if (_tmpShop.name == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpShop.name)
                }
                if (_tmpShop.address == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpShop.address)
                }
                if (_tmpShop.thumbLogoUrl == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpShop.thumbLogoUrl)
                }
            } else {
                // Updating with a null shop clears all four shop columns.
                statement.bindNull(12)
                statement.bindNull(13)
                statement.bindNull(14)
                statement.bindNull(15)
            }
            val _tmpStaff: OrderStaffMember? = value.staff
            if (_tmpStaff != null) {
                if (_tmpStaff.id == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpStaff.id)
                }
                if (_tmpStaff.fullName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpStaff.fullName)
                }
            } else {
                statement.bindNull(16)
                statement.bindNull(17)
            }
            val _tmpRsOrder: RsOrder? = value.rsOrder
            if (_tmpRsOrder != null) {
                if (_tmpRsOrder.id == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmpRsOrder.id)
                }
                if (_tmpRsOrder.priceInMoney == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpRsOrder.priceInMoney)
                }
                if (_tmpRsOrder.priceInBonuses == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpRsOrder.priceInBonuses)
                }
                if (_tmpRsOrder.changeInBonuses == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, _tmpRsOrder.changeInBonuses.toLong())
                }
                if (_tmpRsOrder.changeInMoney == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpRsOrder.changeInMoney)
                }
            } else {
                // Updating with a null rsOrder clears its five columns; readers will then return
                // no rsOrder for this row.
                statement.bindNull(18)
                statement.bindNull(19)
                statement.bindNull(20)
                statement.bindNull(21)
                statement.bindNull(22)
            }
            val _tmpReceipt: OrderReceipt? = value.receipt
            if (_tmpReceipt != null) {
                if (_tmpReceipt.totalPriceInMoney == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpReceipt.totalPriceInMoney)
                }
                if (_tmpReceipt.totalPriceInBonuses == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpReceipt.totalPriceInBonuses)
                }
                if (_tmpReceipt.totalPriceInBonusesMoney == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, _tmpReceipt.totalPriceInBonusesMoney)
                }
                if (_tmpReceipt.totalPrice == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpReceipt.totalPrice)
                }
                if (_tmpReceipt.discountTotalPrice == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindString(27, _tmpReceipt.discountTotalPrice)
                }
                val _tmp_2: String? =
                    if (_tmpReceipt.tradeItems.isNullOrEmpty()) {
                        null
                    } else {
                        createGson()
                            .toJson(_tmpReceipt.tradeItems, AbsObjListConverter.listType())
                    }
                if (_tmp_2 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, _tmp_2)
                }
                val _tmp_3: String? =
                    if (_tmpReceipt.productItems.isNullOrEmpty()) {
                        null
                    } else {
                        createGson()
                            .toJson(_tmpReceipt.productItems, AbsObjListConverter.listType())
                    }
                if (_tmp_3 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmp_3)
                }
            } else {
                // Updating with a null receipt clears all seven receipt columns, including both
                // JSON lists.
                statement.bindNull(23)
                statement.bindNull(24)
                statement.bindNull(25)
                statement.bindNull(26)
                statement.bindNull(27)
                statement.bindNull(28)
                statement.bindNull(29)
            }
            // Binds the key for WHERE id = ?. The row is chosen by the entity's id, so an Order
            // whose id is not in the table updates nothing and raises no error.
            statement.bindLong(30, value.id)
        }
    }

    /**
     * Shared statement that empties the table. deleteAllOrders acquires it and must release it
     * after each use so later calls can reuse the compiled SQL.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(
        __db
    ) {
        override fun createQuery(): String {
            // The WHERE clause is always true, so the statement removes every row of orders.
            val _query: String = "DELETE FROM orders WHERE 1 = 1"
            return _query
        }
    }

    /**
     * Returns a Flow that emits the order with the given id and emits again whenever the orders
     * table changes. It emits null while no such row exists.
     */
    override fun observeOrder(id: Long): Flow<Order?> {
        // The id is expected to match at most one row; LIMIT 1 keeps the cursor to a single row in
        // any case.
        val _sql: String = "SELECT * FROM orders WHERE id = ? LIMIT 1"
        // Acquires a pooled query with one argument slot. It is bound once here, so every later
        // run of the flow queries the same id.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // The false flag means each run is not wrapped in a transaction. The table list tells Room
        // which invalidations re-run the callable. Any write to orders, including one to a
        // different id, triggers a fresh query and emission.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("orders"), object : Callable<Order?> {
            override fun call(): Order? {
                // Runs the bound query on each emission. The cursor is closed in the finally
                // block, whether mapping succeeds or throws.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column positions are looked up by name once per cursor instead of once per
                    // value. getColumnIndexOrThrow throws if a column is missing, so renaming a
                    // column in the table without updating these names fails at read time.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfOpenedAt: Int = getColumnIndexOrThrow(_cursor, "opened_at")
                    val _cursorIndexOfClosedAt: Int = getColumnIndexOrThrow(_cursor, "closed_at")
                    val _cursorIndexOfMoneyCashBack: Int = getColumnIndexOrThrow(_cursor, "money_cash_back")
                    val _cursorIndexOfBonusesCashBack: Int =
                        getColumnIndexOrThrow(_cursor, "bonuses_cash_back")
                    val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                    val _cursorIndexOfPromotions: Int = getColumnIndexOrThrow(_cursor, "promotions")
                    val _cursorIndexOfIndexInResponse: Int =
                        getColumnIndexOrThrow(_cursor, "index_in_response")
                    val _cursorIndexOfRate_value: Int = getColumnIndexOrThrow(_cursor, "rate_value")
                    val _cursorIndexOfRate_comment: Int = getColumnIndexOrThrow(_cursor, "rate_comment")
                    val _cursorIndexOfRate_isEditable: Int = getColumnIndexOrThrow(_cursor, "rate_is_editable")
                    val _cursorIndexOfShop_id: Int = getColumnIndexOrThrow(_cursor, "shop_id")
                    val _cursorIndexOfShop_name: Int = getColumnIndexOrThrow(_cursor, "shop_name")
                    val _cursorIndexOfShop_address: Int = getColumnIndexOrThrow(_cursor, "shop_address")
                    val _cursorIndexOfShop_thumbLogoUrl: Int =
                        getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url")
                    val _cursorIndexOfStaff_id: Int = getColumnIndexOrThrow(_cursor, "staff_id")
                    val _cursorIndexOfStaff_fullName: Int = getColumnIndexOrThrow(_cursor, "staff_full_name")
                    val _cursorIndexOfRsOrder_id: Int = getColumnIndexOrThrow(_cursor, "rs_order_id")
                    val _cursorIndexOfRsOrder_priceInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "rs_price_in_money")
                    val _cursorIndexOfRsOrder_priceInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses")
                    val _cursorIndexOfRsOrder_changeInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses")
                    val _cursorIndexOfRsOrder_changeInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "rs_change_in_money")
                    val _cursorIndexOfReceipt_totalPriceInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money")
                    val _cursorIndexOfReceipt_totalPriceInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses")
                    val _cursorIndexOfReceipt_totalPriceInBonusesMoney: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money")
                    val _cursorIndexOfReceipt_totalPrice: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price")
                    val _cursorIndexOfReceipt_discountTotalPrice: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_discount_total_price")
                    val _cursorIndexOfReceipt_tradeItems: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_order_trade_items")
                    val _cursorIndexOfReceipt_productItems: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_order_product_items")
                    // moveToFirst returns false on an empty result, and the flow emits null for
                    // that run instead of throwing.
                    val _result: Order? = if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        // The id column is read without a null check, which matches the insert
                        // always binding it.
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpOpenedAt: String?
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt)
                        }
                        val _tmpClosedAt: String?
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt)
                        }
                        val _tmpMoneyCashBack: String?
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack)
                        }
                        val _tmpBonusesCashBack: Long?
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack)
                        }
                        val _tmpComment: String?
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment)
                        }
                        // The raw JSON text, or null for a NULL column, goes to the promotion
                        // converter. The decoded value becomes the Order's promotions.
                        val _tmpPromotions: List<Any?>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPromotions)
                        }
                        _tmpPromotions = __promotionConverter.fromJsonList(_tmp)
                        // A rate object is rebuilt only if at least one of its three columns holds
                        // a value. For example, rate_value 4 with the other two NULL gives
                        // OrderRate(4, null, null), while three NULLs give a null rate.
                        val _tmpRate: OrderRate?
                        if (_cursor.isNull(_cursorIndexOfRate_value) &&
                            _cursor.isNull(_cursorIndexOfRate_comment) &&
                            _cursor.isNull(_cursorIndexOfRate_isEditable)
                        ) {
                            _tmpRate = null
                        } else {
                            val _tmpValue: Int?
                            if (_cursor.isNull(_cursorIndexOfRate_value)) {
                                _tmpValue = null
                            } else {
                                _tmpValue = _cursor.getInt(_cursorIndexOfRate_value)
                            }
                            val _tmpComment_1: String?
                            if (_cursor.isNull(_cursorIndexOfRate_comment)) {
                                _tmpComment_1 = null
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfRate_comment)
                            }
                            val _tmpIsEditable: Boolean?
                            val _tmp_1: Int?
                            if (_cursor.isNull(_cursorIndexOfRate_isEditable)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfRate_isEditable)
                            }
                            // Any non-zero integer reads as true: a stored 1 gives true, 0 gives
                            // false, and NULL stays null.
                            _tmpIsEditable = if (_tmp_1 == null) {
                                null
                            } else {
                                _tmp_1 != 0
                            }
                            _tmpRate = OrderRate(
                                value = _tmpValue,
                                comment = _tmpComment_1,
                                isEditable = _tmpIsEditable
                            )
                        }
                        // Same rule for the shop: four NULL columns give no shop, and any single
                        // value present gives a shop with the other fields null.
                        val _tmpShop: OrderShop?
                        if (_cursor.isNull(_cursorIndexOfShop_id) &&
                            _cursor.isNull(_cursorIndexOfShop_name) &&
                            _cursor.isNull(_cursorIndexOfShop_address) &&
                            _cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)
                        ) {
                            _tmpShop = null
                        } else {
                            val _tmpId_1: Long?
                            if (_cursor.isNull(_cursorIndexOfShop_id)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfShop_id)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfShop_name)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfShop_name)
                            }
                            val _tmpAddress: String?
                            if (_cursor.isNull(_cursorIndexOfShop_address)) {
                                _tmpAddress = null
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfShop_address)
                            }
                            val _tmpThumbLogoUrl: String?
                            if (_cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)) {
                                _tmpThumbLogoUrl = null
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfShop_thumbLogoUrl)
                            }
                            _tmpShop = OrderShop(
                                id = _tmpId_1,
                                name = _tmpName,
                                address = _tmpAddress,
                                thumbLogoUrl = _tmpThumbLogoUrl
                            )
                        }
                        // The staff member is rebuilt when either the id or the full name is
                        // present.
                        val _tmpStaff: OrderStaffMember?
                        if (_cursor.isNull(_cursorIndexOfStaff_id) &&
                            _cursor.isNull(_cursorIndexOfStaff_fullName)
                        ) {
                            _tmpStaff = null
                        } else {
                            val _tmpId_2: Long?
                            if (_cursor.isNull(_cursorIndexOfStaff_id)) {
                                _tmpId_2 = null
                            } else {
                                _tmpId_2 = _cursor.getLong(_cursorIndexOfStaff_id)
                            }
                            val _tmpFullName: String?
                            if (_cursor.isNull(_cursorIndexOfStaff_fullName)) {
                                _tmpFullName = null
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfStaff_fullName)
                            }
                            _tmpStaff = OrderStaffMember(id = _tmpId_2, fullName = _tmpFullName)
                        }
                        // rsOrder is rebuilt when any of its five columns holds a value. Its id is
                        // read as text, unlike the numeric shop and staff ids.
                        val _tmpRsOrder: RsOrder?
                        if (_cursor.isNull(_cursorIndexOfRsOrder_id) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_priceInMoney) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)
                        ) {
                            _tmpRsOrder = null
                        } else {
                            val _tmpId_3: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_id)) {
                                _tmpId_3 = null
                            } else {
                                _tmpId_3 = _cursor.getString(_cursorIndexOfRsOrder_id)
                            }
                            val _tmpPriceInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_priceInMoney)) {
                                _tmpPriceInMoney = null
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfRsOrder_priceInMoney)
                            }
                            val _tmpPriceInBonuses: Long?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses)) {
                                _tmpPriceInBonuses = null
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfRsOrder_priceInBonuses)
                            }
                            val _tmpChangeInBonuses: Int?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses)) {
                                _tmpChangeInBonuses = null
                            } else {
                                _tmpChangeInBonuses = _cursor.getInt(_cursorIndexOfRsOrder_changeInBonuses)
                            }
                            val _tmpChangeInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)) {
                                _tmpChangeInMoney = null
                            } else {
                                _tmpChangeInMoney = _cursor.getString(_cursorIndexOfRsOrder_changeInMoney)
                            }
                            _tmpRsOrder = RsOrder(
                                id = _tmpId_3,
                                priceInMoney = _tmpPriceInMoney,
                                priceInBonuses = _tmpPriceInBonuses,
                                changeInBonuses = _tmpChangeInBonuses,
                                changeInMoney = _tmpChangeInMoney
                            )
                        }
                        // The receipt test covers all seven columns, including the two JSON ones.
                        // A row with only product items stored still yields a receipt whose five
                        // totals are null.
                        val _tmpReceipt: OrderReceipt?
                        if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPrice) &&
                            _cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice) &&
                            _cursor.isNull(_cursorIndexOfReceipt_tradeItems) &&
                            _cursor.isNull(_cursorIndexOfReceipt_productItems)
                        ) {
                            _tmpReceipt = null
                        } else {
                            val _tmpTotalPriceInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney)) {
                                _tmpTotalPriceInMoney = null
                            } else {
                                _tmpTotalPriceInMoney = _cursor.getString(_cursorIndexOfReceipt_totalPriceInMoney)
                            }
                            val _tmpTotalPriceInBonuses: Long?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses)) {
                                _tmpTotalPriceInBonuses = null
                            } else {
                                _tmpTotalPriceInBonuses =
                                    _cursor.getLong(_cursorIndexOfReceipt_totalPriceInBonuses)
                            }
                            val _tmpTotalPriceInBonusesMoney: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney)) {
                                _tmpTotalPriceInBonusesMoney = null
                            } else {
                                _tmpTotalPriceInBonusesMoney =
                                    _cursor.getString(_cursorIndexOfReceipt_totalPriceInBonusesMoney)
                            }
                            val _tmpTotalPrice: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPrice)) {
                                _tmpTotalPrice = null
                            } else {
                                _tmpTotalPrice = _cursor.getString(_cursorIndexOfReceipt_totalPrice)
                            }
                            val _tmpDiscountTotalPrice: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice)) {
                                _tmpDiscountTotalPrice = null
                            } else {
                                _tmpDiscountTotalPrice =
                                    _cursor.getString(_cursorIndexOfReceipt_discountTotalPrice)
                            }
                            val _tmpTradeItems: List<Any?>?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_tradeItems)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfReceipt_tradeItems)
                            }
                            // Both item lists are decoded only inside this branch. When all
                            // receipt columns are NULL, the converters are not called at all.
                            _tmpTradeItems = __tradeItemConverter.fromJsonList(_tmp_2)
                            val _tmpProductItems: List<Any?>?
                            val _tmp_3: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_productItems)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfReceipt_productItems)
                            }
                            _tmpProductItems = __productItemConverter.fromJsonList(_tmp_3)
                            _tmpReceipt = OrderReceipt(
                                totalPriceInMoney = _tmpTotalPriceInMoney,
                                totalPriceInBonuses = _tmpTotalPriceInBonuses,
                                totalPriceInBonusesMoney = _tmpTotalPriceInBonusesMoney,
                                totalPrice = _tmpTotalPrice,
                                discountTotalPrice = _tmpDiscountTotalPrice,
                                tradeItems = _tmpTradeItems,
                                productItems = _tmpProductItems
                            )
                        }
                        // The Order is built from the decoded pieces. cachedIndex is not a
                        // constructor argument, so it is set on the instance afterwards.
                        val _item: Order = Order(
                            id = _tmpId,
                            openedAt = _tmpOpenedAt,
                            closedAt = _tmpClosedAt,
                            moneyCashBack = _tmpMoneyCashBack,
                            bonusesCashBack = _tmpBonusesCashBack,
                            comment = _tmpComment,
                            rate = _tmpRate,
                            shop = _tmpShop,
                            staff = _tmpStaff,
                            rsOrder = _tmpRsOrder,
                            receipt = _tmpReceipt,
                            promotions = _tmpPromotions
                        )
                        // Copies index_in_response back onto the instance. A NULL in this column
                        // would be read by getInt instead of being detected by an isNull check.
                        _item.cachedIndex = _cursor.getInt(_cursorIndexOfIndexInResponse)
                        _item
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // Only the cursor is closed here; the pooled query stays bound for the next
                    // run of the flow.
                    _cursor.close()
                }
            }

            // The query is shared by every run of the flow, so it is released only when the callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Inserts one order inside a transaction on Room's transaction executor. A conflict throws out
     * of this suspend call, and nothing is committed.
     */
    override suspend fun insertOrder(order: Order): Unit {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call(): Unit {
                // Marking success before endTransaction is what commits the insert. If insert
                // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
                __db.beginTransaction()
                try {
                    __insertAdapterOfOrder.insert(order)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Updates the row whose id matches the order, inside a transaction. A missing row is not an
     * error and leaves the table unchanged.
     */
    override suspend fun updateOrder(order: Order): Unit {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call(): Unit {
                __db.beginTransaction()
                try {
                    // handle binds the entity and runs the UPDATE; the number of changed rows it
                    // reports is discarded, so callers cannot tell whether a row matched.
                    __updateAdapterOfOrder.handle(order)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Deletes the order with the given id and returns whether it existed. For example, with id 7
     * stored, EXISTS yields 1, the DELETE runs and true is returned; for an unknown id, EXISTS
     * yields 0, no DELETE runs and false is returned.
     */
    override suspend fun deleteOrder(id: Long): Boolean {
        // EXISTS produces exactly one row holding 0 or 1, which is read as an integer below.
        val _sql: String = "SELECT EXISTS(SELECT * FROM orders WHERE id = ?)"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // Binds the id as the first argument and supplies the signal for the query.
        _statement.bindLong(1, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The existence check and the delete run in the same callable on the transaction executor,
        // so both see the same database state before the DELETE.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<Boolean> {
            override fun call(): Boolean {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Boolean
                    // The empty-cursor branch gives false, the same as EXISTS returning 0.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    // The DELETE is compiled and run only when the row was found, which saves a
                    // write when there is nothing to remove.
                    if (_result) {
                        // A fresh statement is compiled for each call rather than taken from a
                        // shared one, so it must be closed by this method.
                        val _stmt: SupportSQLiteStatement = __db.compileStatement("DELETE FROM orders WHERE id = ?")
                        __db.beginTransaction()
                        try {
                            _stmt.bindLong(1, id)
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                            // The statement is closed after the transaction ends, in the same
                            // finally block, so it is released whether or not the delete succeeds.
                            _stmt.close()
                        }
                    }
                    // The result comes from the check before the delete, not from the number of
                    // rows the DELETE affected.
                    return _result
                } finally {
                    _cursor.close()
                    // This query serves a single call, so it goes back to the pool here, after the
                    // cursor is closed.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Removes every order inside a transaction, using the shared statement built once per
     * instance.
     */
    override suspend fun deleteAllOrders(): Unit {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call(): Unit {
                // Takes the compiled DELETE from the shared statement holder before the
                // transaction starts. The release in the outer finally block runs even if
                // beginTransaction or the DELETE throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    // Hands the statement back so that the next deleteAllOrders call can reuse it.
                    // Skipping this would keep the statement held by this call.
                    __preparedStmtOfDeleteAll.release(_stmt)
                }
            }
        })
    }

    /**
     * One-shot lookup of a single order by id, returning null when no row matches. The row mapping
     * is the same as in observeOrder, so the two must be changed together.
     */
    override suspend fun getOrderById(id: Long): Order? {
        val _sql: String = "SELECT * FROM orders WHERE id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // Binds the id as the first argument and supplies the signal for the query.
        _statement.bindLong(1, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The false flag runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine cancel the pending query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Order?> {
            override fun call(): Order? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Resolves column positions by name for this one cursor; a missing column
                    // throws before any row is read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfOpenedAt: Int = getColumnIndexOrThrow(_cursor, "opened_at")
                    val _cursorIndexOfClosedAt: Int = getColumnIndexOrThrow(_cursor, "closed_at")
                    val _cursorIndexOfMoneyCashBack: Int = getColumnIndexOrThrow(_cursor, "money_cash_back")
                    val _cursorIndexOfBonusesCashBack: Int =
                        getColumnIndexOrThrow(_cursor, "bonuses_cash_back")
                    val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                    val _cursorIndexOfPromotions: Int = getColumnIndexOrThrow(_cursor, "promotions")
                    val _cursorIndexOfIndexInResponse: Int =
                        getColumnIndexOrThrow(_cursor, "index_in_response")
                    val _cursorIndexOfRate_value: Int = getColumnIndexOrThrow(_cursor, "rate_value")
                    val _cursorIndexOfRate_comment: Int = getColumnIndexOrThrow(_cursor, "rate_comment")
                    val _cursorIndexOfRate_isEditable: Int = getColumnIndexOrThrow(_cursor, "rate_is_editable")
                    val _cursorIndexOfShop_id: Int = getColumnIndexOrThrow(_cursor, "shop_id")
                    val _cursorIndexOfShop_name: Int = getColumnIndexOrThrow(_cursor, "shop_name")
                    val _cursorIndexOfShop_address: Int = getColumnIndexOrThrow(_cursor, "shop_address")
                    val _cursorIndexOfShop_thumbLogoUrl: Int =
                        getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url")
                    val _cursorIndexOfStaff_id: Int = getColumnIndexOrThrow(_cursor, "staff_id")
                    val _cursorIndexOfStaff_fullName: Int = getColumnIndexOrThrow(_cursor, "staff_full_name")
                    val _cursorIndexOfRsOrder_id: Int = getColumnIndexOrThrow(_cursor, "rs_order_id")
                    val _cursorIndexOfRsOrder_priceInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "rs_price_in_money")
                    val _cursorIndexOfRsOrder_priceInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses")
                    val _cursorIndexOfRsOrder_changeInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses")
                    val _cursorIndexOfRsOrder_changeInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "rs_change_in_money")
                    val _cursorIndexOfReceipt_totalPriceInMoney: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money")
                    val _cursorIndexOfReceipt_totalPriceInBonuses: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses")
                    val _cursorIndexOfReceipt_totalPriceInBonusesMoney: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money")
                    val _cursorIndexOfReceipt_totalPrice: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_total_price")
                    val _cursorIndexOfReceipt_discountTotalPrice: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_discount_total_price")
                    val _cursorIndexOfReceipt_tradeItems: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_order_trade_items")
                    val _cursorIndexOfReceipt_productItems: Int =
                        getColumnIndexOrThrow(_cursor, "receipt_order_product_items")
                    // An empty result returns null from the suspend call instead of throwing.
                    val _result: Order? = if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpOpenedAt: String?
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt)
                        }
                        val _tmpClosedAt: String?
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt)
                        }
                        val _tmpMoneyCashBack: String?
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack)
                        }
                        val _tmpBonusesCashBack: Long?
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack)
                        }
                        val _tmpComment: String?
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment)
                        }
                        val _tmpPromotions: List<Any?>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPromotions)
                        }
                        // Promotions are decoded whether or not the column is NULL; a NULL column
                        // is passed on as null.
                        _tmpPromotions = __promotionConverter.fromJsonList(_tmp)
                        // A null rate is returned only when all three rate columns are NULL, the
                        // state the write paths produce for a missing rate.
                        val _tmpRate: OrderRate?
                        if (_cursor.isNull(_cursorIndexOfRate_value) &&
                            _cursor.isNull(_cursorIndexOfRate_comment) &&
                            _cursor.isNull(_cursorIndexOfRate_isEditable)
                        ) {
                            _tmpRate = null
                        } else {
                            val _tmpValue: Int?
                            if (_cursor.isNull(_cursorIndexOfRate_value)) {
                                _tmpValue = null
                            } else {
                                _tmpValue = _cursor.getInt(_cursorIndexOfRate_value)
                            }
                            val _tmpComment_1: String?
                            if (_cursor.isNull(_cursorIndexOfRate_comment)) {
                                _tmpComment_1 = null
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfRate_comment)
                            }
                            val _tmpIsEditable: Boolean?
                            val _tmp_1: Int?
                            if (_cursor.isNull(_cursorIndexOfRate_isEditable)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfRate_isEditable)
                            }
                            _tmpIsEditable = if (_tmp_1 == null) {
                                null
                            } else {
                                _tmp_1 != 0
                            }
                            _tmpRate = OrderRate(
                                value = _tmpValue,
                                comment = _tmpComment_1,
                                isEditable = _tmpIsEditable
                            )
                        }
                        // Any non-NULL shop column produces a shop object here, even if its id is
                        // NULL.
                        val _tmpShop: OrderShop?
                        if (_cursor.isNull(_cursorIndexOfShop_id) &&
                            _cursor.isNull(_cursorIndexOfShop_name) &&
                            _cursor.isNull(_cursorIndexOfShop_address) &&
                            _cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)
                        ) {
                            _tmpShop = null
                        } else {
                            val _tmpId_1: Long?
                            if (_cursor.isNull(_cursorIndexOfShop_id)) {
                                _tmpId_1 = null
                            } else {
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfShop_id)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfShop_name)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfShop_name)
                            }
                            val _tmpAddress: String?
                            if (_cursor.isNull(_cursorIndexOfShop_address)) {
                                _tmpAddress = null
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfShop_address)
                            }
                            val _tmpThumbLogoUrl: String?
                            if (_cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)) {
                                _tmpThumbLogoUrl = null
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfShop_thumbLogoUrl)
                            }
                            _tmpShop = OrderShop(
                                id = _tmpId_1,
                                name = _tmpName,
                                address = _tmpAddress,
                                thumbLogoUrl = _tmpThumbLogoUrl
                            )
                        }
                        // Staff is null only when both of its columns are NULL.
                        val _tmpStaff: OrderStaffMember?
                        if (_cursor.isNull(_cursorIndexOfStaff_id) &&
                            _cursor.isNull(_cursorIndexOfStaff_fullName)
                        ) {
                            _tmpStaff = null
                        } else {
                            val _tmpId_2: Long?
                            if (_cursor.isNull(_cursorIndexOfStaff_id)) {
                                _tmpId_2 = null
                            } else {
                                _tmpId_2 = _cursor.getLong(_cursorIndexOfStaff_id)
                            }
                            val _tmpFullName: String?
                            if (_cursor.isNull(_cursorIndexOfStaff_fullName)) {
                                _tmpFullName = null
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfStaff_fullName)
                            }
                            _tmpStaff = OrderStaffMember(id = _tmpId_2, fullName = _tmpFullName)
                        }
                        // Any one of the five rsOrder columns being set is enough to build an
                        // RsOrder.
                        val _tmpRsOrder: RsOrder?
                        if (_cursor.isNull(_cursorIndexOfRsOrder_id) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_priceInMoney) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses) &&
                            _cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)
                        ) {
                            _tmpRsOrder = null
                        } else {
                            val _tmpId_3: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_id)) {
                                _tmpId_3 = null
                            } else {
                                _tmpId_3 = _cursor.getString(_cursorIndexOfRsOrder_id)
                            }
                            val _tmpPriceInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_priceInMoney)) {
                                _tmpPriceInMoney = null
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfRsOrder_priceInMoney)
                            }
                            val _tmpPriceInBonuses: Long?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses)) {
                                _tmpPriceInBonuses = null
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfRsOrder_priceInBonuses)
                            }
                            val _tmpChangeInBonuses: Int?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses)) {
                                _tmpChangeInBonuses = null
                            } else {
                                _tmpChangeInBonuses = _cursor.getInt(_cursorIndexOfRsOrder_changeInBonuses)
                            }
                            val _tmpChangeInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)) {
                                _tmpChangeInMoney = null
                            } else {
                                _tmpChangeInMoney = _cursor.getString(_cursorIndexOfRsOrder_changeInMoney)
                            }
                            _tmpRsOrder = RsOrder(
                                id = _tmpId_3,
                                priceInMoney = _tmpPriceInMoney,
                                priceInBonuses = _tmpPriceInBonuses,
                                changeInBonuses = _tmpChangeInBonuses,
                                changeInMoney = _tmpChangeInMoney
                            )
                        }
                        // The receipt is treated as absent only when all seven columns, including
                        // both JSON lists, are NULL.
                        val _tmpReceipt: OrderReceipt?
                        if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney) &&
                            _cursor.isNull(_cursorIndexOfReceipt_totalPrice) &&
                            _cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice) &&
                            _cursor.isNull(_cursorIndexOfReceipt_tradeItems) &&
                            _cursor.isNull(_cursorIndexOfReceipt_productItems)
                        ) {
                            _tmpReceipt = null
                        } else {
                            val _tmpTotalPriceInMoney: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney)) {
                                _tmpTotalPriceInMoney = null
                            } else {
                                _tmpTotalPriceInMoney = _cursor.getString(_cursorIndexOfReceipt_totalPriceInMoney)
                            }
                            val _tmpTotalPriceInBonuses: Long?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses)) {
                                _tmpTotalPriceInBonuses = null
                            } else {
                                _tmpTotalPriceInBonuses =
                                    _cursor.getLong(_cursorIndexOfReceipt_totalPriceInBonuses)
                            }
                            val _tmpTotalPriceInBonusesMoney: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney)) {
                                _tmpTotalPriceInBonusesMoney = null
                            } else {
                                _tmpTotalPriceInBonusesMoney =
                                    _cursor.getString(_cursorIndexOfReceipt_totalPriceInBonusesMoney)
                            }
                            val _tmpTotalPrice: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_totalPrice)) {
                                _tmpTotalPrice = null
                            } else {
                                _tmpTotalPrice = _cursor.getString(_cursorIndexOfReceipt_totalPrice)
                            }
                            val _tmpDiscountTotalPrice: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice)) {
                                _tmpDiscountTotalPrice = null
                            } else {
                                _tmpDiscountTotalPrice =
                                    _cursor.getString(_cursorIndexOfReceipt_discountTotalPrice)
                            }
                            val _tmpTradeItems: List<Any?>?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_tradeItems)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfReceipt_tradeItems)
                            }
                            _tmpTradeItems = __tradeItemConverter.fromJsonList(_tmp_2)
                            val _tmpProductItems: List<Any?>?
                            val _tmp_3: String?
                            if (_cursor.isNull(_cursorIndexOfReceipt_productItems)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfReceipt_productItems)
                            }
                            _tmpProductItems = __productItemConverter.fromJsonList(_tmp_3)
                            _tmpReceipt = OrderReceipt(
                                totalPriceInMoney = _tmpTotalPriceInMoney,
                                totalPriceInBonuses = _tmpTotalPriceInBonuses,
                                totalPriceInBonusesMoney = _tmpTotalPriceInBonusesMoney,
                                totalPrice = _tmpTotalPrice,
                                discountTotalPrice = _tmpDiscountTotalPrice,
                                tradeItems = _tmpTradeItems,
                                productItems = _tmpProductItems
                            )
                        }
                        val _item: Order = Order(
                            id = _tmpId,
                            openedAt = _tmpOpenedAt,
                            closedAt = _tmpClosedAt,
                            moneyCashBack = _tmpMoneyCashBack,
                            bonusesCashBack = _tmpBonusesCashBack,
                            comment = _tmpComment,
                            rate = _tmpRate,
                            shop = _tmpShop,
                            staff = _tmpStaff,
                            rsOrder = _tmpRsOrder,
                            receipt = _tmpReceipt,
                            promotions = _tmpPromotions
                        )
                        // Restores the response index on the returned instance, as every other
                        // read path does.
                        _item.cachedIndex = _cursor.getInt(_cursorIndexOfIndexInResponse)
                        _item
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // Unlike the flow's query, this one is used once, so it is released as soon as
                    // the cursor is closed.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Exposes every order as a PagingSource that loads pages from the table on demand and is
     * invalidated when orders changes.
     */
    override fun getPagedOrders(): PagingSource<Int, Order> {
        // Rows are ordered by index_in_response, so orders stored with indexes 0, 1 and 2 are
        // paged in that order no matter what their ids are.
        val _sql: String = "SELECT * FROM orders ORDER BY index_in_response ASC"
        // The query has no arguments; paging limits and offsets are added by the paging source.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // LimitOffsetPagingSource runs this query once per page with a limit and offset and
        // watches the orders table to invalidate itself. It passes each page's cursor to
        // convertRows.
        return object : LimitOffsetPagingSource<Order>(
            _statement, __db, "orders"
        ) {
            // Maps one page's cursor to a list of orders. The paging source owns this cursor, so
            // it is not closed here.
            protected override fun convertRows(cursor: Cursor): List<Order> {
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
                val _cursorIndexOfOpenedAt: Int = getColumnIndexOrThrow(cursor, "opened_at")
                val _cursorIndexOfClosedAt: Int = getColumnIndexOrThrow(cursor, "closed_at")
                val _cursorIndexOfMoneyCashBack: Int = getColumnIndexOrThrow(cursor, "money_cash_back")
                val _cursorIndexOfBonusesCashBack: Int = getColumnIndexOrThrow(cursor, "bonuses_cash_back")
                val _cursorIndexOfComment: Int = getColumnIndexOrThrow(cursor, "comment")
                val _cursorIndexOfPromotions: Int = getColumnIndexOrThrow(cursor, "promotions")
                val _cursorIndexOfIndexInResponse: Int = getColumnIndexOrThrow(cursor, "index_in_response")
                val _cursorIndexOfRate_value: Int = getColumnIndexOrThrow(cursor, "rate_value")
                val _cursorIndexOfRate_comment: Int = getColumnIndexOrThrow(cursor, "rate_comment")
                val _cursorIndexOfRate_isEditable: Int = getColumnIndexOrThrow(cursor, "rate_is_editable")
                val _cursorIndexOfShop_id: Int = getColumnIndexOrThrow(cursor, "shop_id")
                val _cursorIndexOfShop_name: Int = getColumnIndexOrThrow(cursor, "shop_name")
                val _cursorIndexOfShop_address: Int = getColumnIndexOrThrow(cursor, "shop_address")
                val _cursorIndexOfShop_thumbLogoUrl: Int = getColumnIndexOrThrow(cursor, "shop_thumb_logo_url")
                val _cursorIndexOfStaff_id: Int = getColumnIndexOrThrow(cursor, "staff_id")
                val _cursorIndexOfStaff_fullName: Int = getColumnIndexOrThrow(cursor, "staff_full_name")
                val _cursorIndexOfRsOrder_id: Int = getColumnIndexOrThrow(cursor, "rs_order_id")
                val _cursorIndexOfRsOrder_priceInMoney: Int = getColumnIndexOrThrow(cursor, "rs_price_in_money")
                val _cursorIndexOfRsOrder_priceInBonuses: Int =
                    getColumnIndexOrThrow(cursor, "rs_price_in_bonuses")
                val _cursorIndexOfRsOrder_changeInBonuses: Int =
                    getColumnIndexOrThrow(cursor, "rs_change_in_bonuses")
                val _cursorIndexOfRsOrder_changeInMoney: Int =
                    getColumnIndexOrThrow(cursor, "rs_change_in_money")
                val _cursorIndexOfReceipt_totalPriceInMoney: Int =
                    getColumnIndexOrThrow(cursor, "receipt_total_price_in_money")
                val _cursorIndexOfReceipt_totalPriceInBonuses: Int =
                    getColumnIndexOrThrow(cursor, "receipt_total_price_in_bonuses")
                val _cursorIndexOfReceipt_totalPriceInBonusesMoney: Int =
                    getColumnIndexOrThrow(cursor, "receipt_total_price_in_bonuses_money")
                val _cursorIndexOfReceipt_totalPrice: Int =
                    getColumnIndexOrThrow(cursor, "receipt_total_price")
                val _cursorIndexOfReceipt_discountTotalPrice: Int =
                    getColumnIndexOrThrow(cursor, "receipt_discount_total_price")
                val _cursorIndexOfReceipt_tradeItems: Int =
                    getColumnIndexOrThrow(cursor, "receipt_order_trade_items")
                val _cursorIndexOfReceipt_productItems: Int =
                    getColumnIndexOrThrow(cursor, "receipt_order_product_items")
                // The list is pre-sized to the page's row count, so adding rows never makes it
                // grow.
                val _result: MutableList<Order> = ArrayList<Order>(cursor.count)
                // moveToNext starts before the first row, so every row of the page is visited once
                // and an empty page returns an empty list.
                while (cursor.moveToNext()) {
                    val _item: Order
                    val _tmpId: Long
                    _tmpId = cursor.getLong(_cursorIndexOfId)
                    val _tmpOpenedAt: String?
                    if (cursor.isNull(_cursorIndexOfOpenedAt)) {
                        _tmpOpenedAt = null
                    } else {
                        _tmpOpenedAt = cursor.getString(_cursorIndexOfOpenedAt)
                    }
                    val _tmpClosedAt: String?
                    if (cursor.isNull(_cursorIndexOfClosedAt)) {
                        _tmpClosedAt = null
                    } else {
                        _tmpClosedAt = cursor.getString(_cursorIndexOfClosedAt)
                    }
                    val _tmpMoneyCashBack: String?
                    if (cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                        _tmpMoneyCashBack = null
                    } else {
                        _tmpMoneyCashBack = cursor.getString(_cursorIndexOfMoneyCashBack)
                    }
                    val _tmpBonusesCashBack: Long?
                    if (cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                        _tmpBonusesCashBack = null
                    } else {
                        _tmpBonusesCashBack = cursor.getLong(_cursorIndexOfBonusesCashBack)
                    }
                    val _tmpComment: String?
                    if (cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = cursor.getString(_cursorIndexOfComment)
                    }
                    val _tmpPromotions: List<Any?>?
                    val _tmp: String?
                    if (cursor.isNull(_cursorIndexOfPromotions)) {
                        _tmp = null
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfPromotions)
                    }
                    // Each row's promotions are decoded separately, so one malformed JSON value
                    // affects the load of the whole page, not just one row.
                    _tmpPromotions = __promotionConverter.fromJsonList(_tmp)
                    // Same all-NULL rule as the single-row readers; a row with only rate_comment
                    // set still gets an OrderRate.
                    val _tmpRate: OrderRate?
                    if (cursor.isNull(_cursorIndexOfRate_value) &&
                        cursor.isNull(_cursorIndexOfRate_comment) &&
                        cursor.isNull(_cursorIndexOfRate_isEditable)
                    ) {
                        _tmpRate = null
                    } else {
                        val _tmpValue: Int?
                        if (cursor.isNull(_cursorIndexOfRate_value)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = cursor.getInt(_cursorIndexOfRate_value)
                        }
                        val _tmpComment_1: String?
                        if (cursor.isNull(_cursorIndexOfRate_comment)) {
                            _tmpComment_1 = null
                        } else {
                            _tmpComment_1 = cursor.getString(_cursorIndexOfRate_comment)
                        }
                        val _tmpIsEditable: Boolean?
                        val _tmp_1: Int?
                        if (cursor.isNull(_cursorIndexOfRate_isEditable)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = cursor.getInt(_cursorIndexOfRate_isEditable)
                        }
                        _tmpIsEditable = if (_tmp_1 == null) {
                            null
                        } else {
                            _tmp_1 != 0
                        }
                        _tmpRate = OrderRate(
                            value = _tmpValue,
                            comment = _tmpComment_1,
                            isEditable = _tmpIsEditable
                        )
                    }
                    // Four NULL shop columns give a null shop; anything else gives a shop with the
                    // present fields filled.
                    val _tmpShop: OrderShop?
                    if (cursor.isNull(_cursorIndexOfShop_id) &&
                        cursor.isNull(_cursorIndexOfShop_name) &&
                        cursor.isNull(_cursorIndexOfShop_address) &&
                        cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)
                    ) {
                        _tmpShop = null
                    } else {
                        val _tmpId_1: Long?
                        if (cursor.isNull(_cursorIndexOfShop_id)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = cursor.getLong(_cursorIndexOfShop_id)
                        }
                        val _tmpName: String?
                        if (cursor.isNull(_cursorIndexOfShop_name)) {
                            _tmpName = null
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfShop_name)
                        }
                        val _tmpAddress: String?
                        if (cursor.isNull(_cursorIndexOfShop_address)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = cursor.getString(_cursorIndexOfShop_address)
                        }
                        val _tmpThumbLogoUrl: String?
                        if (cursor.isNull(_cursorIndexOfShop_thumbLogoUrl)) {
                            _tmpThumbLogoUrl = null
                        } else {
                            _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfShop_thumbLogoUrl)
                        }
                        _tmpShop = OrderShop(
                            id = _tmpId_1,
                            name = _tmpName,
                            address = _tmpAddress,
                            thumbLogoUrl = _tmpThumbLogoUrl
                        )
                    }
                    // Staff is rebuilt when either of its two columns is set.
                    val _tmpStaff: OrderStaffMember?
                    if (cursor.isNull(_cursorIndexOfStaff_id) &&
                        cursor.isNull(_cursorIndexOfStaff_fullName)
                    ) {
                        _tmpStaff = null
                    } else {
                        val _tmpId_2: Long?
                        if (cursor.isNull(_cursorIndexOfStaff_id)) {
                            _tmpId_2 = null
                        } else {
                            _tmpId_2 = cursor.getLong(_cursorIndexOfStaff_id)
                        }
                        val _tmpFullName: String?
                        if (cursor.isNull(_cursorIndexOfStaff_fullName)) {
                            _tmpFullName = null
                        } else {
                            _tmpFullName = cursor.getString(_cursorIndexOfStaff_fullName)
                        }
                        _tmpStaff = OrderStaffMember(id = _tmpId_2, fullName = _tmpFullName)
                    }
                    // rsOrder is null only when all five of its columns are NULL.
                    val _tmpRsOrder: RsOrder?
                    if (cursor.isNull(_cursorIndexOfRsOrder_id) &&
                        cursor.isNull(_cursorIndexOfRsOrder_priceInMoney) &&
                        cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses) &&
                        cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses) &&
                        cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)
                    ) {
                        _tmpRsOrder = null
                    } else {
                        val _tmpId_3: String?
                        if (cursor.isNull(_cursorIndexOfRsOrder_id)) {
                            _tmpId_3 = null
                        } else {
                            _tmpId_3 = cursor.getString(_cursorIndexOfRsOrder_id)
                        }
                        val _tmpPriceInMoney: String?
                        if (cursor.isNull(_cursorIndexOfRsOrder_priceInMoney)) {
                            _tmpPriceInMoney = null
                        } else {
                            _tmpPriceInMoney = cursor.getString(_cursorIndexOfRsOrder_priceInMoney)
                        }
                        val _tmpPriceInBonuses: Long?
                        if (cursor.isNull(_cursorIndexOfRsOrder_priceInBonuses)) {
                            _tmpPriceInBonuses = null
                        } else {
                            _tmpPriceInBonuses = cursor.getLong(_cursorIndexOfRsOrder_priceInBonuses)
                        }
                        val _tmpChangeInBonuses: Int?
                        if (cursor.isNull(_cursorIndexOfRsOrder_changeInBonuses)) {
                            _tmpChangeInBonuses = null
                        } else {
                            _tmpChangeInBonuses = cursor.getInt(_cursorIndexOfRsOrder_changeInBonuses)
                        }
                        val _tmpChangeInMoney: String?
                        if (cursor.isNull(_cursorIndexOfRsOrder_changeInMoney)) {
                            _tmpChangeInMoney = null
                        } else {
                            _tmpChangeInMoney = cursor.getString(_cursorIndexOfRsOrder_changeInMoney)
                        }
                        _tmpRsOrder = RsOrder(
                            id = _tmpId_3,
                            priceInMoney = _tmpPriceInMoney,
                            priceInBonuses = _tmpPriceInBonuses,
                            changeInBonuses = _tmpChangeInBonuses,
                            changeInMoney = _tmpChangeInMoney
                        )
                    }
                    // Seven NULL receipt columns give a null receipt; any present value, including
                    // a JSON list, gives a receipt.
                    val _tmpReceipt: OrderReceipt?
                    if (cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney) &&
                        cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses) &&
                        cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney) &&
                        cursor.isNull(_cursorIndexOfReceipt_totalPrice) &&
                        cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice) &&
                        cursor.isNull(_cursorIndexOfReceipt_tradeItems) &&
                        cursor.isNull(_cursorIndexOfReceipt_productItems)
                    ) {
                        _tmpReceipt = null
                    } else {
                        val _tmpTotalPriceInMoney: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_totalPriceInMoney)) {
                            _tmpTotalPriceInMoney = null
                        } else {
                            _tmpTotalPriceInMoney = cursor.getString(_cursorIndexOfReceipt_totalPriceInMoney)
                        }
                        val _tmpTotalPriceInBonuses: Long?
                        if (cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonuses)) {
                            _tmpTotalPriceInBonuses = null
                        } else {
                            _tmpTotalPriceInBonuses =
                                cursor.getLong(_cursorIndexOfReceipt_totalPriceInBonuses)
                        }
                        val _tmpTotalPriceInBonusesMoney: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_totalPriceInBonusesMoney)) {
                            _tmpTotalPriceInBonusesMoney = null
                        } else {
                            _tmpTotalPriceInBonusesMoney =
                                cursor.getString(_cursorIndexOfReceipt_totalPriceInBonusesMoney)
                        }
                        val _tmpTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_totalPrice)) {
                            _tmpTotalPrice = null
                        } else {
                            _tmpTotalPrice = cursor.getString(_cursorIndexOfReceipt_totalPrice)
                        }
                        val _tmpDiscountTotalPrice: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_discountTotalPrice)) {
                            _tmpDiscountTotalPrice = null
                        } else {
                            _tmpDiscountTotalPrice =
                                cursor.getString(_cursorIndexOfReceipt_discountTotalPrice)
                        }
                        val _tmpTradeItems: List<Any?>?
                        val _tmp_2: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_tradeItems)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfReceipt_tradeItems)
                        }
                        _tmpTradeItems = __tradeItemConverter.fromJsonList(_tmp_2)
                        val _tmpProductItems: List<Any?>?
                        val _tmp_3: String?
                        if (cursor.isNull(_cursorIndexOfReceipt_productItems)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cursor.getString(_cursorIndexOfReceipt_productItems)
                        }
                        _tmpProductItems = __productItemConverter.fromJsonList(_tmp_3)
                        _tmpReceipt = OrderReceipt(
                            totalPriceInMoney = _tmpTotalPriceInMoney,
                            totalPriceInBonuses = _tmpTotalPriceInBonuses,
                            totalPriceInBonusesMoney = _tmpTotalPriceInBonusesMoney,
                            totalPrice = _tmpTotalPrice,
                            discountTotalPrice = _tmpDiscountTotalPrice,
                            tradeItems = _tmpTradeItems,
                            productItems = _tmpProductItems
                        )
                    }
                    // Builds the page entry from the decoded parts; the response index is attached
                    // on the next step because the constructor does not take it.
                    _item = Order(
                        id = _tmpId,
                        openedAt = _tmpOpenedAt,
                        closedAt = _tmpClosedAt,
                        moneyCashBack = _tmpMoneyCashBack,
                        bonusesCashBack = _tmpBonusesCashBack,
                        comment = _tmpComment,
                        rate = _tmpRate,
                        shop = _tmpShop,
                        staff = _tmpStaff,
                        rsOrder = _tmpRsOrder,
                        receipt = _tmpReceipt,
                        promotions = _tmpPromotions
                    )
                    // Sets cachedIndex from the same column that orders the page, so list
                    // positions match the stored indexes.
                    _item.cachedIndex = cursor.getInt(_cursorIndexOfIndexInResponse)
                    // Rows are added in cursor order, which keeps the ascending index_in_response
                    // sort within the page.
                    _result.add(_item)
                }
                // Returns the page's orders to the paging source. It can be shorter than requested
                // on the last page, or empty.
                return _result
            }
        }
    }
}
