/*
 * Turns one Notification into the arguments of a 22-column INSERT OR REPLACE, so Room's insertion
 * adapter can write a row to the notifications table. The DAO that owns this adapter passes itself
 * in when it builds it. Each null string field is stored as SQL NULL, the two list fields are
 * joined into single strings and the boolean becomes 1 or 0. The embedded NotificationData fills
 * the last five data_ columns.
 */
package ua.com.wl.dlp.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ua.com.wl.dlp.data.db.UployalDatabase_Impl;
import ua.com.wl.dlp.data.db.converters.StringListConverter;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.NotificationData;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;
import ua.com.wl.dlp.data.db.entities.history.notifications.Notification;

class NotificationsDao_Impl$1 extends EntityInsertionAdapter<Notification> {
  public final NotificationsDao_Impl dao;

  public NotificationsDao_Impl$1(final NotificationsDao_Impl dao, final UployalDatabase_Impl database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a clash on a uniqueness constraint replaces the old row instead of failing
    // the insert. The 22 columns are listed in the same order as the 22 placeholders, which bind
    // fills by position.
    return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`object_id`,`object_content_type_id`,`title`,`title_loc_key`,`title_loc_args`,`body`,`body_loc_key`,`body_loc_args`,`sound`,`image_url`,`click_action`,`is_read`,`created_at`,`read_at`,`index_in_response`,`data_type`,`data_badge`,`data_sound`,`data_click_action`,`data_target_object_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Notification entity) {
    Notification notification = (Notification) entity;
    supportSQLiteStatement.bindLong(1, notification.id);
    if (notification.type == null) {
      supportSQLiteStatement.bindNull(2);
    } else {
      supportSQLiteStatement.bindString(2, notification.type);
    }
    supportSQLiteStatement.bindLong(3, notification.objectId);
    supportSQLiteStatement.bindLong(4, notification.objectContentTypeId);
    if (notification.title == null) {
      supportSQLiteStatement.bindNull(5);
    } else {
      supportSQLiteStatement.bindString(5, notification.title);
    }
    if (notification.titleLocKey == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindString(6, notification.titleLocKey);
    }
    StringListConverter converter = dao.converter;
    // The list is flattened with the same converter the paging source uses to split it back; a
    // null result is stored as NULL rather than as text.
    String join = StringListConverter.join(notification.titleLocArgs);
    if (join == null) {
      supportSQLiteStatement.bindNull(7);
    } else {
      supportSQLiteStatement.bindString(7, join);
    }
    if (notification.body == null) {
      supportSQLiteStatement.bindNull(8);
    } else {
      supportSQLiteStatement.bindString(8, notification.body);
    }
    if (notification.bodyLocKey == null) {
      supportSQLiteStatement.bindNull(9);
    } else {
      supportSQLiteStatement.bindString(9, notification.bodyLocKey);
    }
    String join2 = StringListConverter.join(notification.bodyLocArgs);
    if (join2 == null) {
      supportSQLiteStatement.bindNull(10);
    } else {
      supportSQLiteStatement.bindString(10, join2);
    }
    if (notification.sound == null) {
      supportSQLiteStatement.bindNull(11);
    } else {
      supportSQLiteStatement.bindString(11, notification.sound);
    }
    if (notification.imageUrl == null) {
      supportSQLiteStatement.bindNull(12);
    } else {
      supportSQLiteStatement.bindString(12, notification.imageUrl);
    }
    if (notification.clickAction == null) {
      supportSQLiteStatement.bindNull(13);
    } else {
      supportSQLiteStatement.bindString(13, notification.clickAction);
    }
    // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
    // nonzero value back into true.
    supportSQLiteStatement.bindLong(14, notification.isRead ? 1 : 0);
    if (notification.createdAt == null) {
      supportSQLiteStatement.bindNull(15);
    } else {
      supportSQLiteStatement.bindString(15, notification.createdAt);
    }
    if (notification.markedAsReadAt == null) {
      supportSQLiteStatement.bindNull(16);
    } else {
      supportSQLiteStatement.bindString(16, notification.markedAsReadAt);
    }
    // The position is written to index_in_response, which the paging source reads back through
    // setPosition.
    supportSQLiteStatement.bindLong(17, notification.position);
    NotificationData notificationData = notification.notificationData;
    PushType pushType = notificationData.type;
    // The push type is stored by its enum constant name and rebuilt with PushType.valueOf when
    // read, so renaming a constant makes reading older rows throw.
    String name = pushType != null ? pushType.name() : null;
    if (name == null) {
      supportSQLiteStatement.bindNull(18);
    } else {
      supportSQLiteStatement.bindString(18, name);
    }
    if (notificationData.badge == null) {
      supportSQLiteStatement.bindNull(19);
    } else {
      supportSQLiteStatement.bindString(19, notificationData.badge);
    }
    if (notificationData.sound == null) {
      supportSQLiteStatement.bindNull(20);
    } else {
      supportSQLiteStatement.bindString(20, notificationData.sound);
    }
    if (notificationData.clickAction == null) {
      supportSQLiteStatement.bindNull(21);
    } else {
      supportSQLiteStatement.bindString(21, notificationData.clickAction);
    }
    Long l = notificationData.targetObjectId;
    // A null targetObjectId is stored as NULL; otherwise the Long is unboxed for bindLong.
    if (l == null) {
      supportSQLiteStatement.bindNull(22);
    } else {
      supportSQLiteStatement.bindLong(22, l);
    }
  }
}
