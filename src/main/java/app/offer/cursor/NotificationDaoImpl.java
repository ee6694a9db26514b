/*
 * Room data access for the `notifications` table. It can write one Notification row or delete
 * every row. The constructor builds an insertion adapter and a shared delete statement, and both
 * use the same RoomDatabase. insert and clear are suspend entry points in continuation-passing
 * form. Each hands a Callable to CoroutinesRoom.execute, which runs its work inside a begin/end
 * transaction pair. The adapter's bind must fill placeholders 1–22 in exactly the order of the
 * column list in its INSERT text.
 */
package app.offer.cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.converter.StringListConverter;
import app.converter.push.PushTypeConverter;
import app.notification.NotificationData;
import app.notification2.Notification;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

public final class NotificationDaoImpl implements NotificationDao {
   /**
    * The single database that the adapter, the delete statement and both transactions run against.
    */
   public final RoomDatabase database;
   /**
    * Flattens the list fields titleLocArgs and bodyLocArgs into one text column each. If join
    * yields null, that column is stored as NULL.
    */
   public final StringListConverter converter = new StringListConverter();
   public final PushTypeConverter pushTypeConverter = new PushTypeConverter();
   /**
    * Compiles the INSERT text from createQuery and calls bind once per entity before executing it.
    */
   public final androidx.room.EntityInsertionAdapter<Notification> insertionAdapter;
   /**
    * Holds one compiled DELETE that is reused across calls. Every acquire must be matched by a
    * release, or the shared statement stays checked out.
    */
   public final androidx.room.SharedSQLiteStatement deleteAllStatement;

   public NotificationDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Notification>(database) {
         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Notification notification) {
            // The position goes to `index_in_response`. Position and id are primitives, so they
            // are always bound as numbers and never as NULL.
            statement.bindLong(1, notification.position);
            statement.bindLong(2, notification.id);
            String type = notification.type;
            if (type == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, type);
            }
            Integer objectId = notification.objectId;
            if (objectId == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, objectId.intValue());
            }
            Integer objectContentTypeId = notification.objectContentTypeId;
            if (objectContentTypeId == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, objectContentTypeId.intValue());
            }
            String title = notification.title;
            if (title == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, title);
            }
            String titleLocKey = notification.titleLocKey;
            if (titleLocKey == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, titleLocKey);
            }
            // Placeholder 8 is the eighth name in the column list, `title_loc_args`. Moving a
            // column in the INSERT text means renumbering every bind after it.
            String titleLocArgs = NotificationDaoImpl.this.converter.join(notification.titleLocArgs);
            if (titleLocArgs == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, titleLocArgs);
            }
            String body = notification.body;
            if (body == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, body);
            }
            String bodyLocKey = notification.bodyLocKey;
            if (bodyLocKey == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, bodyLocKey);
            }
            String bodyLocArgs = NotificationDaoImpl.this.converter.join(notification.bodyLocArgs);
            if (bodyLocArgs == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, bodyLocArgs);
            }
            String sound = notification.sound;
            if (sound == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, sound);
            }
            String imageUrl = notification.imageUrl;
            if (imageUrl == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, imageUrl);
            }
            String clickAction = notification.clickAction;
            if (clickAction == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, clickAction);
            }
            // Keeps three states for the nullable Boolean. For example, TRUE becomes 1, FALSE
            // becomes 0, and null becomes NULL rather than defaulting to false.
            Boolean isRead = notification.isRead;
            Integer isReadValue;
            if (isRead == null) {
               isReadValue = null;
            } else {
               isReadValue = isRead.booleanValue() ? 1 : 0;
            }
            if (isReadValue == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, isReadValue.intValue());
            }
            String createdAt = notification.createdAt;
            if (createdAt == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, createdAt);
            }
            String readAt = notification.markedAsReadAt;
            if (readAt == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, readAt);
            }
            // The embedded NotificationData is spread over the five `data_*` columns, 18 to 22. A
            // null data object and a data object whose fields are all null produce the same stored
            // row.
            NotificationData data = notification.notificationData;
            if (data != null) {
               PushType pushType = data.type;
               // Stores the enum constant's name as text, so renaming a PushType constant changes
               // what gets written.
               String pushTypeName = pushType == null ? null : pushType.name();
               if (pushTypeName == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, pushTypeName);
               }
               String badge = data.badge;
               if (badge == null) {
                  statement.bindNull(19);
               } else {
                  statement.bindString(19, badge);
               }
               String dataSound = data.sound;
               if (dataSound == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindString(20, dataSound);
               }
               String dataClickAction = data.clickAction;
               if (dataClickAction == null) {
                  statement.bindNull(21);
               } else {
                  statement.bindString(21, dataClickAction);
               }
               Integer targetObjectId = data.targetObjectId;
               if (targetObjectId == null) {
                  statement.bindNull(22);
               } else {
                  statement.bindLong(22, targetObjectId.intValue());
               }
            } else {
               // Binds all five slots on this path too, so every one of the 22 placeholders gets a
               // value on every call.
               statement.bindNull(18);
               statement.bindNull(19);
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
            }
         }

         @Override
         public String createQuery() {
            // OR REPLACE means an incoming row that clashes with an existing key or unique
            // constraint replaces the old row instead of failing.
            return "INSERT OR REPLACE INTO `notifications` (`index_in_response`,`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // The always-true condition matches every row, so the whole table is emptied. Running
            // it on an empty table simply affects nothing.
            return "DELETE FROM notifications WHERE 1 = 1";
         }
      };
   }

   @Override
   public Object insert(final Notification notification, Continuation<? super Unit> continuation) {
      // The true argument marks this as transactional work for Room. The returned Object is either
      // Unit or the coroutine suspension marker.
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // This check runs before beginTransaction. It stops a blocking transaction from being
            // opened while a suspending transaction already holds the database on this thread.
            NotificationDaoImpl.this.database.assertNotSuspendingTransaction();
            NotificationDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               NotificationDaoImpl.this.insertionAdapter.insert(notification);
               // This line is reached only if the insert did not throw. Otherwise endTransaction
               // in the finally block rolls back, and the exception propagates instead of a
               // result.
               NotificationDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               NotificationDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction starts. The finally block releases
            // it after endTransaction, so it is returned even when the delete throws.
            androidx.sqlite.db.SupportSQLiteStatement statement = NotificationDaoImpl.this.deleteAllStatement.acquire();
            NotificationDaoImpl.this.database.assertNotSuspendingTransaction();
            NotificationDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // The count of deleted rows is ignored. A count of zero on an empty table is not
               // treated as an error.
               statement.executeUpdateDelete();
               NotificationDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               NotificationDaoImpl.this.database.endTransaction();
               // Release comes after endTransaction, so the statement is handed back only once the
               // transaction has closed.
               NotificationDaoImpl.this.deleteAllStatement.release(statement);
            }

            return result;
         }
      }, continuation);
   }
}
