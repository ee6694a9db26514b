/*
 * Maps a JSON response whose consumer_balance key fills balance as a Long, alongside invite_code.
 */
package ua.com.wl.dlp.data.api.responses.consumer.referral

import com.google.gson.annotations.SerializedName

data class InviteResponse(
    @SerializedName("consumer_balance")
    val balance: Long,
    @SerializedName("invite_code")
    val inviteCode: String
)
