/*
 * Holds the data part of a history notification as read by Gson: a push type, display fields and
 * nullable ids of the entity that the notification points to.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.notifications

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: rate_id fills orderId, news_item_id fills
 * articleId and table_reservation_id fills bookingId, so match keys by the SerializedName values.
 */
data class NotificationDataDto(
    @SerializedName("show_push_type") val type: PushTypeEnum?,
    @SerializedName("badge") val badge: String,
    @SerializedName("sound") val sound: String?,
    @SerializedName("click_action") val clickAction: String,
    @SerializedName("shop_id") val shopId: Long?,
    @SerializedName("offer_id") val offerId: Long?,
    @SerializedName("rate_id") val orderId: Long?,
    @SerializedName("coupon_id") val couponId: Long?,
    @SerializedName("news_item_id") val articleId: Long?,
    @SerializedName("table_reservation_id") val bookingId: Long?,
    @SerializedName("pre_order_id") val preOrderId: Long?,
    @SerializedName("promotion_id") val promotionId: Long?,
    @SerializedName("charity_id") val charityId: Long?,
    @SerializedName("rank_id") val rankId: Long?
)
