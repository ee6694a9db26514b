/*
 * Writes IndexInNovelties rows into indices_in_novelties. bind fills the two placeholders of
 * createQuery's statement in column order. INSERT OR REPLACE overwrites a conflicting row instead
 * of failing.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties

internal class IndexInNoveltiesInsertionAdapter(database: RoomDatabase) :
        EntityInsertionAdapter<IndexInNovelties>(database) {

    override fun createQuery(): String = "INSERT OR REPLACE INTO `indices_in_novelties` (`offer_id`,`index_in_response`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: IndexInNovelties) {
        statement.bindLong(1, value.offerId)
        statement.bindLong(2, value.indexInResponse.toLong())
    }
}
