/*
 * Holds a consumer profile as Gson reads it from a JSON response. Each property is bound to its
 * JSON key by @SerializedName, not by its Kotlin name, so renaming a property does not change
 * which key fills it.
 */
package ua.com.wl.dlp.data.api.responses.consumer.profile

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.ProfileOperationDto
import ua.com.wl.dlp.data.api.responses.shop.city.CityResponse

/**
 * Several properties differ from their keys. last_name fills familyName, mobile_phone fills phone,
 * and balance_money fills moneyBalance, kept as a String. balance fills bonusesBalance as a Long,
 * and balance_changes fills profileOperations. Only city, birthDate, gender, isMarried and
 * agreedPolicyVersion are declared nullable.
 */
data class ProfileResponse(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("patronymic")
    val patronymic: String,
    @SerializedName("last_name")
    val familyName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile_phone")
    val phone: String,
    @SerializedName("city")
    val city: CityResponse?,
    @SerializedName("address")
    val address: String,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("gender")
    val gender: GenderEnum?,
    @SerializedName("is_married")
    val isMarried: Boolean?,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("balance_money")
    val moneyBalance: String,
    @SerializedName("balance")
    val bonusesBalance: Long,
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("referral_code")
    val referralCode: String,
    @SerializedName("referral_url")
    val referralUrl: String,
    @SerializedName("notification_token")
    val notificationToken: String,
    @SerializedName("notification_unread")
    val unreadNotificationsCount: Int,
    @SerializedName("balance_changes")
    val profileOperations: List<ProfileOperationDto>,
    @SerializedName("agreed_policy_version")
    val agreedPolicyVersion: String?,
)
