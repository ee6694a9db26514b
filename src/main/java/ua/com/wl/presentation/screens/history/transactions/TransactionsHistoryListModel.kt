/*
 * Models the rows of the transactions history list: each row is either a transaction entry or a
 * date separator, and both allow a null payload.
 */
package ua.com.wl.presentation.screens.history.transactions

import ua.com.wl.dlp.data.api.responses.history.transactions.TransactionResponse

public sealed class TransactionsHistoryListModel {
  public data class ListItem(
    public val item: TransactionResponse?,
  ) : TransactionsHistoryListModel()

  public data class SeparatorItem(
    public val date: String?,
  ) : TransactionsHistoryListModel()
}
