/*
 * Maps the three card-status strings Gson reads from a response to constants; value and getValue()
 * return the same string as each annotation.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth;

import com.google.gson.annotations.SerializedName;

public enum CardsStatusEnum {

    @SerializedName("NO_CARDS") NO_CARDS("NO_CARDS"),
    @SerializedName("ONE_CARD") ONE_CARD("ONE_CARD"),
    @SerializedName("MULTIPLE_CARDS") MULTIPLE_CARDS("MULTIPLE_CARDS");


    private final String value;

    CardsStatusEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
