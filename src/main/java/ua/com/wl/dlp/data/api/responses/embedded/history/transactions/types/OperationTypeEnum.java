/*
 * Maps each transaction-history operation string in a response to a constant, with @SerializedName
 * giving the JSON string and value holding the same string for getValue(). Gson picks the constant
 * by the annotation, not by the Java name, and for several constants the two differ, so name() and
 * getValue() can disagree. A string that matches no annotation reads as null under Gson's default
 * enum handling.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

public enum OperationTypeEnum {

    @SerializedName("REGISTRATION") REGISTRATION("REGISTRATION"),

    @SerializedName("PROVIDE_PERSONAL_FIRST_NAME") PROVIDE_PERSONAL_FIRST_NAME("PROVIDE_PERSONAL_FIRST_NAME"),
    @SerializedName("PROVIDE_PERSONAL_PATRONYMIC") PROVIDE_PERSONAL_PATRONYMIC("PROVIDE_PERSONAL_PATRONYMIC"),
    /**
     * The Java name says family name, but the JSON string and getValue() are
     * PROVIDE_PERSONAL_LAST_NAME; renaming the constant keeps parsing intact, while changing the
     * annotation stops it from matching.
     */
    @SerializedName("PROVIDE_PERSONAL_LAST_NAME") PROVIDE_PERSONAL_FAMILY_NAME("PROVIDE_PERSONAL_LAST_NAME"),
    @SerializedName("PROVIDE_PERSONAL_EMAIL") PROVIDE_PERSONAL_EMAIL("PROVIDE_PERSONAL_EMAIL"),
    /**
     * Reads and writes PROVIDE_PERSONAL_MOBILE_PHONE, while name() returns PROVIDE_PERSONAL_PHONE.
     */
    @SerializedName("PROVIDE_PERSONAL_MOBILE_PHONE") PROVIDE_PERSONAL_PHONE("PROVIDE_PERSONAL_MOBILE_PHONE"),
    @SerializedName("PROVIDE_PERSONAL_ADDRESS") PROVIDE_PERSONAL_ADDRESS("PROVIDE_PERSONAL_ADDRESS"),
    @SerializedName("PROVIDE_PERSONAL_BIRTH_DATE") PROVIDE_PERSONAL_BIRTH_DATE("PROVIDE_PERSONAL_BIRTH_DATE"),
    @SerializedName("PROVIDE_PERSONAL_IS_MARRIED") PROVIDE_PERSONAL_IS_MARRIED("PROVIDE_PERSONAL_IS_MARRIED"),
    @SerializedName("PROVIDE_PERSONAL_GENDER") PROVIDE_PERSONAL_GENDER("PROVIDE_PERSONAL_GENDER"),

    /**
     * For these four constants the Java names have REF_SYS_ with an underscore, but the JSON
     * strings and getValue() use REFSYS_ without it.
     */
    @SerializedName("REFSYS_LEADER_REWARD") REF_SYS_LEADER_REWARD("REFSYS_LEADER_REWARD"),
    @SerializedName("REFSYS_LEADER_REGULAR_REWARD") REF_SYS_LEADER_REGULAR_REWARD("REFSYS_LEADER_REGULAR_REWARD"),
    @SerializedName("REFSYS_FOLLOWER_REWARD") REF_SYS_FOLLOWER_REWARD("REFSYS_FOLLOWER_REWARD"),
    @SerializedName("REFSYS_SHOP_FOLLOWER_REWARD") REF_SYS_SHOP_FOLLOWER_REWARD("REFSYS_SHOP_FOLLOWER_REWARD"),

    @SerializedName("IN_SYSTEM") IN_SYSTEM("IN_SYSTEM"),
    @SerializedName("SYSTEM_GIFT") SYSTEM_GIFT("SYSTEM_GIFT"),

    @SerializedName("OFFER_VIEW") OFFER_VIEW("OFFER_VIEW"),
    @SerializedName("OFFER_SHARE") OFFER_SHARE("OFFER_SHARE"),
    @SerializedName("NEWS_ITEM_VIEW") NEWS_ITEM_VIEW("NEWS_ITEM_VIEW"),
    @SerializedName("NEWS_ITEM_SHARE") NEWS_ITEM_SHARE("NEWS_ITEM_SHARE"),

    @SerializedName("REFILL") REFILL("REFILL"),
    @SerializedName("WITHDRAWN") WITHDRAWN("WITHDRAWN"),

    @SerializedName("PAYMENT") PAYMENT("PAYMENT"),
    @SerializedName("CANCELLATION") CANCELLATION("CANCELLATION"),
    @SerializedName("CASH_BACK") CASH_BACK("CASH_BACK"),
    @SerializedName("SHOP_REWARD") SHOP_REWARD("SHOP_REWARD"),
    @SerializedName("BIRTHDAY_REWARD") BIRTHDAY_REWARD("BIRTHDAY_REWARD"),
    @SerializedName("BUSINESS_REWARD") BUSINESS_REWARD("BUSINESS_REWARD"),

    @SerializedName("CASH_CHANGE") CASH_CHANGE("CASH_CHANGE");

    private final String value;

    OperationTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
