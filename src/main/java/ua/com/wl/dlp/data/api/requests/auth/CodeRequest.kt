package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class CodeRequest(
    @SerializedName("mobile_phone") val phone: String
) {

    /**
     * phone is lateinit, so reading it before it is assigned throws.
     */
    class Builder {
        lateinit var phone: String
    }

}
