/*
 * Holds the five string fields of a feedback JSON body that Gson maps by their @SerializedName
 * keys, and gives them value semantics. The class declares no constructor or accessors, so the
 * fields are filled and read through Gson's reflection. equals, hashCode and toString all walk the
 * fields in the same order: email, phone, message, appVersion, deviceInfo.
 */
package app.api.request.feedback;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponse {

    /**
     * The JSON key and the field name differ here and at deviceInfo; renaming the field leaves the
     * wire format unchanged, while changing the key does not.
     */
    @SerializedName("mobile_phone")
    private String phone;

    @SerializedName("app_version")
    private  String appVersion;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_phone_info")
    private String deviceInfo;

    @SerializedName("message")
    private String message;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeedbackResponse) && Intrinsics.areEqual(this.email, ((FeedbackResponse) obj).email) && Intrinsics.areEqual(this.phone, ((FeedbackResponse) obj).phone) && Intrinsics.areEqual(this.message, ((FeedbackResponse) obj).message) && Intrinsics.areEqual(this.appVersion, ((FeedbackResponse) obj).appVersion) && Intrinsics.areEqual(this.deviceInfo, ((FeedbackResponse) obj).deviceInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int deviceInfoHash = 0;
        // Each null field adds 0 before the running total is multiplied by 31; with only email set
        // to "a" (hash 97) the result is 97 * 31^4 = 89,581,537.
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone != null ? phone.hashCode() : 0)) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message != null ? message.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        int hashCode4 = (hashCode3 + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            deviceInfoHash = deviceInfo.hashCode();
        }
        return hashCode4 + deviceInfoHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FeedbackResponse(email=");
        builder.append(this.email);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(")");
        return builder.toString();
    }
}
