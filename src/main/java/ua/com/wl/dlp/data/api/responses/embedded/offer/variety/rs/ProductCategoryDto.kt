/*
 * Holds the category Gson reads from an offer variant's "category" object: id, parent_id and name.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer.variety.rs

import com.google.gson.annotations.SerializedName

data class ProductCategoryDto(
    @SerializedName("id") val id: Long,
    @SerializedName("parent_id") val parentId: Long,
    @SerializedName("name") val name: String
)
