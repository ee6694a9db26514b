/*
 * Maps the two gender strings a profile response carries to constants; getValue() returns the
 * string matching each @SerializedName.
 */
package ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile;

import com.google.gson.annotations.SerializedName;

public enum GenderEnum {

    @SerializedName("MALE") MALE("MALE"),
    @SerializedName("FEMALE") FEMALE("FEMALE");


    private final String value;

    GenderEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
