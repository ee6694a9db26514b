/*
 * Room access to the profile and rank tables, each read as one nullable row. Both inserts use
 * Room's default ABORT conflict strategy, so inserting a row whose key already exists throws.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank

@Dao
interface ConsumerDao {

    @Query("SELECT * FROM profile")
    suspend fun getProfile(): Profile?

    @Query("SELECT * FROM profile")
    fun observeProfile(): Flow<Profile?>

    @Insert
    suspend fun insertProfile(profile: Profile)

    @Query("DELETE FROM profile")
    suspend fun deleteProfile()

    @Query("SELECT * FROM rank")
    fun observeRank(): Flow<Rank?>

    @Insert
    suspend fun insertRank(rank: Rank)

    @Query("DELETE FROM rank")
    suspend fun clearRank()
}
