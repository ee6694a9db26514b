/*
 * Each value equals its constant's name, so getValue and name() give the same text, and a new
 * constant must keep that.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer.variety;

/**
 * Stored offer variant types, with the same names as OfferVariantTypeEnum so one maps to the other
 * by name.
 */
public enum OfferVariantType {
    PRODUCT("PRODUCT"),
    TRADE_ITEM("TRADE_ITEM");

    private final String value;

    OfferVariantType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
