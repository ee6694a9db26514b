/*
 * Immutable order shop summary whose id, name, address and logo URL are all nullable.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order

data class OrderShop(

    val id: Long?,

    val name: String?,

    val address: String?,

    val thumbLogoUrl: String?
)
