/*
 * Gson response model for a shop chain, generic over its shop response type; toChain maps it to
 * the Chain database entity.
 */
package ua.com.wl.dlp.data.api.responses.shop.chain

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.shop.ContactsDto
import ua.com.wl.dlp.data.api.responses.shop.BaseShopChainResponse

/**
 * The shop list and the nullable thumb_photos list are the inputs that toChain reduces to counts
 * and a string list.
 */
open class BaseChainResponse<S : BaseShopChainResponse>(
        @SerializedName("description") val about: String,
        @SerializedName("shops") val availableShops: List<S>,
        @SerializedName("contacts") val contacts: ContactsDto,
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("image") val thumbImageUrl: String,
        @SerializedName("thumb_photos") val thumbPhotoUrls: List<String>?
)
