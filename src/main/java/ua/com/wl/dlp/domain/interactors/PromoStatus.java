/*
 * getValue returns the server's status text, here the same as the constant name, for use as the
 * filter parameter.
 */
package ua.com.wl.dlp.domain.interactors;

/**
 * Promotion status sent as a filter, as the server names it.
 */
public enum PromoStatus {
    ACTIVE("ACTIVE"),
    FUTURE("FUTURE"),
    FINISHED("FINISHED");

    private final String value;

    PromoStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
