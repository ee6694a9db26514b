/*
 * Writes IndexInRubric entities into indices_in_rubric for Room. createQuery supplies the SQL
 * once, and bind fills its four placeholders from each entity, in column order, before each
 * insert.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric

internal class IndexInRubricInsertionAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<IndexInRubric>(database) {

    /**
     * With OR REPLACE, a key clash overwrites the stored row instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `indices_in_rubric` (`id`,`offer_id`,`rubric_id`,`index_in_response`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: IndexInRubric) {
        statement.bindLong(1, value.id.toLong())
        statement.bindLong(2, value.offerId.toLong())
        statement.bindLong(3, value.rubricId.toLong())
        statement.bindLong(4, value.indexInResponse.toLong())
    }
}
