/*
 * Represents one purchasable variant of an offer as Gson deserializes it: identity and item type,
 * product name, image and category, and several price forms, namely a discount price, a money
 * price and a bonus price, plus an optional cash-back percentage. Money prices are kept as
 * strings, while the bonus price and the cash-back are boxed numbers, so each can be null when its
 * key is absent. equals and hashCode cover all ten fields, and the nested category is compared
 * through ProductCategoryDto.
 */
package app.offer.variant;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.product.category.ProductCategoryDto;

import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.OfferVariantTypeEnum;

public final class OfferVariantDto {
    /**
     * A boxed Integer rather than an int, so a missing cash_back_percentage stays null instead of
     * turning into 0.
     */
    @SerializedName("cash_back_percentage")
    private Integer tradeItemCashBackPercentage;
    @SerializedName("category")
    private ProductCategoryDto productCategory;
    @SerializedName("discount_price")
    private String discountPrice;
    /**
     * The only primitive field here; an absent id deserializes as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("photo")
    private String productImgUrl;
    @SerializedName("name")
    private String productName;
    @SerializedName("price")
    private String productPrice;
    /**
     * A boxed Long, so absence is distinguishable from zero; its hash XORs the two 32-bit halves,
     * so a value of 5 hashes to 5.
     */
    @SerializedName("price_in_bonuses")
    private Long tradeItemPriceInBonuses;
    /**
     * Kept as text like the other money prices, so "12.50" and "12.5" count as different values in
     * equals and hashCode.
     */
    @SerializedName("price_in_money")
    private String tradeItemPriceInMoney;
    @SerializedName("item_type")
    private OfferVariantTypeEnum type;

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final int getId() {
        return this.id;
    }

    public final ProductCategoryDto getProductCategory() {
        return this.productCategory;
    }

    public final String getProductImgUrl() {
        return this.productImgUrl;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OfferVariantDto) {
                OfferVariantDto other = (OfferVariantDto)o;
                // Compares id first, then the nine reference fields with Intrinsics.areEqual,
                // which matches two nulls and otherwise delegates to equals; a variant with a null
                // category equals only another variant whose category is also null.
                if (this.id == other.id && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.discountPrice, other.discountPrice) && Intrinsics.areEqual(this.productName, other.productName) && Intrinsics.areEqual(this.productPrice, other.productPrice) && Intrinsics.areEqual(this.productImgUrl, other.productImgUrl) && Intrinsics.areEqual(this.productCategory, other.productCategory) && Intrinsics.areEqual(this.tradeItemPriceInMoney, other.tradeItemPriceInMoney) && Intrinsics.areEqual(this.tradeItemPriceInBonuses, other.tradeItemPriceInBonuses) && Intrinsics.areEqual(this.tradeItemCashBackPercentage, other.tradeItemCashBackPercentage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final Integer getTradeItemCashBackPercentage() {
        return this.tradeItemCashBackPercentage;
    }

    public final Long getTradeItemPriceInBonuses() {
        return this.tradeItemPriceInBonuses;
    }

    @Override
    public int hashCode() {
        // Hashes in the same order that equals compares: id, type, discountPrice, productName,
        // productPrice, productImgUrl, productCategory, tradeItemPriceInMoney,
        // tradeItemPriceInBonuses and tradeItemCashBackPercentage. Each step computes (result +
        // fieldHash) * 31, with null counting as 0.
        int result = this.id;
        int cashBackHash = 0;
        OfferVariantTypeEnum type = this.type;
        int fieldHash;
        if (type != null) {
            fieldHash = type.hashCode();
        } else {
            fieldHash = 0;
        }

        // Folds id and type together: id 2 with a null type gives (2 * 31 + 0) * 31 = 1922 before
        // discountPrice is added.
        result = (result * 31 + fieldHash) * 31;
        String text = this.discountPrice;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.productName;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.productPrice;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.productImgUrl;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // Delegates to ProductCategoryDto.hashCode, so two categories with the same id, parent id
        // and name contribute the same value here.
        ProductCategoryDto category = this.productCategory;
        if (category != null) {
            fieldHash = category.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        String priceInMoney = this.tradeItemPriceInMoney;
        if (priceInMoney != null) {
            fieldHash = priceInMoney.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Long priceInBonuses = this.tradeItemPriceInBonuses;
        if (priceInBonuses != null) {
            fieldHash = priceInBonuses.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // The last field is added without a trailing multiply, so a cash-back percentage of 10
        // adds exactly Integer.hashCode(10) = 10 to the result.
        Integer cashBackPercentage = this.tradeItemCashBackPercentage;
        if (cashBackPercentage != null) {
            cashBackHash = cashBackPercentage.hashCode();
        }

        return result + cashBackHash;
    }

    public final String getTradeItemPriceInMoney() {
        return this.tradeItemPriceInMoney;
    }

    public final OfferVariantTypeEnum getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Prints every field that equals compares, labelled with the Java field names rather than
        // the JSON keys; StringBuilder.append writes "null" for absent values.
        StringBuilder builder = new StringBuilder();
        builder.append("OfferVariantDto(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", discountPrice=");
        builder.append(this.discountPrice);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", productPrice=");
        builder.append(this.productPrice);
        builder.append(", productImgUrl=");
        builder.append(this.productImgUrl);
        builder.append(", productCategory=");
        builder.append(this.productCategory);
        builder.append(", tradeItemPriceInMoney=");
        builder.append(this.tradeItemPriceInMoney);
        builder.append(", tradeItemPriceInBonuses=");
        builder.append(this.tradeItemPriceInBonuses);
        builder.append(", tradeItemCashBackPercentage=");
        builder.append(this.tradeItemCashBackPercentage);
        builder.append(")");
        return builder.toString();
    }
}
