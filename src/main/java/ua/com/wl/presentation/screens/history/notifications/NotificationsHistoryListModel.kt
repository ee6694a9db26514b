/*
 * Sealed list row type: either a date separator or a notification entry, and both values may be
 * null.
 */
package ua.com.wl.presentation.screens.history.notifications

import ua.com.wl.dlp.data.api.responses.history.notifications.NotificationResponse

sealed class NotificationsHistoryListModel {
  data class SeparatorItem(
    val date: String?
  ) : NotificationsHistoryListModel()

  data class ListItem(
    val item: NotificationResponse?
  ) : NotificationsHistoryListModel()
}
