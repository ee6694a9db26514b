/*
 * Room row pairing an offer with its position in a favourites response.
 */
package ua.com.wl.dlp.data.db.entities.offer.paging

import androidx.room.Entity

@Entity(primaryKeys = ["offerId", "indexInResponse"])
data class IndexInFavourites(
    val offerId: Long,
    val indexInResponse: Int
)
