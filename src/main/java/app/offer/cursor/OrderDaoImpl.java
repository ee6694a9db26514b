/*
 * Stores Order objects in the orders table and reads them back, through Room. The insert and
 * update adapters flatten an Order and its nested rate, shop, staff, RsOrder and receipt objects
 * into 26 columns, and three converter objects turn the promotion, trade item and product item
 * lists into single text columns. Reads run SELECT * and rebuild each nested object from its own
 * group of columns, so the write bindings and the read mappings must agree on column names and
 * types. Every suspend method hands its callable to CoroutinesRoom. Each of the three writes runs
 * inside an explicit transaction that commits only if its statement finished without throwing.
 */
package app.offer.cursor;

import static androidx.room.RoomSQLiteQuery.acquire;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.list.ChoiceListConverter;
import app.converter.list.ItemListConverter;
import app.converter.list.OptionListConverter;
import app.data.order.OrderTradeItem;
import app.order.Order;
import app.order.model.OrderShop;
import app.order.model.OrderStaffMember;
import app.order.model.RsOrder;
import app.order.model.promotion.OrderPromotion;
import app.order.model.rate.OrderRate;
import app.order.model.receipt.OrderReceipt;
import app.order.model.receipt.product.OrderProductItem;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements OrderDao over one RoomDatabase. The two write adapters and the delete statement are
 * built once per instance and reused across calls, while each read method takes a fresh query from
 * Room's pool on every call.
 */
public final class OrderDaoImpl implements OrderDao {

    /**
     * Turns the promotions list into the text stored in the promotions column with formatItems,
     * and turns it back with parseItems. The same instance serves both directions, so whatever
     * formatItems writes must be something parseItems accepts, or stored orders stop reading back.
     */
    public final ItemListConverter promotionsConverter = new ItemListConverter();

    /**
     * Handles the receipt_order_trade_items column through formatChoices and parseChoices. It is
     * only called when the receipt is non-null on write, and on read only when at least one
     * receipt column holds a value.
     */
    public final ChoiceListConverter tradeItemsConverter = new ChoiceListConverter();

    /**
     * Handles the receipt_order_product_items column through formatOptions and parseOptions. It
     * follows the same receipt-only rule as the trade item converter on both the write and read
     * paths.
     */
    public final OptionListConverter productItemsConverter = new OptionListConverter();

    /**
     * The database that every adapter, shared statement and query in this class is tied to. It is
     * also passed to CoroutinesRoom for dispatching and to OrdersDataSource for paging.
     */
    public final RoomDatabase __db;

    /**
     * Compiled from createQuery when it is first used and reused afterwards. Its insert(entry)
     * binds through the bind override below and then executes the statement.
     */
    public final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

    /**
     * Its handle(entry) binds through the bind override below and runs the UPDATE, returning the
     * number of rows changed; update() ignores that number.
     */
    public final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

    /**
     * The DELETE statement, shared by all calls to deleteAllEntries. Every acquire must be paired
     * with a release, otherwise the cached compiled statement stays marked as in use and each
     * later call compiles a new one.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapter objects here; no SQL is compiled and nothing touches the database
     * until a statement is first acquired.
     */
    public OrderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // bind fills the 26 placeholders in exactly the order of the column list in createQuery.
        // Adding or moving a column means changing that list, the number of question marks, and
        // every placeholder index that follows it.
        __insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts this statement and throws. The
                // throw skips setTransactionSuccessful in insert(), so the surrounding transaction
                // rolls back as well.
                return "INSERT OR ABORT INTO `orders`" +
                        " (`index_in_response`," +
                        "`id`," +
                        "`opened_at`," +
                        "`closed_at`," +
                        "`money_cash_back`," +
                        "`bonuses_cash_back`," +
                        "`comment`," +
                        "`promotions`," +
                        "`rate_value`," +
                        "`rate_comment`," +
                        "`shop_id`," +
                        "`shop_name`," +
                        "`shop_address`," +
                        "`shop_thumb_logo_url`," +
                        "`staff_id`," +
                        "`staff_full_name`," +
                        "`rs_order_id`," +
                        "`rs_price_in_money`," +
                        "`rs_price_in_bonuses`," +
                        "`rs_change_in_bonuses`," +
                        "`rs_change_in_money`," +
                        "`receipt_total_price_in_money`," +
                        "`receipt_total_price_in_bonuses`," +
                        "`receipt_total_price_in_bonuses_money`," +
                        "`receipt_order_trade_items`," +
                        "`receipt_order_product_items`)" +
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every nullable field goes through a null check first, because bindString rejects
            // null and unboxing a null Long for bindLong throws NullPointerException. A missing
            // value is written with bindNull instead.
            @Override
            public void bind(SupportSQLiteStatement statement, Order entry) {
                // Placeholder 1 is the index_in_response column, but its value comes from the
                // version field. The readers copy this column back into version, and the paging
                // query sorts on it.
                statement.bindLong(1, entry.version);
                // id has no null branch, so it is written on every insert. update() also binds
                // this same field into its WHERE clause.
                statement.bindLong(2, entry.id);
                // openedAt and closedAt are stored as text exactly as the fields hold them; no
                // date parsing or formatting happens here.
                final String _tmpOpenedAt = entry.openedAt;
                if (_tmpOpenedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpOpenedAt);
                }
                final String _tmpClosedAt = entry.closedAt;
                if (_tmpClosedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpClosedAt);
                }
                // The money cash back is stored as text and the bonus cash back as an integer, so
                // each column type follows the Java type of its field.
                final String _tmpMoneyCashBack = entry.moneyCashBack;
                if (_tmpMoneyCashBack == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmpMoneyCashBack);
                }
                // bonusesCashBack is a boxed Long. bindLong unboxes it only after the null check;
                // without the check a null value would throw.
                final Long _tmpBonusesCashBack = entry.bonusesCashBack;
                if (_tmpBonusesCashBack == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmpBonusesCashBack);
                }
                final String _tmpComment = entry.comment;
                if (_tmpComment == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpComment);
                }
                // The converter's result decides between NULL and text, not the list itself, so
                // whatever formatItems returns for a null or empty list is what ends up in the
                // column.
                final String _tmp = promotionsConverter.formatItems(entry.promotions);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                // A null rate writes NULL to both rate columns, which is the same as a rate whose
                // value and comment are both null. On read both cases come back as a null rate,
                // because an OrderRate is only rebuilt when at least one of the two columns is
                // non-null.
                final OrderRate _tmpRate = entry.rate;
                if (_tmpRate != null) {
                    if (_tmpRate.value == null) {
                        statement.bindNull(9);
                    } else {
                        // The value is unboxed through intValue and stored as an integer. The
                        // readers get it back with getInt into an Integer.
                        statement.bindLong(9, _tmpRate.value.intValue());
                    }
                    final String _tmpRateComment = _tmpRate.comment;
                    if (_tmpRateComment == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpRateComment);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // The shop fills placeholders 11 to 14. A shop holding only a name writes NULL,
                // the name, NULL, NULL and reads back as an OrderShop with just that name; a shop
                // whose four fields are all null reads back as no shop at all.
                final OrderShop _tmpShop = entry.shop;
                if (_tmpShop != null) {
                    if (_tmpShop.id == null) {
                        statement.bindNull(11);
                    } else {
                        // The shop id is bound as an integer through intValue and read back with
                        // getInt.
                        statement.bindLong(11, _tmpShop.id.intValue());
                    }
                    final String _tmpShopName = _tmpShop.name;
                    if (_tmpShopName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpShopName);
                    }
                    final String _tmpShopAddress = _tmpShop.address;
                    if (_tmpShopAddress == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpShopAddress);
                    }
                    final String _tmpThumbLogoUrl = _tmpShop.thumbLogoUrl;
                    if (_tmpThumbLogoUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpThumbLogoUrl);
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // Staff fills placeholders 15 and 16. On read, staff is rebuilt only if at least
                // one of these two columns is non-null.
                final OrderStaffMember _tmpStaff = entry.staff;
                if (_tmpStaff != null) {
                    if (_tmpStaff.id == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, _tmpStaff.id.intValue());
                    }
                    final String _tmpFullName = _tmpStaff.fullName;
                    if (_tmpFullName == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpFullName);
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // RsOrder fills placeholders 17 to 21. Its id is bound as text, unlike the shop
                // and staff ids, which are integers.
                final RsOrder _tmpRsOrder = entry.rsOrder;
                if (_tmpRsOrder != null) {
                    final String _tmpOrderId = _tmpRsOrder.id;
                    if (_tmpOrderId == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpOrderId);
                    }
                    final String _tmpPriceInMoney = _tmpRsOrder.priceInMoney;
                    if (_tmpPriceInMoney == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpPriceInMoney);
                    }
                    // priceInBonuses is unboxed straight into bindLong, while changeInBonuses at
                    // placeholder 20 goes through intValue. The readers mirror this with getLong
                    // for the first and getInt for the second.
                    if (_tmpRsOrder.priceInBonuses == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, _tmpRsOrder.priceInBonuses);
                    }
                    if (_tmpRsOrder.changeInBonuses == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpRsOrder.changeInBonuses.intValue());
                    }
                    final String _tmpChangeInMoney = _tmpRsOrder.changeInMoney;
                    if (_tmpChangeInMoney == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmpChangeInMoney);
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // The receipt fills placeholders 22 to 26. Its two list fields pass through the
                // trade item and product item converters, and only while the receipt itself is
                // non-null.
                final OrderReceipt _tmpReceipt = entry.receipt;
                if (_tmpReceipt != null) {
                    final String _tmpTotalPriceInMoney = _tmpReceipt.totalPriceInMoney;
                    if (_tmpTotalPriceInMoney == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpTotalPriceInMoney);
                    }
                    if (_tmpReceipt.totalPriceInBonuses == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, _tmpReceipt.totalPriceInBonuses);
                    }
                    final String _tmpTotalPriceInBonusesMoney = _tmpReceipt.totalPriceInBonusesMoney;
                    if (_tmpTotalPriceInBonusesMoney == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpTotalPriceInBonusesMoney);
                    }
                    // As with promotions, the formatted string rather than the list decides
                    // whether placeholder 25 gets NULL.
                    final String _tmp_1 = tradeItemsConverter.formatChoices(_tmpReceipt.tradeItems);
                    if (_tmp_1 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_1);
                    }
                    // The product items use a third converter whose text format is separate from
                    // the other two; placeholder 26 goes NULL only if formatOptions returns null.
                    final String _tmp_2 = productItemsConverter.formatOptions(_tmpReceipt.productItems);
                    if (_tmp_2 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_2);
                    }
                } else {
                    // A null receipt writes NULL to all five receipt columns. The list converters
                    // are not called at all in this case.
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
            }
        };
        // The update adapter repeats the insert binding for placeholders 1 to 26 and adds
        // placeholder 27 for the WHERE clause. The two bind bodies must change together whenever a
        // column is added or retyped.
        __updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, id included, on the row whose id matches. Both the new id and
                // the WHERE id are bound from entry.id, so the key does not change. If no row has
                // that id, zero rows are changed and no error is raised.
                return "UPDATE OR ABORT `orders` SET `index_in_response` = ?," +
                        "`id` = ?," +
                        "`opened_at` = ?," +
                        "`closed_at` = ?," +
                        "`money_cash_back` = ?," +
                        "`bonuses_cash_back` = ?," +
                        "`comment` = ?," +
                        "`promotions` = ?," +
                        "`rate_value` = ?," +
                        "`rate_comment` = ?," +
                        "`shop_id` = ?," +
                        "`shop_name` = ?," +
                        "`shop_address` = ?," +
                        "`shop_thumb_logo_url` = ?," +
                        "`staff_id` = ?," +
                        "`staff_full_name` = ?," +
                        "`rs_order_id` = ?," +
                        "`rs_price_in_money` = ?," +
                        "`rs_price_in_bonuses` = ?," +
                        "`rs_change_in_bonuses` = ?," +
                        "`rs_change_in_money` = ?," +
                        "`receipt_total_price_in_money` = ?," +
                        "`receipt_total_price_in_bonuses` = ?," +
                        "`receipt_total_price_in_bonuses_money` = ?," +
                        "`receipt_order_trade_items` = ?," +
                        "`receipt_order_product_items` = ? WHERE `id` = ?";
            }

            // Uses the same order and null rules as the insert bind. Any difference between the
            // two would make an updated row read back differently from a freshly inserted one.
            @Override
            public void bind(SupportSQLiteStatement statement, Order entry) {
                // Overwrites index_in_response with the entry's current version, so an update can
                // move the row to a different place in the paging order.
                statement.bindLong(1, entry.version);
                statement.bindLong(2, entry.id);
                // As in the insert bind, the text fields are written exactly as held, with a NULL
                // for each missing value.
                final String _tmpOpenedAt = entry.openedAt;
                if (_tmpOpenedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpOpenedAt);
                }
                final String _tmpClosedAt = entry.closedAt;
                if (_tmpClosedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpClosedAt);
                }
                final String _tmpMoneyCashBack = entry.moneyCashBack;
                if (_tmpMoneyCashBack == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmpMoneyCashBack);
                }
                // Unboxed only after its null check, for the same reason as in the insert bind.
                final Long _tmpBonusesCashBack = entry.bonusesCashBack;
                if (_tmpBonusesCashBack == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmpBonusesCashBack);
                }
                final String _tmpComment = entry.comment;
                if (_tmpComment == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpComment);
                }
                // Re-formats the whole promotions list; the stored text is replaced, not merged
                // with the old value.
                final String _tmp = promotionsConverter.formatItems(entry.promotions);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                // Clearing the rate on the entry writes NULL to both rate columns, so the row then
                // reads back with a null rate.
                final OrderRate _tmpRate = entry.rate;
                if (_tmpRate != null) {
                    if (_tmpRate.value == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, _tmpRate.value.intValue());
                    }
                    final String _tmpRateComment = _tmpRate.comment;
                    if (_tmpRateComment == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpRateComment);
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // Setting entry.shop to null writes NULL to all four shop columns, which the
                // readers turn back into a null shop.
                final OrderShop _tmpShop = entry.shop;
                if (_tmpShop != null) {
                    if (_tmpShop.id == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, _tmpShop.id.intValue());
                    }
                    final String _tmpShopName = _tmpShop.name;
                    if (_tmpShopName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpShopName);
                    }
                    final String _tmpShopAddress = _tmpShop.address;
                    if (_tmpShopAddress == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpShopAddress);
                    }
                    final String _tmpThumbLogoUrl = _tmpShop.thumbLogoUrl;
                    if (_tmpThumbLogoUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpThumbLogoUrl);
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // Staff follows the same two-column rule here as in the insert bind.
                final OrderStaffMember _tmpStaff = entry.staff;
                if (_tmpStaff != null) {
                    if (_tmpStaff.id == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, _tmpStaff.id.intValue());
                    }
                    final String _tmpFullName = _tmpStaff.fullName;
                    if (_tmpFullName == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpFullName);
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // The RsOrder columns 17 to 21 keep the same text, long and int split as in the
                // insert bind.
                final RsOrder _tmpRsOrder = entry.rsOrder;
                if (_tmpRsOrder != null) {
                    final String _tmpOrderId = _tmpRsOrder.id;
                    if (_tmpOrderId == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _tmpOrderId);
                    }
                    final String _tmpPriceInMoney = _tmpRsOrder.priceInMoney;
                    if (_tmpPriceInMoney == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpPriceInMoney);
                    }
                    if (_tmpRsOrder.priceInBonuses == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, _tmpRsOrder.priceInBonuses);
                    }
                    if (_tmpRsOrder.changeInBonuses == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpRsOrder.changeInBonuses.intValue());
                    }
                    final String _tmpChangeInMoney = _tmpRsOrder.changeInMoney;
                    if (_tmpChangeInMoney == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmpChangeInMoney);
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // A null receipt here clears all five receipt columns on the existing row.
                final OrderReceipt _tmpReceipt = entry.receipt;
                if (_tmpReceipt != null) {
                    final String _tmpTotalPriceInMoney = _tmpReceipt.totalPriceInMoney;
                    if (_tmpTotalPriceInMoney == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpTotalPriceInMoney);
                    }
                    if (_tmpReceipt.totalPriceInBonuses == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, _tmpReceipt.totalPriceInBonuses);
                    }
                    final String _tmpTotalPriceInBonusesMoney = _tmpReceipt.totalPriceInBonusesMoney;
                    if (_tmpTotalPriceInBonusesMoney == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpTotalPriceInBonusesMoney);
                    }
                    // The trade items are re-formatted in full on every update.
                    final String _tmp_1 = tradeItemsConverter.formatChoices(_tmpReceipt.tradeItems);
                    if (_tmp_1 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmp_1);
                    }
                    final String _tmp_2 = productItemsConverter.formatOptions(_tmpReceipt.productItems);
                    if (_tmp_2 == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmp_2);
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // Placeholder 27 is the value for WHERE id = ?. It comes from the same field as
                // placeholder 2, so the matched row keeps its id.
                statement.bindLong(27, entry.id);
            }
        };
        // The WHERE 1 = 1 condition matches every row, so running this statement empties the
        // orders table.
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM orders WHERE 1 = 1";
            }
        };
    }

    /**
     * Suspends until the row is written. CoroutinesRoom.execute with inTransaction true moves the
     * callable onto Room's transaction executor, or runs it directly if the database is already in
     * a transaction.
     */
    @Override
    public Object insert(final Order entry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Throws instead of starting a blocking transaction while a suspending transaction
                // is active that this thread does not hold.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Binds the entry through the insert adapter and executes INSERT OR ABORT, so
                    // a conflicting row makes this line throw.
                    __insertionAdapterOfOrder.insert(entry);
                    // Reached only if the insert did not throw. endTransaction in the finally
                    // block commits when this flag is set and rolls back otherwise, so a failed
                    // insert leaves the table unchanged.
                    __db.setTransactionSuccessful();
                    // A Kotlin suspend function that returns Unit hands this value back to its
                    // caller.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Clears the whole orders table inside a transaction. Any Flow from observeEntry that is being
     * collected then re-queries and emits null.
     */
    @Override
    public Object deleteAllEntries(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction starts and released only in the
                // finally block after endTransaction, so it is returned even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed, which is discarded here; an already
                    // empty table is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Rewrites the row whose id equals entry.id, using the same transaction pattern as insert.
     */
    @Override
    public Object update(final Order entry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // A missing row means zero rows updated, not an exception, so callers cannot
                    // tell from this method whether anything changed.
                    __updateAdapterOfOrder.handle(entry);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow that emits the order with this id, or null when there is none. It emits once
     * when collection starts and again after each invalidation of the orders table.
     */
    @Override
    public Flow<Order> observeEntry(int id) {
        // LIMIT 1 makes the query return at most one row, and only that row is mapped.
        final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
        // Takes a query from Room's pool with one argument slot. The id is bound once here, and
        // every re-run of the flow reuses that same binding.
        final RoomSQLiteQuery _statement = acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The array names the tables that trigger a re-query. Changes to any other table do not
        // cause a new emission, so the list would need to grow if the mapping ever read another
        // table.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"orders"}, new Callable<Order>() {
            @Override
            public Order call() {
                // With maybeCopy false the live cursor is returned. It is closed in the finally
                // block on every path, including when a column lookup below throws.
                final Cursor _cursor = query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name because SELECT * returns columns in
                    // table-definition order. getColumnIndexOrThrow throws
                    // IllegalArgumentException when a name is absent, so a renamed column fails
                    // here instead of reading the wrong data.
                    final int _cursorIndexOfVersion = getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOpenedAt = getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfClosedAt = getColumnIndexOrThrow(_cursor, "closed_at");
                    final int _cursorIndexOfMoneyCashBack = getColumnIndexOrThrow(_cursor, "money_cash_back");
                    final int _cursorIndexOfBonusesCashBack =
                            getColumnIndexOrThrow(_cursor, "bonuses_cash_back");
                    final int _cursorIndexOfComment = getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfPromotions = getColumnIndexOrThrow(_cursor, "promotions");
                    final int _cursorIndexOfRateValue = getColumnIndexOrThrow(_cursor, "rate_value");
                    final int _cursorIndexOfRateComment = getColumnIndexOrThrow(_cursor, "rate_comment");
                    final int _cursorIndexOfShopId = getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfShopName = getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfShopAddress = getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl =
                            getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfStaffId = getColumnIndexOrThrow(_cursor, "staff_id");
                    final int _cursorIndexOfStaffFullName =
                            getColumnIndexOrThrow(_cursor, "staff_full_name");
                    final int _cursorIndexOfRsOrderId = getColumnIndexOrThrow(_cursor, "rs_order_id");
                    final int _cursorIndexOfPriceInMoney =
                            getColumnIndexOrThrow(_cursor, "rs_price_in_money");
                    final int _cursorIndexOfPriceInBonuses =
                            getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses");
                    final int _cursorIndexOfChangeInBonuses =
                            getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses");
                    final int _cursorIndexOfChangeInMoney =
                            getColumnIndexOrThrow(_cursor, "rs_change_in_money");
                    final int _cursorIndexOfTotalPriceInMoney =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money");
                    final int _cursorIndexOfTotalPriceInBonuses =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses");
                    final int _cursorIndexOfTotalPriceInBonusesMoney =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money");
                    final int _cursorIndexOfTradeItems =
                            getColumnIndexOrThrow(_cursor, "receipt_order_trade_items");
                    final int _cursorIndexOfProductItems =
                            getColumnIndexOrThrow(_cursor, "receipt_order_product_items");
                    // Holds either the mapped order or null; the flow emits it as is.
                    final Order _result;
                    // moveToFirst returns false when no row matches, so an unknown id, or a table
                    // just emptied by deleteAllEntries, yields null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Read without a null check, matching the write side, which always binds
                        // an id.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpOpenedAt;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null;
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt);
                        }
                        final String _tmpClosedAt;
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null;
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                        }
                        final String _tmpMoneyCashBack;
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null;
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack);
                        }
                        final Long _tmpBonusesCashBack;
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null;
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        // The raw promotions text is kept separate from the parsed list so that
                        // parseItems receives null unchanged for a NULL column.
                        final String _tmpPromotions;
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmpPromotions = null;
                        } else {
                            _tmpPromotions = _cursor.getString(_cursorIndexOfPromotions);
                        }
                        // parseItems alone decides whether a NULL column becomes a null list or an
                        // empty one.
                        final List<OrderPromotion> _tmpPromotions_1 =
                                promotionsConverter.parseItems(_tmpPromotions);
                        // A rate is rebuilt only when at least one of its two columns is non-null.
                        // rate_value 5 with rate_comment NULL gives OrderRate(5, null); both NULL
                        // give a null rate.
                        final OrderRate _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRateValue) &&
                                _cursor.isNull(_cursorIndexOfRateComment)) {
                            _tmpRate = null;
                        } else {
                            final Integer _tmpRateValue;
                            if (_cursor.isNull(_cursorIndexOfRateValue)) {
                                _tmpRateValue = null;
                            } else {
                                _tmpRateValue = _cursor.getInt(_cursorIndexOfRateValue);
                            }
                            final String _tmpRateComment;
                            if (_cursor.isNull(_cursorIndexOfRateComment)) {
                                _tmpRateComment = null;
                            } else {
                                _tmpRateComment = _cursor.getString(_cursorIndexOfRateComment);
                            }
                            _tmpRate = new OrderRate(_tmpRateValue, _tmpRateComment);
                        }
                        // Same rule across the four shop columns: the shop is null only when all
                        // four are NULL.
                        final OrderShop _tmpShop;
                        if (_cursor.isNull(_cursorIndexOfShopId) &&
                                _cursor.isNull(_cursorIndexOfShopName) &&
                                _cursor.isNull(_cursorIndexOfShopAddress) &&
                                _cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpShopId;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpShopId = null;
                            } else {
                                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpShopName;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpShopName = null;
                            } else {
                                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpShopAddress;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpShopAddress = null;
                            } else {
                                _tmpShopAddress = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            _tmpShop = new OrderShop(_tmpShopId, _tmpShopName, _tmpShopAddress,
                                    _tmpThumbLogoUrl);
                        }
                        // Staff is null only when both staff_id and staff_full_name are NULL.
                        final OrderStaffMember _tmpStaff;
                        if (_cursor.isNull(_cursorIndexOfStaffId) &&
                                _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            _tmpStaff = null;
                        } else {
                            final Integer _tmpStaffMemberId;
                            if (_cursor.isNull(_cursorIndexOfStaffId)) {
                                _tmpStaffMemberId = null;
                            } else {
                                _tmpStaffMemberId = _cursor.getInt(_cursorIndexOfStaffId);
                            }
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfStaffFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfStaffFullName);
                            }
                            _tmpStaff = new OrderStaffMember(_tmpStaffMemberId, _tmpFullName);
                        }
                        // RsOrder is null only when all five of its columns are NULL; a single
                        // non-null column, such as a price, is enough to build one.
                        final RsOrder _tmpRsOrder;
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) &&
                                _cursor.isNull(_cursorIndexOfPriceInMoney) &&
                                _cursor.isNull(_cursorIndexOfPriceInBonuses) &&
                                _cursor.isNull(_cursorIndexOfChangeInBonuses) &&
                                _cursor.isNull(_cursorIndexOfChangeInMoney)) {
                            _tmpRsOrder = null;
                        } else {
                            final String _tmpOrderId;
                            if (_cursor.isNull(_cursorIndexOfRsOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getString(_cursorIndexOfRsOrderId);
                            }
                            final String _tmpPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfPriceInMoney)) {
                                _tmpPriceInMoney = null;
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfPriceInMoney);
                            }
                            final Long _tmpPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfPriceInBonuses)) {
                                _tmpPriceInBonuses = null;
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfPriceInBonuses);
                            }
                            final Integer _tmpChangeInBonuses;
                            if (_cursor.isNull(_cursorIndexOfChangeInBonuses)) {
                                _tmpChangeInBonuses = null;
                            } else {
                                // The column is read with getInt, matching the intValue used when
                                // it was written.
                                _tmpChangeInBonuses = _cursor.getInt(_cursorIndexOfChangeInBonuses);
                            }
                            final String _tmpChangeInMoney;
                            if (_cursor.isNull(_cursorIndexOfChangeInMoney)) {
                                _tmpChangeInMoney = null;
                            } else {
                                _tmpChangeInMoney = _cursor.getString(_cursorIndexOfChangeInMoney);
                            }
                            _tmpRsOrder = new RsOrder(_tmpOrderId, _tmpPriceInMoney, _tmpPriceInBonuses,
                                    _tmpChangeInBonuses, _tmpChangeInMoney);
                        }
                        // The receipt is null only when all five receipt columns are NULL. In that
                        // case neither parseChoices nor parseOptions is called.
                        final OrderReceipt _tmpReceipt;
                        if (_cursor.isNull(_cursorIndexOfTotalPriceInMoney) &&
                                _cursor.isNull(_cursorIndexOfTotalPriceInBonuses) &&
                                _cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney) &&
                                _cursor.isNull(_cursorIndexOfTradeItems) &&
                                _cursor.isNull(_cursorIndexOfProductItems)) {
                            _tmpReceipt = null;
                        } else {
                            final String _tmpTotalPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInMoney)) {
                                _tmpTotalPriceInMoney = null;
                            } else {
                                _tmpTotalPriceInMoney = _cursor.getString(_cursorIndexOfTotalPriceInMoney);
                            }
                            final Long _tmpTotalPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInBonuses)) {
                                _tmpTotalPriceInBonuses = null;
                            } else {
                                _tmpTotalPriceInBonuses = _cursor.getLong(_cursorIndexOfTotalPriceInBonuses);
                            }
                            final String _tmpTotalPriceInBonusesMoney;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney)) {
                                _tmpTotalPriceInBonusesMoney = null;
                            } else {
                                _tmpTotalPriceInBonusesMoney = _cursor.getString(_cursorIndexOfTotalPriceInBonusesMoney);
                            }
                            final String _tmpTradeItems;
                            if (_cursor.isNull(_cursorIndexOfTradeItems)) {
                                _tmpTradeItems = null;
                            } else {
                                _tmpTradeItems = _cursor.getString(_cursorIndexOfTradeItems);
                            }
                            // Inside this branch parseChoices can still receive null, when the
                            // trade items column is NULL but another receipt column holds a value.
                            final List<OrderTradeItem> _tmpTradeItems_1 =
                                    tradeItemsConverter.parseChoices(_tmpTradeItems);
                            final String _tmpProductItems;
                            if (_cursor.isNull(_cursorIndexOfProductItems)) {
                                _tmpProductItems = null;
                            } else {
                                _tmpProductItems = _cursor.getString(_cursorIndexOfProductItems);
                            }
                            // parseOptions has the same null case as parseChoices when only the
                            // other receipt columns are set.
                            final List<OrderProductItem> _tmpProductItems_1 =
                                    productItemsConverter.parseOptions(_tmpProductItems);
                            _tmpReceipt = new OrderReceipt(_tmpTotalPriceInMoney, _tmpTotalPriceInBonuses,
                                    _tmpTotalPriceInBonusesMoney, _tmpTradeItems_1, _tmpProductItems_1);
                        }
                        // The Order constructor takes promotions last, in a different order from
                        // the columns, and takes no version; the argument order must match the
                        // constructor, not the table.
                        _result = new Order(_tmpId, _tmpOpenedAt, _tmpClosedAt, _tmpMoneyCashBack, _tmpBonusesCashBack, _tmpComment,
                                _tmpRate, _tmpShop, _tmpStaff, _tmpRsOrder, _tmpReceipt, _tmpPromotions_1);
                        // version is set after construction from index_in_response. Without this
                        // line, the value written from version would not come back on reads.
                        _result.version = _cursor.getInt(_cursorIndexOfVersion);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing here frees the cursor after each run. The query statement stays open
                    // for the next re-run and is released in finalize instead.
                    _cursor.close();
                }
            }

            // The query is re-run on every table change, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of the order with this id, or null when there is none. The query is released
     * as soon as this single run ends.
     */
    @Override
    public Object getEntryById(int id, Continuation<? super Order> continuation) {
        final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // inTransaction false, so this read runs on Room's query executor without a transaction
        // around it.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Order>() {
            @Override
            public Order call() {
                final Cursor _cursor = query(__db, _statement, false, null);
                try {
                    // The mapping below repeats observeEntry's line for line. A new column has to
                    // be read in both methods and bound in both write adapters.
                    final int _cursorIndexOfVersion = getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOpenedAt = getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfClosedAt = getColumnIndexOrThrow(_cursor, "closed_at");
                    final int _cursorIndexOfMoneyCashBack = getColumnIndexOrThrow(_cursor, "money_cash_back");
                    final int _cursorIndexOfBonusesCashBack =
                            getColumnIndexOrThrow(_cursor, "bonuses_cash_back");
                    final int _cursorIndexOfComment = getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfPromotions = getColumnIndexOrThrow(_cursor, "promotions");
                    final int _cursorIndexOfRateValue = getColumnIndexOrThrow(_cursor, "rate_value");
                    final int _cursorIndexOfRateComment = getColumnIndexOrThrow(_cursor, "rate_comment");
                    final int _cursorIndexOfShopId = getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfShopName = getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfShopAddress = getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl =
                            getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfStaffId = getColumnIndexOrThrow(_cursor, "staff_id");
                    final int _cursorIndexOfStaffFullName =
                            getColumnIndexOrThrow(_cursor, "staff_full_name");
                    final int _cursorIndexOfRsOrderId = getColumnIndexOrThrow(_cursor, "rs_order_id");
                    final int _cursorIndexOfPriceInMoney =
                            getColumnIndexOrThrow(_cursor, "rs_price_in_money");
                    final int _cursorIndexOfPriceInBonuses =
                            getColumnIndexOrThrow(_cursor, "rs_price_in_bonuses");
                    final int _cursorIndexOfChangeInBonuses =
                            getColumnIndexOrThrow(_cursor, "rs_change_in_bonuses");
                    final int _cursorIndexOfChangeInMoney =
                            getColumnIndexOrThrow(_cursor, "rs_change_in_money");
                    final int _cursorIndexOfTotalPriceInMoney =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_money");
                    final int _cursorIndexOfTotalPriceInBonuses =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses");
                    final int _cursorIndexOfTotalPriceInBonusesMoney =
                            getColumnIndexOrThrow(_cursor, "receipt_total_price_in_bonuses_money");
                    final int _cursorIndexOfTradeItems =
                            getColumnIndexOrThrow(_cursor, "receipt_order_trade_items");
                    final int _cursorIndexOfProductItems =
                            getColumnIndexOrThrow(_cursor, "receipt_order_product_items");
                    final Order _result;
                    // No match leaves the result null, and the suspend call returns null to its
                    // caller.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpOpenedAt;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null;
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt);
                        }
                        final String _tmpClosedAt;
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null;
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                        }
                        final String _tmpMoneyCashBack;
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null;
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack);
                        }
                        final Long _tmpBonusesCashBack;
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null;
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmpPromotions;
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmpPromotions = null;
                        } else {
                            _tmpPromotions = _cursor.getString(_cursorIndexOfPromotions);
                        }
                        final List<OrderPromotion> _tmpPromotions_1 =
                                promotionsConverter.parseItems(_tmpPromotions);
                        // Same rule as in observeEntry: a rate exists when either rate column is
                        // non-null.
                        final OrderRate _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRateValue) &&
                                _cursor.isNull(_cursorIndexOfRateComment)) {
                            _tmpRate = null;
                        } else {
                            final Integer _tmpRateValue;
                            if (_cursor.isNull(_cursorIndexOfRateValue)) {
                                _tmpRateValue = null;
                            } else {
                                _tmpRateValue = _cursor.getInt(_cursorIndexOfRateValue);
                            }
                            final String _tmpRateComment;
                            if (_cursor.isNull(_cursorIndexOfRateComment)) {
                                _tmpRateComment = null;
                            } else {
                                _tmpRateComment = _cursor.getString(_cursorIndexOfRateComment);
                            }
                            _tmpRate = new OrderRate(_tmpRateValue, _tmpRateComment);
                        }
                        final OrderShop _tmpShop;
                        if (_cursor.isNull(_cursorIndexOfShopId) &&
                                _cursor.isNull(_cursorIndexOfShopName) &&
                                _cursor.isNull(_cursorIndexOfShopAddress) &&
                                _cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpShopId;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpShopId = null;
                            } else {
                                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpShopName;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpShopName = null;
                            } else {
                                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpShopAddress;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpShopAddress = null;
                            } else {
                                _tmpShopAddress = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            _tmpShop = new OrderShop(_tmpShopId, _tmpShopName, _tmpShopAddress,
                                    _tmpThumbLogoUrl);
                        }
                        final OrderStaffMember _tmpStaff;
                        if (_cursor.isNull(_cursorIndexOfStaffId) &&
                                _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            _tmpStaff = null;
                        } else {
                            final Integer _tmpStaffMemberId;
                            if (_cursor.isNull(_cursorIndexOfStaffId)) {
                                _tmpStaffMemberId = null;
                            } else {
                                _tmpStaffMemberId = _cursor.getInt(_cursorIndexOfStaffId);
                            }
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfStaffFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfStaffFullName);
                            }
                            _tmpStaff = new OrderStaffMember(_tmpStaffMemberId, _tmpFullName);
                        }
                        final RsOrder _tmpRsOrder;
                        // The five RsOrder columns are tested together; any one non-null value
                        // produces an RsOrder.
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) &&
                                _cursor.isNull(_cursorIndexOfPriceInMoney) &&
                                _cursor.isNull(_cursorIndexOfPriceInBonuses) &&
                                _cursor.isNull(_cursorIndexOfChangeInBonuses) &&
                                _cursor.isNull(_cursorIndexOfChangeInMoney)) {
                            _tmpRsOrder = null;
                        } else {
                            final String _tmpOrderId;
                            if (_cursor.isNull(_cursorIndexOfRsOrderId)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getString(_cursorIndexOfRsOrderId);
                            }
                            final String _tmpPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfPriceInMoney)) {
                                _tmpPriceInMoney = null;
                            } else {
                                _tmpPriceInMoney = _cursor.getString(_cursorIndexOfPriceInMoney);
                            }
                            final Long _tmpPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfPriceInBonuses)) {
                                _tmpPriceInBonuses = null;
                            } else {
                                _tmpPriceInBonuses = _cursor.getLong(_cursorIndexOfPriceInBonuses);
                            }
                            final Integer _tmpChangeInBonuses;
                            if (_cursor.isNull(_cursorIndexOfChangeInBonuses)) {
                                _tmpChangeInBonuses = null;
                            } else {
                                _tmpChangeInBonuses = _cursor.getInt(_cursorIndexOfChangeInBonuses);
                            }
                            final String _tmpChangeInMoney;
                            if (_cursor.isNull(_cursorIndexOfChangeInMoney)) {
                                _tmpChangeInMoney = null;
                            } else {
                                _tmpChangeInMoney = _cursor.getString(_cursorIndexOfChangeInMoney);
                            }
                            _tmpRsOrder = new RsOrder(_tmpOrderId, _tmpPriceInMoney, _tmpPriceInBonuses,
                                    _tmpChangeInBonuses, _tmpChangeInMoney);
                        }
                        final OrderReceipt _tmpReceipt;
                        // With all five receipt columns NULL, the receipt is null and neither list
                        // converter runs.
                        if (_cursor.isNull(_cursorIndexOfTotalPriceInMoney) &&
                                _cursor.isNull(_cursorIndexOfTotalPriceInBonuses) &&
                                _cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney) &&
                                _cursor.isNull(_cursorIndexOfTradeItems) &&
                                _cursor.isNull(_cursorIndexOfProductItems)) {
                            _tmpReceipt = null;
                        } else {
                            final String _tmpTotalPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInMoney)) {
                                _tmpTotalPriceInMoney = null;
                            } else {
                                _tmpTotalPriceInMoney = _cursor.getString(_cursorIndexOfTotalPriceInMoney);
                            }
                            final Long _tmpTotalPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInBonuses)) {
                                _tmpTotalPriceInBonuses = null;
                            } else {
                                _tmpTotalPriceInBonuses = _cursor.getLong(_cursorIndexOfTotalPriceInBonuses);
                            }
                            final String _tmpTotalPriceInBonusesMoney;
                            if (_cursor.isNull(_cursorIndexOfTotalPriceInBonusesMoney)) {
                                _tmpTotalPriceInBonusesMoney = null;
                            } else {
                                _tmpTotalPriceInBonusesMoney = _cursor.getString(_cursorIndexOfTotalPriceInBonusesMoney);
                            }
                            final String _tmpTradeItems;
                            if (_cursor.isNull(_cursorIndexOfTradeItems)) {
                                _tmpTradeItems = null;
                            } else {
                                _tmpTradeItems = _cursor.getString(_cursorIndexOfTradeItems);
                            }
                            final List<OrderTradeItem> _tmpTradeItems_1 =
                                    tradeItemsConverter.parseChoices(_tmpTradeItems);
                            final String _tmpProductItems;
                            if (_cursor.isNull(_cursorIndexOfProductItems)) {
                                _tmpProductItems = null;
                            } else {
                                _tmpProductItems = _cursor.getString(_cursorIndexOfProductItems);
                            }
                            final List<OrderProductItem> _tmpProductItems_1 =
                                    productItemsConverter.parseOptions(_tmpProductItems);
                            _tmpReceipt = new OrderReceipt(_tmpTotalPriceInMoney, _tmpTotalPriceInBonuses,
                                    _tmpTotalPriceInBonusesMoney, _tmpTradeItems_1, _tmpProductItems_1);
                        }
                        // Same constructor order as in observeEntry: promotions last and no
                        // version argument.
                        _result = new Order(_tmpId, _tmpOpenedAt, _tmpClosedAt, _tmpMoneyCashBack, _tmpBonusesCashBack, _tmpComment, _tmpRate,
                                _tmpShop, _tmpStaff, _tmpRsOrder, _tmpReceipt, _tmpPromotions_1);
                        // Restores version from index_in_response, exactly as observeEntry does.
                        _result.version = _cursor.getInt(_cursorIndexOfVersion);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing returns the query to Room's pool. It comes after the cursor is
                    // closed, and the query must not be used again once released.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Pages all orders sorted ascending by index_in_response, which holds each order's version;
     * rows stored with 2, 0 and 1 are paged in the order 0, 1, 2.
     */
    @Override
    public PagingSource<Integer, Order> getEntriesPagingSource() {
        final String _sql = "SELECT * FROM orders ORDER BY index_in_response ASC";
        // Takes a query with no arguments. The same query object is handed to the data source
        // built by the factory below.
        final RoomSQLiteQuery _statement = acquire(_sql, 0);
        // Wraps the factory with asPagingSourceFactory and invokes it once, so each call of this
        // method returns a new PagingSource around a new OrdersDataSource.
        return new DataSource.Factory<Integer, Order>() {
            @Override
            public DataSource<Integer, Order> create() {
                // OrdersDataSource is given this DAO, which also exposes the public converter
                // fields, together with the database, the query, false and the orders table name.
                return new OrdersDataSource(OrderDaoImpl.this, __db, _statement, false, "orders");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Suspends and returns whether a row with this id exists.
     */
    @Override
    public Object exists(int id, Continuation<? super Boolean> continuation) {
        // SQLite's EXISTS yields one row whose single column is 1 when a matching row exists and 0
        // when none does.
        final String _sql = "SELECT EXISTS(SELECT * FROM orders WHERE id = ?)";
        final RoomSQLiteQuery _statement = acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Passed to CoroutinesRoom.execute, as in getEntryById, which cancels it if the caller's
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor _cursor = query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The result is read by position 0 because the EXISTS expression is the
                        // only column in the result.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // Any non-zero value maps to true, so 1 gives true and 0 gives false; a
                        // NULL column gives a null Boolean.
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        // If the cursor has no row, the method returns null instead of false.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query goes back to the pool only after the cursor is closed, as in
                    // getEntryById.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
