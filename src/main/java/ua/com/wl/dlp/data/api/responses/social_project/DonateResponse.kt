package ua.com.wl.dlp.data.api.responses.social_project

import com.google.gson.annotations.SerializedName

/**
 * A donation made: its amount, the consumer's bonuses left and the project as it stands after it.
 */
data class DonateResponse(
    @SerializedName("amount") val amount: Long,
    @SerializedName("consumer_balance") val consumerBalance: Long?,
    @SerializedName("charity") val socialProject: SocialProjectResponse?
)
