/*
 * Immutable staff member reference with a nullable Long id and nullable full name.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order

data class OrderStaffMember(

    val id: Long?,

    val fullName: String?
)
