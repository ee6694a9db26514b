/*
 * Hands a bound notification to the adapter's click listener, or does nothing when no listener is
 * set.
 */
package ua.com.wl.presentation.screens.history.notifications

import app.notification.dto.NotificationDto
import presentation.notifications.history.NotificationsHistoryAdapter

suspend fun NotificationsHistoryAdapter.NotificationHistoryItemViewHolder.onSafeBindAction(item: NotificationDto) {
    adapter.onItemClick?.invoke(item)
}
