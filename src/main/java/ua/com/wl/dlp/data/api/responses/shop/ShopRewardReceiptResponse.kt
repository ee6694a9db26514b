/*
 * Gson-parsed receipt reward tier pairing a percent with a total-price range whose from and to
 * bounds are kept as strings.
 */
package ua.com.wl.dlp.data.api.responses.shop

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShopRewardReceiptResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("total_price_from")
    val totalPriceFrom: String,

    @SerializedName("total_price_to")
    val totalPriceTo: String,

    @SerializedName("percent")
    val percent: Int,
)
