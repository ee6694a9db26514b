/*
 * Request body that pairs a phone number with an SMS flag, serialized as mobile_phone and send_sms
 * and compared by both fields.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {
    @SerializedName("mobile_phone")
    private final String phone;
    @SerializedName("send_sms")
    private final boolean sendSms;

    /**
     * Rejects a null phone; sendSms is a primitive, so it cannot be null.
     */
    public AuthRequest(String phone, boolean sendSms) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.sendSms = sendSms;
    }

    /**
     * Starting values: an empty phone and sendSms set to true.
     */
    public static final class Builder {
        public String phone = "";
        public boolean sendSms = true;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AuthRequest) && Intrinsics.areEqual(this.phone, ((AuthRequest) obj).phone) && this.sendSms == ((AuthRequest) obj).sendSms;
        }
        return true;
    }

    /**
     * The phone hash times 31, plus 1 when sendSms is true or 0 when it is false, so a phone that
     * hashes to h gives 31h + 1 or 31h.
     */
    public int hashCode() {
        String phone = this.phone;
        int hashCode = phone != null ? phone.hashCode() : 0;
        int i = this.sendSms ? 1 : 0;
        return ((hashCode * 31) + i);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AuthRequest(phone=");
        sb.append(this.phone);
        sb.append(", sendSms=");
        sb.append(this.sendSms);
        sb.append(")");
        return sb.toString();
    }
}
