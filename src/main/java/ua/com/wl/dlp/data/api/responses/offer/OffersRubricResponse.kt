/*
 * Holds a rubric (category) entry from the API as an immutable data class, whose generated equals
 * and hashCode cover all five properties, including the private weight fields.
 */
package ua.com.wl.dlp.data.api.responses.offer

import com.google.gson.annotations.SerializedName

data class OffersRubricResponse(
    @SerializedName(F_ID)
    val id: Long,
    @SerializedName(F_NAME)
    val name: String,
    @SerializedName(F_IMAGE_URL)
    val imageUrl: String?,
    @SerializedName(F_IS_WEIGHT)
    private val isWeight: Boolean?,
    @SerializedName(F_WEIGHT_UNIT)
    private val weightUnit: Float?
) {
    /**
     * Keeps the JSON keys in one place. Note that imageUrl is read from "thumb_image", not
     * "image".
     */
    companion object {
        private const val F_ID = "id"
        private const val F_NAME = "name"
        private const val F_IMAGE_URL = "thumb_image"
        private const val F_IS_WEIGHT = "is_weight"
        private const val F_WEIGHT_UNIT = "weight_unit"
    }
}
