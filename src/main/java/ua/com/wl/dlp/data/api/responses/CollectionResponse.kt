/*
 * Wraps a list parsed from the JSON key data or, alternately, results.
 */
package ua.com.wl.dlp.data.api.responses

import com.google.gson.annotations.SerializedName

open class CollectionResponse<T>(@SerializedName("data", alternate = ["results"]) val items: List<T>)
