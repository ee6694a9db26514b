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
public class ShopSummaryCursorMapper extends j.z.t.a<Chain> {
    public final OfferQueries parent;

    @Override
    public List<Chain> g(Cursor cursor) {
        int isCurrentColumn = j.x.m_2.i(cursor, "is_current");
        int indexInResponseColumn = j.x.m_2.i(cursor, "index_in_response");
        int idColumn = j.x.m_2.i(cursor, "id");
        int nameColumn = j.x.m_2.i(cursor, "name");
        int aboutColumn = j.x.m_2.i(cursor, "about");
        int thumbImageUrlColumn = j.x.m_2.i(cursor, "thumb_image_url");
        int thumbPhotoUrlColumn = j.x.m_2.i(cursor, "thumb_photo_url");
        int thumbPhotoUrlsColumn = j.x.m_2.i(cursor, "thumb_photo_urls");
        int phoneColumn = j.x.m_2.i(cursor, "contact_phone");
        int homePageUrlColumn = j.x.m_2.i(cursor, "contact_home_page_url");
        int facebookPageUrlColumn = j.x.m_2.i(cursor, "contact_facebook_page_url");
        int instagramPageUrlColumn = j.x.m_2.i(cursor, "contact_instagram_page_url");
        // Presized to the row count; an empty cursor gives an empty list.
        ArrayList<Chain> chains = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Read with getInt and no null check, like isCurrent and indexInResponse below.
            int id = cursor.getInt(idColumn);
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String about = cursor.isNull(aboutColumn) ? null : cursor.getString(aboutColumn);
            String thumbImageUrl = cursor.isNull(thumbImageUrlColumn) ? null : cursor.getString(thumbImageUrlColumn);
            String thumbPhotoUrl = cursor.isNull(thumbPhotoUrlColumn) ? null : cursor.getString(thumbPhotoUrlColumn);
            String thumbPhotoUrlsValue = cursor.isNull(thumbPhotoUrlsColumn) ? null : cursor.getString(thumbPhotoUrlsColumn);
            // The converter receives null when the column is null.
            List<String> thumbPhotoUrls = parent.this$0.stringListConverter.toStringList(thumbPhotoUrlsValue);
            // Contacts stay null when all contact columns are null
            Contacts contacts;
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
            chain.isCurrent = cursor.getInt(isCurrentColumn) != 0;
            chain.indexInResponse = cursor.getInt(indexInResponseColumn);
            chains.add(chain);
        }
        return chains;
    }

    public ShopSummaryCursorMapper(OfferQueries parent, RoomDatabase database, j.z.m_2 query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.parent = parent;
    }
}
