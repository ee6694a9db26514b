package ua.com.wl.dlp.data.api.errors

import com.google.gson.annotations.SerializedName

/**
 * Error body returned by the API
 */
data class ApiError(@SerializedName("type") val type: String)
