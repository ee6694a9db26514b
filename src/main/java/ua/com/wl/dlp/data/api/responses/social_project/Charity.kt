/*
 * Gson data model of a charity with just its id and name.
 */
package ua.com.wl.dlp.data.api.responses.social_project

import com.google.gson.annotations.SerializedName

data class Charity (
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String
)
