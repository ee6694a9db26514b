/*
 * Describes a closed group by id and name, with an integer cash-back percentage and the shop it is
 * tied to.
 */
package ua.com.wl.dlp.data.api.responses.consumer.groups

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto

data class ClosedGroupResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("cash_back_percentage")
    val cashBackPercentage: Int,

    @SerializedName("shop")
    val shop: SimpleShopDto
)
