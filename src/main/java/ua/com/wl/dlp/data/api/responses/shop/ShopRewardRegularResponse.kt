/*
 * Gson-parsed regular reward rule pairing a payment amount in money, kept as a string, with a
 * reward amount in bonuses.
 */
package ua.com.wl.dlp.data.api.responses.shop

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShopRewardRegularResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("payments_amount_in_money")
    val paymentsAmountInMoney: String,

    @SerializedName("reward_amount_in_bonuses")
    val rewardAmountInBonuses: Int,
)
