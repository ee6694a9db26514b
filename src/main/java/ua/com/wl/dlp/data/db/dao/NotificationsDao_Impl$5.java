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
  public final ArrayList f(Cursor cursor) {
    // Each column's index is looked up by name, so the query's column order does not matter.
    int idIndex = CursorUtil.b(cursor, "id");
    int typeIndex = CursorUtil.b(cursor, "type");
    int objectIdIndex = CursorUtil.b(cursor, "object_id");
    int objectContentTypeIdIndex = CursorUtil.b(cursor, "object_content_type_id");
    int titleIndex = CursorUtil.b(cursor, "title");
    int titleLocKeyIndex = CursorUtil.b(cursor, "title_loc_key");
    int titleLocArgsIndex = CursorUtil.b(cursor, "title_loc_args");
    CursorUtil.b(cursor, "body");
    CursorUtil.b(cursor, "body_loc_key");
    CursorUtil.b(cursor, "body_loc_args");
    CursorUtil.b(cursor, "sound");
    CursorUtil.b(cursor, "image_url");
    CursorUtil.b(cursor, "click_action");
    CursorUtil.b(cursor, "is_read");
    CursorUtil.b(cursor, "created_at");
    CursorUtil.b(cursor, "read_at");
    CursorUtil.b(cursor, "index_in_response");
    CursorUtil.b(cursor, "data_type");
    CursorUtil.b(cursor, "data_badge");
    CursorUtil.b(cursor, "data_sound");
    CursorUtil.b(cursor, "data_click_action");
    CursorUtil.b(cursor, "data_target_object_id");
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
