/*
 * Extends the base record with the transaction's id, amount, operation type, offer, news item, and
 * two int fields named account and transfer. Gson fills these and the inherited fields alike. With
 * no equals override here or in the base class, instances compare by reference.
 */
package app.transactions.dto;

import app.transactions.dto.detail.ArticleTransactionDetailsDto;
import app.transactions.dto.detail.OfferTransactionDetailsDto;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class TransactionDto extends BaseTransactionDto {

	@SerializedName("id")
	private int id;
	@SerializedName("amount")
	private int amount;
	@SerializedName("operation_type")
	private OperationTypeEnum operationType;
	@SerializedName("offer")
	private OfferTransactionDetailsDto offer;
	@SerializedName("news_item")
	private ArticleTransactionDetailsDto newsItem;
	@SerializedName("account")
	private int account;
	@SerializedName("transfer")
	private int transfer;

}
