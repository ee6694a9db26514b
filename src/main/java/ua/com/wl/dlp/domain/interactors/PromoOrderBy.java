/*
 * Pairs each promo sort option with the string that getValue returns; for example, PERCENT_DESC
 * gives "-percent".
 */
package ua.com.wl.dlp.domain.interactors;

public enum PromoOrderBy {
    PERCENT_ASC("percent"),
    PERCENT_DESC("-percent"),
    ACTIVE_DATE("active_date"),
    PERCENT_AND_ACTIVE_DATE("percent,active_date");

    private final String value;

    PromoOrderBy(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
