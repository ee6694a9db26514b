/*
 * City columns embedded in a booking shop row; only timezone lacks the city_ prefix.
 */
package ua.com.wl.dlp.data.db.entities.embedded.booking

import androidx.room.ColumnInfo

data class BookingCity(
    @ColumnInfo(name = "city_id")
    val id: Long?,
    @ColumnInfo(name = "city_name")
    val name: String?,
    @ColumnInfo(name = "timezone")
    val timezone: String?
)
