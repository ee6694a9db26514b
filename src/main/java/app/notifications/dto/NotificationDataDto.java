/*
 * Holds the data part of a push notification as Gson reads it from JSON. Each field is filled from
 * the key in its SerializedName annotation, and a key missing from the payload leaves that field
 * null. The getters only expose the fields. equals, hashCode and toString cover all twelve fields,
 * so two instances are equal when every field matches, with null matching null.
 */
package app.notifications.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum;

public final class NotificationDataDto {

	/**
	 * The JSON key is show_push_type while the field and getter use pushType, so renaming the
	 * field does not change which key is read.
	 */
	@SerializedName("show_push_type")
	private PushTypeEnum pushType;
	@SerializedName("badge")
	private String badge;
	@SerializedName("sound")
	private String sound;
	@SerializedName("click_action")
	private String clickAction;
	/**
	 * The ids are boxed Integer, so a missing key stays null rather than becoming 0, and callers
	 * must check for null before unboxing.
	 */
	@SerializedName("shop_id")
	private Integer shopId;
	@SerializedName("offer_id")
	private Integer offerId;
	@SerializedName("rate_id")
	private Integer rateId;
	@SerializedName("coupon_id")
	private Integer couponId;
	@SerializedName("news_item_id")
	private Integer newsItemId;
	@SerializedName("table_reservation_id")
	private Integer tableReservationId;
	@SerializedName("pre_order_id")
	private Integer preOrderId;
	@SerializedName("promotion_id")
	private Integer promotionId;

	public final PushTypeEnum getPushType() {
		return pushType;
	}

	public final String getBadge() {
		return badge;
	}

	public final String getSound() {
		return sound;
	}

	public final String getClickAction() {
		return clickAction;
	}

	public final Integer getShopId() {
		return shopId;
	}

	public final Integer getOfferId() {
		return offerId;
	}

	public final Integer getRateId() {
		return rateId;
	}

	public final Integer getPreOrderId() {
		return preOrderId;
	}

	public final Integer getNewsItemId() {
		return newsItemId;
	}

	public final Integer getCouponId() {
		return couponId;
	}

	public final Integer getPromotionId() {
		return promotionId;
	}

	public final Integer getTableReservationId() {
		return tableReservationId;
	}

	/**
	 * Same reference gives true; null or another class gives false. Otherwise all twelve fields
	 * are compared with Intrinsics.areEqual, which treats two nulls as equal. A field added to the
	 * class must be added here and in hashCode to keep the two consistent.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof NotificationDataDto) {
				NotificationDataDto otherDto = (NotificationDataDto) other;

				if (Intrinsics.areEqual(pushType, otherDto.pushType)
					&& Intrinsics.areEqual(badge, otherDto.badge)
					&& Intrinsics.areEqual(sound, otherDto.sound)
					&& Intrinsics.areEqual(clickAction, otherDto.clickAction)
					&& Intrinsics.areEqual(shopId, otherDto.shopId)
					&& Intrinsics.areEqual(offerId, otherDto.offerId)
					&& Intrinsics.areEqual(rateId, otherDto.rateId)
					&& Intrinsics.areEqual(couponId, otherDto.couponId)
					&& Intrinsics.areEqual(newsItemId, otherDto.newsItemId)
					&& Intrinsics.areEqual(tableReservationId, otherDto.tableReservationId)
					&& Intrinsics.areEqual(preOrderId, otherDto.preOrderId)
					&& Intrinsics.areEqual(promotionId, otherDto.promotionId)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order: each step adds the field's hash (0 for null) and
		// multiplies by 31, and the last field is added without multiplying. With only badge set
		// and its hash h, the result is h times 31 to the tenth power, wrapping on int overflow;
		// with all fields null it is 0.
		int result = (pushType != null ? pushType.hashCode() : 0) * 31;
		result = (result + (badge != null ? badge.hashCode() : 0)) * 31;
		result = (result + (sound != null ? sound.hashCode() : 0)) * 31;
		result = (result + (clickAction != null ? clickAction.hashCode() : 0)) * 31;
		result = (result + (shopId != null ? shopId.hashCode() : 0)) * 31;
		result = (result + (offerId != null ? offerId.hashCode() : 0)) * 31;
		result = (result + (rateId != null ? rateId.hashCode() : 0)) * 31;
		result = (result + (couponId != null ? couponId.hashCode() : 0)) * 31;
		result = (result + (newsItemId != null ? newsItemId.hashCode() : 0)) * 31;
		result = (result + (tableReservationId != null ? tableReservationId.hashCode() : 0)) * 31;
		result = (result + (preOrderId != null ? preOrderId.hashCode() : 0)) * 31;
		result = result + (promotionId != null ? promotionId.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Some labels differ from the field names: pushType prints as type, rateId as orderId,
		// newsItemId as articleId and tableReservationId as bookingId, so search logs by these
		// labels.
		builder.append("NotificationDataDto(").append("type=").append(pushType);
		builder.append(", badge=").append(badge);
		builder.append(", sound=").append(sound);
		builder.append(", clickAction=").append(clickAction);
		builder.append(", shopId=").append(shopId);
		builder.append(", offerId=").append(offerId);
		builder.append(", orderId=").append(rateId);
		builder.append(", couponId=").append(couponId);
		builder.append(", articleId=").append(newsItemId);
		builder.append(", bookingId=").append(tableReservationId);
		builder.append(", preOrderId=").append(preOrderId);
		builder.append(", promotionId=").append(promotionId);
		builder.append(")");

		return builder.toString();
	}

}
