/*
 * Holds one promotion applied to an order. Gson maps it from JSON keys through the SerializedName
 * annotations. Only type is declared nullable, and percent is kept as text.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

data class OrderPromotion(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: PromotionType?,
    @SerializedName("name")
    val name: String,
    @SerializedName("percent")
    val percent: String,
    @SerializedName("criteria")
    val criteria: PromotionCriteria
)
