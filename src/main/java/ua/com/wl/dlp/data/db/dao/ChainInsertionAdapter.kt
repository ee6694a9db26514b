/*
 * Writes one Chain entity as a row of the chains table. createQuery supplies an insert with
 * fourteen placeholders, and bind fills them from the entity's fields, including the nested
 * contacts. Before binding, the list of photo URLs is joined into one string through the DAO's
 * stringListConverter, which is why the adapter holds the DAO as well as the database. Room's
 * EntityInsertionAdapter calls bind for each entity passed to insert.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.entities.shop.Chain

class ChainInsertionAdapter(
    val dao: ShopsDao_Impl,
    database: UployalDatabase_Impl,
) : EntityInsertionAdapter<Chain>(database) {
    /**
     * INSERT OR ABORT makes a row whose key clashes with an existing one fail with a constraint
     * error instead of replacing it. The column order here fixes bind positions 1 to 14 used
     * below.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `chains` (`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`is_exist_available_shops`,`count_available_shops`," +
            "`is_current`,`index_in_response`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`)" +
            " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Each nullable field binds NULL when absent rather than a default, so a missing value stays
     * distinct from an empty string or zero.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Chain) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.name)
        }
        if (entity.about == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.about)
        }
        if (entity.thumbImageUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.thumbImageUrl)
        }
        if (entity.thumbPhotoUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.thumbPhotoUrl)
        }
        val tmp = dao.stringListConverter.join(entity.thumbPhotoUrls)
        if (tmp == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, tmp)
        }
        // A nullable Boolean maps to 1, 0 or NULL, so unknown availability is kept apart from
        // false.
        val tmp_1 = entity.isExistAvailableShops?.let { if (it) 1 else 0 }
        if (tmp_1 == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, tmp_1.toLong())
        }
        if (entity.countAvailableShops == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, entity.countAvailableShops.toLong())
        }
        // isPinned and cachedIndex fill the is_current and index_in_response columns; a Boolean
        // that cannot be null is stored as 1 or 0.
        statement.bindLong(9, if (entity.isPinned) 1L else 0L)
        statement.bindLong(10, entity.cachedIndex.toLong())

        val contacts = entity.contacts
        if (contacts != null) {
            if (contacts.phone == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, contacts.phone)
            }
            if (contacts.homePageUrl == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, contacts.homePageUrl)
            }
            if (contacts.facebookPageUrl == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, contacts.facebookPageUrl)
            }
            if (contacts.instagramPageUrl == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, contacts.instagramPageUrl)
            }
        } else {
            // contact columns 11..14 when the chain has no contacts
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
        }
    }
}
