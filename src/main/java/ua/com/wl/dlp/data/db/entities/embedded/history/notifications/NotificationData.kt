/*
 * Push notification payload mapped to columns of an embedding history entity; every field is
 * nullable, so partial payloads still store.
 */
package ua.com.wl.dlp.data.db.entities.embedded.history.notifications

import androidx.room.ColumnInfo

data class NotificationData(
    @ColumnInfo(name = "type")
    val type: PushType?,
    @ColumnInfo(name = "badge")
    val badge: String?,
    @ColumnInfo(name = "sound")
    val sound: String?,
    @ColumnInfo(name = "click_action")
    val clickAction: String?,
    @ColumnInfo(name = "target_object_id")
    val targetObjectId: Long?
)
