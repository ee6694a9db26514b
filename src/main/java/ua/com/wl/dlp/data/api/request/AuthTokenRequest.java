/*
 * Carries one non-null token, serialized as "token"; with no equals override, instances compare by
 * identity.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenRequest {
    @SerializedName("token")
    private final String token;

    public AuthTokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
