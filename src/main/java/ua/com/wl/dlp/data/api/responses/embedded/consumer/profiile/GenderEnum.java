package ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile;

import d.e.d.q.b;

/**
 * Serialized strings equal the constant names; only these two values are mapped.
 */
public enum GenderEnum {

    @b("MALE") MALE("MALE"),
    @b("FEMALE") FEMALE("FEMALE");


    private final String value;

    GenderEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
