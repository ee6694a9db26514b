/*
 * Carries the sign-in check result: whether the account is registered and which registration way
 * the server reports, with value-based equality and a readable string form.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum;

public final class AuthResponse {

    @SerializedName("registration_way")
    private AuthWayEnum authWay;

    /**
     * A primitive, so a body without this key leaves it false rather than null.
     */
    @SerializedName("is_registered")
    private boolean isRegistered;

    public final AuthWayEnum getAuthWay() {
        return this.authWay;
    }

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthResponse) {
                AuthResponse authResponse = (AuthResponse) obj;
                // The authWay comparison is null-tolerant, so two responses with no way set are
                // equal when the flag matches.
                if (this.isRegistered != authResponse.isRegistered || !Intrinsics.areEqual(this.authWay, authResponse.authWay)) {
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
        boolean registered = this.isRegistered;
        AuthWayEnum authWayEnum = this.authWay;
        // true maps to 1 and false to 0 before the multiply by 31; registered with a null authWay
        // gives 31.
        return (registered ? 1 : 0) * 31 + (authWayEnum != null ? authWayEnum.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AuthResponse(isRegistered=");
        builder.append(this.isRegistered);
        builder.append(", authWay=");
        builder.append(this.authWay);
        builder.append(")");
        return builder.toString();
    }
}
