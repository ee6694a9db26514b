package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateShopNameStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * id = ? renames only the shop whose id is bound.
     */
    override fun createQuery(): String = "UPDATE shops SET name = ? WHERE id = ?"
}
