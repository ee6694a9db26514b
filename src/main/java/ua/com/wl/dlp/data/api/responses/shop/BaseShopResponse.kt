/*
 * Holds the shop fields common to Gson-parsed shop responses, each bound to its JSON key by
 * @SerializedName. Setters are private, so values come from deserialization or the defaults.
 */
package ua.com.wl.dlp.data.api.responses.shop

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
open class BaseShopResponse {

    /**
     * Stays -1 when the JSON carries no id.
     */
    @SerializedName("id")
    var id: Long = -1
        private set

    /**
     * Reading a lateinit field throws UninitializedPropertyAccessException if the JSON has no such
     * key.
     */
    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("address")
    lateinit var address: String
        private set

    @SerializedName("schedule")
    lateinit var schedule: String
        private set

    @SerializedName("coordinates_str")
    var coordinates: String? = null
        private set

    @SerializedName("is_pending")
    var isPending: Boolean = false
        private set

    @SerializedName("thumb_logo")
    var thumbLogoUrl: String? = null
        private set

    @SerializedName("thumb_photo")
    var thumbPhotoUrl: String? = null
        private set
}
