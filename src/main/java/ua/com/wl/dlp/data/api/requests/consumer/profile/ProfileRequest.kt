/*
 * Describes a consumer profile update that Gson serializes, with all fifteen fields nullable. The
 * private primary constructor takes every field. The public secondary constructor takes eleven and
 * fixes mobile_phone, address, is_married and comment to null. Builder collects the values the
 * caller chooses. buildProfileRequest in ProfileRequestKt reads them after running the caller's
 * block and adds language and timezone from the device, since Builder has no fields for those two.
 */
package ua.com.wl.dlp.data.api.requests.consumer.profile

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum

data class ProfileRequest private constructor(

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("patronymic")
    val patronymic: String?,

    @SerializedName("last_name")
    val familyName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobile_phone")
    val phone: String?,

    @SerializedName("city")
    val cityId: Long?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("birth_date")
    val birthDate: String?,

    @SerializedName("gender")
    val gender: GenderEnum?,

    @SerializedName("is_married")
    val isMarried: Boolean?,

    @SerializedName("comment")
    val comment: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("timezone")
    val timezone: String?,

    @SerializedName("notification_token")
    val notificationToken: String?,

    @SerializedName("agreed_policy_version")
    val agreedPolicyVersion: String?,
) {

    // phone, address, isMarried and comment are never set by callers and stay null
    constructor(
        firstName: String?,
        patronymic: String?,
        familyName: String?,
        email: String?,
        cityId: Long?,
        birthDate: String?,
        gender: GenderEnum?,
        language: String?,
        timezone: String?,
        notificationToken: String?,
        agreedPolicyVersion: String?,
    ) : this(
        firstName,
        patronymic,
        familyName,
        email,
        null,
        cityId,
        null,
        birthDate,
        gender,
        null,
        null,
        language,
        timezone,
        notificationToken,
        agreedPolicyVersion,
    )

    /**
     * Every field starts as null, so any value the caller's block leaves unset is passed on as
     * null. patronymic, cityId and notificationToken have no lambda setter and must be assigned
     * directly.
     */
    class Builder {
        var firstName: String? = null
        var patronymic: String? = null
        var familyName: String? = null
        var email: String? = null
        var cityId: Long? = null
        var birthDate: String? = null
        var gender: GenderEnum? = null
        var notificationToken: String? = null
        var agreedPolicyVersion: String? = null

        // Each lambda setter runs its block at once and stores the result, so a block that returns
        // null clears a value set earlier.
        fun agreedPolicyVersion(block: () -> String?) {
            agreedPolicyVersion = block()
        }

        fun firstName(block: () -> String?) { firstName = block() }
        fun familyName(block: () -> String?) { familyName = block() }
        fun email(block: () -> String?) { email = block() }
        fun birthDate(block: () -> String?) { birthDate = block() }
        fun gender(block: () -> GenderEnum?) { gender = block() }
    }
}
