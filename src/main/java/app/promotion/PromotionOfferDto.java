/*
 * Describes an offer attached to a promotion, with an id, name, short description and a nested
 * OfferVariantDto, all bound by Gson. The class declares no getters, and its value semantics come
 * from equals and hashCode over all four fields.
 */
package app.promotion;

import app.offer.variant.OfferVariantDto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionOfferDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("short_description")
    private String shortDescription;
    /**
     * Bound to the key item rather than variant, so renaming the Java field keeps the JSON mapping
     * intact.
     */
    @SerializedName("item")
    private OfferVariantDto variant;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotionOfferDto)) return false;
        PromotionOfferDto that = (PromotionOfferDto) other;
        return this.id == that.id &&
                Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.shortDescription, that.shortDescription) &&
                Intrinsics.areEqual(this.variant, that.variant);
    }

    @Override
    public int hashCode() {
        int hash = id;
        hash = 31 * hash + (name != null ? name.hashCode() : 0);
        hash = 31 * hash + (shortDescription != null ? shortDescription.hashCode() : 0);
        hash = 31 * hash + (variant != null ? variant.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // shortDescription is printed under the label about.
        return "PromotionOfferDto(id=" + id +
                ", name=" + name +
                ", about=" + shortDescription +
                ", variant=" + variant +
                ")";
    }
}
