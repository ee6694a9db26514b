/*
 * Holds a date range's lower and upper bounds as raw JSON strings. CouponResponse.isExpired reads
 * upper as yyyy-MM-dd. Both bounds are lateinit, and equality and hashing use both of them,
 * combined with the multiplier 31.
 */
package ua.com.wl.dlp.data.api.responses.embedded.another

import com.google.gson.annotations.SerializedName

class DatesRangeDto {
    @SerializedName("lower")
    lateinit var lower: String
        private set

    @SerializedName("upper")
    lateinit var upper: String
        private set

    override fun toString(): String {
        return "DatesRangeDto(lower=$lower, upper=$upper)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatesRangeDto) return false

        if (lower != other.lower) return false
        if (upper != other.upper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lower.hashCode()
        result = 31 * result + upper.hashCode()
        return result
    }
}
