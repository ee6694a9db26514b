/*
 * Holds the conditions of a promotion, a date range and a receipt total price kept as a string,
 * deserialized by Gson from the date_range and receipt_total_price keys and compared by value.
 */
package app.promotion;

import app.dto.geo.DatesRange;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionCriteriaDto {
    @SerializedName("date_range")
    private DatesRange datesRange;

    @SerializedName("receipt_total_price")
    private String receiptTotalPrice;

    public final DatesRange getDatesRange() {
        return this.datesRange;
    }

    public final String getReceiptTotalPrice() {
        return this.receiptTotalPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotionCriteriaDto)) return false;
        PromotionCriteriaDto that = (PromotionCriteriaDto) other;
        // The date range comparison relies on DatesRange's own equals, so whether two ranges with
        // the same bounds match depends on that class.
        return Intrinsics.areEqual(this.datesRange, that.datesRange) &&
                Intrinsics.areEqual(this.receiptTotalPrice, that.receiptTotalPrice);
    }

    @Override
    public int hashCode() {
        // A null date range contributes 0, so an instance with both fields null hashes to 0.
        int hash = datesRange != null ? datesRange.hashCode() : 0;
        hash = 31 * hash + (receiptTotalPrice != null ? receiptTotalPrice.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "PromotionCriteriaDto(datesRange=" + datesRange +
                ", receiptTotalPrice=" + receiptTotalPrice +
                ")";
    }
}
