/*
 * Sign-in body that carries a phone and a password, serialized as mobile_phone and password, with
 * equality, hashing and a toString over both.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignInRequest {
    @SerializedName("mobile_phone")
    private final String phone;
    @SerializedName("password")
    private final String password;

    /**
     * Both arguments are checked before assignment, so an instance built here never holds null in
     * either field.
     */
    public SignInRequest(String phone, String password) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        this.phone = phone;
        this.password = password;
    }

    /**
     * Starting values for the two fields, both empty strings; the class itself never reads them.
     */
    public static final class Builder {
        public String password = "";
        public String phone = "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SignInRequest) && Intrinsics.areEqual(this.phone, ((SignInRequest) obj).phone) && Intrinsics.areEqual(this.password, ((SignInRequest) obj).password);
        }
        return true;
    }

    /**
     * 31 times the phone hash plus the password hash; instances built by the constructor never
     * take the null branches.
     */
    public int hashCode() {
        String phone = this.phone;
        int hashCode = phone != null ? phone.hashCode() : 0;
        String password = this.password;
        return ((hashCode * 31) + (password != null ? password.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SignInRequest(phone=");
        sb.append(this.phone);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(")");
        return sb.toString();
    }
}
