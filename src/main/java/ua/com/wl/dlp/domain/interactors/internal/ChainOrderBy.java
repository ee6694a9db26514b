/*
 * The single sort order for the chains list; getValue gives "distance" as the field sent.
 */
package ua.com.wl.dlp.domain.interactors.internal;

/**
 * Sort order of the chains list, sent as the server's order field.
 */
public enum ChainOrderBy {
    DISTANCE("distance");

    private final String value;

    ChainOrderBy(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
