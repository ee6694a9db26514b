package app.notification.dto;

import app.response.PagedResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Paged notification list with overall counters; counters stay 0 when their keys are absent.
 */
public final class NotificationListDto extends PagedResponse<NotificationDto> {
    @SerializedName("notification_count")
    private int notificationCount;

    @SerializedName("notification_read_count")
    private int notificationReadCount;

    @SerializedName("notification_unread_count")
    private int notificationUnreadCount;

    public final int getNotificationUnreadCount() {
        return this.notificationUnreadCount;
    }

    /**
     * Passes an empty item list and six nulls to the paged base, which refuses null items; Gson
     * fills the fields afterwards through reflection.
     */
    protected NotificationListDto() {
        super(java.util.Collections.emptyList(), null, null, null, null, null, null);
    }
}
