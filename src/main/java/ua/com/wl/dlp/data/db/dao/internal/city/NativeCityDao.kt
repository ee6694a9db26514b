/*
 * Declares the operations for reading and deleting stored City entities from coroutines.
 */
package ua.com.wl.dlp.data.db.dao.internal.city

import androidx.annotation.RestrictTo

import kotlinx.coroutines.flow.Flow

import ua.com.wl.dlp.data.db.entities.city.City

@RestrictTo
interface NativeCityDao {
    suspend fun findCities(): List<City>
    suspend fun findCityById(id: Long): City?
    suspend fun deleteCity(id: Long)
    suspend fun deleteAllCities()
    /**
     * This method is not suspend: it returns a Flow that emits the city list for the caller to
     * collect over time.
     */
    fun observeCities(): Flow<List<City>>
}
