/*
 * Wraps one non-null phone number, serialized as mobile_phone; equality, hash and text form all
 * come from that number alone.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeRequest {
    @SerializedName("mobile_phone")
    private final String phone;

    public SmsCodeRequest(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    public static final class Builder {
        public String phone = "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SmsCodeRequest) && Intrinsics.areEqual(this.phone, ((SmsCodeRequest) obj).phone);
        }
        return true;
    }

    /**
     * Returns the phone's own String hash, so two requests for the same number hash alike; the 0
     * branch only matters for a null phone, which the constructor rejects.
     */
    public int hashCode() {
        String phone = this.phone;
        if (phone != null) {
            return phone.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SmsCodeRequest(phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }
}
