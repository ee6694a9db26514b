/*
 * Holds one transaction's details as Gson reads them from JSON, with the shop, offer, order and
 * news item nested as detail DTOs that Gson builds from their own JSON objects. Equality and
 * hashing cover all eight fields and reach into the nested objects through their own equals and
 * hashCode, so two details match only when the nested values match too.
 */
package app.transactions.dto;

import app.transactions.dto.detail.ArticleTransactionDetailsDto;
import app.transactions.dto.detail.OfferTransactionDetailsDto;
import app.transactions.dto.detail.OrderTransactionDetailsDto;
import app.transactions.dto.detail.ShopTransactionDetailsDto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class TransactionDetailsDto {

	@SerializedName("operation_type")
	private OperationTypeEnum operationType;
	/**
	 * amount is a primitive int, so a missing amount key reads as 0 and cannot be told apart from
	 * a real zero.
	 */
	@SerializedName("amount")
	private int amount;
	@SerializedName("amount_money")
	private String amountMoney;
	@SerializedName("comment")
	private String comment;
	/**
	 * Each nested object is null when its key is missing or set to JSON null, so callers of
	 * getShop, getOffer, getOrder and getNewsItem must check before use.
	 */
	@SerializedName("shop")
	private ShopTransactionDetailsDto shop;
	@SerializedName("offer")
	private OfferTransactionDetailsDto offer;
	@SerializedName("order")
	private OrderTransactionDetailsDto order;
	@SerializedName("news_item")
	private ArticleTransactionDetailsDto newsItem;

	public final int getAmount() {
		return amount;
	}

	public final ArticleTransactionDetailsDto getNewsItem() {
		return newsItem;
	}

	public final String getComment() {
		return comment;
	}

	public final OfferTransactionDetailsDto getOffer() {
		return offer;
	}

	public final OperationTypeEnum getOperationType() {
		return operationType;
	}

	public final OrderTransactionDetailsDto getOrder() {
		return order;
	}

	public final ShopTransactionDetailsDto getShop() {
		return shop;
	}

	/**
	 * Same reference gives true; null or another class gives false. Otherwise amount is compared
	 * with == and the other seven fields with the null-safe Intrinsics.areEqual.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TransactionDetailsDto) {
				TransactionDetailsDto otherDto = (TransactionDetailsDto) other;

				if (Intrinsics.areEqual(operationType, otherDto.operationType)
					&& amount == otherDto.amount
					&& Intrinsics.areEqual(amountMoney, otherDto.amountMoney)
					&& Intrinsics.areEqual(comment, otherDto.comment)
					&& Intrinsics.areEqual(shop, otherDto.shop)
					&& Intrinsics.areEqual(offer, otherDto.offer)
					&& Intrinsics.areEqual(order, otherDto.order)
					&& Intrinsics.areEqual(newsItem, otherDto.newsItem)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Starts from operationType's hash (0 if null) times 31 plus amount, then for each later
		// field multiplies by 31 and adds its hash. With all references null and amount 7, the
		// result is 7 times 31 to the sixth power, wrapping on overflow.
		int result = (operationType != null ? operationType.hashCode() : 0) * 31 + amount;
		result = (result * 31) + (amountMoney != null ? amountMoney.hashCode() : 0);
		result = (result * 31) + (comment != null ? comment.hashCode() : 0);
		result = (result * 31) + (shop != null ? shop.hashCode() : 0);
		result = (result * 31) + (offer != null ? offer.hashCode() : 0);
		result = (result * 31) + (order != null ? order.hashCode() : 0);
		result = (result * 31) + (newsItem != null ? newsItem.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TransactionDetailsDto(").append("operationType=").append(operationType);
		builder.append(", amount=").append(amount);
		builder.append(", amountMoney=").append(amountMoney);
		builder.append(", comment=").append(comment);
		// Nested objects print through their own toString, so an offer shows as
		// offerDetails=OfferTransactionDetailsDto(id=..., name=...).
		builder.append(", shopDetails=").append(shop);
		builder.append(", offerDetails=").append(offer);
		builder.append(", orderDetails=").append(order);
		builder.append(", articleDetails=").append(newsItem);
		builder.append(")");

		return builder.toString();
	}

}
