/*
 * Ten promotion kinds that Gson reads from JSON by their SerializedName strings, each pairing a
 * target (offer, receipt, category, category tree or product) with a form (discount or cash back).
 * Each constant stores the same string, so getValue returns the wire text, which matches name()
 * for every constant.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion;

import com.google.gson.annotations.SerializedName;

public enum PromotionTypeEnum {
    @SerializedName("OFFER_DISCOUNT")
    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    @SerializedName("OFFER_CASH_BACK")
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    @SerializedName("RECEIPT_DISCOUNT")
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    @SerializedName("RECEIPT_CASH_BACK")
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    @SerializedName("CATEGORY_DISCOUNT")
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    @SerializedName("CATEGORY_CASH_BACK")
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK"),
    @SerializedName("CATEGORY_TREE_DISCOUNT")
    CATEGORY_TREE_DISCOUNT("CATEGORY_TREE_DISCOUNT"),
    @SerializedName("CATEGORY_TREE_CASH_BACK")
    CATEGORY_TREE_CASH_BACK("CATEGORY_TREE_CASH_BACK"),
    @SerializedName("PRODUCT_DISCOUNT")
    PRODUCT_DISCOUNT("PRODUCT_DISCOUNT"),
    @SerializedName("PRODUCT_CASH_BACK")
    PRODUCT_CASH_BACK("PRODUCT_CASH_BACK");

    private final String value;

    PromotionTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
