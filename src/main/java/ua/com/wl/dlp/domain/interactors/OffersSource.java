package ua.com.wl.dlp.domain.interactors;

/**
 * Where a list of offers is taken from: all offers, the novelties, a menu section or one shop.
 */
public enum OffersSource {
    ALL("ALL"),
    NOVELTY("NOVELTY"),
    SECTION("SECTION"),
    SHOP("SHOP");

    private final String value;

    OffersSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
