/*
 * Holds an offer's id and name, which Gson reads from the "id" and "name" keys.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.endpoints

import com.google.gson.annotations.SerializedName

data class OfferTransactionDetailsDto(
    @SerializedName("id")   val id: Long,
    @SerializedName("name") val name: String
)
