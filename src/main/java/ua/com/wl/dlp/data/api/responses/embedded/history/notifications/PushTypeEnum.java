/*
 * Gson maps each server type name to a constant through SerializedName and reads an unknown name
 * as null; getValue returns the same text. Because the history row reads ordinals, the position of
 * each constant is part of its meaning.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Push notification types as the server sends them in a notification's data. The order counts:
 * the history row (ItemNotificationHistoryBinding) picks its icon, title and body by ordinal.
 */
public enum PushTypeEnum {
    @SerializedName("BALANCEREFILL")
    BALANCEREFILL("BALANCEREFILL"),
    @SerializedName("RANK")
    RANK("RANK"),
    @SerializedName("SHOP")
    SHOP("SHOP"),
    @SerializedName("OFFER")
    OFFER("OFFER"),
    @SerializedName("ORDERRATE")
    ORDERRATE("ORDERRATE"),
    @SerializedName("COUPONS")
    COUPONS("COUPONS"),
    @SerializedName("ARTICLE")
    ARTICLE("ARTICLE"),
    @SerializedName("BOOKING")
    BOOKING("BOOKING"),
    @SerializedName("PROMO")
    PROMO("PROMO"),
    @SerializedName("PREORDER")
    PREORDER("PREORDER"),
    @SerializedName("BALANCETRANSLATERANDSELLER")
    BALANCETRANSLATERANDSELLER("BALANCETRANSLATERANDSELLER"),
    @SerializedName("BALANCESALE")
    BALANCESALE("BALANCESALE"),
    /**
     * This is the last ordinal; a new type added after it leaves the ordinals of the others
     * unchanged, while inserting one earlier shifts them.
     */
    @SerializedName("BALANCECHANGING")
    BALANCECHANGING("BALANCECHANGING");

    private final String value;

    PushTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
