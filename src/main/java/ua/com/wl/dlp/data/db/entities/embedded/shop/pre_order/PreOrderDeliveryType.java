/*
 * Delivery choices for a shop pre-order, each storing its own name as the string that getValue
 * returns.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order;

public enum PreOrderDeliveryType {
    DELIVERY("DELIVERY"),
    TAKEAWAY("TAKEAWAY"),
    IN_PLACE("IN_PLACE");

    private final String value;

    PreOrderDeliveryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
