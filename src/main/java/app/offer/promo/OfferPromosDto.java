/*
 * Groups an optional discount and an optional cash-back promotion with an exists flag, all filled
 * by Gson from JSON. Equality and hashing cover the same three fields, and the nested
 * OfferPromotionDto values are compared through their own equals and hashCode.
 */
package app.offer.promo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPromosDto {
    @SerializedName("cash_back")
    private OfferPromotionDto cashBack;
    @SerializedName("discount")
    private OfferPromotionDto discount;
    /**
     * A missing exists key leaves this false, and nothing in the class ties its value to whether
     * discount or cashBack is null.
     */
    @SerializedName("exists")
    private boolean exists;

    public final OfferPromotionDto getCashBack() {
        return this.cashBack;
    }

    public final OfferPromotionDto getDiscount() {
        return this.discount;
    }

    public final boolean isExists() {
        return this.exists;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OfferPromosDto) {
                OfferPromosDto other = (OfferPromosDto)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so offers with no promotions compare equal when their flags match.
                if (this.exists == other.exists && Intrinsics.areEqual(this.discount, other.discount) && Intrinsics.areEqual(this.cashBack, other.cashBack)) {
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
        // Folds exists, discount and cashBack in that order with multiplier 31, and a null counts
        // as 0; with exists true and both promotions null the result is 1 * 31 * 31 = 961.
        int result = this.exists ? 1 : 0;

        result *= 31;
        OfferPromotionDto promotion = this.discount;
        int cashBackHash = 0;
        int fieldHash;
        if (promotion != null) {
            fieldHash = promotion.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        promotion = this.cashBack;
        if (promotion != null) {
            cashBackHash = promotion.hashCode();
        }

        return result + cashBackHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OfferPromosDto(isExists=");
        builder.append(this.exists);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(", cashBack=");
        builder.append(this.cashBack);
        builder.append(")");
        return builder.toString();
    }
}
