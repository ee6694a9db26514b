/*
 * Holds a shop service's name and icon URL; Gson fills them from snake_case JSON keys.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import com.google.gson.annotations.SerializedName

class ShopService(
    @SerializedName("name")
    val name: String?,
    @SerializedName("thumb_icon_url")
    val thumbIconUrl: String?
)
