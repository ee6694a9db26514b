/*
 * Runs the DAO's shared delete-all statement inside a transaction and returns Unit; the acquired
 * statement must be released afterwards.
 */
package ua.com.wl.dlp.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NotificationsDao_Impl$4 implements Callable {
  public final NotificationsDao_Impl dao;

  public NotificationsDao_Impl$4(final NotificationsDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    NotificationsDao_Impl dao = this.dao;
    final SupportSQLiteStatement acquire = dao.deleteAllStatement.acquire();
    try {
      dao.database.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the statement goes back even when the delete or the
      // transaction throws.
      dao.deleteAllStatement.release(acquire);
    }
  }
}
