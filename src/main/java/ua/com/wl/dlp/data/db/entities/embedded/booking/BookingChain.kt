/*
 * Shop chain columns, prefixed so they stay distinct from shop_id and shop_name.
 */
package ua.com.wl.dlp.data.db.entities.embedded.booking

import androidx.room.ColumnInfo

data class BookingChain(
    @ColumnInfo(name = "chain_id")
    val id: Long?,
    @ColumnInfo(name = "chain_name")
    val name: String?
)
