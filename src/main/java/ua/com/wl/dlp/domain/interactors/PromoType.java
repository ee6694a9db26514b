/*
 * Lists six promo kinds, each carrying a string value identical to its constant name, which is
 * exposed through getValue.
 */
package ua.com.wl.dlp.domain.interactors;

public enum PromoType {
    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK");

    private final String value;

    PromoType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
