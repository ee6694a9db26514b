/*
 * Immutable, all-nullable order record with a String id, money values as strings and bonus values
 * as integer types.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order

data class RsOrder(

    val id: String?,

    val priceInMoney: String?,

    val priceInBonuses: Long?,

    val changeInBonuses: Int?,

    val changeInMoney: String?
)
