/*
 * Carries the business profile read from JSON: contact details and links, permissions, birthday
 * and referral reward settings, and the privacy policy reference. Only id is non-null, so callers
 * must check every other value before use.
 */
package ua.com.wl.dlp.data.api.responses.consumer.info

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.info.BirthdayReward
import ua.com.wl.dlp.data.api.responses.embedded.info.ReferralSystemRewards

/**
 * Unlike the booking types, no parameter has a default, so every value must be passed when this
 * class is built in code.
 */
data class BusinessInfoResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("home_page")
    val homePageUrl: String?,

    @SerializedName("feedback_email")
    val feedbackEmail: String?,

    @SerializedName("app_link")
    val applicationLink: String?,

    @SerializedName("permission")
    val permission: BusinessInfoPermissions?,

    @SerializedName("code_type")
    val codeType: String?,

    @SerializedName("rate_available_period")
    val rateAvailablePeriod: Int?,

    @SerializedName("birthday_reward")
    val birthdayReward: BirthdayReward?,

    @SerializedName("referral_system_rewards")
    val referralSystemRewards: ReferralSystemRewards?,

    @SerializedName("privacy_policy_link")
    val privacyPolicyLink: String?,

    @SerializedName("privacy_policy_version")
    val privacyPolicyVersion: String?
)
