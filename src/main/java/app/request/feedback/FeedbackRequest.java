/*
 * Carries a feedback submission as a Gson-serialized body, each field written under its
 * @SerializedName key. Builder gathers the values in public mutable fields, and build passes them
 * to the constructor. Instances are immutable afterwards and compare by value; equals, hashCode
 * and toString all walk the same five fields in the same order.
 */
package app.request.feedback;

import com.google.gson.annotations.SerializedName;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile_phone")
    private final String phone;

    @SerializedName("message")
    private final String message;

    @SerializedName("mobile_app_version")
    private final String appVersion;

    @SerializedName("mobile_phone_info")
    private final String deviceInfo;

    // The device info argument is ignored; the field is always sent as null.
    public FeedbackRequest(String email, String phone, String message, String appVersion, String deviceInfo) {
        this.email = email;
        this.phone = phone;
        this.message = message;
        this.appVersion = appVersion;
        this.deviceInfo = null;
    }

    /**
     * Fields start null and may be set in any order. build works even with all of them unset,
     * because the constructor checks none of them for null.
     */
    public static final class Builder {
        public String appVersion;
        public String email;
        public String message;
        public String phone;

        public FeedbackRequest build() {
            return new FeedbackRequest(email, phone, message, appVersion, null);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the other object must be a FeedbackRequest
        // whose fields all match under null-safe comparison; deviceInfo is null on both sides, so
        // that term always holds.
        if (this != obj) {
            return (obj instanceof FeedbackRequest) && Intrinsics.areEqual(this.email, ((FeedbackRequest) obj).email) && Intrinsics.areEqual(this.phone, ((FeedbackRequest) obj).phone) && Intrinsics.areEqual(this.message, ((FeedbackRequest) obj).message) && Intrinsics.areEqual(this.appVersion, ((FeedbackRequest) obj).appVersion) && Intrinsics.areEqual(this.deviceInfo, ((FeedbackRequest) obj).deviceInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // Folds the fields with multiplier 31, counting a null as 0. For example, all-null fields
        // give 0, and only email set with hash h gives h*31^4, wrapping on int overflow.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        result = (result + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String deviceInfo = this.deviceInfo;
        return result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("FeedbackRequest(email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", deviceInfo=");
        return StringBuilders.appendAndClose(sb, this.deviceInfo, ")");
    }
}
