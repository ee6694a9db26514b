/*
 * Fourteen push notification kinds, each holding its own name as the string that getValue returns;
 * unlike the API response enums, it carries no Gson SerializedName annotations.
 */
package ua.com.wl.dlp.data.db.entities.embedded.history.notifications;

public enum PushType {
    TEXT("TEXT"),
    SHOP("SHOP"),
    RANK("RANK"),
    OFFER("OFFER"),
    ORDER("ORDER"),
    COUPON("COUPON"),
    ARTICLE("ARTICLE"),
    BOOKING("BOOKING"),
    PROMOTION("PROMOTION"),
    PRE_ORDER("PRE_ORDER"),
    SHOP_REWARD("SHOP_REWARD"),
    BONUSES_REWARD("BONUSES_REWARD"),
    BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    CASH_BACK_ACCRUED("CASH_BACK_ACCRUED");

    private final String value;

    PushType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
