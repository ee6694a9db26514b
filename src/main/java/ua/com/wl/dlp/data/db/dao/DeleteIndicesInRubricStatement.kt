/*
 * Holds one reusable SQL statement that deletes every indices_in_rubric row whose rubric_id
 * matches the single bound argument.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class DeleteIndicesInRubricStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String =
      "DELETE FROM indices_in_rubric WHERE rubric_id = ?"
}
