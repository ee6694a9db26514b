/*
 * LimitOffsetDataSource loads the chains query one window at a time and passes each cursor to
 * convertRows. That method resolves its columns by name and builds a Chain per row, with an
 * optional embedded Contacts and a photo-URL list split by holder.listConverter. It then sets
 * isSelected and position on the object after construction. holder is the only shared state and is
 * read on every row; the returned list is new for each page and follows cursor order.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;

// Paged source that turns rows of the chains query into Chain entities.
public class ChainsWithCurrentFlagDataSource extends androidx.room.paging.LimitOffsetDataSource<Chain> {
  /**
   * Source of listConverter for thumb_photo_urls; final and assigned only in the constructor,
   * after the superclass call.
   */
  public final ShopDaoImpl holder;

  /**
   * database, query, inTransaction and tables go unchanged to the superclass; tables names the
   * tables whose changes invalidate pages already loaded.
   */
  public ChainsWithCurrentFlagDataSource(ShopDaoImpl holder, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
    super(database, query, inTransaction, tables);
    this.holder = holder;
  }

  @Override
  public List<Chain> convertRows(Cursor cursor) {
    // Column indexes are resolved once per page from the cursor's own column names, so the mapper
    // follows the query's column order rather than a fixed layout.
    int isCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    // Looks up the same name as the line above, so both variables hold the same index and the two
    // isSelected reads below see one value.
    int isCurrentColumnRepeated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
    int indexInResponseColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
    // getColumnIndexOrThrow throws if any of these names is missing from the query, which fails
    // the whole page before any row is mapped.
    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
    int aboutColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
    int thumbImageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
    int thumbPhotoUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
    int thumbPhotoUrlsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
    int phoneColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
    int homePageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
    int facebookPageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
    int instagramPageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
    // Sized to the row count so a full page fills the list without regrowing; an empty cursor
    // yields an empty list, never null.
    ArrayList<Chain> arrayList = new ArrayList<>(cursor.getCount());
    while (cursor.moveToNext()) {
      // id is a primitive read with no null check, unlike every other constructor argument here.
      int id = cursor.getInt(idColumn);
      String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
      String about = cursor.isNull(aboutColumn) ? null : cursor.getString(aboutColumn);
      String thumbImageUrl = cursor.isNull(thumbImageUrlColumn) ? null : cursor.getString(thumbImageUrlColumn);
      String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlColumn) ? null : cursor.getString(thumbPhotoUrlColumn);
      String thumbPhotoUrlsValue;
      if (cursor.isNull(thumbPhotoUrlsColumn)) {
        thumbPhotoUrlsValue = null;
      } else {
        thumbPhotoUrlsValue = cursor.getString(thumbPhotoUrlsColumn);
      }
      // The stored value is a single joined string; the shared converter splits it back into a
      // list, and a null column is passed through to it unchanged.
      List<String> thumbPhotoUrls = holder.listConverter.split(thumbPhotoUrlsValue);
      Contacts contacts;
      // Contacts is embedded and nullable: only when all four contact columns are null does the
      // chain get no Contacts object, so a row with just a phone still gets one.
      if (cursor.isNull(phoneColumn) && cursor.isNull(homePageUrlColumn) && cursor.isNull(facebookPageUrlColumn) && cursor.isNull(instagramPageUrlColumn)) {
        contacts = null;
      } else {
        String phone = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
        String homePageUrl = cursor.isNull(homePageUrlColumn) ? null : cursor.getString(homePageUrlColumn);
        String facebookPageUrl = cursor.isNull(facebookPageUrlColumn) ? null : cursor.getString(facebookPageUrlColumn);
        String instagramPageUrl = cursor.isNull(instagramPageUrlColumn) ? null : cursor.getString(instagramPageUrlColumn);
        contacts = new Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl);
      }
      // Arguments follow the Chain constructor, which takes contacts before the thumbnail fields,
      // not the order the columns were read; swapping two String neighbours would still compile.
      Chain chain = new Chain(id, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls);
      // Both columns are named is_current; the later read decides the value.
      chain.isSelected = cursor.getInt(isCurrentColumn) != 0;
      chain.isSelected = cursor.getInt(isCurrentColumnRepeated) != 0;
      // Position comes from index_in_response, the order the server returned, which the paging
      // query is expected to sort by.
      chain.position = cursor.getInt(indexInResponseColumn);
      // Appended in cursor order, so the list order matches the query's ordering rather than being
      // rebuilt from the position values.
      arrayList.add(chain);
    }
    return arrayList;
  }
}
