package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateShopInfoStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * Sets the about text (first argument) of the shop whose id is the second argument.
     */
    override fun createQuery(): String = "UPDATE shops SET about = ? WHERE id = ?"
}
