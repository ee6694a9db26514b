package ua.com.wl.dlp.data.api.responses.embedded.history.transactions

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.endpoints.ArticleTransactionDetailsDto
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.endpoints.OfferTransactionDetailsDto
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum

/**
 * Транзакция
 *
 * @property operationType Тип операции транзакции
 * @property amount Сумма баллов в транзакции
 * @property amountMoney Денежная сумма
 * @property offerDetails Детали транзакции по офферу
 * @property articleDetails Детали транзакции по новости
 *
 * @see OfferTransactionDetailsDto
 * @see ArticleTransactionDetailsDto
 * @see OperationTypeEnum
 */
data class BalanceChangeResponseDetailDto(
    @SerializedName("operation_type") val operationType: OperationTypeEnum?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("amount_money") val amountMoney: String,
    @SerializedName("offer") val offerDetails: OfferTransactionDetailsDto?,
    @SerializedName("news_item") val articleDetails: ArticleTransactionDetailsDto?
)
