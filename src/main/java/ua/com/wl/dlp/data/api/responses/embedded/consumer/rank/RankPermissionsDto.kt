/*
 * Permissions granted by a consumer rank, read by Gson: a cash-back percentage, an optional bonus
 * reward and five booleans gating booking, pre-order, offer viewing and sharing.
 */
package ua.com.wl.dlp.data.api.responses.embedded.consumer.rank

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, for example allow_table_reservation becomes
 * isBookingAllowed.
 */
data class RankPermissionsDto(
	@SerializedName("cash_back_percentage")
	val cashBackPercentage: Int,

	@SerializedName("reward_amount_in_bonuses")
	val rewardAmountInBonuses: Int?,

	@SerializedName("allow_table_reservation")
	val isBookingAllowed: Boolean,

	@SerializedName("allow_pre_order")
	val isPreOrderAllowed: Boolean,

	@SerializedName("allow_offer_view")
	val isOfferViewAllowed: Boolean,

	@SerializedName("allow_offer_sharing")
	val isOfferSharingAllowed: Boolean,

	@SerializedName("allow_news_item_sharing")
	val isArticleSharingAllowed: Boolean
)
