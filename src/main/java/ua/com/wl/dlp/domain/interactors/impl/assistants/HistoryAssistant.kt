/*
 * Both entry points funnel into one read-modify-write of the single stored profile inside a Room
 * transaction. A notifications page sets the unread count to the server's figure, and a
 * mark-as-read request lowers the stored count by the number of items sent. A new count is saved
 * and announced through eventsCallback only when it differs from the stored one.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.events.CounterEvent
import app.notification.dto.NotificationListDto
import app.profile2.Profile
import app.request.notifications.NotificationsReadRequest
import ua.com.wl.dlp.data.db.UployalDatabase

/**
 * Keeps the stored profile's unread notifications count in step with the notifications history
 * and reports each change as a [CounterEvent.NotificationsCounterEvent].
 */
internal class HistoryAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: (CounterEvent) -> Any?
) {

    /**
     * The server's count replaces the stored one, whatever the stored value was.
     */
    suspend fun processNotificationsResponse(response: NotificationListDto) {
        updateUnreadCount { response.notificationUnreadCount }
    }

    /** The notifications just marked as read no longer count as unread. */
    suspend fun processNotificationsRequest(request: NotificationsReadRequest) {
        // A null stored count is treated as 0, and the result never drops below 0: stored 5 with 3
        // items gives 2, and stored 2 with 3 items gives 0.
        updateUnreadCount { count -> ((count ?: 0) - request.items.size).coerceAtLeast(0) }
    }

    private suspend fun updateUnreadCount(newCount: (Int?) -> Int) {
        database.withTransaction {
            val profile = database.profileRankDao.getProfile() ?: return@withTransaction
            val count = newCount(profile.unreadNotificationsCount)
            // An unchanged count means no write and no event; a null count that becomes 0 still
            // differs, so it is saved.
            if (count == profile.unreadNotificationsCount) return@withTransaction
            database.profileRankDao.saveProfile(profile.withUnreadNotificationsCount(count))
            eventsCallback(CounterEvent.NotificationsCounterEvent(count))
        }
    }

    /**
     * This is a positional rebuild, so the count must stay in the slot just before
     * agreedPolicyVersion.
     */
    private fun Profile.withUnreadNotificationsCount(count: Int): Profile =
        Profile(
            uuid, blocked, firstName, patronymic, familyName, email, phone, cityId, cityName, address,
            birthDate, gender, married, comment, language, timezone, moneyBalance, bonusesBalance, qrCode,
            inviteCode, referralCode, count, agreedPolicyVersion
        )
}
