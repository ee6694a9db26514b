package ua.com.wl.dlp.data.api.responses.embedded.auth;

import d.e.d.q.b;

/**
 * Serialized names match the constant names, and getValue returns the same string.
 */
public enum CardsStatusEnum {

    @b("NO_CARDS") NO_CARDS("NO_CARDS"),
    @b("ONE_CARD") ONE_CARD("ONE_CARD"),
    @b("MULTIPLE_CARDS") MULTIPLE_CARDS("MULTIPLE_CARDS");


    private final String value;

    CardsStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
