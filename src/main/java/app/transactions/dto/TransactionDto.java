package app.transactions.dto;

import app.transactions.dto.detail.ArticleTransactionDetailsDto;
import app.transactions.dto.detail.OfferTransactionDetailsDto;

import d.e.d.q.b;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

/**
 * Adds per-operation fields to the shared balance fields of BaseTransactionDto. The fields are
 * primitive ints, so a missing key reads as 0.
 */
public final class TransactionDto extends BaseTransactionDto {

	@b("id")
	private int id;
	@b("amount")
	private int amount;
	@b("operation_type")
	private OperationTypeEnum operationType;
	@b("offer")
	private OfferTransactionDetailsDto offer;
	@b("news_item")
	private ArticleTransactionDetailsDto newsItem;
	@b("account")
	private int account;
	@b("transfer")
	private int transfer;

}
