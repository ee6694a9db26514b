/*
 * Models one FAQ entry that Gson fills by field name; id and tag may be absent, while title and
 * description are expected.
 */
package ua.com.wl.presentation.screens.faq

import com.google.gson.annotations.SerializedName

data class FaqItem(@SerializedName("id") val id: Int?,
                   @SerializedName("tag") val tag: FaqTag?,
                   @SerializedName("title") val title: String,
                   @SerializedName("description") val description: String)
