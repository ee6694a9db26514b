/*
 * getValue, not name(), gives the server's text; for CARD the two differ, so mapping by name()
 * would send CARD instead of BY_CARD.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

/**
 * Stored payment methods, with the same names as PreOrderPaymentMethodEnum; CARD goes to the server
 * as "BY_CARD".
 */
public enum PreOrderPaymentMethod {
    CASH("CASH"),
    CARD("BY_CARD"),
    ONLINE("ONLINE");

    private final String value;

    PreOrderPaymentMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
