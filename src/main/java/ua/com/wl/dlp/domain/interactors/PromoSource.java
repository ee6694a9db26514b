/*
 * Each value equals the constant's name, so getValue and name() give the same text.
 */
package ua.com.wl.dlp.domain.interactors;

/**
 * Where a list of promotions is shown: the home screen or a shop.
 */
public enum PromoSource {
    HOME("HOME"),
    SHOP("SHOP");

    private final String value;

    PromoSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
