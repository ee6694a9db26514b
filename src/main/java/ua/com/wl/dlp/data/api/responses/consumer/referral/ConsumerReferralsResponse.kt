/*
 * Describes one referred consumer from JSON. Only id is non-nullable, while every name part,
 * full_name and gender are nullable strings.
 */
package ua.com.wl.dlp.data.api.responses.consumer.referral

import com.google.gson.annotations.SerializedName

data class ConsumerReferralsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("patronymic")
    val patronymic: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?
)
