/*
 * getValue gives the filter text, which equals the constant name; there is no value for both kinds
 * together.
 */
package ua.com.wl.dlp.domain.interactors;

/**
 * Promotion kind sent as a filter: discounts or cash back.
 */
public enum PromoOverallType {
    DISCOUNT("DISCOUNT"),
    CASH_BACK("CASH_BACK");

    private final String value;

    PromoOverallType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
