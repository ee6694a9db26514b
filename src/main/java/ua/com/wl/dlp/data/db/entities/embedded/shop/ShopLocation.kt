/*
 * Holds a shop's latitude and longitude as nullable strings, without parsing or checks.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

data class ShopLocation(
    val latitude: String?,
    val longitude: String?,
)
