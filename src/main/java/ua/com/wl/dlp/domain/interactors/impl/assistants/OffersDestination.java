/*
 * Names the cached offer lists a loaded page can be written to; each constant's string value is
 * its own name.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants;

/**
 * The cached offer list a loaded page is written to.
 */
public enum OffersDestination {
    NOVELTIES("NOVELTIES"),
    PROMOS("PROMOS"),
    RUBRIC("RUBRIC"),
    SEARCH("SEARCH"),
    FAVOURITES("FAVOURITES"),
    MY_OFFERS("MY_OFFERS"),
    HISTORY("HISTORY"),
    IN_MEMORY("IN_MEMORY");

    private final String value;

    OffersDestination(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
