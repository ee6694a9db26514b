package app.coroutines

import app.history.transactions.HistoryItem
import presentation.notifications.history.NotificationHistoryListItem

/**
 * Creation date of the transaction a history row shows; a date separator has none.
 */
val HistoryItem.creationDate: String?
    get() = (this as? HistoryItem.ListItem)?.item?.createdAt

/**
 * Creation date of the notification a history row shows; a date separator has none.
 */
fun NotificationHistoryListItem.creationDate(): String? =
    (this as? NotificationHistoryListItem.ItemEntry)?.item?.createdAt
