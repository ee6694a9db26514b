/*
 * Describes one promotion on an offer: a numeric id, a type enum, a name, a percent kept as text
 * and nested criteria, all populated by Gson. equals and hashCode use the same five fields, so
 * instances can act as hashed keys and as parts of OfferPromosDto's own equality. The class is
 * final, which keeps the instanceof check in equals symmetric.
 */
package app.offer.promo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.promotion.PromotionCriteriaDto;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class OfferPromotionDto {
    @SerializedName("criteria")
    private PromotionCriteriaDto criteria;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Percent stays a String, so equality is textual: "10" and "10.0" make two promotions unequal.
     */
    @SerializedName("percent")
    private String percent;
    @SerializedName("type")
    private PromotionTypeEnum type;

    public final PromotionCriteriaDto getCriteria() {
        return this.criteria;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OfferPromotionDto) {
                OfferPromotionDto other = (OfferPromotionDto)o;
                // The primitive id is compared first, so a differing id ends the check before the
                // null-safe comparisons run; criteria equality depends on
                // PromotionCriteriaDto.equals.
                if (this.id == other.id && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.percent, other.percent) && Intrinsics.areEqual(this.criteria, other.criteria)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from id and multiplies by 31 before adding each of type, name, percent and
        // criteria in turn, with nulls adding 0; id 5 with every other field null gives 5 * 31 *
        // 31 * 31 * 31 = 4617605. Overflow wraps silently and does not break consistency with
        // equals.
        int result = this.id;
        PromotionTypeEnum type = this.type;
        int criteriaHash = 0;
        int fieldHash;
        if (type != null) {
            fieldHash = type.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result * 31 + fieldHash) * 31;
        String text = this.name;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.percent;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        PromotionCriteriaDto criteria = this.criteria;
        if (criteria != null) {
            criteriaHash = criteria.hashCode();
        }

        return result + criteriaHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OfferPromotionDto(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", percent=");
        builder.append(this.percent);
        builder.append(", criteria=");
        builder.append(this.criteria);
        builder.append(")");
        return builder.toString();
    }
}
