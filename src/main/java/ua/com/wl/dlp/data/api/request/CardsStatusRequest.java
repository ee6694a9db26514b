/*
 * Carries a phone and a password, serialized as mobile_phone and password, and compares instances
 * by both values. Both fields are non-final and no constructor sets them, so they stay null unless
 * Gson fills them. equals, hashCode and toString all accept null there, and a null field hashes as
 * 0.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CardsStatusRequest {
    @SerializedName("mobile_phone")
    private String phone;
    @SerializedName("password")
    private String password;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardsStatusRequest) && Intrinsics.areEqual(this.phone, ((CardsStatusRequest) obj).phone) && Intrinsics.areEqual(this.password, ((CardsStatusRequest) obj).password);
        }
        return true;
    }

    public int hashCode() {
        String phone = this.phone;
        int hashCode = phone != null ? phone.hashCode() : 0;
        String password = this.password;
        return ((hashCode * 31) + (password != null ? password.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CardsStatusRequest(phone=");
        sb.append(this.phone);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(")");
        return sb.toString();
    }
}
