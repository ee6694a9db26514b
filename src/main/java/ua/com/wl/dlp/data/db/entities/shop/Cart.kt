/*
 * Room cart row. offerId alone is the key, so an offer has only one row across all shops.
 */
package ua.com.wl.dlp.data.db.entities.shop

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Cart(
    val shopId: Long,
    @PrimaryKey val offerId: Long,
    val orderCounter: Int,
    val orderCounterWeight: Float?
)
