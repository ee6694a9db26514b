/*
 * Holds whether promotions exist, plus an optional discount and cash-back promotion, all read by
 * Gson. Its hand-written equals, hashCode and toString compare and print by value, so the two
 * nested promotions decide equality through their own equals.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer.promo

import com.google.gson.annotations.SerializedName

class OfferPromosDto(
    @SerializedName("exists")   val isExists: Boolean,
    @SerializedName("discount") val discount: OfferPromotionDto?,
    @SerializedName("cash_back") val cashBack: OfferPromotionDto?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferPromosDto) return false

        if (isExists != other.isExists) return false
        // Kotlin's != on nullable values treats two null promotions as equal.
        if (discount != other.discount) return false
        if (cashBack != other.cashBack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isExists.hashCode()
        // A missing promotion hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (cashBack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferPromosDto(isExists=$isExists, discount=$discount, cashBack=$cashBack)"
    }
}
