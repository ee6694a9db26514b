/*
 * Pairs a DateRange with a receipt total price, read from the JSON keys date_range and
 * receipt_total_price, and compares instances by those two fields. The price stays an unparsed
 * string, and the range is held by reference.
 */
package app.data.promotion;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionCriteria {
    @com.google.gson.annotations.SerializedName("date_range")
    private final DateRange dateRange;
    @com.google.gson.annotations.SerializedName("receipt_total_price")
    private final String receiptTotalPrice;

    /**
     * @param receiptTotalPrice receipt's total price
     */
    public PromotionCriteria(final DateRange dateRange,
                             final String receiptTotalPrice) {
        this.dateRange = dateRange;
        this.receiptTotalPrice = receiptTotalPrice;
    }

    public PromotionCriteria() {
        this(null, null);
    }

    public final DateRange getDateRange() {
        return this.dateRange;
    }

    public final String getReceiptTotalPrice() {
        return this.receiptTotalPrice;
    }

    @Override
    public String toString() {
        // Labels the range datesRange. DateRange has no toString override, so it prints in the
        // default class-name-and-hash form.
        StringBuilder builder = (new StringBuilder()).append("PromotionCriteria(datesRange=").append(this.dateRange).append(", receiptTotalPrice=");
        String receiptTotalPrice = this.receiptTotalPrice;
        return builder.append(receiptTotalPrice).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PromotionCriteria) {
                PromotionCriteria that = (PromotionCriteria)other;
                // dateRange compares through DateRange.equals, which is not overridden. Two
                // criteria holding separately created but identical ranges are therefore unequal;
                // only a shared DateRange instance or two nulls match.
                if (Intrinsics.areEqual(this.dateRange, that.dateRange) && Intrinsics.areEqual(this.receiptTotalPrice, that.receiptTotalPrice)) {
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
        DateRange dateRange = this.dateRange;
        // The range contributes its identity hash times 31. Equal criteria still hash equal,
        // because equality here requires the same DateRange instance.
        int result = (dateRange != null ? dateRange.hashCode() : 0) * 31;
        String receiptTotalPrice = this.receiptTotalPrice;
        return result + (receiptTotalPrice != null ? receiptTotalPrice.hashCode() : 0);
    }
}
