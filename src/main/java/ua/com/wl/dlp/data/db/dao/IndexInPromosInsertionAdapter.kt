/*
 * Maps an IndexInPromos entity onto Room's insert statement for indices_in_promos; OR REPLACE
 * makes a new row for an existing key overwrite the old one.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos

class IndexInPromosInsertionAdapter : EntityInsertionAdapter<IndexInPromos> {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `indices_in_promos` (`offer_id`,`index_in_response`) VALUES (?,?)"
    }

    /**
     * Binds by position: offerId goes to the first placeholder and indexInResponse to the second,
     * matching the column list in createQuery.
     */
    override fun bind(statement: SupportSQLiteStatement, promos: IndexInPromos) {
        statement.bindLong(1, promos.offerId)
        statement.bindLong(2, promos.indexInResponse)
    }

    constructor(database: RoomDatabase) : super(database) {
    }
}
