/*
 * Describes one promotion: its id, an optional type, a name, a percent kept as a string, and its
 * criteria, all filled by Gson from JSON. Equality, hashing and text output are written out by
 * hand over all five fields, so instances compare by value as a data class would.
 * PromotionCriteriaDto's own equals and hashCode decide how the criteria part compares.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer.promo

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionCriteriaDto
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum

class OfferPromotionDto(
    @SerializedName("id")       val id: Long,
    @SerializedName("type")     val type: PromotionTypeEnum?,
    @SerializedName("name")     val name:        String,
    @SerializedName("percent")  val percent:     String,
    @SerializedName("criteria") val criteria: PromotionCriteriaDto
) {

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null type hashes as 0, which stays consistent with equals treating two null types as
        // equal.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + criteria.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferPromotionDto(id=$id, type=$type, name=$name, percent=$percent, criteria=$criteria)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferPromotionDto) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (percent != other.percent) return false
        if (criteria != other.criteria) return false

        return true
    }
}
