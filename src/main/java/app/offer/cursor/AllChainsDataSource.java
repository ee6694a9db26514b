/*
 * Converts each page of chain query rows into Chain objects for Room's limit/offset paging. The
 * base LimitOffsetDataSource runs the query and passes each page's cursor to convertRows.
 * convertRows looks up every column index by name once, then reads the rows in order. The parent
 * DAO is shared by all rows for its list converter, which turns the stored thumbnail list text
 * into a List. The selection flag and position are set on each Chain after it is built.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;

/**
 * Maps each row of a chain query into a Chain, building Contacts only when at least one contact
 * column holds a value.
 */
public class AllChainsDataSource extends androidx.room.paging.LimitOffsetDataSource<Chain> {
    /**
     * Assigned in the constructor after the base class is set up. convertRows reads its
     * listConverter once for every row, so it must not be null when a page is converted.
     */
    public final ShopDaoImpl parent;

    @Override
    public List<Chain> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow fails as soon as the cursor lacks a column with this exact name. A
        // column renamed in the query or entity has to be renamed here too, or every page load
        // fails before any row is read.
        int isCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
        int indexInResponseColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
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
        // Presized to the row count; an empty cursor gives an empty list.
        ArrayList<Chain> chains = new ArrayList<>(cursor.getCount());
        // moveToNext starts from wherever the cursor currently points. Each call therefore
        // converts the rows from there to the end, keeping cursor order, and stops when moveToNext
        // returns false.
        while (cursor.moveToNext()) {
            // Read with getInt and no null check, like isCurrent and indexInResponse below.
            int id = cursor.getInt(idColumn);
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String about = cursor.isNull(aboutColumn) ? null : cursor.getString(aboutColumn);
            String thumbImageUrl = cursor.isNull(thumbImageUrlColumn) ? null : cursor.getString(thumbImageUrlColumn);
            String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlColumn) ? null : cursor.getString(thumbPhotoUrlColumn);
            String thumbPhotoUrlsValue = cursor.isNull(thumbPhotoUrlsColumn) ? null : cursor.getString(thumbPhotoUrlsColumn);
            // The converter receives null when the column is null.
            List<String> thumbPhotoUrls = parent.listConverter.split(thumbPhotoUrlsValue);
            // Contacts stay null when all contact columns are null
            Contacts contacts;
            // One non-null contact column is enough to build a Contacts object, and its other
            // fields stay null. Example: only contact_phone set gives Contacts(phone, null, null,
            // null), and all four NULL gives a null Contacts.
            if (cursor.isNull(phoneColumn) && cursor.isNull(homePageUrlColumn) && cursor.isNull(facebookPageUrlColumn)
                    && cursor.isNull(instagramPageUrlColumn)) {
                contacts = null;
            } else {
                String phone = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                String homePageUrl = cursor.isNull(homePageUrlColumn) ? null : cursor.getString(homePageUrlColumn);
                String facebookPageUrl = cursor.isNull(facebookPageUrlColumn) ? null : cursor.getString(facebookPageUrlColumn);
                String instagramPageUrl = cursor.isNull(instagramPageUrlColumn) ? null : cursor.getString(instagramPageUrlColumn);
                contacts = new Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl);
            }
            // isCurrent and indexInResponse are not constructor arguments and are set on the
            // object after it is built.
            Chain chain = new Chain(id, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls);
            // Any non-zero stored value counts as current.
            chain.isSelected = cursor.getInt(isCurrentColumn) != 0;
            // The position is read with getInt and no isNull check, so a NULL index_in_response is
            // stored as 0 and not as a missing value.
            chain.position = cursor.getInt(indexInResponseColumn);
            chains.add(chain);
        }
        // A new list is built on every call. Chains appear in the order the cursor returned them.
        return chains;
    }

    /**
     * The database, query, transaction flag and table names all go to the base paged source
     * unchanged. Only parent stays with this class.
     */
    public AllChainsDataSource(ShopDaoImpl parent, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.parent = parent;
    }
}
