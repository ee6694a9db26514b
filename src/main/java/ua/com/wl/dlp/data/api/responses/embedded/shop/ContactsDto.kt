/*
 * Gson maps JSON contact keys such as link, fb_link and insta_link onto differently named shop
 * contact properties.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop

import com.google.gson.annotations.SerializedName

data class ContactsDto(
    @SerializedName("phone") val phone: String,
    @SerializedName("link") val homePageUrl: String,
    @SerializedName("fb_link") val facebookPageUrl: String,
    @SerializedName("insta_link") val instagramPageUrl: String,
)
