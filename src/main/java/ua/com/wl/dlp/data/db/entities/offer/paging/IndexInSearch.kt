/*
 * Room row pairing an offer with its position in a search response.
 */
package ua.com.wl.dlp.data.db.entities.offer.paging

import androidx.room.Entity

@Entity(primaryKeys = ["offerId", "indexInResponse"])
data class IndexInSearch(
    val offerId: Long,
    val indexInResponse: Int
)
