/*
 * Writes a Chain back over its existing row in the chains table. createQuery supplies an UPDATE
 * with fifteen placeholders, and bind fills them from the Chain: fourteen SET values, then the id
 * for the WHERE clause. Room's EntityDeletionOrUpdateAdapter calls bind for each entity it
 * updates, so the placeholder order in the SQL and the bind indices must stay in step.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.StringListConverter
import ua.com.wl.dlp.data.db.entities.shop.Chain

class ChainUpdateAdapter(
    val shopsDao: ShopsDao_Impl,
    database: UployalDatabase_Impl
) : EntityDeletionOrUpdateAdapter<Chain>(database) {

    /**
     * OR ABORT makes a constraint violation abort this statement and back out its change, while
     * earlier changes in an open transaction stay in place.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `chains` SET `id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?," +
                "`thumb_photo_url` = ?," +
                "`thumb_photo_urls` = ?," +
                "`is_exist_available_shops` = ?," +
                "`count_available_shops` = ?," +
                "`is_current` = ?," +
                "`index_in_response` = ?," +
                "`contact_phone` = ?," +
                "`contact_home_page_url` = ?," +
                "`contact_facebook_page_url` = ?," +
                "`contact_instagram_page_url` = ? WHERE `id` = ?"

    /**
     * Positions follow the column order in createQuery. 1 is id, 2–5 are the text fields, 6 is the
     * joined photo list, 7–8 are the shop availability values, 9–10 are the pinned flag and cached
     * index, 11–14 are the contacts, and 15 is the id again for WHERE.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: Chain) = with(statement) {
        bindLong(1, value.id)
        if (value.name == null) {
            bindNull(2)
        } else {
            bindString(2, value.name)
        }
        if (value.about == null) {
            bindNull(3)
        } else {
            bindString(3, value.about)
        }
        if (value.thumbImageUrl == null) {
            bindNull(4)
        } else {
            bindString(4, value.thumbImageUrl)
        }
        if (value.thumbPhotoUrl == null) {
            bindNull(5)
        } else {
            bindString(5, value.thumbPhotoUrl)
        }
        val converter = shopsDao.stringListConverter
        // The photo list is stored as one string built by StringListConverter.join, and a null
        // result is bound as NULL.
        val _tmp = StringListConverter.join(value.thumbPhotoUrls)
        if (_tmp == null) {
            bindNull(6)
        } else {
            bindString(6, _tmp)
        }
        val _tmpIsExistAvailableShops: Int? =
            value.isExistAvailableShops?.let { if (it) 1 else 0 }
        if (_tmpIsExistAvailableShops == null) {
            bindNull(7)
        } else {
            bindLong(7, _tmpIsExistAvailableShops.toLong())
        }
        if (value.countAvailableShops == null) {
            bindNull(8)
        } else {
            bindLong(8, value.countAvailableShops.toLong())
        }
        // isPinned is non-null and is written as 1 or 0.
        val _tmpIsPinned: Int = if (value.isPinned) 1 else 0
        bindLong(9, _tmpIsPinned.toLong())
        bindLong(10, value.cachedIndex.toLong())
        if (value.contacts != null) {
            if (value.contacts.phone == null) {
                bindNull(11)
            } else {
                bindString(11, value.contacts.phone)
            }
            if (value.contacts.homePageUrl == null) {
                bindNull(12)
            } else {
                bindString(12, value.contacts.homePageUrl)
            }
            if (value.contacts.facebookPageUrl == null) {
                bindNull(13)
            } else {
                bindString(13, value.contacts.facebookPageUrl)
            }
            if (value.contacts.instagramPageUrl == null) {
                bindNull(14)
            } else {
                bindString(14, value.contacts.instagramPageUrl)
            }
        } else {
            // No contacts: all contact columns are bound as null
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
        }
        // Binding the same id as both the new id and the WHERE key leaves the primary key
        // unchanged.
        bindLong(15, value.id)
    }
}
