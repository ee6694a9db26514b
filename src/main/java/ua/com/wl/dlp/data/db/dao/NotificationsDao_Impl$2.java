/*
 * Room compiles this statement once and shares it; WHERE 1 = 1 matches every row, so executing it
 * empties the notifications table.
 */
package ua.com.wl.dlp.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationsDao_Impl$2 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE FROM notifications WHERE 1 = 1";
  }

  public NotificationsDao_Impl$2(final RoomDatabase database) {
    super(database);
  }
}
