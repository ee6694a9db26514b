/*
 * Inserts a shop chain as a Room coroutine call, wrapping the insertion adapter in an explicit
 * database transaction. The converters and the shared clear statement are fields for the entity's
 * nested columns and for chain removal.
 */
package app.offer.cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.data.db.converters.items.nested.ScheduleListConverter;
import app.data.db.converters.items.nested.DeliveryPriceListConverter;
import app.data.db.converters.preorder.PreOrderOperatorCallbackConverter;
import app.data.db.converters.preorder.PreOrderPaymentMethodConverter;
import app.data.db.model.shop.ShopChain;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShopDaoImpl implements ShopDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ShopChain> cityChainShopInsertionAdapter;

  public final PreOrderPaymentMethodConverter paymentMethodConverter = new PreOrderPaymentMethodConverter();

  public final PreOrderOperatorCallbackConverter operatorCallbackConverter = new PreOrderOperatorCallbackConverter();

  public final DeliveryPriceListConverter possiblePricesConverter = new DeliveryPriceListConverter();

  public final SharedSQLiteStatement clearChainsStatement;

  public final ScheduleListConverter workScheduleConverter = new ScheduleListConverter();

  @Override
  public Object insertShopChain(final ShopChain chain, final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom the callable runs in a transaction, so it is
    // dispatched on the database's transaction executor and resumes the caller through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          cityChainShopInsertionAdapter.insert(chain);
          // Marked only after insert returns, so a throwing insert leaves the transaction
          // unmarked.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every exit; it commits when marked successful and rolls back otherwise.
          database.endTransaction();
        }
      }
    }, $completion);
  }

}
