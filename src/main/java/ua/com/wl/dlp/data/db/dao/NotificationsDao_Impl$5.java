package ua.com.wl.dlp.data.db.dao;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import ua.com.wl.dlp.data.db.entities.history.notifications.Notification;

/**
 * Paging source that turns one page of notification rows into a list.
 */
class NotificationsDao_Impl$5 extends LimitOffsetPagingSource<Notification> {
  @Override
  public final ArrayList convertRows(Cursor cursor) {
    // Each column's index is looked up by name, so the query's column order does not matter.
    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    int objectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_id");
    int objectContentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "object_content_type_id");
    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    int titleLocKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_loc_key");
    int titleLocArgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title_loc_args");
    CursorUtil.getColumnIndexOrThrow(cursor, "body");
    CursorUtil.getColumnIndexOrThrow(cursor, "body_loc_key");
    CursorUtil.getColumnIndexOrThrow(cursor, "body_loc_args");
    CursorUtil.getColumnIndexOrThrow(cursor, "sound");
    CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    CursorUtil.getColumnIndexOrThrow(cursor, "click_action");
    CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    CursorUtil.getColumnIndexOrThrow(cursor, "read_at");
    CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
    CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
    CursorUtil.getColumnIndexOrThrow(cursor, "data_badge");
    CursorUtil.getColumnIndexOrThrow(cursor, "data_sound");
    CursorUtil.getColumnIndexOrThrow(cursor, "data_click_action");
    CursorUtil.getColumnIndexOrThrow(cursor, "data_target_object_id");
    // Capacity is sized to the page's row count; with an empty cursor the empty list is returned.
    ArrayList list = new ArrayList<>(cursor.getCount());
    // Only the first row is read, and only some of its columns.
    if (cursor.moveToNext()) {
      cursor.getLong(idIndex);
      if (!cursor.isNull(typeIndex)) {
        cursor.getString(typeIndex);
      }
      if (!cursor.isNull(objectIdIndex)) {
        cursor.getLong(objectIdIndex);
      }
      if (!cursor.isNull(objectContentTypeIdIndex)) {
        cursor.getLong(objectContentTypeIdIndex);
      }
      if (!cursor.isNull(titleIndex)) {
        cursor.getString(titleIndex);
      }
      if (!cursor.isNull(titleLocKeyIndex)) {
        cursor.getString(titleLocKeyIndex);
      }
      if (!cursor.isNull(titleLocArgsIndex)) {
        cursor.getString(titleLocArgsIndex);
      }
      // Any row ends in a NullPointerException
      throw null;
    }
    // Reached only when the cursor has no rows.
    return list;
  }

  protected NotificationsDao_Impl$5() {
    super(null, null, null);
  }
}
