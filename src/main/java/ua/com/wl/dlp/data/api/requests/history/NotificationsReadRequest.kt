/*
 * Serializes a list of Long values under the JSON key items.
 */
package ua.com.wl.dlp.data.api.requests.history

import com.google.gson.annotations.SerializedName

data class NotificationsReadRequest(
    @SerializedName("items") val items: List<Long>
) {
    class Builder
}
