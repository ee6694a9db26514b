/*
 * Parses the "token" and "refresh_token" pair into its own type with the same keys and members as
 * SignResponse; because equals checks instanceof TokenResponse, a TokenResponse and a SignResponse
 * never compare equal even with identical values.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {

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
            if (obj instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) obj;
                // Uses null-tolerant comparison on both fields; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.token, tokenResponse.token) || !Intrinsics.areEqual(this.refreshToken, tokenResponse.refreshToken)) {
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
        // Null fields contribute 0, so an empty response hashes to 0 and token "a" alone hashes to
        // 97 * 31 = 3007.
        int hashCode = (token != null ? token.hashCode() : 0) * 31;
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            refreshTokenHash = refreshToken.hashCode();
        }
        return hashCode + refreshTokenHash;
    }

    @Override
    public String toString() {
        // Prints both token strings unmasked, so the result holds whatever credentials were
        // parsed.
        StringBuilder builder = new StringBuilder("TokenResponse(token=");
        builder.append(this.token);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }
}
