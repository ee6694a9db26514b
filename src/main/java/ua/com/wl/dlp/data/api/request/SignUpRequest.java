/*
 * Registration body with a city number, a phone, a password and an optional loyalty barcode,
 * serialized as city, mobile_phone, password and barcode. Equality and hashing cover all four
 * fields.
 */
package ua.com.wl.dlp.data.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {
    @SerializedName("city")
    private final int city;
    @SerializedName("mobile_phone")
    private final String phone;
    @SerializedName("password")
    private final String password;
    @SerializedName("barcode")
    private final String loyaltyBarcode;

    /**
     * Phone and password must be non-null; city is stored as given, and loyaltyBarcode may be
     * null.
     */
    public SignUpRequest(int city, String phone, String password, String loyaltyBarcode) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        this.city = city;
        this.phone = phone;
        this.password = password;
        this.loyaltyBarcode = loyaltyBarcode;
    }

    /**
     * Starting values: city is 0 by the int default, and phone and password are empty; there is no
     * barcode field.
     */
    public static final class Builder {
        public int city;
        public String phone = "";
        public String password = "";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SignUpRequest) && this.city == ((SignUpRequest) obj).city && Intrinsics.areEqual(this.phone, ((SignUpRequest) obj).phone) && Intrinsics.areEqual(this.password, ((SignUpRequest) obj).password) && Intrinsics.areEqual(this.loyaltyBarcode, ((SignUpRequest) obj).loyaltyBarcode);
        }
        return true;
    }

    public int hashCode() {
        // The fold starts from city times 31, then adds each string hash and multiplies by 31
        // before the next field, so city 1 starts at 31.
        int cityPart = this.city * 31;
        String phone = this.phone;
        // Left at 0, so a null barcode adds nothing to the result.
        int barcodeHash = 0;
        int phonePart = (cityPart + (phone != null ? phone.hashCode() : 0)) * 31;
        String password = this.password;
        int passwordPart = (phonePart + (password != null ? password.hashCode() : 0)) * 31;
        String loyaltyBarcode = this.loyaltyBarcode;
        if (loyaltyBarcode != null) {
            barcodeHash = loyaltyBarcode.hashCode();
        }
        // The last field is added with no trailing multiplication, in the same order that equals
        // compares the fields.
        return passwordPart + barcodeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SignUpRequest(city=");
        sb.append(this.city);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", loyaltyBarcode=");
        sb.append(this.loyaltyBarcode);
        sb.append(")");
        return sb.toString();
    }
}
