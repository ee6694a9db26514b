/*
 * Flattens a shop, its city and its chain into one column set through @Embedded, with each id and
 * name carrying its own prefix.
 */
package ua.com.wl.dlp.data.db.entities.embedded.booking

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class BookingShop(
    @ColumnInfo(name = "shop_id")
    val id: Long?,
    @ColumnInfo(name = "shop_name")
    val name: String?,
    @Embedded
    val city: BookingCity?,
    @Embedded
    val chain: BookingChain?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "logo_url")
    val thumbLogoUrl: String?
)
