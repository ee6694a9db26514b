package app.response;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt__IndentKt;

public class StatusResponse {

    @SerializedName(alternate = {"status"}, value = "type")
    private String status;

    public final boolean isOk() {
        return StringsKt__IndentKt.d(this.status, "OK", true);
    }
}
