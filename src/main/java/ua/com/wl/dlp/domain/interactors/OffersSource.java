/*
 * Each value equals its constant name; SHOP must stay second, because the stored-offer filter
 * tests ordinal 1 rather than the constant.
 */
package ua.com.wl.dlp.domain.interactors;

/**
 * Where a list of offers is taken from: all offers, one shop, a menu section or the novelties.
 * The interactor filters the stored offers by the id of the source at ordinal 1, the shop.
 */
public enum OffersSource {
    ALL("ALL"),
    SHOP("SHOP"),
    SECTION("SECTION"),
    NOVELTY("NOVELTY");

    private final String value;

    OffersSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
