/*
 * Holds a promotion's product as Gson parses it; the category and photo may be null.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion

import com.google.gson.annotations.SerializedName

import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.rs.ProductCategoryDto

data class PromotionProductDto(

    @SerializedName("id")
    val id: Long,

    @SerializedName("category")
    val productCategory: ProductCategoryDto?,

    @SerializedName("name")
    val name: String,

    @SerializedName("price")
    val about: String,

    @SerializedName("photo")
    val photo: String?
)
