/*
 * Paging source that turns each page's cursor rows into Notification objects, finding columns by
 * name so the column order of the SELECT does not matter. Columns other than id and
 * index_in_response are checked with isNull before reading. The two list columns go through
 * StringListConverter.split, and the five data_ columns rebuild an embedded NotificationData.
 * index_in_response is copied into the position after construction. The conversion mirrors the
 * write side in NotificationsDao_Impl$1, so a change to how a column is stored there must be
 * matched here.
 */
package ua.com.wl.dlp.data.db.dao;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.db.converters.StringListConverter;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.NotificationData;
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;
import ua.com.wl.dlp.data.db.entities.history.notifications.Notification;

class NotificationsDao_Impl$5 extends LimitOffsetPagingSource<Notification> {
  @Override
  public final ArrayList convertRows(Cursor cursor) {
    // Each index is looked up once before the loop; getColumnIndexOrThrow throws if the result
    // lacks the column instead of returning -1.
    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    int objectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_id");
    int objectContentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_content_type_id");
    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    int titleLocKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_loc_key");
    int titleLocArgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_loc_args");
    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    int bodyLocKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body_loc_key");
    int bodyLocArgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body_loc_args");
    int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    int clickActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_action");
    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    int readAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_at");
    int indexInResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
    int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
    int dataBadgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_badge");
    int dataSoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_sound");
    int dataClickActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_click_action");
    int dataTargetObjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_target_object_id");
    // The capacity is the row count, so the list need not grow while filling; an empty cursor
    // yields an empty list.
    ArrayList list = new ArrayList<>(cursor.getCount());
    // moveToNext returns false after the last row, ending the loop; rows are read from the
    // cursor's current position onward.
    while (cursor.moveToNext()) {
      // id is read as a primitive long with no null check, unlike most columns below.
      long id = cursor.getLong(idIndex);
      String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
      // Nullable numeric columns come back as a boxed Long, so a NULL stays null instead of
      // becoming 0.
      Long objectId = cursor.isNull(objectIdIndex) ? null : cursor.getLong(objectIdIndex);
      Long objectContentTypeId = cursor.isNull(objectContentTypeIdIndex) ? null : cursor.getLong(objectContentTypeIdIndex);
      String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
      String titleLocKey = cursor.isNull(titleLocKeyIndex) ? null : cursor.getString(titleLocKeyIndex);
      // List columns hold the string the insertion adapter joined; the same converter splits it.
      List<String> titleLocArgs = StringListConverter.split(cursor.isNull(titleLocArgsIndex) ? null : cursor.getString(titleLocArgsIndex));
      String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
      String bodyLocKey = cursor.isNull(bodyLocKeyIndex) ? null : cursor.getString(bodyLocKeyIndex);
      List<String> bodyLocArgs = StringListConverter.split(cursor.isNull(bodyLocArgsIndex) ? null : cursor.getString(bodyLocArgsIndex));
      String sound = cursor.isNull(soundIndex) ? null : cursor.getString(soundIndex);
      String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
      String clickAction = cursor.isNull(clickActionIndex) ? null : cursor.getString(clickActionIndex);
      // A nonzero stored value reads as true, e.g. 1 gives true and 0 gives false; a NULL stays
      // null rather than false.
      Boolean isRead = cursor.isNull(isReadIndex) ? null : cursor.getInt(isReadIndex) != 0;
      String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
      String readAt = cursor.isNull(readAtIndex) ? null : cursor.getString(readAtIndex);
      // The embedded data is null only when all five of its columns are; the push type is stored by
      // name.
      NotificationData data;
      if (cursor.isNull(dataTypeIndex) && cursor.isNull(dataBadgeIndex) && cursor.isNull(dataSoundIndex)
          && cursor.isNull(dataClickActionIndex) && cursor.isNull(dataTargetObjectIdIndex)) {
        data = null;
      } else {
        data = new NotificationData(
            cursor.isNull(dataTypeIndex) ? null : PushType.valueOf(cursor.getString(dataTypeIndex)),
            cursor.isNull(dataBadgeIndex) ? null : cursor.getString(dataBadgeIndex),
            cursor.isNull(dataSoundIndex) ? null : cursor.getString(dataSoundIndex),
            cursor.isNull(dataClickActionIndex) ? null : cursor.getString(dataClickActionIndex),
            cursor.isNull(dataTargetObjectIdIndex) ? null : cursor.getLong(dataTargetObjectIdIndex));
      }
      Notification notification = new Notification(id, type, objectId, objectContentTypeId, title, titleLocKey,
          titleLocArgs, body, bodyLocKey, bodyLocArgs, sound, imageUrl, clickAction, isRead, createdAt, readAt, data);
      // index_in_response is not a constructor argument, so it is applied through setPosition
      // after the object is built.
      notification.setPosition(cursor.getInt(indexInResponseIndex));
      list.add(notification);
    }
    return list;
  }

  protected NotificationsDao_Impl$5() {
    super(null, null, null);
  }
}
