/*
 * Carries a QR code string and a blocked flag from JSON. Equality needs both to match. The hash
 * multiplies the code's hash (0 for null) by 31 and adds 1 when blocked, so a null code with a
 * blocked user hashes to 1.
 */
package app.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeResponse {

    @SerializedName("qr_code")
    private String qrCode;

    @SerializedName("user_blocked")
    private boolean userBlocked;

    public final String getQrCode() {
        return this.qrCode;
    }

    public final boolean isUserBlocked() {
        return this.userBlocked;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof QrCodeResponse) {
                QrCodeResponse qrCodeResponse = (QrCodeResponse) object;
                if (Intrinsics.areEqual(this.qrCode, qrCodeResponse.qrCode) && this.userBlocked == qrCodeResponse.userBlocked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.qrCode != null ? this.qrCode.hashCode() : 0;
        return result * 31 + (this.userBlocked ? 1 : 0);
    }

    @Override
    public String toString() {
        // The flag is printed as isConsumerBlocked, not under its field name.
        return "QrCodeResponse(qrCode=" + this.qrCode + ", isConsumerBlocked=" + this.userBlocked + ")";
    }
}
