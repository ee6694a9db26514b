/*
 * Holds one string that Gson fills from the JSON key "order_number".
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.endpoints

import com.google.gson.annotations.SerializedName

data class OrderTransactionDetailsDto(
    @SerializedName("order_number") val number: String
)
