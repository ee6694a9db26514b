/*
 * Wraps one token string, serialized as token, and compares and hashes by that value alone.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequest {
    @SerializedName("token")
    private final String token;

    /**
     * No null check is made here, so the token may be null; hashCode then returns 0 and toString
     * prints token=null.
     */
    public TokenRequest(String token) {
        this.token = token;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TokenRequest) && Intrinsics.areEqual(this.token, ((TokenRequest) obj).token);
        }
        return true;
    }

    public int hashCode() {
        String token = this.token;
        if (token != null) {
            return token.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TokenRequest(token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
