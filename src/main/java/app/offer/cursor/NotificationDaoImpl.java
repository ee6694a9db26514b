package app.offer.cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.converter.StringListConverter;
import app.converter.push.PushTypeConverter;
import app.notification.NotificationData;
import app.notification2.Notification2;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

/**
 * Room-style DAO for the notifications table: one reusable insert adapter and one reusable delete
 * statement, both bound to the same database.
 */
public final class NotificationDaoImpl implements ShopWriteDao {
   public final RoomDatabase database;
   public final StringListConverter converter = new StringListConverter();
   public final PushTypeConverter pushTypeConverter = new PushTypeConverter();
   public final j.z.g<Notification2> insertionAdapter;
   public final j.z.p_2 deleteAllStatement;

   public NotificationDaoImpl(RoomDatabase database) {
      this.database = database;
      // Bind indexes 1 to 22 must match the column list in the INSERT below one for one; adding or
      // reordering a column means changing both together.
      this.insertionAdapter = new j.z.g<Notification2>(database) {
         @Override
         public void e(j.b0.a.f statement, Notification2 notification) {
            statement.v0(1, notification.indexInResponse);
            statement.v0(2, notification.id);
            String type = notification.type;
            if (type == null) {
               statement.X(3);
            } else {
               statement.I(3, type);
            }
            Integer objectId = notification.objectId;
            if (objectId == null) {
               statement.X(4);
            } else {
               statement.v0(4, objectId.intValue());
            }
            Integer objectContentTypeId = notification.objectContentTypeId;
            if (objectContentTypeId == null) {
               statement.X(5);
            } else {
               statement.v0(5, objectContentTypeId.intValue());
            }
            String title = notification.title;
            if (title == null) {
               statement.X(6);
            } else {
               statement.I(6, title);
            }
            String titleLocKey = notification.titleLocKey;
            if (titleLocKey == null) {
               statement.X(7);
            } else {
               statement.I(7, titleLocKey);
            }
            // List fields are stored as one joined string through the same converter the row
            // mapper uses to split them, so both sides must agree on the format.
            String titleLocArgs = NotificationDaoImpl.this.converter.join(notification.titleLocArgs);
            if (titleLocArgs == null) {
               statement.X(8);
            } else {
               statement.I(8, titleLocArgs);
            }
            String body = notification.body;
            if (body == null) {
               statement.X(9);
            } else {
               statement.I(9, body);
            }
            String bodyLocKey = notification.bodyLocKey;
            if (bodyLocKey == null) {
               statement.X(10);
            } else {
               statement.I(10, bodyLocKey);
            }
            String bodyLocArgs = NotificationDaoImpl.this.converter.join(notification.bodyLocArgs);
            if (bodyLocArgs == null) {
               statement.X(11);
            } else {
               statement.I(11, bodyLocArgs);
            }
            String sound = notification.sound;
            if (sound == null) {
               statement.X(12);
            } else {
               statement.I(12, sound);
            }
            String imageUrl = notification.imageUrl;
            if (imageUrl == null) {
               statement.X(13);
            } else {
               statement.I(13, imageUrl);
            }
            String clickAction = notification.clickAction;
            if (clickAction == null) {
               statement.X(14);
            } else {
               statement.I(14, clickAction);
            }
            // A nullable Boolean is stored as 1, 0 or NULL, so "unknown" stays distinct from
            // "unread".
            Boolean isRead = notification.isRead;
            Integer isReadValue;
            if (isRead == null) {
               isReadValue = null;
            } else {
               isReadValue = isRead.booleanValue() ? 1 : 0;
            }
            if (isReadValue == null) {
               statement.X(15);
            } else {
               statement.v0(15, isReadValue.intValue());
            }
            String createdAt = notification.createdAt;
            if (createdAt == null) {
               statement.X(16);
            } else {
               statement.I(16, createdAt);
            }
            String readAt = notification.readAt;
            if (readAt == null) {
               statement.X(17);
            } else {
               statement.I(17, readAt);
            }
            // The embedded data fields take columns 18 to 22; with no data object all five are
            // bound to NULL so values from an earlier bind of the reused statement cannot leak in.
            NotificationData data = notification.data;
            if (data != null) {
               PushType pushType = data.type;
               // Push type is stored by enum name, so renaming a PushType constant makes existing
               // rows unreadable as that type.
               String pushTypeName = pushType == null ? null : pushType.name();
               if (pushTypeName == null) {
                  statement.X(18);
               } else {
                  statement.I(18, pushTypeName);
               }
               String badge = data.badge;
               if (badge == null) {
                  statement.X(19);
               } else {
                  statement.I(19, badge);
               }
               String dataSound = data.sound;
               if (dataSound == null) {
                  statement.X(20);
               } else {
                  statement.I(20, dataSound);
               }
               String dataClickAction = data.clickAction;
               if (dataClickAction == null) {
                  statement.X(21);
               } else {
                  statement.I(21, dataClickAction);
               }
               Integer targetObjectId = data.targetObjectId;
               if (targetObjectId == null) {
                  statement.X(22);
               } else {
                  statement.v0(22, targetObjectId.intValue());
               }
            } else {
               statement.X(18);
               statement.X(19);
               statement.X(20);
               statement.X(21);
               statement.X(22);
            }
         }

         @Override
         public String c() {
            // OR REPLACE means inserting a notification whose key already exists overwrites the
            // stored row instead of failing.
            return "INSERT OR REPLACE INTO `notifications` (`index_in_response`,`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.deleteAllStatement = new j.z.p_2(database) {
         @Override
         public String c() {
            // WHERE 1 = 1 removes every row; it is a full clear, not a filtered delete.
            return "DELETE FROM notifications WHERE 1 = 1";
         }
      };
   }

   @Override
   public Object insert(final Notification2 notification, Continuation<? super Unit> continuation) {
      // The work runs off the caller's thread inside a transaction; the continuation resumes once
      // the callable returns.
      return j.z.c.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            NotificationDaoImpl.this.database.a();
            NotificationDaoImpl.this.database.h();

            Unit result;
            try {
               NotificationDaoImpl.this.insertionAdapter.f(notification);
               // The transaction is marked successful only after the insert returns; if it throws,
               // the finally block ends the transaction without that mark and the insert is rolled
               // back.
               NotificationDaoImpl.this.database.m();
               result = Unit.INSTANCE;
            } finally {
               NotificationDaoImpl.this.database.i();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return j.z.c.c(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction starts and is always handed back in
            // the finally block, even when the delete throws.
            j.b0.a.f statement = NotificationDaoImpl.this.deleteAllStatement.a();
            NotificationDaoImpl.this.database.a();
            NotificationDaoImpl.this.database.h();

            Unit result;
            try {
               statement.P();
               NotificationDaoImpl.this.database.m();
               result = Unit.INSTANCE;
            } finally {
               NotificationDaoImpl.this.database.i();
               NotificationDaoImpl.this.deleteAllStatement.d(statement);
            }

            return result;
         }
      }, continuation);
   }
}
