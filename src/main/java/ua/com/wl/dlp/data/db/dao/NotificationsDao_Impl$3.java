/*
 * Inserts one notification through the DAO's insertion adapter inside a transaction, returning
 * Kotlin's Unit as the result of the suspend insert.
 */
package ua.com.wl.dlp.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ua.com.wl.dlp.data.db.entities.history.notifications.Notification;

class NotificationsDao_Impl$3 implements Callable {
  public final Notification notification;
  public final NotificationsDao_Impl dao;

  public NotificationsDao_Impl$3(final NotificationsDao_Impl dao, final Notification notification) {
    this.dao = dao;
    this.notification = notification;
  }

  @Override
  public Object call() {
    NotificationsDao_Impl dao = this.dao;
    RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(this.notification);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
      // back.
      database.endTransaction();
    }
  }
}
