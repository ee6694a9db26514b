/*
 * Saves the cities carried by one page of venue summaries into the local database in a single
 * transaction. Unseen ids are inserted, and stored rows are rewritten only when the newly mapped
 * city differs. The city is then flagged as native in the DAO if its mapped row is native and the
 * DAO does not already say so.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import androidx.room.withTransaction
import app.data.db.model.shop.City
import app.response.PagedResponse
import app.venue.brief.VenueSummary
import app.coroutines.hasSameId
import app.coroutines.isCitySelected
import app.coroutines.toCity
import ua.com.wl.dlp.data.db.UployalDatabase

class CitiesAssistant(private val database: UployalDatabase) {

    private val cityDao get() = database.getCityDao()

    suspend fun processCitiesResponse(pagedResponse: PagedResponse<VenueSummary>) {
        // Room rolls back the whole page if any write throws.
        database.withTransaction {
            pagedResponse.data.forEach { insertOrUpdateCity(it) }
        }
    }

    private suspend fun insertOrUpdateCity(source: VenueSummary) {
        val city: City = if (!cityDao.hasCity(source.summaryId)) {
            val currentCity = hasSameId(database.getProfileRankDao().getProfile(), source.summaryId)
            source.toCity(currentCity).also { cityDao.insertCity(it) }
        } else {
            val updatedCiry = cityDao.getCity(source.summaryId)
            val currentCity = isCitySelected(updatedCiry)
            source.toCity(currentCity).also {
                if (it != updatedCiry) cityDao.updateCity(it)
            }
        }
        if (!city.isNative) return
        if (!cityDao.isNativeCity(city.id)) cityDao.setNativeCity(city.id)
    }
}
