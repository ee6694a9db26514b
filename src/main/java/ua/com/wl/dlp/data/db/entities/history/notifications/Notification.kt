/*
 * Room entity holding one notification under its id, with every other column nullable.
 */
package ua.com.wl.dlp.data.db.entities.history.notifications

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.NotificationData

@Entity
data class Notification(
    @PrimaryKey val id: Long,
    val type: String?,
    val objectId: Long?,
    val objectContentTypeId: Long?,
    val title: String?,
    val titleLocKey: String?,
    val titleLocArgs: List<String>?,
    val body: String?,
    val bodyLocKey: String?,
    val bodyLocArgs: List<String>?,
    val sound: String?,
    val imageUrl: String?,
    val clickAction: String?,
    val isRead: Boolean?,
    val createdAt: String?,
    val markedAsReadAt: String?,
    val notificationData: NotificationData?,
) {

    @Ignore
    var position: Int = -1

    companion object {


    }
}
