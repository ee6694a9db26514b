/*
 * Room access to the booking table keyed by reserve_id: paging and Flow reads, suspend writes, and
 * a cancel that sets is_cancelled to 1 instead of removing the row.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.booking.Booking

@Dao
interface BookingDao {

    @Query("SELECT * FROM booking")
    fun getPagedBookings(): PagingSource<Int, Booking>

    @Query("SELECT * FROM booking WHERE reserve_id = :id")
    fun observeById(id: Long): Flow<Booking?>

    /**
     * REPLACE drops any existing row with the same key and inserts this one, so insert also works
     * as an overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(booking: Booking)

    @Update
    suspend fun update(booking: Booking)

    @Query("UPDATE booking SET is_cancelled = 1 WHERE reserve_id = :id")
    suspend fun cancelById(id: Long)

    @Query("DELETE FROM booking")
    suspend fun clearAll()

    @Query("DELETE FROM booking WHERE reserve_id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT COUNT() FROM booking")
    suspend fun getCount(): Int
}
