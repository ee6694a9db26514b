/*
 * Represents one line of a pre-order receipt: a count, a price kept as text, and the nested
 * PreOrderOfferDto it refers to, all filled by Gson. Equality and hashing include the nested
 * offer, so two lines match only when their offers also match field by field.
 */
package app.preorder.receipt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderReceiptDto {
    @SerializedName("count")
    private int count;
    @SerializedName("price")
    private String price;
    @SerializedName("offer")
    private PreOrderOfferDto offer;

    public final int getCount() {
        return this.count;
    }

    public final PreOrderOfferDto getOffer() {
        return this.offer;
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreOrderReceiptDto)) return false;
        PreOrderReceiptDto that = (PreOrderReceiptDto) other;
        // count is checked first as a cheap int comparison, before the null-safe comparisons of
        // price and offer.
        return this.count == that.count &&
                Intrinsics.areEqual(this.price, that.price) &&
                Intrinsics.areEqual(this.offer, that.offer);
    }

    @Override
    public int hashCode() {
        // With count 2 and both price and offer null, the hash is 2 × 31 × 31 = 1922.
        int hash = count;
        hash = 31 * hash + (price != null ? price.hashCode() : 0);
        hash = 31 * hash + (offer != null ? offer.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "PreOrderReceiptDto(count=" + count +
                ", price=" + price +
                ", offer=" + offer +
                ")";
    }
}
