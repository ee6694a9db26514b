/*
 * Each value equals its constant name, so getValue and name() return the same text for both
 * choices, WAITING and NOT_NEED.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored operator callback choices, with the same names as PreOrderOperatorCallbackEnum.
 */
public enum PreOrderOperatorCallback {
    WAITING("WAITING"),
    NOT_NEED("NOT_NEED");

    private final String value;

    PreOrderOperatorCallback(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
