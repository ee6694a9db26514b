/*
 * Room queries on the city table keyed by city_switch_id, added on top of NativeCityDao.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ua.com.wl.dlp.data.db.dao.internal.city.NativeCityDao
import ua.com.wl.dlp.data.db.entities.shop.City

@Dao
interface CitiesDao : NativeCityDao {

    @Query("SELECT * FROM city")
    fun getAllPaged(): PagingSource<Int, City>

    @Query("SELECT * FROM city WHERE city_switch_id = :id")
    suspend fun getCity(id: Long): City?

    @Query("SELECT * FROM city WHERE :id IS NULL OR city_switch_id = :id")
    fun getPagedCities(id: Long?): PagingSource<Int, City>

    /**
     * Sets the selection in a single statement: the matching row gets 1 and every other row gets
     * 0, so at most one city is selected. An id with no matching row leaves none selected.
     */
    @Query(
        "UPDATE city " +
                "SET is_selected = " +
                "CASE WHEN city_switch_id = :id THEN 1 " +
                "ELSE 0 END",
    )
    suspend fun setSelected(id: Long)

    /**
     * Only the stored name is lowercased, so the query must already be lowercase to match. For
     * example, "kyi" matches "Kyiv" but "Kyi" does not.
     */
    @Query("SELECT * FROM city WHERE LOWER(name) LIKE '%' || :query || '%'")
    fun searchCities(query: String): PagingSource<Int, City>

    @Insert
    suspend fun insert(city: City)

    @Update
    suspend fun update(city: City)

    @Query("DELETE FROM city")
    suspend fun deleteAll()

    @Query("DELETE FROM city WHERE city_switch_id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT COUNT() FROM city")
    suspend fun getCount(): Int
}
