/*
 * Describes a promotion attached to an order, with the same five Gson-mapped fields as the
 * offer-side promotion DTO: id, type, name, percent and criteria. Because equals checks instanceof
 * OrderPromotionDto, an instance never equals an OfferPromotionDto even when every field matches.
 * The hash formula is identical, so the two types can share hash values in a common collection
 * without being equal.
 */
package app.order.details.promotion;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.promotion.PromotionCriteriaDto;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class OrderPromotionDto {
    @SerializedName("criteria")
    private PromotionCriteriaDto criteria;
    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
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
            if (o instanceof OrderPromotionDto) {
                OrderPromotionDto other = (OrderPromotionDto)o;
                // Type is an enum, so its comparison reduces to identity; the remaining fields use
                // null-safe equals, and criteria depends on PromotionCriteriaDto.equals.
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
        // Applies multiplier 31 across id, type, name, percent and criteria, with nulls counting
        // as 0; id 1 with everything else null gives 31 * 31 * 31 * 31 = 923521. Enum hashCode is
        // identity-based, so the hash can differ between JVM runs when type is set.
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
        builder.append("OrderPromotionDto(id=");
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
