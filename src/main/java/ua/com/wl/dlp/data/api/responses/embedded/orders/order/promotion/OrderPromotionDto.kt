/*
 * Holds one promotion applied to an order, read from JSON by Gson using the serialized names;
 * toOrderPromotions turns a list of these into database OrderPromotion entities.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order.promotion

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionCriteriaDto
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum

data class OrderPromotionDto(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: PromotionTypeEnum?,
    @SerializedName("name") val name: String,
    @SerializedName("percent") val percent: String,
    @SerializedName("criteria") val criteria: PromotionCriteriaDto
) {

}
