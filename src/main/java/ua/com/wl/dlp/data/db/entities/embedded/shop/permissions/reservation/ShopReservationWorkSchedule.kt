/*
 * A reservation time window for one week day; the times are kept as strings.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation

data class ShopReservationWorkSchedule(
    val timeFrom: String,
    val timeUntil: String,
    val weekDay: Int
)
