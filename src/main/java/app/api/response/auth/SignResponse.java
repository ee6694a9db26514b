/*
 * Holds the access token and refresh token pair that Gson parses from the "token" and
 * "refresh_token" keys, exposed read-only with equality over both strings.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignResponse) {
                SignResponse signResponse = (SignResponse) obj;
                // Either token differing, including one side being null, makes the objects
                // unequal; two nulls count as equal.
                if (!Intrinsics.areEqual(this.token, signResponse.token) || !Intrinsics.areEqual(this.refreshToken, signResponse.refreshToken)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        int refreshTokenHash = 0;
        // The token hash is multiplied by 31 and the refresh hash added; token "a" (97) with no
        // refresh token gives 3007.
        int hashCode = (token != null ? token.hashCode() : 0) * 31;
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            refreshTokenHash = refreshToken.hashCode();
        }
        return hashCode + refreshTokenHash;
    }

    @Override
    public String toString() {
        // The string form contains both raw token values, so it carries whatever credentials the
        // response holds.
        StringBuilder builder = new StringBuilder("SignResponse(token=");
        builder.append(this.token);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }
}
