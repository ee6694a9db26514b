/*
 * Holds one reusable SQL statement that clears indices_in_search entirely, because its WHERE
 * clause is always true.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class DeleteIndicesInSearchStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "DELETE FROM indices_in_search WHERE 1 = 1"
}
