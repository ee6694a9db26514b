/*
 * Room DAO for notifications. The constructor builds the insertion adapter and the shared delete
 * statement once, and each suspend method wraps its work in a Callable that CoroutinesRoom runs
 * for the given continuation. The callables reach back into this object's database, adapter and
 * statement fields, so those fields must be set before any call.
 */
package ua.com.wl.dlp.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import ua.com.wl.dlp.data.db.UployalDatabase_Impl;
import ua.com.wl.dlp.data.db.converters.StringListConverter;
import ua.com.wl.dlp.data.db.entities.history.notifications.Notification;

public final class NotificationsDao_Impl implements NotificationsDao {
  public final UployalDatabase_Impl database;

  public final EntityInsertionAdapter<Notification> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public final StringListConverter converter = new StringListConverter();

  public NotificationsDao_Impl(final UployalDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new NotificationsDao_Impl$1(this, database);
    this.deleteAllStatement = new NotificationsDao_Impl$2(database);
  }

  @Override
  public final Object insert(final Notification notification, final Continuation continuation) {
    NotificationsDao_Impl$3 callable = new NotificationsDao_Impl$3(this, notification);
    // The true argument marks the callable as transactional, so CoroutinesRoom runs it on Room's
    // transaction executor.
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteAll(final Continuation continuation) {
    NotificationsDao_Impl$4 callable = new NotificationsDao_Impl$4(this);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }
}
