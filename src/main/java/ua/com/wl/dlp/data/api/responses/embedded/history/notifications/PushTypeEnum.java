package ua.com.wl.dlp.data.api.responses.embedded.history.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Push notification types as the server sends them in a notification's data.
 */
public enum PushTypeEnum {
    @SerializedName("ARTICLE")
    ARTICLE("ARTICLE"),
    @SerializedName("BALANCECHANGING")
    BALANCECHANGING("BALANCECHANGING"),
    @SerializedName("BALANCEREFILL")
    BALANCEREFILL("BALANCEREFILL"),
    @SerializedName("BALANCESALE")
    BALANCESALE("BALANCESALE"),
    @SerializedName("BALANCETRANSLATERANDSELLER")
    BALANCETRANSLATERANDSELLER("BALANCETRANSLATERANDSELLER"),
    @SerializedName("BOOKING")
    BOOKING("BOOKING"),
    @SerializedName("COUPONS")
    COUPONS("COUPONS"),
    @SerializedName("OFFER")
    OFFER("OFFER"),
    @SerializedName("ORDERRATE")
    ORDERRATE("ORDERRATE"),
    @SerializedName("PREORDER")
    PREORDER("PREORDER"),
    @SerializedName("PROMO")
    PROMO("PROMO"),
    @SerializedName("RANK")
    RANK("RANK"),
    @SerializedName("SHOP")
    SHOP("SHOP");

    private final String value;

    PushTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
