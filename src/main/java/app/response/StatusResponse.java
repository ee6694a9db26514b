/*
 * Reads a status string from the type or status key. isOk is true only for OK in any letter case,
 * and false when the status is null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public class StatusResponse {

    @SerializedName(alternate = {"status"}, value = "type")
    private String status;

    public final boolean isOk() {
        return StringsKt.equals(this.status, "OK", true);
    }
}
