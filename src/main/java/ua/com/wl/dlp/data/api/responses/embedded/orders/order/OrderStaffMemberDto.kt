/*
 * Carries a staff member's id and full name, read by Gson from the id and full_name keys.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order

import com.google.gson.annotations.SerializedName

data class OrderStaffMemberDto(
    @SerializedName("id") val id: Long,
    @SerializedName("full_name") val fullName: String)
