/*
 * Two offer variant kinds that Gson maps from the JSON strings PRODUCT and TRADE_ITEM, each
 * keeping that same text for getValue.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer.variety;

import com.google.gson.annotations.SerializedName;

public enum OfferVariantTypeEnum {
    @SerializedName("PRODUCT")
    PRODUCT("PRODUCT"),
    @SerializedName("TRADE_ITEM")
    TRADE_ITEM("TRADE_ITEM");

    private final String value;

    OfferVariantTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
