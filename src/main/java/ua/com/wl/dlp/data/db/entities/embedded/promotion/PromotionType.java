/*
 * Six promotion kinds kept on database entities, each storing its name as its value; it has only
 * the offer, receipt and category pairs, with no category tree or product kinds.
 */
package ua.com.wl.dlp.data.db.entities.embedded.promotion;

public enum PromotionType {
    OFFER_DISCOUNT("OFFER_DISCOUNT"),
    OFFER_CASH_BACK("OFFER_CASH_BACK"),
    RECEIPT_DISCOUNT("RECEIPT_DISCOUNT"),
    RECEIPT_CASH_BACK("RECEIPT_CASH_BACK"),
    CATEGORY_DISCOUNT("CATEGORY_DISCOUNT"),
    CATEGORY_CASH_BACK("CATEGORY_CASH_BACK");

    private final String value;

    PromotionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
