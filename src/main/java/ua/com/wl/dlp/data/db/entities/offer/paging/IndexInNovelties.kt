/*
 * Room row pairing an offer with its position in a novelties response.
 */
package ua.com.wl.dlp.data.db.entities.offer.paging

import androidx.room.Entity

@Entity(primaryKeys = ["offerId", "indexInResponse"])
data class IndexInNovelties(
    val offerId: Long,
    val indexInResponse: Int
)
