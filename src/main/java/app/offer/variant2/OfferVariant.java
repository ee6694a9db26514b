/*
 * Immutable snapshot of one offer variant: its id and type, prices, product name, image address
 * and category, plus trade-item prices in money, in bonuses and as a cash-back percentage. All ten
 * fields are nullable and set once by the constructor. equals, hashCode and toString each walk the
 * same ten fields in declaration order, and the nested ProductCategory takes part through its own
 * equals, hashCode and toString.
 */
package app.offer.variant2;

import kotlin.jvm.internal.Intrinsics;

import app.offer.variant.category.ProductCategory;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

public final class OfferVariant {
    public final Integer id;
    public final OfferVariantType type;
    /**
     * Prices in money are held as strings and left untouched here, so two variants whose prices
     * differ only in formatting, such as "5" and "5.00", are not equal.
     */
    public final String discountPrice;
    public final String productName;
    public final String productPrice;
    public final String productImgUrl;
    public final ProductCategory productCategory;
    public final String tradeItemPriceInMoney;
    /**
     * The bonus price uses Long while the other numeric fields use Integer; equality compares the
     * boxed values, so a bonus price of 0 and a null bonus price differ.
     */
    public final Long tradeItemPriceInBonuses;
    public final Integer tradeItemCashBackPercentage;

    public OfferVariant() {
        // Passes ten nulls to the full constructor, giving an instance that is equal to any other
        // all-null OfferVariant and has hash 0.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public OfferVariant(Integer id, OfferVariantType type, String discountPrice, String productName, String productPrice, String productImgUrl, ProductCategory productCategory, String tradeItemPriceInMoney, Long tradeItemPriceInBonuses, Integer tradeItemCashBackPercentage) {
        this.id = id;
        this.type = type;
        this.discountPrice = discountPrice;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productImgUrl = productImgUrl;
        this.productCategory = productCategory;
        this.tradeItemPriceInMoney = tradeItemPriceInMoney;
        this.tradeItemPriceInBonuses = tradeItemPriceInBonuses;
        this.tradeItemCashBackPercentage = tradeItemCashBackPercentage;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OfferVariant
                && equalTo((OfferVariant) another);
    }

    private boolean equalTo(OfferVariant another) {
        // The chain stops at the first unequal field, so a differing id skips the remaining nine
        // comparisons, including the nested category check.
        return Intrinsics.areEqual(id, another.id)
                && Intrinsics.areEqual(type, another.type)
                && Intrinsics.areEqual(discountPrice, another.discountPrice)
                && Intrinsics.areEqual(productName, another.productName)
                && Intrinsics.areEqual(productPrice, another.productPrice)
                && Intrinsics.areEqual(productImgUrl, another.productImgUrl)
                && Intrinsics.areEqual(productCategory, another.productCategory)
                && Intrinsics.areEqual(tradeItemPriceInMoney, another.tradeItemPriceInMoney)
                && Intrinsics.areEqual(tradeItemPriceInBonuses, another.tradeItemPriceInBonuses)
                && Intrinsics.areEqual(tradeItemCashBackPercentage, another.tradeItemCashBackPercentage);
    }

    @Override
    public int hashCode() {
        // With ten fields the running value is multiplied by 31 nine times, so int overflow is
        // routine and wraps silently; equal objects still get equal hashes.
        int h = id != null ? id.hashCode() : 0;
        h = h * 31 + (type != null ? type.hashCode() : 0);
        h = h * 31 + (discountPrice != null ? discountPrice.hashCode() : 0);
        h = h * 31 + (productName != null ? productName.hashCode() : 0);
        h = h * 31 + (productPrice != null ? productPrice.hashCode() : 0);
        h = h * 31 + (productImgUrl != null ? productImgUrl.hashCode() : 0);
        h = h * 31 + (productCategory != null ? productCategory.hashCode() : 0);
        h = h * 31 + (tradeItemPriceInMoney != null ? tradeItemPriceInMoney.hashCode() : 0);
        h = h * 31 + (tradeItemPriceInBonuses != null ? tradeItemPriceInBonuses.hashCode() : 0);
        h = h * 31 + (tradeItemCashBackPercentage != null ? tradeItemCashBackPercentage.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "OfferVariant(" +
                "id=" + id +
                ", type=" + type +
                ", discountPrice=" + discountPrice +
                ", productName=" + productName +
                ", productPrice=" + productPrice +
                ", productImgUrl=" + productImgUrl +
                ", productCategory=" + productCategory +
                ", tradeItemPriceInMoney=" + tradeItemPriceInMoney +
                ", tradeItemPriceInBonuses=" + tradeItemPriceInBonuses +
                ", tradeItemCashBackPercentage=" + tradeItemCashBackPercentage +
                ")";
    }
}
