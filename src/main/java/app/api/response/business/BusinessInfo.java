/*
 * Business profile returned by the server: contacts, links, a nested permission set and
 * privacy-policy details, all read from JSON by Gson and exposed through getters. equals, hashCode
 * and toString share the same eight fields in declaration order, from id through permission. The
 * two privacy-policy fields take no part in any of them, so two instances differing only there
 * compare equal and hash alike.
 */
package app.api.response.business;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private String address;

    @SerializedName("home_page")
    private String homePageUrl;

    @SerializedName("feedback_email")
    private String feedbackEmail;

    @SerializedName("app_link")
    private String appLink;

    /**
     * Parsed as a nested JSON object; its own equals and hashCode feed into this class's, so
     * equality here depends on all thirteen permission flags.
     */
    @SerializedName("permission")
    private BusinessPermissions permission;

    @SerializedName("privacy_policy_version")
    private String privacyPolicyVersion;

    @SerializedName("privacy_policy_link")
    private String privacyPolicyLink;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BusinessInfo) {
                BusinessInfo businessInfo = (BusinessInfo) obj;
                // id is compared as a primitive first; the string fields and permission use
                // null-tolerant comparison, so null on both sides counts as a match.
                if (this.id != businessInfo.id || !Intrinsics.areEqual(this.phone, businessInfo.phone) || !Intrinsics.areEqual(this.email, businessInfo.email) || !Intrinsics.areEqual(this.address, businessInfo.address) || !Intrinsics.areEqual(this.homePageUrl, businessInfo.homePageUrl) || !Intrinsics.areEqual(this.feedbackEmail, businessInfo.feedbackEmail) || !Intrinsics.areEqual(this.appLink, businessInfo.appLink) || !Intrinsics.areEqual(this.permission, businessInfo.permission)) {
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
        // The hash starts from id, and the running total is multiplied by 31 seven times in all;
        // id 1 with every other field null gives 31^7 = 27,512,614,111, which wraps in int
        // arithmetic to 1,742,810,335.
        int idHash = this.id * 31;
        String phone = this.phone;
        int permissionHash = 0;
        int hashCode = (idHash + (phone != null ? phone.hashCode() : 0)) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email != null ? email.hashCode() : 0)) * 31;
        String address = this.address;
        int hashCode3 = (hashCode2 + (address != null ? address.hashCode() : 0)) * 31;
        String homePageUrl = this.homePageUrl;
        int hashCode4 = (hashCode3 + (homePageUrl != null ? homePageUrl.hashCode() : 0)) * 31;
        String feedbackEmail = this.feedbackEmail;
        int hashCode5 = (hashCode4 + (feedbackEmail != null ? feedbackEmail.hashCode() : 0)) * 31;
        String appLink = this.appLink;
        int hashCode6 = (hashCode5 + (appLink != null ? appLink.hashCode() : 0)) * 31;
        BusinessPermissions businessPermissions = this.permission;
        if (businessPermissions != null) {
            permissionHash = businessPermissions.hashCode();
        }
        // Permission is added last without a further multiply, matching the field order equals
        // uses.
        return hashCode6 + permissionHash;
    }


    /**
     * Getters return the parsed values as they are, null when a key was missing or null in the
     * JSON.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getAppLink() {
        return this.appLink;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFeedbackEmail() {
        return this.feedbackEmail;
    }

    public final String getHomePageUrl() {
        return this.homePageUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final BusinessPermissions getPermission() {
        return this.permission;
    }

    public final String getPrivacyPolicyVersion() {
        return this.privacyPolicyVersion;
    }

    public final String getPrivacyPolicyLink() {
        return this.privacyPolicyLink;
    }

    public final String getPhone() {
        return this.phone;
    }


    @Override
    public String toString() {
        // The output labels are "BusinessInfoResponse" and "applicationLink" rather than the class
        // and field names, so searches on the string form must use these labels.
        StringBuilder builder = new StringBuilder("BusinessInfoResponse(id=");
        builder.append(this.id);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", homePageUrl=");
        builder.append(this.homePageUrl);
        builder.append(", feedbackEmail=");
        builder.append(this.feedbackEmail);
        builder.append(", applicationLink=");
        builder.append(this.appLink);
        builder.append(", permission=");
        builder.append(this.permission);
        builder.append(")");
        return builder.toString();
    }
}
