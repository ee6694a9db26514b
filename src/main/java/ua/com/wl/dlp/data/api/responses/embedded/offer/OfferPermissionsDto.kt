/*
 * Holds two flags that Gson reads from the "pre_order" and "delivery" keys. Equality, hashing and
 * text output are written by hand, so two instances with the same flags compare equal, as a data
 * class would.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer

import com.google.gson.annotations.SerializedName

class OfferPermissionsDto(
    @SerializedName("pre_order") val isPreOrderAllowed: Boolean,
    @SerializedName("delivery")  val isDeliveryAllowed: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferPermissionsDto) return false

        if (isPreOrderAllowed != other.isPreOrderAllowed) return false
        if (isDeliveryAllowed != other.isDeliveryAllowed) return false

        return true
    }

    /**
     * Combines both flags with the multiplier 31, which keeps the hash consistent with equals over
     * the same two fields.
     */
    override fun hashCode(): Int {
        var result = isPreOrderAllowed.hashCode()
        result = 31 * result + isDeliveryAllowed.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferPermissionsDto(isPreOrderAllowed=$isPreOrderAllowed, isDeliveryAllowed=$isDeliveryAllowed)"
    }
}
